package app.di;

import android.content.Context;
import androidx.security.crypto.MasterKey;

import app.api.AccountProfileApi;
import api.BillingApi;
import app.api.CardConnectApiService;
import api.CardConnectClient;
import api.ContentApi;
import app.api.CredentialsApi;
import api.CustomerRecordApi;
import api.LoginApi;
import app.api.MobileApi;
import api.ProfileApi;
import app.api.PushNotificationApi;
import api.StartupApi;
import api.StatementsApi;
import api.TollSearchApi;
import api.TollsApi;

import auth.CredentialManager;
import auth.CredentialStore;

import com.bolt.consumersdk.network.CCConsumerApi;
import com.dorrario.md.ui.alerts.AlertsViewModel;
import com.dorrario.md.ui.billing.BillingSheetFragment;
import com.dorrario.md.ui.billing.BillingViewModel;
import com.dorrario.md.ui.billing.addmethod.BillingAddInfoViewModel;
import com.dorrario.md.ui.contact.ContactViewModel;
import com.dorrario.md.ui.home.HomeViewModel;
import com.dorrario.md.ui.login.LoginViewModel;
import com.dorrario.md.ui.login.challengeQuestion.ChallengeQuestionViewModel;
import com.dorrario.md.ui.login.forgotPassword.ForgotPasswordViewModel;
import com.dorrario.md.ui.login.forgotPin.ForgotPinViewModel;
import com.dorrario.md.ui.login.forgotUsername.ForgotUsernameViewModel;
import com.dorrario.md.ui.login.resetPassword.ResetPasswordViewModel;
import com.dorrario.md.ui.onthego.OnTheGoViewModel;
import com.dorrario.md.ui.paynow.PayNowViewModel;
import com.dorrario.md.ui.paynow.payment.PaymentViewModel;
import com.dorrario.md.ui.paytolls.CivilPenaltiesPopUpViewModel;
import com.dorrario.md.ui.paytolls.PayTollsViewModel;
import com.dorrario.md.ui.paytolls.TollsDueTransactionInfoViewModel;
import com.dorrario.md.ui.paytolls.fragments.noticetolldue.NoticeTollDueViewModel;
import com.dorrario.md.ui.paytolls.fragments.otherstatesearch.FindMyTollsViewModel;
import com.dorrario.md.ui.paytolls.fragments.tollbymail.SearchTollByMailViewModel;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsConfirmViewModel;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsOptionsViewModel;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsReceiptViewModel;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsTransactionsViewModel;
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
import com.dorrario.md.ui.vehicles.addorupdatevehicle.AddOrUpdateVehicleViewModel;
import com.dorrario.md.ui.vehicles.vehiclefullinfo.VehicleFullInfoViewModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import fragmentinjectors.BillingSheetFragmentInjector;
import fragmentinjectors.FindMyTollsFragmentInjector;
import fragmentinjectors.NoticeTollDueFragmentInjector;
import fragmentinjectors.PayTollsConfirmFragmentInjector;
import fragmentinjectors.PayTollsOptionsFragmentInjector;
import fragmentinjectors.PayTollsReceiptFragmentInjector;
import fragmentinjectors.PayTollsTransactionsFragmentInjector;
import fragmentinjectors.SignUpBillingAndPaymentFragmentInjector;
import fragmentinjectors.SignUpCreditCardPbpFragmentInjector;
import fragmentinjectors.SignUpTransponderFragmentInjector;
import fragmentinjectors.SignupTermsAndConditionFragmentInjector;

import injectors.AccountAddInfoInjector;
import app.di.AddOrUpdateVehicleInjector;
import injectors.AddTransponderInjector;
import injectors.AlertsInjector;
import injectors.BillingAddInfoInjector;
import injectors.BillingInjector;
import injectors.ChallengeQuestionInjector;
import injectors.CivilPenaltiesPopUpInjector;
import injectors.CommuterPlanHistoryInjector;
import injectors.ContactInjector;
import injectors.EditInfoInjector;
import injectors.EditSecurityInfoInjector;
import injectors.ForgotPasswordInjector;
import injectors.ForgotPinInjector;
import injectors.ForgotUsernameInjector;
import injectors.HomeInjector;
import injectors.InfoInjector;
import injectors.LoginInjector;
import injectors.NotificationSettingsInjector;
import injectors.OnTheGoInjector;
import injectors.OtgTagValidationInjector;
import injectors.PayNowInjector;
import injectors.PayTollsInjector;
import injectors.PaymentInjector;
import injectors.ResetPasswordInjector;
import injectors.SecurityInjector;
import injectors.SignUpConfirmInjector;
import injectors.SignUpInjector;
import injectors.SignUpProfileInjector;
import injectors.SignUpReceiptInjector;
import injectors.SignUpSecurityInjector;
import injectors.SignUpSummaryInjector;
import injectors.SignUpVehiclesInjector;
import injectors.SplashInjector;
import injectors.StatementsInjector;
import injectors.SummaryInjector;
import injectors.TollsDueTransactionInfoInjector;
import injectors.TransactionsInjector;
import injectors.TransponderDetailsInjector;
import injectors.TranspondersInjector;
import injectors.ValidationStepsInjector;
import injectors.VehicleFullInfoInjector;
import injectors.VehiclesInjector;

import java.util.Collections;

import app.di2.CardConnectModule;
import app.di2.NetworkModule;
import app.di2.RepositoryModule;
import app.di2.SecurePrefsModule;

import payment.PaymentProcessor;

import app.preferences.AppPrefs;

import app.customer.ContactRepository;
import repository.HomeRepository;
import repository.LoginRepository;
import app.customer.PayNowService;
import app.customer.PayTollsRepository;
import app.customer.ProfileRepository;
import app.customer.SignUpRepository;
import repository.StartupRepository;
import app.customer.StatementsRepository;
import app.customer.SummaryRepository;
import repository.TollSearchRepository;
import repository.TollsRepository;
import app.customer.TransactionsRepository;
import app.customer.TransponderRepository;
import app.customer.ValidationRepository;

import retrofit2.Retrofit;

import session.SessionManager;
import session.SessionStore;

/**
 * This is the root component. It holds one field for each screen injector factory, and one for
 * each core binding, API, repository and view model. Instances come only from builder(); the
 * constructor is private.
 */
public final class AppComponent implements ApplicationInjector {
  /**
   * This field refers to this same instance. Field initializers run before the constructor body,
   * so it is already set when initialize and initializeProviders run.
   */
  private final AppComponent appComponent = this;

  // Injector factories
  private md.a_2<SplashInjector.Factory> splashInjectorFactoryProvider;

  private md.a_2<LoginInjector.Factory> loginInjectorFactoryProvider;

  private md.a_2<ForgotPasswordInjector.Factory> forgotPasswordInjectorFactoryProvider;

  private md.a_2<ResetPasswordInjector.Factory> resetPasswordInjectorFactoryProvider;

  private md.a_2<ChallengeQuestionInjector.Factory> challengeQuestionInjectorFactoryProvider;

  private md.a_2<ForgotUsernameInjector.Factory> forgotUsernameInjectorFactoryProvider;

  private md.a_2<SignUpInjector.Factory> signUpInjectorFactoryProvider;

  private md.a_2<HomeInjector.Factory> homeInjectorFactoryProvider;

  private md.a_2<OnTheGoInjector.Factory> onTheGoInjectorFactoryProvider;

  private md.a_2<SummaryInjector.Factory> summaryInjectorFactoryProvider;

  private md.a_2<TransactionsInjector.Factory> transactionsInjectorFactoryProvider;

  private md.a_2<VehiclesInjector.Factory> vehiclesInjectorFactoryProvider;

  private md.a_2<TranspondersInjector.Factory> transpondersInjectorFactoryProvider;

  private md.a_2<AlertsInjector.Factory> alertsInjectorFactoryProvider;

  private md.a_2<StatementsInjector.Factory> statementsInjectorFactoryProvider;

  private md.a_2<ContactInjector.Factory> contactInjectorFactoryProvider;

  private md.a_2<BillingInjector.Factory> billingInjectorFactoryProvider;

  private md.a_2<EditInfoInjector.Factory> editInfoInjectorFactoryProvider;

  private md.a_2<EditSecurityInfoInjector.Factory> editSecurityInfoInjectorFactoryProvider;

  private md.a_2<InfoInjector.Factory> infoInjectorFactoryProvider;

  private md.a_2<SecurityInjector.Factory> securityInjectorFactoryProvider;

  private md.a_2<AccountAddInfoInjector.Factory> accountAddInfoInjectorFactoryProvider;

  private md.a_2<CivilPenaltiesPopUpInjector.Factory> civilPenaltiesPopUpInjectorFactoryProvider;

  private md.a_2<PayTollsInjector.Factory> payTollsInjectorFactoryProvider;

  private md.a_2<TollsDueTransactionInfoInjector.Factory> tollsDueTransactionInfoInjectorFactoryProvider;

  private md.a_2<PayNowInjector.Factory> payNowInjectorFactoryProvider;

  private md.a_2<PaymentInjector.Factory> paymentInjectorFactoryProvider;

  private md.a_2<CommuterPlanHistoryInjector.Factory> commuterPlanHistoryInjectorFactoryProvider;

  private md.a_2<AddTransponderInjector.Factory> addTransponderInjectorFactoryProvider;

  private md.a_2<VehicleFullInfoInjector.Factory> vehicleFullInfoInjectorFactoryProvider;

  private md.a_2<BillingAddInfoInjector.Factory> billingAddInfoInjectorFactoryProvider;

  private md.a_2<TransponderDetailsInjector.Factory> transponderDetailsInjectorFactoryProvider;

  private md.a_2<AddOrUpdateVehicleInjector.Factory> addOrUpdateVehicleInjectorFactoryProvider;

  private md.a_2<ValidationStepsInjector.Factory> validationStepsInjectorFactoryProvider;

  private md.a_2<ForgotPinInjector.Factory> forgotPinInjectorFactoryProvider;

  private md.a_2<NotificationSettingsInjector.Factory> notificationSettingsInjectorFactoryProvider;

  private md.a_2<OtgTagValidationInjector.Factory> otgTagValidationInjectorFactoryProvider;

  private md.a_2<SignUpSummaryInjector.Factory> signUpSummaryInjectorFactoryProvider;

  private md.a_2<SignUpReceiptInjector.Factory> signUpReceiptInjectorFactoryProvider;

  private md.a_2<SignUpConfirmInjector.Factory> signUpConfirmInjectorFactoryProvider;

  private md.a_2<SignUpProfileInjector.Factory> signUpProfileInjectorFactoryProvider;

  private md.a_2<SignUpSecurityInjector.Factory> signUpSecurityInjectorFactoryProvider;

  private md.a_2<SignUpVehiclesInjector.Factory> signUpVehiclesInjectorFactoryProvider;

  /**
   * From here down, the factories are for fragment injectors rather than screen injectors. They
   * are kept next to the sign-up and pay-tolls screens whose fragments they serve.
   */
  private md.a_2<SignUpTransponderFragmentInjector.Factory> signUpTransponderFragmentInjectorFactoryProvider;

  private md.a_2<SignUpBillingAndPaymentFragmentInjector.Factory> signUpBillingAndPaymentFragmentInjectorFactoryProvider;

  private md.a_2<SignUpCreditCardPbpFragmentInjector.Factory> signUpCreditCardPbpFragmentInjectorFactoryProvider;

  private md.a_2<SignupTermsAndConditionFragmentInjector.Factory> signupTermsAndConditionFragmentInjectorFactoryProvider;

  private md.a_2<PayTollsTransactionsFragmentInjector.Factory> payTollsTransactionsFragmentInjectorFactoryProvider;

  private md.a_2<PayTollsOptionsFragmentInjector.Factory> payTollsOptionsFragmentInjectorFactoryProvider;

  private md.a_2<PayTollsConfirmFragmentInjector.Factory> payTollsConfirmFragmentInjectorFactoryProvider;

  private md.a_2<PayTollsReceiptFragmentInjector.Factory> payTollsReceiptFragmentInjectorFactoryProvider;

  private md.a_2<NoticeTollDueFragmentInjector.Factory> noticeTollDueFragmentInjectorFactoryProvider;

  private md.a_2<FindMyTollsFragmentInjector.Factory> findMyTollsFragmentInjectorFactoryProvider;

  // Core bindings, services, repositories and view models
  private md.a_2<Context> contextProvider;

  private md.a_2<okhttp3.x_2> okHttpProvider;

  private md.a_2<MasterKey> masterKeyProvider;

  private md.a_2<AppPrefs> appPrefsProvider;

  private md.a_2<Retrofit> retrofitProvider;

  private md.a_2<StartupApi> startupApiProvider;

  private md.a_2<ContentApi> contentApiProvider;

  private md.a_2<com.google.gson.e_2> gsonProvider;

  /**
   * StartupRepository, SessionManager and SessionStore are declared before SplashViewModel, which
   * is the first view model field in this group.
   */
  private md.a_2<StartupRepository> startupRepositoryProvider;

  private md.a_2<SessionManager> sessionManagerProvider;

  private md.a_2<SessionStore> sessionStoreProvider;

  private md.a_2<SplashViewModel> splashViewModelProvider;

  private md.a_2<LoginApi> loginApiProvider;

  private md.a_2<LoginRepository> loginRepositoryProvider;

  private md.a_2<PayNowService> payNowServiceProvider;

  /**
   * The credential store and manager sit next to the login fields. Keep them separate from
   * SessionStore and SessionManager when rewiring sign-in, because both pairs are distinct fields
   * of different types.
   */
  private md.a_2<CredentialStore> credentialStoreProvider;

  private md.a_2<CredentialManager> credentialManagerProvider;

  private md.a_2<LoginViewModel> loginViewModelProvider;

  private md.a_2<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  private md.a_2<ResetPasswordViewModel> resetPasswordViewModelProvider;

  private md.a_2<ChallengeQuestionViewModel> challengeQuestionViewModelProvider;

  private md.a_2<ForgotUsernameViewModel> forgotUsernameViewModelProvider;

  private md.a_2<SignUpViewModel> signUpViewModelProvider;

  private md.a_2<SignupTermsAndConditionViewModel> signupTermsAndConditionViewModelProvider;

  private md.a_2<AccountProfileApi> accountProfileApiProvider;

  private md.a_2<ValidationRepository> validationRepositoryProvider;

  private md.a_2<SignUpSecurityViewModel> signUpSecurityViewModelProvider;

  private md.a_2<SignUpVehiclesViewModel> signUpVehiclesViewModelProvider;

  private md.a_2<SummaryRepository> summaryRepositoryProvider;

  private md.a_2<SignUpTransponderViewModel> signUpTransponderViewModelProvider;

  private md.a_2<BillingApi> billingApiProvider;

  private md.a_2<ContactRepository> contactRepositoryProvider;

  private md.a_2<SignUpBillingAndPaymentViewModel> signUpBillingAndPaymentViewModelProvider;

  private md.a_2<SignUpConfirmViewModel> signUpConfirmViewModelProvider;

  private md.a_2<CustomerRecordApi> customerRecordApiProvider;

  private md.a_2<SignUpRepository> signUpRepositoryProvider;

  private md.a_2<PushNotificationApi> pushNotificationApiProvider;

  private md.a_2<HomeRepository> homeRepositoryProvider;

  private md.a_2<HomeViewModel> homeViewModelProvider;

  private md.a_2<SignUpProfileViewModel> signUpProfileViewModelProvider;

  private md.a_2<OnTheGoViewModel> onTheGoViewModelProvider;

  private md.a_2<StatementsRepository> statementsRepositoryProvider;

  private md.a_2<SummaryViewModel> summaryViewModelProvider;

  private md.a_2<TransactionsViewModel> transactionsViewModelProvider;

  private md.a_2<BillingViewModel> billingViewModelProvider;

  private md.a_2<MobileApi> mobileApiProvider;

  private md.a_2<TransponderRepository> transponderRepositoryProvider;

  private md.a_2<VehiclesViewModel> vehiclesViewModelProvider;

  private md.a_2<TranspondersViewModel> transpondersViewModelProvider;

  private md.a_2<AlertsViewModel> alertsViewModelProvider;

  private md.a_2<StatementsApi> statementsApiProvider;

  private md.a_2<PayTollsRepository> payTollsRepositoryProvider;

  private md.a_2<StatementsViewModel> statementsViewModelProvider;

  private md.a_2<ProfileApi> profileApiProvider;

  private md.a_2<ProfileRepository> profileRepositoryProvider;

  private md.a_2<ContactViewModel> contactViewModelProvider;

  private md.a_2<EditInfoViewModel> editInfoViewModelProvider;

  private md.a_2<EditSecurityInfoViewModel> editSecurityInfoViewModelProvider;

  private md.a_2<InfoViewModel> infoViewModelProvider;

  private md.a_2<SecurityViewModel> securityViewModelProvider;

  private md.a_2<AccountAddInfoViewModel> accountAddInfoViewModelProvider;

  private md.a_2<TollsApi> tollsApiProvider;

  private md.a_2<TollsRepository> tollsRepositoryProvider;

  private md.a_2<CivilPenaltiesPopUpViewModel> civilPenaltiesPopUpViewModelProvider;

  private md.a_2<PayTollsViewModel> payTollsViewModelProvider;

  private md.a_2<TollSearchApi> tollSearchApiProvider;

  private md.a_2<TollSearchRepository> tollSearchRepositoryProvider;

  private md.a_2<FindMyTollsViewModel> findMyTollsViewModelProvider;

  private md.a_2<NoticeTollDueViewModel> noticeTollDueViewModelProvider;

  private md.a_2<TollsDueTransactionInfoViewModel> tollsDueTransactionInfoViewModelProvider;

  private md.a_2<PayTollsTransactionsViewModel> payTollsTransactionsViewModelProvider;

  private md.a_2<PayTollsOptionsViewModel> payTollsOptionsViewModelProvider;

  private md.a_2<PayTollsConfirmViewModel> payTollsConfirmViewModelProvider;

  private md.a_2<PayTollsReceiptViewModel> payTollsReceiptViewModelProvider;

  private md.a_2<SearchTollByMailViewModel> searchTollByMailViewModelProvider;

  private md.a_2<PayNowViewModel> payNowViewModelProvider;

  private md.a_2<PaymentViewModel> paymentViewModelProvider;

  private md.a_2<CommuterPlanHistoryViewModel> commuterPlanHistoryViewModelProvider;

  private md.a_2<AddTransponderViewModel> addTransponderViewModelProvider;

  private md.a_2<VehicleFullInfoViewModel> vehicleFullInfoViewModelProvider;

  private md.a_2<SignUpReceiptViewModel> signUpReceiptViewModelProvider;

  private md.a_2<SignUpSummaryViewModel> signUpSummaryViewModelProvider;

  private md.a_2<BillingAddInfoViewModel> billingAddInfoViewModelProvider;

  private md.a_2<TransponderDetailsViewModel> transponderDetailsViewModelProvider;

  private md.a_2<SignUpCreditCardPbpViewModel> signUpCreditCardPbpViewModelProvider;

  private md.a_2<AddOrUpdateVehicleViewModel> addOrUpdateVehicleViewModelProvider;

  private md.a_2<CredentialsApi> credentialsApiProvider;

  private md.a_2<TransactionsRepository> transactionsRepositoryProvider;

  private md.a_2<ValidationStepsViewModel> validationStepsViewModelProvider;

  private md.a_2<ForgotPinViewModel> forgotPinViewModelProvider;

  private md.a_2<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

  private md.a_2<OtgTagValidationViewModel> otgTagValidationViewModelProvider;

  /**
   * The CardConnect fields below are grouped together: the consumer API, its own Retrofit, the API
   * service, the client, and the payment processor.
   */
  private md.a_2<CCConsumerApi> ccConsumerApiProvider;

  /**
   * This is a second Retrofit field, separate from retrofitProvider. Both have the same type, so
   * only the field name tells them apart here; mixing them up would not cause a type error.
   */
  private md.a_2<Retrofit> cardConnectRetrofitProvider;

  private md.a_2<CardConnectApiService> cardConnectApiServiceProvider;

  private md.a_2<CardConnectClient> cardConnectClientProvider;

  private md.a_2<PaymentProcessor> paymentProcessorProvider;

  /**
   * The constructor is private. In this class, only ApplicationInjectorBuilder.build() calls it,
   * and it always passes freshly created modules and the stored context.
   */
  private AppComponent(CardConnectModule cardConnectModuleParam,
      NetworkModule networkModuleParam, SecurePrefsModule securePrefsModuleParam,
      RepositoryModule repositoryModuleParam, Context contextParam) {
    // Keep this order: initialize runs first and initializeProviders second, and both get the same
    // module instances and context. The fields above have no initializer, so they stay null until
    // these calls set them. Both calls finish inside the private constructor, before build() can
    // hand the instance to any caller.
    initialize(cardConnectModuleParam, networkModuleParam, securePrefsModuleParam, repositoryModuleParam, contextParam);
    initializeProviders(cardConnectModuleParam, networkModuleParam, securePrefsModuleParam, repositoryModuleParam, contextParam);
  }

  /**
   * Each call returns a new builder. Builders share no state, so a context given to one builder
   * has no effect on a component built from another.
   */
  public static ApplicationInjector.Builder builder() {
    return new ApplicationInjectorBuilder();
  }

  // Dispatches by class key only; no string-keyed injector factories are bound.
  private DispatchingAndroidInjector<Object> androidInjector() {
    // A new dispatcher is built on every call. Changes to the activity injector map show up on the
    // next call, and callers should not expect the same instance twice.
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  /**
   * This factory belongs to one BillingActivitySubcomponent. Each fragment injector it makes is
   * tied to both the application component and that activity's subcomponent, so it can reach
   * bindings from both. The class is static, so it holds these two references explicitly instead
   * of an implicit outer instance.
   */
  private static final class BillingSheetInjectorFactory implements BillingSheetFragmentInjector.Factory {
    private final AppComponent appComponent;

    private final BillingActivitySubcomponent billingActivitySubcomponent;

    private BillingSheetInjectorFactory(AppComponent appComponent,
        BillingActivitySubcomponent billingActivitySubcomponent) {
      this.appComponent = appComponent;
      this.billingActivitySubcomponent = billingActivitySubcomponent;
    }

    @Override
    public BillingSheetFragmentInjector create(BillingSheetFragment billingSheetFragment) {
      // The fragment goes through vc.f_2.b before the injector is built. The value it returns is
      // not used; the original argument is what gets passed on.
      vc.f_2.b(billingSheetFragment);
      // A new injector is built on every create call, one for each fragment instance passed in.
      // Nothing is cached, so two fragments never share an injector.
      return new BillingSheetInjector(appComponent, billingActivitySubcomponent, billingSheetFragment);
    }
  }

  /**
   * The context set here is the only external input. All four modules are created inside build(),
   * so callers cannot supply their own module instances.
   */
  private static final class ApplicationInjectorBuilder extends ApplicationInjector.Builder {
    private Context context;

    @Override
    public void onApplicationContextReady(Context context) {
      // The field keeps the value returned by vc.f_2.b, not the raw argument. A second call
      // replaces the context stored by the first.
      this.context = vc.f_2.b(context);
    }

    @Override
    public ApplicationInjector build() {
      // build() must come after onApplicationContextReady. Otherwise the context field is still
      // null when it is passed to vc.f_2.a together with Context.class.
      vc.f_2.a(context, Context.class);
      // Each build() creates new CardConnectModule, NetworkModule, SecurePrefsModule and
      // RepositoryModule objects. Two components built from two builders never share module
      // instances, and so never share anything those modules hold.
      return new AppComponent(new CardConnectModule(), new NetworkModule(), new SecurePrefsModule(), new RepositoryModule(), context);
    }
  }
}
