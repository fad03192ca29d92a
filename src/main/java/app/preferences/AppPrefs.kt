/*
 * Wraps one SharedPreferences store as typed properties for the signed-in session, the sign-up and
 * validation wizard state, pay-tolls choices, accepted-terms flags and server URLs. Each setter
 * writes through its own edit().apply(), so the in-memory value changes at once while the disk
 * write happens in the background. Every getter reads the store afresh rather than caching.
 * Several members are second names for the same key (function and property forms, kept apart on
 * the JVM by @JvmName), so a write through one is seen by the others. clear() resets the session
 * and sign-up keys but leaves the rest, and contentFilter lives only in this object.
 */
package app.preferences

import android.content.SharedPreferences
import com.dorrario.md.ui.transactions.TransactionsContentFilter

/**
 * The only state held outside the store is contentFilter, so two instances over the same
 * SharedPreferences see the same value for every key.
 */
class AppPrefs(private val prefs: SharedPreferences) {

    /**
     * These strings are the stored key names; changing one leaves whatever was saved under the old
     * name unread on existing installs.
     */
    private companion object {
        private const val ACCESS_TOKEN = "ACCESS_TOKEN"
        private const val ENV = "ENV"
        private const val REMIND_LATER_UPDATE_DATE = "REMIND_LATER_UPDATE_DATE"


        private const val ACCOUNT_ID = "ACCOUNT_ID"
        private const val CUSTOMER_EMAIL_ID = "CUSTOMER_EMAIL_ID"
        private const val CUSTOMER_TXN_AUTH_CODE = "CUSTOMER_TXN_AUTH_CODE"
        private const val CUSTOMER_TXN_ID = "CUSTOMER_TXN_ID"
        private const val FIREBASE_DEVICE_TOKEN = "FIREBASE_DEVICE_TOKEN"
        private const val OTG_TC = "OTG_TC"
        private const val LAST_COMPLETED_TAB_INDEX = "LAST_COMPLETED_TAB_INDEX"
        private const val LAST_COMPLETED_VALIDATION_TAB_INDEX =
            "LAST_COMPLETED_VALIDATION_TAB_INDEX"
        private const val LICENSE_PLATE_ID_FOR_PAY_TOLLS = "LICENSE_PLATE_ID_FOR_PAY_TOLLS"
        private const val MAX_NUMBER_OF_VEHICLES_ALLOWED = "MAX_NUMBER_OF_VEHICLES_ALLOWED"
        private const val MAX_NUMBER_OF_TRANSPONDERS_ALLOWED = "MAX_NUMBER_OF_TRANSPONDERS_ALLOWED"
        private const val PLATE_NUMBER_PAY_TOLLS = "PLATE_NUMBER_PAY_TOLLS"
        private const val TRANSPONDER_NO = "TRANSPONDER_NO"
        private const val TRANSPONDER_VERIFICATION_NO = "TRANSPONDER_VERIFICATION_NO"
        private const val PRIMARY_ADDRESS_DATA = "PRIMARY_ADDRESS_DATA"
        private const val ACCOUNT_CONFIGURATION_DATA = "ACCOUNT_CONFIGURATION_DATA"
        private const val SECURITY_PIN = "SECURITY_PIN"
        private const val IS_PARTIAL_OTG_FLOW = "IS_PARTIAL_OTG_FLOW"
        private const val SIGN_UP_PROGRESS_BAR_PROGRESS = "SIGN_UP_PROGRESS_BAR_PROGRESS"
        private const val VALIDATION_PROGRESS_BAR_PROGRESS = "VALIDATION_PROGRESS_BAR_PROGRESS"
        private const val PAY_NOW_PROGRESS_BAR_PROGRESS = "PAY_NOW_PROGRESS_BAR_PROGRESS"
        private const val ACCOUNT_NUMBER = "ACCOUNT_NUMBER"

        private const val ACCOUNT_ROLE = "ACCOUNT_ROLE"

        private const val EDIT_MODE = "EDIT_MODE"
        private const val EZPASS_TC = "EZPASS_TC"


        private const val EZPASS_HATEM_TC = "EZPASS_HATEM_TC"
        private const val PAYBYPLATE_TC = "PAYBYPLATE_TC"

        private const val VALIDATE_ACCOUNT_ON_LAUNCH = "VALIDATE_ACCOUNT_ON_LAUNCH"

        private const val MAILING_NUMBER = "MAILING_NUMBER"
        private const val ZIPCODE_NUMBER = "ZIPCODE_NUMBER"

        private const val SELECTED_STATE_ID = "SELECTED_STATE_ID"
        private const val URL = "URL"
        private const val CARD_CONNECT_URL = "CARD_CONNECT_URL"

        private const val IS_FROM_PAY_TOLLS = "IS_FROM_PAY_TOLLS"
        private const val IS_RENEWAL_ACCOUNT = "IS_RENEWAL_ACCOUNT"
        private const val IS_ELIGIBLE = "IS_ELIGIBLE"
        private const val TRANSPONDER_COUNT = "TRANSPONDER_COUNT"

        private const val STATE_ID_FOR_PAY_TOLLS = "STATE_ID_FOR_PAY_TOLLS"

        private const val ACCESS_TYPE_ID = "ACCESS_TYPE_ID"

        private const val RECEIPT_ID = "RECEIPT_ID"

    }


    /**
     * Reads "" both when unset and if the store returns null, so callers never see null.
     */
    var firebaseDeviceToken: String
        get() = prefs.getString(FIREBASE_DEVICE_TOKEN, "") ?: ""
        set(value) = prefs.edit().putString(FIREBASE_DEVICE_TOKEN, value).apply()


    /**
     * The setter adds "Bearer " to the raw token, so the getter returns the prefixed form: setting
     * "abc" reads back "Bearer abc", setting "Bearer abc" reads back "Bearer Bearer abc", and null
     * or "" stores "" with no prefix.
     */
    var accessToken: String?
        get() = prefs.getString(ACCESS_TOKEN, "")
        set(value) {
            prefs.edit()
                .putString(ACCESS_TOKEN, if (value.isNullOrEmpty()) "" else "Bearer $value")
                .apply()
        }

    /**
     * Null-free view of accessToken; an unset token and a cleared one both give "".
     */
    val safeAccessToken: String
        get() = accessToken ?: ""


    /** The same check, as the contact screens call it. */
    fun isLoggedIn(): Boolean = safeAccessToken.isNotEmpty() && accountId != 0

    val isLoggedIn: Boolean
        @JvmName("isLoggedInNow") get() {
            return safeAccessToken.isNotEmpty() && accountId != 0
        }


    /**
     * 0 until set; the Long is stored as given, with no unit conversion here.
     */
    var remindLaterUpdateDate: Long
        get() = prefs.getLong(REMIND_LATER_UPDATE_DATE, 0L)
        set(value) = prefs.edit().putLong(REMIND_LATER_UPDATE_DATE, value).apply()

    /**
     * Writes ENV only; this class declares no getter for it.
     */
    fun setEnv(env: Int) = prefs.edit().putInt(ENV, env).apply()


    /**
     * 0 means no account; isLoggedIn depends on that, and clear() writes 0 back.
     */
    var accountId: Int
        get() = prefs.getInt(ACCOUNT_ID, 0)
        set(value) = prefs.edit().putInt(ACCOUNT_ID, value).apply()


    /**
     * Defaults to true, so a fresh install reads true until something stores false.
     */
    var isValidateAccountOnLaunch: Boolean
        get() = prefs.getBoolean(VALIDATE_ACCOUNT_ON_LAUNCH, true)
        set(value) = prefs.edit().putBoolean(VALIDATE_ACCOUNT_ON_LAUNCH, value).apply()



    /**
     * Reads 25 until a value is stored; the sign-up and validation bars use their own keys, with
     * defaults 11 and 33.
     */
    var payNowProgressBarProgress: Int
        get() = prefs.getInt(PAY_NOW_PROGRESS_BAR_PROGRESS, 25)
        set(value) = prefs.edit().putInt(PAY_NOW_PROGRESS_BAR_PROGRESS, value).apply()


    var zipcodeNumber: String
        get() = prefs.getString(ZIPCODE_NUMBER, "") ?: ""
        set(value) = prefs.edit().putString(ZIPCODE_NUMBER, value).apply()


    /**
     * Reads 25 when nothing is stored, unlike stateIdForPayTolls, which reads -1.
     */
    var selectedStateId: Int
        get() = prefs.getInt(SELECTED_STATE_ID, 25)
        set(value) = prefs.edit().putInt(SELECTED_STATE_ID, value).apply()

    /** The On-the-Go tag being registered, under the name the sign-up screens use. */
    var transponderNo: String
        get() = prefs.getString(TRANSPONDER_NO, "") ?: ""
        @JvmName("putTransponderNo") set(value) = setTransponderNo(value)

    /** The validation code of the On-the-Go tag being registered. */
    var transponderVerificationNo: String
        get() = prefs.getString(TRANSPONDER_VERIFICATION_NO, "") ?: ""
        /**
         * Same arrangement as transponderNo: the setter delegates to the function, so either form
         * writes TRANSPONDER_VERIFICATION_NO.
         */
        @JvmName("putTransponderVerificationNo") set(value) = setTransponderVerificationNo(value)

    fun setTransponderNo(value: String) = prefs.edit().putString(TRANSPONDER_NO, value).apply()

    fun setTransponderVerificationNo(value: String) =
        prefs.edit().putString(TRANSPONDER_VERIFICATION_NO, value).apply()

    /**
     * Reads 11 until stored; clear() writes 0, so after clear() it reads 0 rather than 11.
     */
    var signUpProgressBarProgress: Int
        get() = prefs.getInt(SIGN_UP_PROGRESS_BAR_PROGRESS, 11)
        set(value) = prefs.edit().putInt(SIGN_UP_PROGRESS_BAR_PROGRESS, value).apply()

    /**
     * The built-in default is returned only while the key is absent; a stored empty string is
     * returned as is.
     */
    var url: String
        get() = prefs.getString(URL, "https://tolls.example") ?: ""
        set(value) = prefs.edit().putString(URL, value).apply()

    /**
     * Same as url: the built-in default applies only while the key is absent.
     */
    var cardConnectUrl: String
        get() = prefs.getString(CARD_CONNECT_URL, "https://boltgw.cardconnect.com/cardsecure/") ?: ""
        set(value) = prefs.edit().putString(CARD_CONNECT_URL, value).apply()

    /**
     * -1 until a state is stored; clear() does not reset it.
     */
    var stateIdForPayTolls: Int
        get() = prefs.getInt(STATE_ID_FOR_PAY_TOLLS, -1)
        set(value) = prefs.edit().putInt(STATE_ID_FOR_PAY_TOLLS, value).apply()

    /**
     * Reads 33 until stored; getValidationProgress and setValidationProgress use this same key.
     */
    var validationProgressBarProgress: Int
        get() = prefs.getInt(VALIDATION_PROGRESS_BAR_PROGRESS, 33)
        set(value) = prefs.edit().putInt(VALIDATION_PROGRESS_BAR_PROGRESS, value).apply()

    /** Whether the account is one renewed yearly (read by the dashboard, billing and summary). */
    var isRenewalAccount: Boolean
        get() = prefs.getBoolean(IS_RENEWAL_ACCOUNT, false)
        set(value) = prefs.edit().putBoolean(IS_RENEWAL_ACCOUNT, value).apply()

    /** Whether the shown transponder may be replaced. */
    var isEligible: Boolean
        get() = prefs.getBoolean(IS_ELIGIBLE, false)
        set(value) = prefs.edit().putBoolean(IS_ELIGIBLE, value).apply()

    /**
     * 0 until stored; clear() does not reset it.
     */
    var transponderCount: Int
        get() = prefs.getInt(TRANSPONDER_COUNT, 0)
        set(value) = prefs.edit().putInt(TRANSPONDER_COUNT, value).apply()

    var isFromPayTolls: Boolean
        get() = prefs.getBoolean(IS_FROM_PAY_TOLLS, false)
        set(value) = prefs.edit().putBoolean(IS_FROM_PAY_TOLLS, value).apply()

    /**
     * Each isAccessTypeN reads accessTypeId afresh; with nothing stored the id is 0 and every one
     * of them is false.
     */
    val isAccessType3: Boolean
        get() = accessTypeId == 3

    /**
     * False until set; clear() does not reset it.
     */
    var isPartialOtgFlow: Boolean
        get() = prefs.getBoolean(IS_PARTIAL_OTG_FLOW, false)
        set(value) = prefs.edit().putBoolean(IS_PARTIAL_OTG_FLOW, value).apply()

    /**
     * Only an exact 5; a stored 13 gives false here, although normalizedAccessTypeId reports it as
     * 5.
     */
    val isAccessType5: Boolean
        get() = accessTypeId == 5

    val isAccessType8: Boolean
        get() = accessTypeId == 8

    /** The transactions screen's current search filter; kept for the session only. */
    var contentFilter: TransactionsContentFilter? = null

    val isAccessType13: Boolean
        get() = accessTypeId == 13

    var isEditMode: Boolean
        get() = prefs.getBoolean(EDIT_MODE, false)
        set(value) = prefs.edit().putBoolean(EDIT_MODE, value).apply()

    /**
     * The three terms flags here are also reached through the is…TermsAccepted and
     * set…TermsAccepted functions below, which use the same keys; clear() resets all three to
     * false, but not OTG_TC.
     */
    var isEzpassTc: Boolean
        get() = prefs.getBoolean(EZPASS_TC, false)
        set(value) = prefs.edit().putBoolean(EZPASS_TC, value).apply()

    var isEzpassHatemTc: Boolean
        get() = prefs.getBoolean(EZPASS_HATEM_TC, false)
        set(value) = prefs.edit().putBoolean(EZPASS_HATEM_TC, value).apply()

    var isPayByPlateTc: Boolean
        get() = prefs.getBoolean(PAYBYPLATE_TC, false)
        set(value) = prefs.edit().putBoolean(PAYBYPLATE_TC, value).apply()

    /**
     * Has no property form; isOtgTc reads the same key, and clear() does not reset it.
     */
    fun setOtgTc(value: Boolean) = prefs.edit().putBoolean(OTG_TC, value).apply()

    /** Whether the On-the-Go terms were accepted on the tag validation step. */
    fun isOtgTc(): Boolean = prefs.getBoolean(OTG_TC, false)

    /**
     * Stored and returned as one string; this class does not parse it.
     */
    var accountConfigurationData: String
        get() = prefs.getString(ACCOUNT_CONFIGURATION_DATA, "") ?: ""
        set(value) = prefs.edit().putString(ACCOUNT_CONFIGURATION_DATA, value).apply()

    /**
     * Kept apart from accountId; 0 until stored, and clear() does not reset it.
     */
    var accountNumber: Int
        get() = prefs.getInt(ACCOUNT_NUMBER, 0)
        set(value) = prefs.edit().putInt(ACCOUNT_NUMBER, value).apply()

    /**
     * Defaults to "GUEST". clear() assigns null, and putString with null removes the key, so the
     * getter then returns "GUEST" again.
     */
    var accountRole: String?
        get() = prefs.getString(ACCOUNT_ROLE, "GUEST")
        set(value) = prefs.edit().putString(ACCOUNT_ROLE, value).apply()

    /**
     * 0 until set; the isAccessTypeN checks, the is…Account functions, accountType, getPlanType
     * and normalizedAccessTypeId all read it, and clear() writes 0.
     */
    var accessTypeId: Int
        get() = prefs.getInt(ACCESS_TYPE_ID, 0)
        set(value) = prefs.edit().putInt(ACCESS_TYPE_ID, value).apply()

    // Access type 13 is reported as 5.
    val normalizedAccessTypeId: Int
        get() {
            val id = prefs.getInt(ACCESS_TYPE_ID, 0)
            // Example: a stored 13 returns 5, a stored 8 returns 8, and an unset key returns 0.
            return if (id == 13) 5 else id
        }

    var customerEmailId: String
        get() = prefs.getString(CUSTOMER_EMAIL_ID, "") ?: ""
        set(value) = prefs.edit().putString(CUSTOMER_EMAIL_ID, value).apply()

    var receiptId: String
        get() = prefs.getString(RECEIPT_ID, "") ?: ""
        set(value) = prefs.edit().putString(RECEIPT_ID, value).apply()

    var customerTxnAuthCode: String
        get() = prefs.getString(CUSTOMER_TXN_AUTH_CODE, "") ?: ""
        set(value) = prefs.edit().putString(CUSTOMER_TXN_AUTH_CODE, value).apply()

    /**
     * A Long, unlike the other ids here; 0 until stored.
     */
    var customerTxnId: Long
        get() = prefs.getLong(CUSTOMER_TXN_ID, 0L)
        set(value) = prefs.edit().putLong(CUSTOMER_TXN_ID, value).apply()

    /**
     * The sign-up wizard's step index, reset to 0 by clear(); the validation wizard keeps its own
     * index in the next property.
     */
    var lastCompletedTabIndex: Int
        get() = prefs.getInt(LAST_COMPLETED_TAB_INDEX, 0)
        set(value) = prefs.edit().putInt(LAST_COMPLETED_TAB_INDEX, value).apply()

    var lastCompletedValidationTabIndex: Int
        get() = prefs.getInt(LAST_COMPLETED_VALIDATION_TAB_INDEX, 0)
        set(value) = prefs.edit().putInt(LAST_COMPLETED_VALIDATION_TAB_INDEX, value).apply()

    /**
     * -1 until stored, like stateIdForPayTolls.
     */
    var licensePlateIdForPayTolls: Int
        get() = prefs.getInt(LICENSE_PLATE_ID_FOR_PAY_TOLLS, -1)
        set(value) = prefs.edit().putInt(LICENSE_PLATE_ID_FOR_PAY_TOLLS, value).apply()

    var mailingNumber: String
        get() = prefs.getString(MAILING_NUMBER, "") ?: ""
        set(value) = prefs.edit().putString(MAILING_NUMBER, value).apply()

    var maxNumberOfTranspondersAllowed: Int
        get() = prefs.getInt(MAX_NUMBER_OF_TRANSPONDERS_ALLOWED, 0)
        set(value) = prefs.edit().putInt(MAX_NUMBER_OF_TRANSPONDERS_ALLOWED, value).apply()

    /** The account's plan (its access type), as the sign-up tags step asks for it. */
    fun getPlanType(): Int = accessTypeId

    /** How many tags the plan allows, as the sign-up tags step asks for it. */
    fun getMaxTransponders(): Int = maxNumberOfTranspondersAllowed

    /**
     * Reads 10 when unset, whereas maxNumberOfTranspondersAllowed reads 0.
     */
    var maxNumberOfVehiclesAllowed: Int
        get() = prefs.getInt(MAX_NUMBER_OF_VEHICLES_ALLOWED, 10)
        set(value) = prefs.edit().putInt(MAX_NUMBER_OF_VEHICLES_ALLOWED, value).apply()

    var plateNumberPayTolls: String
        get() = prefs.getString(PLATE_NUMBER_PAY_TOLLS, "") ?: ""
        set(value) = prefs.edit().putString(PLATE_NUMBER_PAY_TOLLS, value).apply()

    var primaryAddressData: String
        get() = prefs.getString(PRIMARY_ADDRESS_DATA, "") ?: ""
        set(value) = prefs.edit().putString(PRIMARY_ADDRESS_DATA, value).apply()

    /**
     * Typed nullable but reads "" when unset; assigning null removes the key. clear() does not
     * reset it.
     */
    var securityPin: String?
        get() = prefs.getString(SECURITY_PIN, "")
        set(value) = prefs.edit().putString(SECURITY_PIN, value).apply()

    // Resets the stored session and sign-up state.
    fun clear() {
        // Goes through the accessToken setter, which stores "" for an empty value rather than
        // "Bearer ".
        accessToken = ""
        // Each assignment is its own edit().apply(), so the keys are reset one at a time rather
        // than in a single batch.
        accountId = 0
        accessTypeId = 0
        // Removes the key, so accountRole reads "GUEST" afterwards.
        accountRole = null
        isEditMode = false
        isEzpassTc = false
        isEzpassHatemTc = false
        isPayByPlateTc = false
        lastCompletedTabIndex = 0
        // Stores 0, not the getter's default 11.
        signUpProgressBarProgress = 0
        setTransponderNo("")
        setTransponderVerificationNo("")
        mailingNumber = ""
        zipcodeNumber = ""
        // Keys left alone include the device token, ENV, both URLs, the pay-tolls ids, the
        // validation step and progress, OTG_TC, the security PIN and the sign-up flow flag.
        primaryAddressData = ""
    }

    /** Pay-now display switches; both off unless set. */
    fun hideReplenishment(): Boolean = prefs.getBoolean("HIDE_REPLENISHMENT", false)
    /**
     * Both keys are literal strings outside the companion, and this class only reads them.
     */
    fun keepLastPendingPayment(): Boolean = prefs.getBoolean("KEEP_LAST_PENDING_PAYMENT", false)

    /** The account's type as the billing and terms screens name it: its access type id. */
    val accountType: Int get() = accessTypeId

    /** [accountType] as the sign-up terms step calls it. */
    @JvmName("accountTypeOf")
    fun getAccountType(): Int = accessTypeId

    /** The account types as the sign-up terms step names them: 3 Hatem A, 5 and 6 E-ZPass, 8 pay by plate. */
    fun isHatemAccount(): Boolean = accessTypeId == 3
    /**
     * Compares the raw id, so a stored 13 gives false even though normalizedAccessTypeId maps it
     * to 5.
     */
    fun isEzPassAccount(): Boolean = accessTypeId == 5 || accessTypeId == 6
    fun isPayByPlateAccount(): Boolean = accessTypeId == 8

    /** Whether the terms of each plan were accepted, under the terms step's names for its flags. */
    fun isHatemTermsAccepted(): Boolean = isEzpassHatemTc
    fun isEzPassTermsAccepted(): Boolean = isEzpassTc
    fun isPayByPlateTermsAccepted(): Boolean = isPayByPlateTc
    /**
     * These setters write the same keys as the isEzpass…Tc and isPayByPlateTc properties, so both
     * sets of names stay in step.
     */
    fun setHatemTermsAccepted(value: Boolean) { isEzpassHatemTc = value }
    fun setEzPassTermsAccepted(value: Boolean) { isEzpassTc = value }
    fun setPayByPlateTermsAccepted(value: Boolean) { isPayByPlateTc = value }
    /**
     * Reads the process's default Locale, not the store.
     */
    fun getCurrentLanguage(): String = java.util.Locale.getDefault().language

    /** Whether the app is inside the sign-up wizard (the credit-card page then reports to it). */
    fun isSignUpFlow(): Boolean = prefs.getBoolean("IS_SIGN_UP_FLOW", false)
    /**
     * A literal key outside the companion; clear() does not reset it.
     */
    fun setSignUpFlow(value: Boolean) = prefs.edit().putBoolean("IS_SIGN_UP_FLOW", value).apply()

    // The validation wizard's names for its stored step and progress.
    fun getValidationStep(): Int = lastCompletedValidationTabIndex
    /**
     * Uses the same key as lastCompletedValidationTabIndex, so each name sees the other's writes;
     * the progress pair likewise shares validationProgressBarProgress.
     */
    fun setValidationStep(step: Int) { lastCompletedValidationTabIndex = step }
    fun getValidationProgress(): Int = validationProgressBarProgress
    fun setValidationProgress(progress: Int) { validationProgressBarProgress = progress }
}
