package app.di;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import com.dorrario.md.BaseApplication;
import com.dorrario.md.ui.alerts.AlertsViewModel;
import com.dorrario.md.ui.billing.BillingViewModel;
import com.dorrario.md.ui.billing.CardInfoFragment;
import com.dorrario.md.ui.billing.addmethod.BillingAddInfoViewModel;
import com.dorrario.md.ui.contact.ContactViewModel;
import com.dorrario.md.ui.home.HomeViewModel;
import com.dorrario.md.ui.landing.LandingViewModel;
import com.dorrario.md.ui.login.LoginViewModel;
import com.dorrario.md.ui.login.challengeQuestion.ChallengeQuestionViewModel;
import com.dorrario.md.ui.login.forgotPassword.ForgotPasswordViewModel;
import com.dorrario.md.ui.login.forgotPin.ForgotPinViewModel;
import com.dorrario.md.ui.login.forgotUsername.ForgotUsernameViewModel;
import com.dorrario.md.ui.login.resetPassword.ResetPasswordViewModel;
import com.dorrario.md.ui.login.username.UsernameViewModel;
import com.dorrario.md.ui.onthego.OnTheGoViewModel;
import com.dorrario.md.ui.paynow.PayNowViewModel;
import com.dorrario.md.ui.paynow.payment.PaymentViewModel;
import com.dorrario.md.ui.paynow.replenishment.OneTimeReplenishmentViewModel;
import com.dorrario.md.ui.paytolls.CivilPenaltiesPopUpViewModel;
import com.dorrario.md.ui.paytolls.PayTollPagerViewModel;
import com.dorrario.md.ui.paytolls.PayTollsViewModel;
import com.dorrario.md.ui.paytolls.TollsDueTransactionInfoViewModel;
import com.dorrario.md.ui.paytolls.fragments.noticetolldue.NoticeTollDueViewModel;
import com.dorrario.md.ui.paytolls.fragments.otherstatesearch.FindMyTollsViewModel;
import com.dorrario.md.ui.paytolls.fragments.tollbymail.SearchTollByMailViewModel;
import com.dorrario.md.ui.paytolls.fragments.tolloptions.TollOptionViewModel;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsConfirmViewModel;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsOptionsViewModel;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsReceiptViewModel;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsTransactionsViewModel;
import com.dorrario.md.ui.profile.ProfileViewModel;
import com.dorrario.md.ui.profile.info.InfoViewModel;
import com.dorrario.md.ui.profile.info.addinfo.AccountAddInfoViewModel;
import com.dorrario.md.ui.profile.info.editinfo.EditInfoViewModel;
import com.dorrario.md.ui.profile.security.SecurityViewModel;
import com.dorrario.md.ui.profile.security.editinfo.EditSecurityInfoViewModel;
import com.dorrario.md.ui.pushNotification.NotificationSettingsViewModel;
import com.dorrario.md.ui.signup.activities.signUp.SignUpViewModel;
import com.dorrario.md.ui.signup.fragments.billing.SignUpBillingAndPaymentViewModel;
import com.dorrario.md.ui.signup.fragments.confirm.SignUpConfirmViewModel;
import com.dorrario.md.ui.signup.fragments.creditcard.SignUpCreditCardPbpViewModel;
import com.dorrario.md.ui.signup.fragments.otgtagvalidation.OtgTagValidationViewModel;
import com.dorrario.md.ui.signup.fragments.profile.SignUpProfileViewModel;
import com.dorrario.md.ui.signup.fragments.receipt.SignUpReceiptViewModel;
import com.dorrario.md.ui.signup.fragments.receipt.SignUpSummaryViewModel;
import com.dorrario.md.ui.signup.fragments.security.SignUpSecurityViewModel;
import com.dorrario.md.ui.signup.fragments.termsandcondition.SignupTermsAndConditionViewModel;
import com.dorrario.md.ui.signup.fragments.transponder.SignUpTransponderViewModel;
import com.dorrario.md.ui.signup.fragments.vehicles.SignUpVehiclesViewModel;
import com.dorrario.md.ui.splash.SplashViewModel;
import com.dorrario.md.ui.statements.StatementsViewModel;
import com.dorrario.md.ui.summary.SummaryViewModel;
import com.dorrario.md.ui.transactions.TransactionsViewModel;
import com.dorrario.md.ui.transponders.TransponderDetailsViewModel;
import com.dorrario.md.ui.transponders.TranspondersViewModel;
import com.dorrario.md.ui.transponders.addtransponder.AddTransponderViewModel;
import com.dorrario.md.ui.transponders.commuter.CommuterPlanHistoryViewModel;
import com.dorrario.md.ui.validation.ValidationStepsViewModel;
import com.dorrario.md.ui.vehicles.VehiclesViewModel;
import com.dorrario.md.ui.vehicles.addorupdatevehicle.AddOrUpdateVehicleActivityInjector;
import com.dorrario.md.ui.vehicles.addorupdatevehicle.AddOrUpdateVehicleDialogFragment;
import com.dorrario.md.ui.vehicles.addorupdatevehicle.AddOrUpdateVehicleViewModel;
import com.dorrario.md.ui.vehicles.vehiclefullinfo.VehicleFullInfoViewModel;
import com.dorrario.md.utils.customview.AddPaymentMethodDialog;
import com.dorrario.md.utils.customview.DisclosureFragment;
import com.dorrario.md.utils.customview.DisclosureFragmentInjector;
import com.dorrario.md.utils.customview.ReplaceLostTransponderDialog;
import com.dorrario.md.utils.customview.SendPinSuccessDialog;
import com.dorrario.md.utils.customview.SignupTermsAndConditionFragment;
import com.dorrario.md.utils.customview.SignupTermsAndConditionFragmentInjector;
import com.dorrario.md.utils.customview.WarningDialog;
import com.dorrario.md.utils.download.DownloadObserver;

import app.account.ui.AccountValidationDialog;
import app.account.ui.BeginAccountValidationDialog;
import app.api.AccountProfileApi;
import app.api.AlertApi;
import app.base.InjectableMembersInjector;
import app.components.LandingSubcomponent;
import app.components.LoginSubcomponent;
import app.components.MoreOptionsSubcomponent;
import app.components.NoticeFragmentSubcomponent;
import app.components.SplashSubcomponent;
import app.customer.CustomerDataService;
import app.di2.LifecycleDownloadModule;
import app.download.LifecycleDownloadModule_ProvideDownloadObserverFactory;
import app.download.LifecycleDownloadModule_ProvideLifecycleFactory;
import app.landing.LandingViewModelFactory;
import app.preferences.AppPrefs;
import app.profile.ProfileViewModelFactory;
import app.replenishment.OneTimeReplenishmentViewModelFactory;
import app.customer.AuthRepository;
import app.subcomponents.AccountValidationSubcomponent;
import app.subcomponents.AddOrUpdateVehicleSubcomponent;
import app.subcomponents.AddPaymentMethodSubcomponent;
import app.subcomponents.BeginAccountValidationSubcomponent;
import app.subcomponents.CardInfoFragmentSubcomponent;
import app.subcomponents.DisclosureFragmentSubcomponent;
import app.subcomponents.OtgTransponderDialogSubcomponent;
import app.subcomponents.ReplaceLostTransponderSubcomponent;
import app.subcomponents.SendPinSuccessDialogSubcomponent;
import app.subcomponents.SignupTermsAndConditionFragmentSubcomponent;
import app.subcomponents.WarningDialogSubcomponent;
import app.tolloptions.TollOptionViewModelFactory;
import app.tolls.inject.PayTollPagerViewModelFactory;
import app.username.UsernameViewModelFactory;
import app.util.ViewModelFactory;
import app.context.fragment.BaseFragmentContext;
import app.viewcontext.BaseFragmentContextModule;
import app.context.fragment.CustomViewFragmentContext;
import app.viewcontext.CustomViewFragmentContextModule;
import java.util.Map;
import otg.transponder.OtgTransponderDialog;

/**
 * Root component that builds every ViewModel provider and the per-screen subcomponents below. The
 * nested subcomponent classes are static, so each one keeps an explicit reference to this
 * component in its own field.
 */
public final class AppComponent implements ApplicationInjector {
  /**
   * These provider fields start as null and are not final. Any method that reads them, such as
   * viewModelProviders, sees only the values assigned by the time it is called.
   */
  private md.a_2<PaymentViewModel> paymentViewModelProvider;
  private md.a_2<CommuterPlanHistoryViewModel> commuterPlanHistoryViewModelProvider;
  private md.a_2<SignUpSecurityViewModel> signUpSecurityViewModelProvider;
  private md.a_2<AddTransponderViewModel> addTransponderViewModelProvider;
  private md.a_2<SignUpVehiclesViewModel> signUpVehiclesViewModelProvider;
  private md.a_2<VehicleFullInfoViewModel> vehicleFullInfoViewModelProvider;
  private md.a_2<SignUpReceiptViewModel> signUpReceiptViewModelProvider;
  private md.a_2<SignUpTransponderViewModel> signUpTransponderViewModelProvider;
  private md.a_2<SignUpSummaryViewModel> signUpSummaryViewModelProvider;
  private md.a_2<BillingAddInfoViewModel> billingAddInfoViewModelProvider;
  private md.a_2<TransponderDetailsViewModel> transponderDetailsViewModelProvider;
  private md.a_2<SignUpBillingAndPaymentViewModel> signUpBillingAndPaymentViewModelProvider;
  private md.a_2<SignUpCreditCardPbpViewModel> signUpCreditCardPbpViewModelProvider;
  private md.a_2<SignUpConfirmViewModel> signUpConfirmViewModelProvider;
  private md.a_2<AddOrUpdateVehicleViewModel> addOrUpdateVehicleViewModelProvider;
  private md.a_2<ValidationStepsViewModel> validationStepsViewModelProvider;
  private md.a_2<ForgotPinViewModel> forgotPinViewModelProvider;
  private md.a_2<HomeViewModel> homeViewModelProvider;
  private md.a_2<NotificationSettingsViewModel> notificationSettingsViewModelProvider;
  private md.a_2<SignUpProfileViewModel> signUpProfileViewModelProvider;
  private md.a_2<OtgTagValidationViewModel> otgTagValidationViewModelProvider;
  private md.a_2<OnTheGoViewModel> onTheGoViewModelProvider;
  private md.a_2<SummaryViewModel> summaryViewModelProvider;
  private md.a_2<TransactionsViewModel> transactionsViewModelProvider;
  private md.a_2<BillingViewModel> billingViewModelProvider;
  private md.a_2<VehiclesViewModel> vehiclesViewModelProvider;
  private md.a_2<TranspondersViewModel> transpondersViewModelProvider;
  private md.a_2<AlertsViewModel> alertsViewModelProvider;
  private md.a_2<SplashSubcomponent.Factory> splashSubcomponentFactoryProvider;
  private md.a_2<LandingSubcomponent.Factory> landingSubcomponentFactoryProvider;
  private md.a_2<StatementsViewModel> statementsViewModelProvider;
  private md.a_2<LoginSubcomponent.Factory> loginSubcomponentFactoryProvider;
  private md.a_2<MoreOptionsSubcomponent.Factory> moreOptionsSubcomponentFactoryProvider;
  private md.a_2<NoticeFragmentSubcomponent.Factory> noticeFragmentSubcomponentFactoryProvider;
  private md.a_2<AppPrefs> appPrefsProvider;
  private md.a_2<ContactViewModel> contactViewModelProvider;
  private md.a_2<EditInfoViewModel> editInfoViewModelProvider;
  private md.a_2<EditSecurityInfoViewModel> editSecurityInfoViewModelProvider;
  private md.a_2<InfoViewModel> infoViewModelProvider;
  private md.a_2<SecurityViewModel> securityViewModelProvider;
  private md.a_2<AccountAddInfoViewModel> accountAddInfoViewModelProvider;
  private md.a_2<CustomerDataService> customerDataServiceProvider;
  private md.a_2<SplashViewModel> splashViewModelProvider;
  private md.a_2<CivilPenaltiesPopUpViewModel> civilPenaltiesPopUpViewModelProvider;
  private md.a_2<PayTollsViewModel> payTollsViewModelProvider;
  private md.a_2<AuthRepository> authRepositoryProvider;
  private md.a_2<AccountProfileApi> accountProfileApiProvider;
  private md.a_2<FindMyTollsViewModel> findMyTollsViewModelProvider;
  private md.a_2<AlertApi> alertApiProvider;
  private md.a_2<NoticeTollDueViewModel> noticeTollDueViewModelProvider;
  private md.a_2<LoginViewModel> loginViewModelProvider;
  private md.a_2<TollsDueTransactionInfoViewModel> tollsDueTransactionInfoViewModelProvider;
  private md.a_2<ForgotPasswordViewModel> forgotPasswordViewModelProvider;
  private md.a_2<PayTollsTransactionsViewModel> payTollsTransactionsViewModelProvider;
  private md.a_2<ResetPasswordViewModel> resetPasswordViewModelProvider;
  private md.a_2<PayTollsOptionsViewModel> payTollsOptionsViewModelProvider;
  private md.a_2<ChallengeQuestionViewModel> challengeQuestionViewModelProvider;
  private md.a_2<PayTollsConfirmViewModel> payTollsConfirmViewModelProvider;
  private md.a_2<ForgotUsernameViewModel> forgotUsernameViewModelProvider;
  private md.a_2<PayTollsReceiptViewModel> payTollsReceiptViewModelProvider;
  private md.a_2<SignUpViewModel> signUpViewModelProvider;
  private md.a_2<SearchTollByMailViewModel> searchTollByMailViewModelProvider;
  private md.a_2<SignupTermsAndConditionViewModel> signupTermsAndConditionViewModelProvider;
  private md.a_2<PayNowViewModel> payNowViewModelProvider;
  /**
   * Holds a reference to this same instance, next to the provider fields.
   */
  private final AppComponent appComponent = this;

  /**
   * Builds a CardInfoFragmentSubcomponent for one CardInfoFragment. It is a static class, so it
   * keeps the parent component and the home activity subcomponent in fields. Every subcomponent it
   * creates shares those two parents.
   */
  private static final class CardInfoFragmentSubcomponentFactory implements CardInfoFragmentSubcomponent.Factory {
    private final AppComponent component;
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private CardInfoFragmentSubcomponentFactory(AppComponent component,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.component = component;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public CardInfoFragmentSubcomponent create(CardInfoFragment cardInfoFragment) {
      // The fragment goes through vc.f_2.b before a subcomponent is built around it.
      vc.f_2.b(cardInfoFragment);
      // A new subcomponent is created on every call. Subcomponents are never cached or reused
      // across fragments.
      return new CardInfoFragmentSubcomponentImpl(component, homeActivitySubcomponentImpl, cardInfoFragment);
    }
  }

        .c(LandingViewModel.class, (md.a_2) LandingViewModelFactory.create())
        .c(ForgotPasswordViewModel.class, (md.a_2) forgotPasswordViewModelProvider)
        .c(ResetPasswordViewModel.class, (md.a_2) resetPasswordViewModelProvider)
        .c(ChallengeQuestionViewModel.class, (md.a_2) challengeQuestionViewModelProvider)
        .c(ForgotUsernameViewModel.class, (md.a_2) forgotUsernameViewModelProvider)
        .c(UsernameViewModel.class, (md.a_2) UsernameViewModelFactory.create())
        .c(SignUpViewModel.class, (md.a_2) signUpViewModelProvider)
        .c(SignupTermsAndConditionViewModel.class, (md.a_2) signupTermsAndConditionViewModelProvider)
        .c(SignUpSecurityViewModel.class, (md.a_2) signUpSecurityViewModelProvider)
        .c(SignUpVehiclesViewModel.class, (md.a_2) signUpVehiclesViewModelProvider)
        .c(SignUpTransponderViewModel.class, (md.a_2) signUpTransponderViewModelProvider)
        .c(SignUpBillingAndPaymentViewModel.class, (md.a_2) signUpBillingAndPaymentViewModelProvider)
        .c(SignUpConfirmViewModel.class, (md.a_2) signUpConfirmViewModelProvider)
        .c(HomeViewModel.class, (md.a_2) homeViewModelProvider)
        .c(SignUpProfileViewModel.class, (md.a_2) signUpProfileViewModelProvider)
        .c(OnTheGoViewModel.class, (md.a_2) onTheGoViewModelProvider)
        .c(SummaryViewModel.class, (md.a_2) summaryViewModelProvider)
        .c(TransactionsViewModel.class, (md.a_2) transactionsViewModelProvider)
        .c(BillingViewModel.class, (md.a_2) billingViewModelProvider)
        .c(VehiclesViewModel.class, (md.a_2) vehiclesViewModelProvider)
        .c(TranspondersViewModel.class, (md.a_2) transpondersViewModelProvider)
        .c(AlertsViewModel.class, (md.a_2) alertsViewModelProvider)
        .c(StatementsViewModel.class, (md.a_2) statementsViewModelProvider)
        .c(ContactViewModel.class, (md.a_2) contactViewModelProvider)
        .c(ProfileViewModel.class, (md.a_2) ProfileViewModelFactory.create())
        .c(EditInfoViewModel.class, (md.a_2) editInfoViewModelProvider)
        .c(EditSecurityInfoViewModel.class, (md.a_2) editSecurityInfoViewModelProvider)
        .c(InfoViewModel.class, (md.a_2) infoViewModelProvider)
        .c(SecurityViewModel.class, (md.a_2) securityViewModelProvider)
        .c(AccountAddInfoViewModel.class, (md.a_2) accountAddInfoViewModelProvider)
        .c(CivilPenaltiesPopUpViewModel.class, (md.a_2) civilPenaltiesPopUpViewModelProvider)
        .c(PayTollsViewModel.class, (md.a_2) payTollsViewModelProvider)
        .c(FindMyTollsViewModel.class, (md.a_2) findMyTollsViewModelProvider)
        .c(TollOptionViewModel.class, (md.a_2) TollOptionViewModelFactory.create())
        .c(NoticeTollDueViewModel.class, (md.a_2) noticeTollDueViewModelProvider)
        .c(TollsDueTransactionInfoViewModel.class, (md.a_2) tollsDueTransactionInfoViewModelProvider)
        .c(PayTollsTransactionsViewModel.class, (md.a_2) payTollsTransactionsViewModelProvider)
        .c(PayTollsOptionsViewModel.class, (md.a_2) payTollsOptionsViewModelProvider)
        .c(PayTollsConfirmViewModel.class, (md.a_2) payTollsConfirmViewModelProvider)
        .c(PayTollsReceiptViewModel.class, (md.a_2) payTollsReceiptViewModelProvider)
        .c(SearchTollByMailViewModel.class, (md.a_2) searchTollByMailViewModelProvider)
        .c(PayTollPagerViewModel.class, (md.a_2) PayTollPagerViewModelFactory.create())
        .c(PayNowViewModel.class, (md.a_2) payNowViewModelProvider)
        .c(OneTimeReplenishmentViewModel.class, (md.a_2) OneTimeReplenishmentViewModelFactory.create())
        .c(PaymentViewModel.class, (md.a_2) paymentViewModelProvider)
        .c(CommuterPlanHistoryViewModel.class, (md.a_2) commuterPlanHistoryViewModelProvider)
        .c(AddTransponderViewModel.class, (md.a_2) addTransponderViewModelProvider)
        .c(VehicleFullInfoViewModel.class, (md.a_2) vehicleFullInfoViewModelProvider)
        .c(SignUpReceiptViewModel.class, (md.a_2) signUpReceiptViewModelProvider)
        .c(SignUpSummaryViewModel.class, (md.a_2) signUpSummaryViewModelProvider)
        .c(BillingAddInfoViewModel.class, (md.a_2) billingAddInfoViewModelProvider)
        .c(TransponderDetailsViewModel.class, (md.a_2) transponderDetailsViewModelProvider)
        .c(SignUpCreditCardPbpViewModel.class, (md.a_2) signUpCreditCardPbpViewModelProvider)
        .c(AddOrUpdateVehicleViewModel.class, (md.a_2) addOrUpdateVehicleViewModelProvider)
        .c(ValidationStepsViewModel.class, (md.a_2) validationStepsViewModelProvider)
        .c(ForgotPinViewModel.class, (md.a_2) forgotPinViewModelProvider)
        .c(NotificationSettingsViewModel.class, (md.a_2) notificationSettingsViewModelProvider)
        .c(OtgTagValidationViewModel.class, (md.a_2) otgTagValidationViewModelProvider)
  }



  /**
   * Subcomponent for SignupTermsAndConditionFragment. It derives a Context from
   * CustomViewFragmentContext and the fragment, then a Lifecycle and a DownloadObserver from that
   * Context. Its providers are built once per subcomponent, in the constructor.
   */
  private static final class SignupTermsAndConditionFragmentSubcomponentImpl
      implements SignupTermsAndConditionFragmentSubcomponent {
    private md.a_2<SignupTermsAndConditionFragment> fragmentProvider;
    private md.a_2<Context> contextProvider;
    private md.a_2<Lifecycle> lifecycleProvider;
    private md.a_2<DownloadObserver> downloadObserverProvider;
    private final SignupTermsAndConditionFragmentSubcomponentImpl signupTermsAndConditionFragmentSubcomponentImpl = this;
    private final AppComponent component;

    /**
     * component is assigned before initialize runs. The order is kept so every field is in place
     * before the providers are built.
     */
    private SignupTermsAndConditionFragmentSubcomponentImpl(AppComponent component,
        CustomViewFragmentContext customViewFragmentContext,
        LifecycleDownloadModule downloadModule,
        SignupTermsAndConditionFragment customViewParam) {
      this.component = component;
      initialize(customViewFragmentContext, downloadModule, customViewParam);
    }

    /**
     * The order of these four assignments matters. Each factory takes a provider assigned on an
     * earlier line as an argument. Moving a line up would pass a field that is still null.
     */
    private void initialize(CustomViewFragmentContext customViewFragmentContext,
        LifecycleDownloadModule downloadModule,
        SignupTermsAndConditionFragment customViewParam) {
      // The fragment provider comes first because the context module below needs it.
      fragmentProvider = vc.d_2.a(customViewParam);
      // This subcomponent uses CustomViewFragmentContextModule. DisclosureFragmentSubcomponentImpl
      // builds its context from BaseFragmentContextModule instead.
      contextProvider = vc.b_2.a(CustomViewFragmentContextModule.create(customViewFragmentContext, fragmentProvider));
      // Needs contextProvider, so it must follow the line above.
      lifecycleProvider = vc.b_2.a(LifecycleDownloadModule_ProvideLifecycleFactory.create(downloadModule, contextProvider));
      // Needs both contextProvider and lifecycleProvider, so it must come last.
      downloadObserverProvider = vc.b_2.a(
          LifecycleDownloadModule_ProvideDownloadObserverFactory.create(downloadModule, contextProvider, lifecycleProvider));
    }

    /**
     * Sets members on the given fragment and returns that same instance. The public inject ignores
     * the return value.
     */
    private SignupTermsAndConditionFragment injectSignupTermsAndConditionFragment(SignupTermsAndConditionFragment instance) {
      // The Android injector is read from the parent component on each injection and set first.
      // The download observer follows.
      InjectableMembersInjector.injectAndroidInjector(instance, component.androidInjector());
      // get() is called during injection. A DownloadObserver is obtained only once a fragment is
      // injected, not when the subcomponent is built.
      SignupTermsAndConditionFragmentInjector.injectDownloadObserver(instance, downloadObserverProvider.get());
      return instance;
    }

    @Override
    public void inject(SignupTermsAndConditionFragment arg0) {
      injectSignupTermsAndConditionFragment(arg0);
    }
  }

  /**
   * Subcomponent for DisclosureFragment. Its steps match
   * SignupTermsAndConditionFragmentSubcomponentImpl, except that the Context comes from
   * BaseFragmentContext.
   */
  private static final class DisclosureFragmentSubcomponentImpl implements DisclosureFragmentSubcomponent {
    private md.a_2<DisclosureFragment> fragmentProvider;
    private md.a_2<Context> contextProvider;
    private md.a_2<Lifecycle> lifecycleProvider;
    private md.a_2<DownloadObserver> downloadObserverProvider;
    private final DisclosureFragmentSubcomponentImpl disclosureFragmentSubcomponentImpl = this;
    private final AppComponent component;

    private DisclosureFragmentSubcomponentImpl(AppComponent component,
        BaseFragmentContext baseFragmentContext,
        LifecycleDownloadModule downloadModule,
        DisclosureFragment customViewParam) {
      this.component = component;
      initialize(baseFragmentContext, downloadModule, customViewParam);
    }

    /**
     * Same ordering rule as the sign-up terms subcomponent. Fragment, then context, then
     * lifecycle, then observer, because each factory takes the earlier providers.
     */
    private void initialize(BaseFragmentContext baseFragmentContext,
        LifecycleDownloadModule downloadModule,
        DisclosureFragment customViewParam) {
      fragmentProvider = vc.d_2.a(customViewParam);
      // The Context is built from BaseFragmentContextModule with the fragment provider, so
      // fragmentProvider must already be set.
      contextProvider = vc.b_2.a(BaseFragmentContextModule.create(baseFragmentContext, fragmentProvider));
      lifecycleProvider = vc.b_2.a(LifecycleDownloadModule_ProvideLifecycleFactory.create(downloadModule, contextProvider));
      downloadObserverProvider = vc.b_2.a(
          LifecycleDownloadModule_ProvideDownloadObserverFactory.create(downloadModule, contextProvider, lifecycleProvider));
    }

    /**
     * Sets the Android injector first, then the download observer. It returns the same instance it
     * was given.
     */
    private DisclosureFragment injectDisclosureFragment(DisclosureFragment instance) {
      InjectableMembersInjector.injectAndroidInjector(instance, component.androidInjector());
      DisclosureFragmentInjector.injectDownloadObserver(instance, downloadObserverProvider.get());
      return instance;
    }

    @Override
    public void inject(DisclosureFragment arg0) {
      injectDisclosureFragment(arg0);
    }
  }

  /**
   * Subcomponent for AddPaymentMethodDialog. It only keeps the parent component, and injection
   * sets just the Android injector.
   */
  private static final class AddPaymentMethodDialogSubcomponentImpl implements AddPaymentMethodSubcomponent {
    private final AddPaymentMethodDialogSubcomponentImpl addPaymentMethodDialogSubcomponentImpl = this;
    private final AppComponent component;

    private AddPaymentMethodDialogSubcomponentImpl(AppComponent component, AddPaymentMethodDialog addPaymentMethodDialog) {
      this.component = component;
    }

    private AddPaymentMethodDialog injectAddPaymentMethodDialog(AddPaymentMethodDialog instance) {
      InjectableMembersInjector.injectAndroidInjector(instance, component.androidInjector());
      return instance;
    }

    @Override
    public void inject(AddPaymentMethodDialog arg0) {
      injectAddPaymentMethodDialog(arg0);
    }
  }

  /**
   * Subcomponent for AddOrUpdateVehicleDialogFragment. Besides the Android injector, it also sets
   * AppPrefs from the parent component.
   */
  private static final class AddOrUpdateVehicleDialogFragmentSubcomponentImpl implements AddOrUpdateVehicleSubcomponent {
    private final AddOrUpdateVehicleDialogFragmentSubcomponentImpl addOrUpdateVehicleDialogFragmentSubcomponentImpl = this;
    private final AppComponent component;

    private AddOrUpdateVehicleDialogFragmentSubcomponentImpl(AppComponent component,
        AddOrUpdateVehicleDialogFragment addOrUpdateVehicleDialogFragment) {
      this.component = component;
    }

    /**
     * Sets the Android injector, then AppPrefs, and returns the same instance.
     */
    private AddOrUpdateVehicleDialogFragment injectAddOrUpdateVehicleDialogFragment(AddOrUpdateVehicleDialogFragment instance) {
      InjectableMembersInjector.injectAndroidInjector(instance, component.androidInjector());
      // appPrefsProvider lives on the parent component and is read at injection time. It must be
      // assigned there before any such fragment is injected, or this line fails on null.
      AddOrUpdateVehicleActivityInjector.injectAppPrefs(instance, component.appPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(AddOrUpdateVehicleDialogFragment arg0) {
      injectAddOrUpdateVehicleDialogFragment(arg0);
    }
  }

  /**
   * Subcomponent for ReplaceLostTransponderDialog. Injection sets only the Android injector from
   * the parent component.
   */
  private static final class ReplaceLostTransponderDialogSubcomponentImpl implements ReplaceLostTransponderSubcomponent {
    private final ReplaceLostTransponderDialogSubcomponentImpl replaceLostTransponderDialogSubcomponentImpl = this;
    private final AppComponent component;

    private ReplaceLostTransponderDialogSubcomponentImpl(AppComponent component,
        ReplaceLostTransponderDialog replaceLostTransponderDialog) {
      this.component = component;
    }

    private ReplaceLostTransponderDialog injectReplaceLostTransponderDialog(ReplaceLostTransponderDialog instance) {
      InjectableMembersInjector.injectAndroidInjector(instance, component.androidInjector());
      return instance;
    }

    @Override
    public void inject(ReplaceLostTransponderDialog arg0) {
      injectReplaceLostTransponderDialog(arg0);
    }
  }

  /**
   * Subcomponent for SendPinSuccessDialog. Injection sets only the Android injector from the
   * parent component.
   */
  private static final class SendPinSuccessDialogSubcomponentImpl implements SendPinSuccessDialogSubcomponent {
    private final SendPinSuccessDialogSubcomponentImpl sendPinSuccessDialogSubcomponentImpl = this;
    private final AppComponent component;

    private SendPinSuccessDialogSubcomponentImpl(AppComponent component, SendPinSuccessDialog sendPinSuccessDialog) {
      this.component = component;
    }

    private SendPinSuccessDialog injectSendPinSuccessDialog(SendPinSuccessDialog instance) {
      InjectableMembersInjector.injectAndroidInjector(instance, component.androidInjector());
      return instance;
    }

    @Override
    public void inject(SendPinSuccessDialog arg0) {
      injectSendPinSuccessDialog(arg0);
    }
  }

  /**
   * Subcomponent for WarningDialog. Injection sets only the Android injector from the parent
   * component.
   */
  private static final class WarningDialogSubcomponentImpl implements WarningDialogSubcomponent {
    private final WarningDialogSubcomponentImpl warningDialogSubcomponentImpl = this;
    private final AppComponent component;

    private WarningDialogSubcomponentImpl(AppComponent component, WarningDialog warningDialog) {
      this.component = component;
    }

    private WarningDialog injectWarningDialog(WarningDialog instance) {
      InjectableMembersInjector.injectAndroidInjector(instance, component.androidInjector());
      return instance;
    }

    @Override
    public void inject(WarningDialog arg0) {
      injectWarningDialog(arg0);
    }
  }

  /**
   * Subcomponent for OtgTransponderDialog. Injection sets only the Android injector from the
   * parent component.
   */
  private static final class OtgTransponderDialogSubcomponentImpl implements OtgTransponderDialogSubcomponent {
    private final OtgTransponderDialogSubcomponentImpl otgTransponderDialogSubcomponentImpl = this;
    private final AppComponent component;

    private OtgTransponderDialogSubcomponentImpl(AppComponent component, OtgTransponderDialog otgTransponderDialog) {
      this.component = component;
    }

    private OtgTransponderDialog injectOtgTransponderDialog(OtgTransponderDialog instance) {
      InjectableMembersInjector.injectAndroidInjector(instance, component.androidInjector());
      return instance;
    }

    @Override
    public void inject(OtgTransponderDialog arg0) {
      injectOtgTransponderDialog(arg0);
    }
  }


}
