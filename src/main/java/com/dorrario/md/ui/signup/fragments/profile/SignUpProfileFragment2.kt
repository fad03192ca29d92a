/*
 * Abstract sign-up profile step that shows either the pay-by-plate or the standard user-detail and
 * correspondence components, depending on prefsUtil().isAccessTypeEight, and fills them from view
 * model LiveData. onViewCreated registers every observer first, then calls the subclass hooks
 * setupListeners and setupFormValidation, then sets visibility and the disclosure links. When
 * emailAvailableLiveData reports true, the current form and preferences are cached in
 * cacheRepository. If the view model's registering flag is set, refreshData then either creates
 * the account or submits security questions, and registeredLiveData reports the result to the
 * attached activity. cacheRepository must be assigned before these paths run, and setDataSource
 * must be called before onViewCreated for its LiveData to be observed.
 */
package com.dorrario.md.ui.signup.fragments.profile

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.dorrario.md.R
import com.dorrario.md.ui.components.componentData
import com.dorrario.md.ui.base.BaseFragment
import com.dorrario.md.ui.components.UserCorrespondenceData
import com.dorrario.md.ui.components.UserDetailData
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import com.dorrario.md.utils.customview.MaterialDropDown
import app.databinding.UserDetailBinding
import listener.BillingAddListener
import model.CustomerPreferences
import app.customer.SignUpRepository
import util.setGroupVisibleOrGone
import util.setVisibleOrGone

/**
 * Subclasses supply setupListeners and setupFormValidation. Both run after the observers are
 * registered, so they can rely on the bindings and on the view model already being observed.
 */
abstract class SignUpProfileFragment2 : BaseFragment<UserDetailBinding, SignUpProfileViewModel>() {

    /**
     * Assigned only when the host is SignUpActivity; otherwise it stays null and a successful
     * registration notifies nobody.
     */
    private var listener: BillingAddListener? = null
    /**
     * Observed only by observeDataSource, which runs once in onViewCreated; assigning it later has
     * no effect on this view.
     */
    private var dataSource: MutableLiveData<Any>? = null


    protected abstract fun setupListeners()
    override fun getViewModelClass(): Class<SignUpProfileViewModel> {
        return SignUpProfileViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_signup_profile
    }

    protected abstract fun setupFormValidation()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SignUpActivity) {
            listener = context
        }
    }

    /**
     * Together with setMenuVisibility, this re-sends the cached details once the fragment is both
     * resumed and menu-visible.
     */
    override fun onResume() {
        super.onResume()
        updateFromViewModel()
    }

    /**
     * observeUserData shows progress here; fillCorrespondenceData hides it when
     * preferencesLiveData first emits.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUserData()
        observeUserDetails()
        observeViewModel()
        setupListeners()
        setupBackButton()
        setupFormValidation()
        updateLayoutVisibility()
        setupDeliveryPreferences()
        setupDisclosures()
    }

    /**
     * The same two links are set on whichever correspondence component setupDeliveryPreferences
     * leaves visible, both underlined.
     */
    private fun setupDisclosures() {
        if (prefsUtil().isAccessTypeEight) {
            binding.componentCorrespondencePayByPlate.let {
                setupPrivacyPolicyLink(it.tvUserCorrespondencePrivacyPolicy, true)
                setupSmsDisclosureLink(it.tvUserCorrespondenceSmsDisclosure, true)
            }
        } else {
            binding.componentCorrespondence.let {
                setupPrivacyPolicyLink(it.tvUserCorrespondencePrivacyPolicy, true)
                setupSmsDisclosureLink(it.tvUserCorrespondenceSmsDisclosure, true)
            }
        }
    }

    /**
     * LinkMovementMethod is required for the ClickableSpan to receive taps, and the transparent
     * highlight hides the tap background. The span covers the whole message, so a tap anywhere on
     * the text opens the disclosure.
     */
    private fun setupSmsDisclosureLink(text: TextView, shouldUseAccentBlue: Boolean) {
        text.run {
            visibility = View.VISIBLE
            movementMethod = LinkMovementMethod.getInstance()
            setHighlightColor(Color.TRANSPARENT)

            val message = getString(R.string.label_sms_disclosure)
            val ssb = SpannableString(message)

            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // isRapidClick drops repeated taps so that only one dialog opens.
                    if (!isRapidClick()) {
                        uiUtils().showSmsDisclosure(fragmentManager)
                    }
                }

                // super applies the default link colour; the flag only decides the underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = shouldUseAccentBlue
                }
            }, 0, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            this.text = ssb
        }
    }

    /**
     * Same construction as the SMS link, but a tap opens a fixed web page through
     * uiUtils().openUrl.
     */
    private fun setupPrivacyPolicyLink(text: TextView, shouldUseBlue: Boolean) {
        text.run {
            visibility = View.VISIBLE

            val message = getString(R.string.label_privacy_policy)
            val ssb = SpannableString(message)

            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (!isRapidClick()) {
                        uiUtils().openUrl(
                            activity,
                            "https://tolls.example/privacy-policy/"
                        )
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = shouldUseBlue // Optional underline
                }
            }, 0, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            this.text = ssb
            movementMethod = LinkMovementMethod.getInstance()
            setHighlightColor(Color.TRANSPARENT)
        }
    }

    /**
     * Exactly one of the two user-detail components is visible, chosen by the same flag that every
     * other method here uses to pick a component.
     */
    private fun updateLayoutVisibility() {
        if (prefsUtil().isAccessTypeEight) {
            binding.componentUserDetailPayByPlate.visibility = View.VISIBLE
            binding.componentUserDetail.visibility = View.GONE
        } else {
            binding.componentUserDetailPayByPlate.visibility = View.GONE
            binding.componentUserDetail.visibility = View.VISIBLE
        }
    }

    private fun observeViewModel() {
        viewModel.emailAvailableLiveData.observe(viewLifecycleOwner) { loaded ->
            onLoadedChanged(loaded)
        }

        observeDataSource()

        // A null pair is ignored; otherwise the details go to the user-detail component and the
        // preferences to the correspondence component.
        viewModel.detailsWithPreferences.observe(viewLifecycleOwner) { pair ->
            pair?.let { (userData, preferences) ->
                setUserData(userData)
                applyPreferences(preferences)
            }
        }

        viewModel.registeredLiveData.observe(viewLifecycleOwner) { registered ->
            onRegistrationStatus(registered)
        }
    }

    /**
     * A null value is ignored and false shows progress. On true, the form and preferences
     * currently on screen are written to cacheRepository before loadPreferencesIfNeeded can call
     * refreshData.
     */
    private fun onLoadedChanged(loaded: Boolean?) {
        loaded?.let {
            if (!it) {
                showProgress()
            } else {
                cacheRepository.setSignUpForm(currentComponentData())
                cacheRepository.setAccountOptions(collectPreferences())
                hideProgress()
                loadPreferencesIfNeeded()
            }
        }
    }

    private fun observeDataSource() {
        dataSource?.observe(viewLifecycleOwner) {
            onDataSourceChanged(it)
        }
    }

    /**
     * Progress is hidden in both outcomes; success is forwarded to the activity listener, and
     * failure shows a generic message.
     */
    private fun onRegistrationStatus(registered: Boolean) {
        hideProgress()
        if (registered) {
            listener?.onBillingAdded()
        } else {
            showErrorMessage(getString(R.string.something_went_wrong_message))
        }
    }

    /**
     * loadCacheData is called before observing, and the observer delivers whatever value
     * detailsLiveData holds at that point.
     */
    private fun observeUserData() {
        showProgress()
        viewModel.loadCacheData()
        viewModel.detailsLiveData.observe(viewLifecycleOwner) { userData ->
            onUserDataLoaded(userData)
        }
    }

    /**
     * Only a Pair whose first element is UserDetailData is used. Its second element, when
     * non-null, is applied as the preference list.
     */
    private fun onDataSourceChanged(data: Any?) {
        if (data != null && data is Pair<*, *> && data.first is UserDetailData) {
            setUserData(data.first as UserDetailData)
            if (data.second != null) {
                applyPreferences(data.second as List<CustomerPreferences>)
            }
        }
    }

    /**
     * Writes to the correspondence component selected by isAccessTypeEight; the hidden one is left
     * unchanged.
     */
    fun applyPreferences(preferences: List<CustomerPreferences>) {
        if (prefsUtil().isAccessTypeEight) {
            binding.componentCorrespondencePayByPlate.apply {
                preferenceData = preferences
            }
        } else {
            binding.componentCorrespondence.apply {
                preferenceData = preferences
            }
        }

    }

    /**
     * This is reached from both onResume and setMenuVisibility. It acts only when both conditions
     * hold, so whichever call comes last triggers it, and only if detailsLiveData already has a
     * value.
     */
    @SuppressLint("RestrictedApi")
    private fun updateFromViewModel() {
        val resumed = isResumed
        val visible = isMenuVisible
        if (resumed && visible) {
            viewModel.detailsLiveData.value?.let {
                saveUserData(it)
            }
        }
    }

    /**
     * Only in edit mode; the second argument is false when isAccessTypeThirteen is set and true
     * otherwise.
     */
    private fun saveUserData(userData: UserDetailData) {
        if (prefsUtil().isEditMode) {
            viewModel.loadUserDetail(userData, !prefsUtil().isAccessTypeThirteen)
        }
    }

    /**
     * Reads the form from the visible user-detail component, chosen by the same flag as
     * updateLayoutVisibility.
     */
    private fun currentComponentData(): UserDetailData {
        return if (prefsUtil().isAccessTypeEight) {
            binding.componentUserDetailPayByPlate.componentData
        } else {
            binding.componentUserDetail.componentData
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        updateFromViewModel()
    }

    /**
     * This is a one-shot flag that submitForm sets. Clearing it before refreshData means a later
     * email-check result will not start account creation again.
     */
    private fun loadPreferencesIfNeeded() {
        if (viewModel.isRegistering()) {
            viewModel.setRegistering(false)
            refreshData()
        }
    }

    /**
     * The standard component also receives isAccessTypeThree; the pay-by-plate one takes no
     * argument.
     */
    protected fun collectPreferences(): List<CustomerPreferences> {
        return if (prefsUtil().isAccessTypeEight) {
            binding.componentCorrespondencePayByPlate.getPreferences()
        } else {
            binding.componentCorrespondence.getPreferences(prefsUtil().isAccessTypeThree)
        }
    }

    /**
     * For a new sign-up (neither edit mode nor update flow), this restores cached data and creates
     * the account from loginData. Otherwise it restores cached data and submits the security
     * questions. If loginData is null, no request is sent and progress stays shown.
     */
    fun refreshData() {
        showProgress()
        if (!prefsUtil().isEditMode && !prefsUtil().isUpdateFlow) {
            loadCachedPreferences()
            cacheRepository.loginData?.let {
                viewModel.createAccount(it.securityQuestionData, it.userName, it.password, it.pin)
            }
        } else {
            applyStoredPreferences()
        }
    }

    /**
     * post defers the scroll until the current layout pass is done, so it uses the final content
     * height.
     */
    protected fun scrollToTop() {
        binding.scrollView.post { scrollToTopAction() }
    }

    /**
     * Each cached value is copied into the view model only when present; a missing one keeps the
     * view model's current value.
     */
    protected fun loadCachedPreferences() {
        viewModel.cacheRepository.cachedUserDetail()?.let {

            viewModel.userDetailData = it
        }
        viewModel.cacheRepository.cachedPreferences()?.let {

            viewModel.setPreferences(it)
        }
    }

    /**
     * Restores cached data the same way as loadCachedPreferences, then sends only the security
     * questions from loginData.
     */
    fun applyStoredPreferences() {
        viewModel.cacheRepository.cachedUserDetail()?.let {

            viewModel.userDetailData = it
        }
        viewModel.cacheRepository.cachedPreferences()?.let {

            viewModel.setPreferences(it)
        }
        showProgress()
        cacheRepository.loginData?.let {
            viewModel.submitSecurityQuestions(it.securityQuestionData)
        }
    }

    /**
     * Requires a non-null emission from detailsLiveData.
     */
    private fun onUserDataLoaded(userData: UserDetailData?) {
        setUserData(userData!!)
        saveUserDataForMode(userData)
    }

    /**
     * Edit mode calls the single-argument form. Otherwise, isAccessTypeThirteen passes false
     * explicitly; in any other mode nothing is sent.
     */
    private fun saveUserDataForMode(userData: UserDetailData) {
        if (prefsUtil().isEditMode) {
            viewModel.loadUserDetail(userData)
        } else if (prefsUtil().isAccessTypeThirteen) {
            viewModel.loadUserDetail(userData, false)
        }
    }

    /**
     * The cast assumes the host is SignUpActivity, the same host onAttach checks for.
     */
    private fun setupBackButton() {
        binding.btnBack.setOnClickListener {
            if (isRapidClick()) return@setOnClickListener
            (activity as SignUpActivity).onPreviousStep()
        }
    }

    /**
     * The load request is made before observing, and fillCorrespondenceData handles each emission.
     */
    private fun observeUserDetails() {
        viewModel.loadPreferences()
        viewModel.preferencesLiveData.observe(viewLifecycleOwner) { data ->
            fillCorrespondenceData(data)
        }
    }

    /**
     * Phone fields are taken from the current detailsLiveData value, so the correspondence
     * component shows the same phone as the user-detail form; a null phoneTypeId becomes 0. When
     * detailsLiveData is empty, the data is applied unchanged.
     */
    private fun fillCorrespondenceData(data: UserCorrespondenceData?) {
        viewModel.detailsLiveData.value?.let { oldData ->
            data?.run {
                phone = oldData.phone.toString()
                phoneExt = oldData.phoneExt.toString()
                phoneTypeList = oldData.phoneTypeList
                phoneTypeId = oldData.phoneTypeId ?: 0
                phoneTypeModel = oldData.phoneTypeModel
            }
        }

        applyUserDetailComponent(data!!)
        hideProgress()
    }

    /**
     * Both branches hide the delivery method. isPayByPlate follows isAccessTypeEight, so it is
     * true in the first branch and false in the second.
     */
    private fun applyUserDetailComponent(data: UserCorrespondenceData) {
        if (prefsUtil().isAccessTypeEight) {
            binding.componentCorrespondencePayByPlate.componentData = data
            binding.componentCorrespondencePayByPlate.setPayByPlateMode(
                prefsUtil().isAccessTypeEight,
                shouldHideDeliveryMethod = true
            )
        } else {
            binding.componentCorrespondence.componentData = data
            binding.componentCorrespondence.setPayByPlateMode(
                isPayByPlate = prefsUtil().isAccessTypeEight,
                shouldHideDeliveryMethod = true
            )

        }
    }

    fun setUserData(userData: UserDetailData) {
        if (prefsUtil().isAccessTypeEight) {
            binding.componentUserDetailPayByPlate.componentData = userData
        } else {
            binding.componentUserDetail.componentData = userData
        }
    }

    /**
     * This mirrors updateLayoutVisibility for the correspondence components. Under
     * isAccessTypeThree, the standard component shows its delivery header, label and method
     * container, and hides the frequency and cycle dropdowns.
     */
    private fun setupDeliveryPreferences() {
        if (prefsUtil().isAccessTypeEight) {
            binding.componentCorrespondencePayByPlate.visibility = View.VISIBLE
            binding.componentCorrespondence.visibility = View.GONE
        } else {
            binding.componentCorrespondencePayByPlate.visibility = View.GONE
            binding.componentCorrespondence.visibility = View.VISIBLE

            if (prefsUtil().isAccessTypeThree) {
                binding.componentCorrespondence.run {

                    val header = findViewById<TextView>(R.id.preferredDeliveryHeader)
                    val label = findViewById<TextView>(R.id.preferredDeliveryText)
                    setVisibleOrGone(header, true)
                    setVisibleOrGone(label, true)

                    val deliveryMethodContainer = findViewById<LinearLayout>(R.id.DeliveryMethodContainer)
                    setGroupVisibleOrGone(deliveryMethodContainer, true)

                    val frequencySpinner = findViewById<MaterialDropDown>(R.id.mdStatementDelivery)
                    val cycleSpinner = findViewById<MaterialDropDown>(R.id.mdStatementCycle)
                    setGroupVisibleOrGone(frequencySpinner, false)
                    setGroupVisibleOrGone(cycleSpinner, false) // Hide cycle spinner
                }
            }
        }
    }

    private fun scrollToTopAction() {
        binding.scrollView.fullScroll(View.FOCUS_UP)
    }


    /**
     * Must be called before onViewCreated, because observeDataSource subscribes only once.
     */
    fun setDataSource(dataSource: MutableLiveData<Any>?) {
        this.dataSource = dataSource
    }

    /**
     * Read by onLoadedChanged, refreshData, applyStoredPreferences and processSubmit; reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var cacheRepository: SignUpRepository
}
