/*
 * Builds the server's request and account models from form data, and fills the profile form back
 * in from a fetched customer. Most functions build new objects, but applyDefaultCustomer and
 * updateProfile write into the object passed in and return it. markSubscribedDiscounts also stores
 * the plan catalog in DiscountChecker.plans for later lookups. Form values left null or unparsable
 * become defaults: a default-constructed model, 0, or an empty string. Identification is spread
 * over three parallel fields (driver's licence, passport and military ID), whose order differs
 * between the customer and IdDocumentTypes.types.
 */
package app.util

import app.account.model.ValidationSecurityAnswers
import app.model.CustomerVehicle
import app.model.DiscountPlan
import app.model.DiscountPlans
import app.model.TransponderModel
import app.model.PrimaryAddress
import app.model.AdditionalPhone
import app.model.CustomerModel
import app.model.PhoneModel
import app.model.PrimaryContactInfo
import app.ids.IdDocumentTypes
import com.dorrario.md.ui.components.UserDetailData
import app.vehicle.AddCustomerVehicleRequestModel
import com.dorrario.md.data.model.Address
import com.dorrario.md.data.model.BankAccount
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.ui.components.BankAccountData
import com.dorrario.md.ui.components.BillingAddressData
import com.dorrario.md.ui.components.CreditCardData
import com.dorrario.md.ui.components.LicensePlateData
import com.dorrario.md.ui.components.VehicleData
import com.dorrario.md.ui.components.SecurityQuestionComponent.SecurityQuestionAndAnswerData

/** Turns the screens' form data into the account models the server takes. */
object CustomerMappers {
    /** The account's primary address as a billing address. */
    fun copyAddress(primary: PrimaryAddress): Address = Address(
        accountID = primary.accountID,
        address1 = primary.address1,
        address2 = primary.address2,
        address3 = primary.address3,
        addressID = primary.addressID,
        city = primary.city,
        country = primary.country,
        countryID = primary.countryID,
        defaultAddress = primary.defaultAddress,
        postalCode = primary.postalCode,
        state = primary.state,
        updatedTime = primary.updatedTime,
    )

    /** The address typed into the billing-address form; the country falls back to the primary one. */
    fun toBillingAddress(accountId: Int, billing: BillingAddressData, primary: PrimaryAddress?): Address = Address(
        accountID = accountId,
        address1 = billing.primaryAddress,
        address2 = billing.unitAptSte,
        city = billing.city,
        country = billing.country?.countryID ?: primary?.country ?: 0,
        countryID = billing.country?.countryID ?: primary?.countryID ?: 0,
        defaultAddress = billing.defaultAddress,
        postalCode = billing.zipcode,
        state = billing.state,
    )

    /**
     * A null address is sent as a default Address(). Month and year text that does not parse as an
     * integer becomes 0, so "07" gives 7 while "" or "7a" give 0. A null CVV becomes an empty
     * string.
     */
    fun toCreditCard(accountId: Int, address: Address?, card: CreditCardData): CreditCard = CreditCard(
        accountID = accountId,
        address = address ?: Address(),
        creditCardID = card.creditCardID,
        creditCardNumber = card.cardNumber,
        creditCardToken = card.cardToken,
        creditCardType = card.creditCardType,
        expirationMonth = card.cardValidityMonth.toIntOrNull() ?: 0,
        expirationYear = card.cardValidityYear.toIntOrNull() ?: 0,
        isNew = card.isNew,
        nameOnCard = card.cardPersonName,
        verificationCode = card.cardCVV.orEmpty(),
    )

    /**
     * A null address and a null account type are replaced by their default-constructed models. The
     * ACH token goes in as given, even when it is null. The whole nameOnAccount goes into the
     * holder's first-name field.
     */
    fun toBankAccount(accountId: Int, address: Address?, bank: BankAccountData, achToken: String?): BankAccount = BankAccount(
        accountHolderFirstName = bank.nameOnAccount,
        accountID = accountId,
        accountNumber = bank.accountNo,
        achToken = achToken,
        address = address ?: Address(),
        bankAccountType = bank.bankAccountType ?: com.dorrario.md.data.model.BankAccountType(),
        bankName = bank.bankName,
        nickName = bank.nickname,
        routingNumber = bank.routingNo,
    )

    /** The three chosen questions and their answers, in order. */
    fun toAnswerList(qas: SecurityQuestionAndAnswerData): List<ValidationSecurityAnswers> = listOf(
        ValidationSecurityAnswers(qas.questionID1, qas.answer1),
        ValidationSecurityAnswers(qas.questionID2, qas.answer2),
        ValidationSecurityAnswers(qas.questionID3, qas.answer3),
    )

    /**
     * The add/validate request for the vehicle typed into the plate and vehicle forms; an edited
     * vehicle keeps its id.
     */
    fun toVehicleRequest(
        plate: LicensePlateData,
        vehicle: VehicleData,
        accountId: Int,
        updatingVehicle: CustomerVehicle?,
    ): AddCustomerVehicleRequestModel = AddCustomerVehicleRequestModel(
        accountID = accountId,
        isLeasedVehicle = vehicle.isLeasedVehicle,
        isTempPlate = plate.isTempPlate,
        plateCountry = plate.country,
        plateExpirationDate = combineDateAndTime(plate.plateExpiryDate, plate.plateExpiryTime).takeIf { plate.isTempPlate },
        plateStartExpDate = combineDateAndTime(plate.plateExpiryStartDate, plate.plateExpiryStartTime).takeIf { plate.isTempPlate },
        plateNumber = plate.plate,
        plateState = plate.state,
        plateType = plate.plateType,
        vehicleColor = vehicle.color,
        vehicleMake = vehicle.make,
        vehicleModelName = vehicle.model,
        vehicleReferenceNumber = vehicle.referenceNumber,
        vehicleType = vehicle.type,
        vehicleYear = vehicle.year,
        vehicleID = updatingVehicle?.vehicleId,
    )

    /** The request that names a saved vehicle, as the delete call takes it. */
    fun toSignUpVehicleRequest(vehicle: CustomerVehicle): AddCustomerVehicleRequestModel = AddCustomerVehicleRequestModel(
        isLeasedVehicle = vehicle.isLeasedVehicle,
        isTempPlate = vehicle.isTempPlate,
        plateCountry = vehicle.plateCountry,
        plateExpirationDate = vehicle.plateExpirationDate,
        plateNumber = vehicle.plateNumber,
        plateState = vehicle.plateState,
        plateType = vehicle.plateType,
        vehicleColor = vehicle.vehicleColor,
        vehicleMake = vehicle.vehicleMake,
        vehicleModelName = vehicle.vehicleModel,
        vehicleReferenceNumber = vehicle.vehicleReferenceNumber,
        vehicleType = vehicle.vehicleType,
        vehicleYear = vehicle.vehicleYear.toString(),
        vehicleID = vehicle.vehicleId,
    )

    /** The tag as the tag update takes it: its cache id, class, assigned vehicle and plans. */
    fun TransponderModel.toCustomer(): CustomerVehicle.TagTypeCache =
        CustomerVehicle.TagTypeCache(tagCacheId = tagCacheId, tagClassId = tagClassId, vehicleId = vehicleId, discountPlans = discountPlans)

    /** The catalog plans with their prices, each marked subscribed (with its dates) when the tag already carries it. */
    fun markSubscribedDiscounts(plans: List<DiscountPlans>, tag: TransponderModel): ArrayList<DiscountPlan> {
        // Replaces the shared catalog that DiscountChecker.getDiscountInfo searches. Plan details
        // shown afterwards therefore come from the latest call's list, whichever screen made that
        // call.
        DiscountChecker.plans = plans
        // Makes one entry per catalog plan, in catalog order; plans the tag carries but the
        // catalog lacks are left out. Example: with catalog [A, B] and a tag carrying B with its
        // dates, A comes out unsubscribed with null dates and B subscribed with the tag's dates.
        // If the tag lists a plan id twice, the first one wins.
        return plans.mapTo(arrayListOf()) { plan ->
            val own = tag.discountPlans.firstOrNull { it.discountPlanID == plan.discountPlanID }
            // Built the same way convertToPlan builds a listed plan, then given the tag's state
            // below.
            DiscountPlan(plan.discountPlanDescription, plan.discountPlanID, false).apply {
                isSubscribed = own != null
                price = plan.price
                startEffDate = own?.startEffDate
                endEffDate = own?.endEffDate
            }
        }
    }

    /** A tag's plan as the plan rows show it. */
    fun toDiscountPlan(plan: DiscountPlan): CustomerVehicle.Details.BaseComponent = CustomerVehicle.Details.BaseComponent(
        planId = plan.discountPlanID,
        planName = plan.discountPlanDescription,
        // The plan's information page is looked up by it.
        description = plan.discountPlanDescription,
        selected = plan.isSubscribed,
        isPaid = plan.isPaid,
        price = plan.price,
        effectiveDate = plan.startEffDate,
        startDate = plan.startEffDate,
        expirationDate = plan.endEffDate,
    )

    /**
     * The profile-edit form filled from the server's customer: names, identification (driver's
     * licence, else passport, else military ID), primary address, phone and e-mail; the countries,
     * states and phone types are picked from the form's own look-up lists.
     */
    fun applyDefaultCustomer(userDetail: UserDetailData, customer: CustomerModel): UserDetailData = userDetail.apply {
        // A customer without contact info fills the name fields from a default PrimaryContactInfo
        // instead of failing.
        val info = customer.primaryContactInfo ?: PrimaryContactInfo()
        title = info.namePrefix
        firstname = info.firstName
        lastname = info.lastName
        middleinitial = info.middleName
        suffix = info.nameSuffix
        // Checks driver's licence, then passport, then military ID, and the first non-empty one
        // wins. Example: "", "P1", "M2" give index 1, so the type is types[2], the number is P1
        // and the mask is the passport mask. If all three are empty the index is -1, and the
        // identification fields keep what they held.
        val ids = listOf(info.driverLicID, info.passportID, info.militaryID)
        val idIndex = ids.indexOfFirst { it.isNotEmpty() }
        if (idIndex >= 0) {
            // the type list holds the military ID second and the passport third
            identificationType = IdDocumentTypes.types[intArrayOf(0, 2, 1)[idIndex]]
            identificationNumber = ids[idIndex]
            identificationNumberMask = listOf(info.driverLicIDMask, info.passportIDMask, info.militaryIDMask)[idIndex]
            // A null look-up list, or no matching id, sets the country to null; the same holds for
            // the state below.
            identificationCountry = identificationCountryList?.find { it.countryID == info.countryID }
            // Only a driver's licence carries an issuing state.
            if (idIndex == 0) identificationState = identificationStateList?.find { it.stateID == info.driverLicStateId }
        }
        // A customer without a primary address leaves the address fields as the form had them;
        // phone and e-mail below behave the same way.
        customer.primaryAddress?.let { a ->
            address = a.address1
            address2 = a.address2
            city = a.city
            zipcode = a.postalCode
            country = countryList?.find { it.countryID == a.countryID }
            // The state is matched by the stateID of the address's state object, so a null state
            // gives null.
            state = stateList?.find { it.stateID == a.state?.stateID }
        }
        customer.primaryPhone?.let { p ->
            phone = p.getPhoneNumber()
            phoneExt = p.getPhoneExt()
            phoneTypeId = p.getPhoneTypeId()
            phoneTypeModel = phoneTypeList?.find { it.phoneTypeID == p.getPhoneTypeId() }
        }
        customer.primaryEmail?.let { e ->
            email = e.emailAddress
            // Both fields get the stored address, so the two start out equal.
            confirmEmail = e.emailAddress
        }
    }

    /**
     * The customer with the form's values written in: identification (by the chosen type), names,
     * primary address, phone and e-mail; an alternate phone typed in becomes the additional phone,
     * none leaves it null.
     */
    fun updateProfile(uiData: UserDetailData, customer: CustomerModel, accountId: Int): CustomerModel = customer.apply {
        // Writes into the passed customer and returns that same object.
        accountID = accountId
        // A missing contact info is created and attached first, so the name and ID writes below
        // reach the customer.
        val info = primaryContactInfo ?: PrimaryContactInfo().also { primaryContactInfo = it }
        info.namePrefix = uiData.title
        info.firstName = uiData.firstname
        info.lastName = uiData.lastname
        info.middleName = uiData.middleinitial
        info.nameSuffix = uiData.suffix
        // When no country is chosen, both country ids keep their old values.
        uiData.identificationCountry?.let { countryID = it.countryID; info.countryID = it.countryID }
        // This is the chosen type's index in IdDocumentTypes.types: 0 is a driver's licence, 1 a
        // military ID, and anything higher a passport. A type not in the list gives -1, which
        // coerceAtLeast turns into 0, a driver's licence. The number goes into both the customer's
        // field and the contact info's field. The other two ID fields keep their old values.
        when (IdDocumentTypes.types.indexOf(uiData.identificationType).coerceAtLeast(0)) {
            0 -> {
                driverLicID = uiData.identificationNumber
                info.driverLicID = uiData.identificationNumber
                uiData.identificationState?.let { driverLicStateId = it.stateID; info.driverLicStateId = it.stateID }
            }
            1 -> { militaryID = uiData.identificationNumber; info.militaryID = uiData.identificationNumber }
            else -> { passportID = uiData.identificationNumber; info.passportID = uiData.identificationNumber }
        }
        // No address is created here, so a customer without one gets none of the form's address
        // values.
        primaryAddress?.let { a ->
            a.address1 = uiData.address
            a.address2 = uiData.address2
            a.city = uiData.city
            a.postalCode = uiData.zipcode
            // The country field takes the country id as well; countryName takes the chosen
            // country's name.
            uiData.country?.let { a.countryID = it.countryID; a.country = it.countryID; a.countryName = it.country }
            uiData.state?.let { a.state = it }
        }
        // A null phone or extension is written as an empty string. The chosen type's id goes into
        // both the type id and the type.
        primaryPhone?.let { p ->
            p.setPhoneNumber(uiData.phone ?: "")
            p.setPhoneExt(uiData.phoneExt ?: "")
            uiData.phoneTypeModel?.let { p.setPhoneTypeId(it.phoneTypeID); p.setPhoneType(it.phoneTypeID) }
        }
        primaryEmail?.let { e ->
            e.emailAddress = uiData.email
            e.retypeEmailAddress = uiData.email
        }
        // A blank alternate phone (empty or only whitespace) removes the additional phone.
        // Otherwise the existing additional phone, or a new one, gets the form's values. Inside
        // this apply, accountID and the other names refer to the AdditionalPhone, not the
        // customer.
        additionalPhone = if (uiData.alternatePhone.isBlank()) null else (additionalPhone ?: AdditionalPhone()).apply {
            accountID = accountId
            phoneNumber = uiData.alternatePhone
            phoneExt = uiData.alternatePhoneExt
            phoneTypeID = uiData.alternatePhoneTypeId
            phoneType = uiData.alternatePhoneTypeId
        }
    }

    /** The additional phone as the phone update takes it. */
    fun toAdditionalPhone(phone: AdditionalPhone): PhoneModel = PhoneModel(
        accountID = phone.accountID,
        contactID = phone.contactID,
        countryCode = phone.countryCode,
        defaultPhone = phone.defaultPhone,
        isAdditonalPhone = true,
        phoneExt = phone.phoneExt,
        phoneID = phone.phoneID,
        phoneNumber = phone.phoneNumber,
        phoneType = phone.phoneType.toString(),
        phoneTypeID = phone.phoneTypeID,
        updatedTime = phone.updatedTime,
    )
}
