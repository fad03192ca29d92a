/*
 * Wires the application's object graph by hand, in the shape that Dagger's Android injection
 * expects. ApplicationInjectorBuilder takes the application Context, and build() creates the
 * component, whose constructor fills the provider fields in two passes: initialize, then
 * initializeProviders. Shared objects are memoized with DoubleCheck: the HTTP client, the
 * encrypted preferences, both Retrofit instances, the APIs, the repositories and the card
 * processor. Most view models are made anew and reach screens through a class-keyed map wrapped in
 * a ViewModelFactory. inject(BaseApplication) gives the application a DispatchingAndroidInjector
 * over class-keyed injector factories, and each factory builds a small per-instance subcomponent
 * that sets a screen's, dialog's, fragment's or service's members. Screens with child fragments
 * copy the application map and add their fragments' entries, so those fragments are injectable
 * only through their host's injector.
 */
package app.di;

import android.content.Context;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.security.crypto.MasterKey;

import app.account.ui.AccountValidationDialog;
import app.account.ui.BeginAccountValidationDialog;
import app.api.AccountManagementApi;
import app.api.AccountProfileApi;
import app.api.AlertApi;
import app.api.CardConnectApiService;
import app.api.CardTokenizeApi;
import app.api.ContactCasesApi;
import app.api.CredentialApi;
import app.api.CredentialsApi;
import app.api.MobileApi;
import app.api.PendingPaymentApi;
import app.api.PushNotificationApi;
import app.api.StatementApi;
import app.api.TagTransactionApi;
import app.api.TollTransactionApi;
import app.api.VehicleImageApi;
import app.customer.AuthRepository;
import app.customer.BillingRepository;
import app.customer.ContactRepository;
import app.customer.CustomerDataService;
import app.customer.PayNowService;
import app.customer.PayTollsRepository;
import app.customer.ProfileRepository;
import app.customer.PushNotificationRepository;
import app.customer.SignUpRepository;
import app.customer.StatementsRepository;
import app.customer.SummaryRepository;
import app.customer.TransactionsRepository;
import app.customer.TransponderRepository;
import app.customer.ValidationRepository;
import app.customer.VehicleRepository;
import app.di2.CardConnectModule;
import app.di2.DownloadObserverModule;
import app.di2.LifecycleDownloadModule;
import app.di2.ContextServiceEFactory;
import app.di2.NetworkModule;
import app.di2.OkHttpClientFactory;
import app.di2.RepositoryModule;
import app.di2.RetrofitFactory;
import app.di2.RetrofitServiceAFactory;
import app.di2.SecurePrefsModule;
import app.di2.ServiceBFactory;
import app.di2.ServiceCFactory;
import app.di2.ServiceDFactory;
import app.di2.ServiceEFactory;
import app.di2.ServiceFFactory;
import app.di2.ServiceGFactory;
import app.di2.ServiceHFactory;
import app.di2.ServiceIFactory;
import app.di2.ServiceOFactory;
import app.di2.ServicePFactory;
import app.di2.ServiceQFactory;
import app.di2.ServiceRFactory;
import app.di2.ServiceSFactory;
import app.di2.ServiceTFactory;
import app.di2.ServiceVFactory;
import app.di2.ServiceWFactory;
import app.di2.ServiceXFactory;
import app.di2.ServiceXZFactory;
import app.di2.ServiceYFactory;
import app.di2.ServiceZFactory;
import app.di2.WebSocketFactory;
import app.preferences.AppPrefs;
import app.util.ViewModelFactory;

import bindings.ActivityModule;
import bindings.ActivityModule_ProvideNavigatorFactory;
import bindings.ActivityModule_ProvideUiUtilsFactory;

import com.bolt.consumersdk.network.CCConsumerApi;
import com.dorrario.md.BaseApplication;
import com.dorrario.md.MaintainenceActivity;
import com.dorrario.md.ui.base.BaseActivity;
import com.dorrario.md.ui.base.BaseActivityInjector;
import com.dorrario.md.ui.base.BaseFragmentInjector;
import com.dorrario.md.ui.alerts.AlertsActivity;
import com.dorrario.md.ui.alerts.AlertsViewModel;
import com.dorrario.md.ui.contact.ContactActivity;
import com.dorrario.md.ui.paytolls.CivilPenaltiesPopUpActivity;
import com.dorrario.md.ui.paytolls.CivilPenaltiesPopUpViewModel;
import app.tolls.inject.CivilPenaltiesPopUpViewModelFactory;
import com.dorrario.md.ui.paytolls.TollsDueTransactionInfoActivity;
import com.dorrario.md.ui.paytolls.TollsDueTransactionInfoViewModel;
import app.tolls.inject.TollsDueTransactionInfoViewModelFactory;
import com.dorrario.md.ui.paytolls.fragments.noticetolldue.TollNoticeDueActivity;
import com.dorrario.md.ui.paytolls.PayTollsActivity;
import com.dorrario.md.ui.paytolls.PayTollsViewModel;
import app.tolls.inject.PayTollsViewModelFactory;
import app.tolls.inject.PayTollsModule;
import app.tolls.inject.PayTollsActivityDataFactory;
import app.tolls.inject.PayTollsActivityInjector;
import com.dorrario.md.ui.paytolls.fragments.otherstatesearch.FindMyTollsViewModel;
import com.dorrario.md.ui.paytolls.fragments.tollbymail.SearchTollByMailViewModel;
import com.dorrario.md.ui.paytolls.TransactionDueActivity;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsConfirmViewModel;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsConfirmViewModelFactory;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsOptionsFragment;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsOptionsViewModel;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsOptionsViewModelFactory;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsReceiptFragment;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsReceiptViewModel;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsReceiptViewModelFactory;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsTransactionsViewModel;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsTransactionsViewModelFactory;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.ReceiptObserverInjector;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.DownloadObserverInjector;
import com.dorrario.md.ui.paytolls.fragments.noticetolldue.NoticeTollDueViewModel;
import com.dorrario.md.ui.paytolls.fragments.noticetolldue.NoticeTollDueViewModelFactory;
import com.dorrario.md.ui.contact.ContactViewModel;
import com.dorrario.md.ui.onthego.OnTheGoActivity;
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity;
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivityMembersInjector;
import com.dorrario.md.ui.signup.activities.signUp.SignUpModule;
import com.dorrario.md.ui.signup.activities.signUp.SignUpViewModel;
import com.dorrario.md.ui.signup.activities.signUp.SignUpViewModelFactory;
import com.dorrario.md.ui.signup.fragments.termsandcondition.SignupTermsAndConditionViewModel;
import com.dorrario.md.ui.signup.fragments.receipt.SignUpReceiptViewModel;
import com.dorrario.md.ui.signup.fragments.receipt.SignUpSummaryViewModel;
import com.dorrario.md.ui.signup.fragments.profile.SignUpProfilePayByPlateFragment;
import com.dorrario.md.ui.signup.fragments.profile.SignUpProfileFragment;
import com.dorrario.md.ui.signup.fragments.otgtagvalidation.OtgTagValidationFragment;
import com.dorrario.md.ui.signup.fragments.otgtagvalidation.OtgTagValidationFragmentInjector;
import com.dorrario.md.ui.signup.fragments.otgtagvalidation.OtgTagValidationViewModel;
import com.dorrario.md.ui.signup.fragments.otgtagvalidation.OtgTagValidationViewModelFactory;
import com.dorrario.md.ui.signup.fragments.security.SignUpSecurityViewModel;
import app.signup.security.SignUpSecurityFragment2;
import com.dorrario.md.ui.signup.fragments.profile.SignUpProfileViewModel;
import com.dorrario.md.ui.signup.fragments.profile.SignUpProfileViewModelFactory;
import receipt.SignUpReceiptFragment;
import receipt.SignUpSummaryFragment;
import com.dorrario.md.ui.signup.fragments.billing.SignUpBillingAndPaymentViewModel;
import com.dorrario.md.ui.signup.fragments.billing.SignUpBillingFragment;
import billing.BillingPaymentFragment;
import com.dorrario.md.ui.signup.fragments.vehicles.SignUpVehiclesFragment;
import com.dorrario.md.ui.signup.fragments.vehicles.SignUpVehiclesViewModel;
import com.dorrario.md.ui.signup.fragments.transponder.SignUpAddTransponderActivity;
import com.dorrario.md.ui.signup.fragments.transponder.SignUpAddTransponderActivityInjector;
import com.dorrario.md.ui.signup.fragments.transponder.SignUpTransponderViewModel;
import com.dorrario.md.ui.signup.fragments.transponder.TransponderInfoActivity;
import app.signup.creditcard.SignUpCreditCardPbpFragment;
import com.dorrario.md.ui.signup.fragments.creditcard.SignUpCreditCardPbpViewModel;
import com.dorrario.md.ui.signup.fragments.confirm.SignUpConfirmViewModel;
import app.context.fragment.SignUpReceiptFragmentContext;
import app.context.fragment.SignUpSummaryFragmentContext;
import com.dorrario.md.utils.customview.SignupTermsAndConditionFragment;
import app.context.fragment.CustomViewFragmentContext;
import app.context.fragment.BaseFragmentContext;
import app.context.fragment.BillingFragmentContext;
import com.dorrario.md.utils.customview.DisclosureFragment;
import com.dorrario.md.ui.billing.BillingViewModel_Factory;
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivityProviderFactory;
import com.dorrario.md.ui.signup.activities.signUp.SignUpModuleProviderFactory;
import com.dorrario.md.ui.signup.fragments.profile.SignUpProfileFragmentInjector;
import com.dorrario.md.ui.signup.fragments.vehicles.SignUpVehiclesViewModelFactory;
import com.dorrario.md.ui.signup.fragments.transponder.SignUpTransponderViewModelFactory;
import com.dorrario.md.ui.signup.fragments.confirm.SignUpConfirmViewModelFactory;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.ContextFactory;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayNowModule;
import app.di2.DownloadObserverModule;
import adapter.SignUpPagerAdapter;
import com.dorrario.md.ui.onthego.OnTheGoViewModel;
import elsavik.OnTheGoViewModelFactory;
import com.dorrario.md.ui.contact.ContactViewModelFactory;
import alerts.AlertsViewModelFactory;
import com.dorrario.md.ui.home.HomeActivity;
import com.dorrario.md.ui.home.HomePbpActivity;
import com.dorrario.md.ui.home.HomeViewModel;
import com.dorrario.md.ui.home.HomeViewModelFactory;
import com.dorrario.md.ui.summary.SummaryViewModel;
import com.dorrario.md.ui.summary.SummaryViewModelFactory;
import com.dorrario.md.ui.profile.ProfileViewModel;
import com.dorrario.md.ui.profile.security.SecurityViewModel;
import security.SecurityViewModelFactory;
import com.dorrario.md.ui.profile.info.InfoViewModel;
import com.dorrario.md.ui.profile.info.InfoViewModelFactory;
import com.dorrario.md.ui.transactions.TransactionsViewModel;
import com.dorrario.md.ui.billing.BillingViewModel;
import com.dorrario.md.ui.vehicles.VehiclesViewModel;
import com.dorrario.md.ui.vehicles.VehiclesViewModelFactory;
import com.dorrario.md.ui.vehicles.addorupdatevehicle.AddOrUpdateVehicleActivityInjector;
import com.dorrario.md.ui.vehicles.addorupdatevehicle.AddOrUpdateVehicleDialogFragment;
import com.dorrario.md.ui.vehicles.addorupdatevehicle.AddOrUpdateVehicleViewModel;
import com.dorrario.md.ui.vehicles.addorupdatevehicle.AddOrUpdateVehicleViewModelFactory;
import com.dorrario.md.ui.vehicles.vehiclefullinfo.VehicleFullInfoViewModel;
import com.dorrario.md.ui.vehicles.vehiclefullinfo.VehicleFullInfoViewModelFactory;
import com.dorrario.md.ui.transponders.TranspondersViewModel;
import com.dorrario.md.ui.transponders.TranspondersViewModelFactory;
import com.dorrario.md.ui.statements.StatementsViewModel;
import com.dorrario.md.ui.summary.SummaryActivity;
import com.dorrario.md.ui.summary.SummaryPbpActivity;
import com.dorrario.md.ui.profile.ProfileActivity;
import com.dorrario.md.ui.profile.info.addinfo.AccountAddInfoActivity;
import com.dorrario.md.ui.profile.info.addinfo.AccountAddInfoViewModel;
import com.dorrario.md.ui.profile.info.addinfo.AccountAddInfoViewModelFactory;
import com.dorrario.md.ui.profile.security.editinfo.EditSecurityInfoActivity;
import com.dorrario.md.ui.profile.info.editinfo.EditInfoActivity;
import com.dorrario.md.ui.profile.info.editinfo.EditInfoViewModel;
import com.dorrario.md.ui.profile.info.editinfo.EditInfoViewModelFactory;
import com.dorrario.md.ui.profile.security.editinfo.EditSecurityInfoViewModel;
import com.dorrario.md.ui.profile.security.editinfo.EditSecurityInfoViewModelFactory;
import com.dorrario.md.ui.transactions.TransactionsActivity;
import com.dorrario.md.utils.download.DownloadObserver;
import com.dorrario.md.ui.billing.BillingActivity;
import com.dorrario.md.ui.billing.BillingActivity2;
import com.dorrario.md.ui.paynow.PayNowActivity;
import com.dorrario.md.ui.paynow.PayNowViewModel;
import com.dorrario.md.ui.paynow.PayNowViewModelFactory;
import com.dorrario.md.ui.paynow.payment.PaymentActivity;
import com.dorrario.md.ui.paynow.payment.PaymentViewModel;
import com.dorrario.md.ui.paynow.replenishment.OneTimeReplenishmentActivity;
import com.dorrario.md.ui.paynow.replenishment.OneTimeReplenishmentViewModel;
import app.replenishment.OneTimeReplenishmentViewModelFactory;
import payment.PaymentViewModelFactory;
import paynow.PayNowOptionsFragment;
import com.dorrario.md.ui.billing.BillingMainInjector;
import com.dorrario.md.ui.billing.FragmentBillingMain;
import com.dorrario.md.utils.customview.AddPaymentMethodDialog;
import com.dorrario.md.ui.billing.BillingAddInfoFragment;
import com.dorrario.md.ui.billing.BillingFragmentInjector;
import com.dorrario.md.ui.billing.CardInfoFragment;
import com.dorrario.md.ui.billing.SignUpCardInfoFragment;
import com.dorrario.md.ui.billing.addmethod.BillingAddInfoActivity;
import com.dorrario.md.ui.billing.addmethod.BillingAddInfoViewModel;
import com.dorrario.md.utils.download.DownloadObserver;
import com.dorrario.md.ui.vehicles.VehiclesActivity;
import com.dorrario.md.ui.transponders.TranspondersActivity;
import com.dorrario.md.ui.transponders.TransponderDetailsActivity;
import com.dorrario.md.ui.transponders.TransponderDiscountPlanHistoryActivity;
import com.dorrario.md.ui.transponders.DiscountInfoActivity;
import com.dorrario.md.utils.customview.WarningDialog;
import com.dorrario.md.ui.transponders.addtransponder.AddTransponderActivity;
import com.dorrario.md.ui.transponders.addtransponder.AddTransponderViewModel;
import com.dorrario.md.ui.transponders.commuter.CommuterPlanHistoryActivity;
import com.dorrario.md.ui.transponders.commuter.CommuterPlanHistoryViewModel;
import com.dorrario.md.ui.transponders.addtransponder.AddTransponderViewModelFactory;
import otg.transponder.OtgTransponderDialog;
import com.dorrario.md.utils.customview.ReplaceLostTransponderDialog;
import com.dorrario.md.ui.transponders.TransponderDetailsViewModel;
import com.dorrario.md.ui.transponders.TransponderDetailsViewModelFactory;
import com.dorrario.md.ui.statements.StatementsActivity;
import com.dorrario.md.ui.help.HelpActivity;
import com.dorrario.md.ui.signup.activities.createAccount.CreateAccountActivity;
import com.dorrario.md.ui.landing.LandingActivity;
import com.dorrario.md.ui.landing.LandingViewModel;
import com.dorrario.md.pushNotification.DorraRioFirebaseMessagingService;
import com.dorrario.md.ui.pushNotification.NotificationSettingsActivity;
import com.dorrario.md.ui.pushNotification.NotificationSettingsViewModel;
import com.dorrario.md.ui.pushNotification.NotificationSettingsViewModelFactory;
import com.dorrario.md.ui.login.LoginActivity;
import com.dorrario.md.ui.login.LoginActivityModule;
import com.dorrario.md.ui.login.LoginActivityModuleFactory;
import com.dorrario.md.ui.login.LoginFragment;
import com.dorrario.md.ui.login.LoginViewModel;
import com.dorrario.md.ui.login.LoginViewModelFactory;
import com.dorrario.md.ui.login.moreoptions.MoreOptionsActivity;
import com.dorrario.md.ui.login.forgotPassword.ForgotPasswordViewModel;
import com.dorrario.md.ui.login.forgotPassword.ForgotPasswordViewModelFactory;
import com.dorrario.md.ui.login.forgotUsername.ForgotUsernameViewModel;
import com.dorrario.md.ui.login.forgotUsername.ForgotUsernameViewModelFactory;
import com.dorrario.md.ui.login.forgotPin.ForgotPinViewModel;
import com.dorrario.md.ui.login.forgotPin.ForgotPinViewModelFactory;
import com.dorrario.md.ui.login.username.UsernameViewModel;
import com.dorrario.md.ui.login.username.UsernameViewModelFactory;
import com.dorrario.md.utils.customview.SendPinSuccessDialog;
import com.dorrario.md.ui.splash.SplashActivity;
import com.dorrario.md.ui.splash.SplashViewModel;
import com.dorrario.md.ui.splash.SplashViewModelFactory;
import com.dorrario.md.ui.validation.ValidationStepsViewModel;
import com.dorrario.md.ui.validation.activity.ValidationStepsActivity;
import com.dorrario.md.ui.validation.fragments.validationSteps.PinValidationFragment;
import com.dorrario.md.ui.validation.fragments.validationSteps.StepOneFragment;
import com.dorrario.md.ui.validation.fragments.validationSteps.StepThreeFragment;
import com.dorrario.md.utils.ui.UiUtils;
import com.google.gson.Gson;

import connectivity.ConnectivityObserver;
import connectivity.ConnectivityReceiver;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerDialogFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import ellalix.ValidationStepsViewModelFactory;

import host.ActivityHost;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import jwt.JwtDecoder;
import jwt.TokenParser;

import navigation.BaseNavigator;

import okhttp3.OkHttpClient;

import payment.CardTokenViewModel;

import retrofit2.Retrofit;

/**
 * Implements ApplicationInjector, whose inject(BaseApplication) is the entry point once build()
 * has returned. All state lives in provider fields assigned once during construction and never
 * reassigned afterwards, so the graph is fixed for the component's lifetime. The nested classes
 * are per-screen injectors that hold this component and read its private fields directly, which
 * Java allows because they are nested in the same top-level class.
 */
public final class AppComponent implements ApplicationInjector {
  /**
   * The providers' lambda type. Declared here because the inherited AndroidInjector.Factory would
   * otherwise hide the imported dagger.internal.Factory inside this class.
   */
  private interface Factory<T> extends dagger.internal.Factory<T> {}

  /**
   * The anonymous Provider classes in initialize refer to appComponent rather than this, because
   * inside those classes this is the provider itself. The field hands them the enclosing component
   * without the AppComponent.this form.
   */
  private final AppComponent appComponent = this;

  // Injector factories, one per screen class of the injector map
  private Provider<AndroidInjector.Factory<SplashActivity>> splashActivitySubcomponentFactoryProvider;

  /**
   * Each injector-factory field below is a Provider whose get() returns a new factory object.
   * activityInjectorMap stores the field values, so a field must be assigned before that map is
   * first built.
   */
  private Provider<AndroidInjector.Factory<LoginActivity>> loginActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<MaintainenceActivity>> maintainenceActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<AccountValidationDialog>> accountValidationDialogSubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<SendPinSuccessDialog>> sendPinSuccessDialogFactory;

  private Provider<AndroidInjector.Factory<BeginAccountValidationDialog>> beginAccountValidationDialogSubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<ValidationStepsActivity>> validationStepsActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<HomeActivity>> homeActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<HomePbpActivity>> homePbpActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<SummaryActivity>> summaryActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<SummaryPbpActivity>> summaryPbpActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<ProfileActivity>> profileActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<AccountAddInfoActivity>> accountAddInfoActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<EditSecurityInfoActivity>> editSecurityInfoActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<EditInfoActivity>> editInfoActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<TransactionsActivity>> transactionsActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<BillingActivity>> billingActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<BillingActivity2>> billingActivity2Factory;

  private Provider<AndroidInjector.Factory<PayNowActivity>> payNowActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<OneTimeReplenishmentActivity>> oneTimeReplenishmentActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<PaymentActivity>> paymentActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<BillingAddInfoActivity>> billingAddInfoActivityFactory;
  private Provider<AndroidInjector.Factory<VehiclesActivity>> vehiclesActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<TranspondersActivity>> transpondersActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<TransponderDetailsActivity>> transponderDetailsActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<TransponderDiscountPlanHistoryActivity>> transponderDiscountPlanHistoryActivityFactory;
  private Provider<AndroidInjector.Factory<DiscountInfoActivity>> discountInfoActivityFactory;
  private Provider<AndroidInjector.Factory<CommuterPlanHistoryActivity>> commuterPlanHistoryActivityFactory;
  private Provider<AndroidInjector.Factory<WarningDialog>> warningDialogFactory;
  private Provider<AndroidInjector.Factory<AddTransponderActivity>> addTransponderActivityFactory;
  private Provider<AndroidInjector.Factory<OtgTransponderDialog>> otgTransponderDialogFactory;
  private Provider<AndroidInjector.Factory<ReplaceLostTransponderDialog>> replaceLostTransponderDialogFactory;
  private Provider<AndroidInjector.Factory<StatementsActivity>> statementsActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<AlertsActivity>> alertsActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<ContactActivity>> contactActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<CivilPenaltiesPopUpActivity>> civilPenaltiesPopUpActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<TollsDueTransactionInfoActivity>> tollsDueTransactionInfoActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<TollNoticeDueActivity>> tollNoticeDueActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<PayTollsActivity>> payTollsActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<TransactionDueActivity>> transactionDueActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<MoreOptionsActivity>> moreOptionsActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<HelpActivity>> helpActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<CreateAccountActivity>> createAccountActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<OnTheGoActivity>> onTheGoActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<SignUpActivity>> signUpActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<LandingActivity>> landingActivitySubcomponentFactoryProvider;
  private Provider<AndroidInjector.Factory<NotificationSettingsActivity>> notificationSettingsActivitySubcomponentFactoryProvider;
  /**
   * Factory for the push messaging service. Unlike the screens it has no subcomponent class, only
   * a lambda that sets the service's preferences.
   */
  private Provider<AndroidInjector.Factory<DorraRioFirebaseMessagingService>> firebaseMessagingServiceInjectorFactoryProvider;

  // Core bindings, services, repositories and view models
  private Provider<Context> context;

  /**
   * One OkHttpClient per component, built from NetworkModule and the Context. defaultRetrofit and
   * cardConnectRetrofitProvider both read this same memoized instance.
   */
  private Provider<OkHttpClient> okHttpClient;

  /**
   * Key for the encrypted preferences. Only the appPrefs lambda reads it, so it is created the
   * first time appPrefs is requested and not before.
   */
  private Provider<MasterKey> masterKey;

  /**
   * Encrypted preferences used by nearly every repository, view model and screen injector in this
   * class. DoubleCheck returns the same object for the component's lifetime.
   */
  private Provider<AppPrefs> appPrefs;

  /**
   * The Retrofit that most APIs are created from. cardConnectRetrofitProvider holds the other
   * Retrofit, and since both have the same type, only the field tells them apart.
   */
  private Provider<Retrofit> defaultRetrofit;

  /**
   * MobileApi, built by provideSignUpApi. Read by accountRepository, customerDataService,
   * transponderRepository and the sign-up view model.
   */
  private Provider<MobileApi> mobileApi;

  /**
   * TagTransactionApi, built by provideTransponderApi. Read by the sign-up, tag, summary and
   * transactions repositories.
   */
  private Provider<TagTransactionApi> tagTransactionApi;

  /**
   * The one Gson object of the component, taken from CardConnectModule. It is shared by the
   * sign-up repository, the token parser, the transactions view model and the sign-up add-tag
   * screen.
   */
  private Provider<Gson> gson;

  /**
   * Typed SignUpRepository despite its field name. It is passed as the sign-up cache
   * (cacheRepository, setCacheRepository, injectApiService) to many view models, steps and
   * screens.
   */
  private Provider<SignUpRepository> accountRepository;

  /**
   * ConnectivityReceiver built from the Context. connectivityObserver is its only reader.
   */
  private Provider<ConnectivityReceiver> connectivityReceiver;

  /**
   * Built by WebSocketFactory from the Context and connectivityReceiver. Every activity injector
   * in this class passes this one object to BaseActivityInjector.setNavigator, so all screens
   * share it.
   */
  private Provider<ConnectivityObserver> connectivityObserver;

  /**
   * Not wrapped in DoubleCheck, so this provider keeps no instance itself. Any reuse of a splash
   * view model is left to whoever calls get().
   */
  private Provider<SplashViewModel> splashViewModel;

  /**
   * CredentialsApi from defaultRetrofit. authRepository is its only reader.
   */
  private Provider<CredentialsApi> credentialsApi;

  /**
   * AuthRepository over credentialsApi. It feeds login, the three forgot-credential flows,
   * security settings, on-the-go, vehicle details and several sign-up steps.
   */
  private Provider<AuthRepository> authRepository;

  /**
   * CustomerDataService from ServiceZFactory over mobileApi and appPrefs. Most sign-up, vehicle
   * and payment view models take it, often under names such as signUpRepository.
   */
  private Provider<CustomerDataService> customerDataService;

  /**
   * JwtDecoder from CardConnectModule. tokenParser is its only reader.
   */
  private Provider<JwtDecoder> jwtDecoder;

  /**
   * Built from jwtDecoder and gson. loginViewModel is its only reader in this class.
   */
  private Provider<TokenParser> tokenParser;

  private Provider<LoginViewModel> loginViewModel;

  /**
   * The view-model provider fields that follow are the values viewModelProviders() puts in its
   * map. Those not wrapped in DoubleCheck hand out a new view model per get().
   */
  private Provider<HomeViewModel> homeViewModel;
  private Provider<SummaryViewModel> summaryViewModel;
  private Provider<ProfileViewModel> profileViewModel;
  private Provider<SecurityViewModel> securityViewModelProvider;
  private Provider<InfoViewModel> infoViewModelProvider;
  private Provider<AccountAddInfoViewModel> accountAddInfoViewModelProvider;
  private Provider<EditSecurityInfoViewModel> editSecurityInfoViewModelProvider;
  private Provider<EditInfoViewModel> editInfoViewModelProvider;
  private Provider<TransactionsViewModel> transactionsViewModel;
  private Provider<BillingViewModel> billingViewModel;

  /**
   * PayNowViewModel provider. It reads the shared payment service, so pay-now and pay-tolls see
   * one service object.
   */
  private Provider<PayNowViewModel> payNowViewModelProvider;

  private Provider<PaymentViewModel> paymentViewModelProvider;
  private Provider<BillingAddInfoViewModel> billingAddInfoViewModelProvider;
  private Provider<VehiclesViewModel> vehiclesViewModelProvider;
  private Provider<AddOrUpdateVehicleViewModel> addOrUpdateVehicleViewModelProvider;
  private Provider<VehicleFullInfoViewModel> vehicleFullInfoViewModelProvider;
  private Provider<TranspondersViewModel> transpondersViewModelProvider;
  private Provider<TransponderDetailsViewModel> transponderDetailsViewModelProvider;
  private Provider<AddTransponderViewModel> addTransponderViewModelProvider;
  private Provider<CommuterPlanHistoryViewModel> commuterPlanHistoryViewModelProvider;
  private Provider<StatementsViewModel> statementsViewModelProvider;
  private Provider<LandingViewModel> landingViewModel;
  private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;
  private Provider<ForgotPasswordViewModel> forgotPasswordViewModel;

  private Provider<ForgotUsernameViewModel> forgotUsernameViewModel;

  private Provider<ForgotPinViewModel> forgotPinViewModelProvider;

  /**
   * AccountProfileApi. It is read by profileRepository and also directly by billingRepository.
   */
  private Provider<AccountProfileApi> profileApi;

  private Provider<ProfileRepository> profileRepository;

  private Provider<TransponderRepository> transponderRepository;

  /**
   * Typed AccountManagementApi. billingRepository is its only reader.
   */
  private Provider<AccountManagementApi> billingApi;

  private Provider<BillingRepository> billingRepository;

  /**
   * Typed AlertApi but built by provideSummaryApi. summaryRepository and alertsViewModelProvider
   * both read this one memoized object.
   */
  private Provider<AlertApi> summaryApi;

  private Provider<SummaryRepository> summaryRepository;

  private Provider<PushNotificationApi> pushNotificationApi;

  private Provider<PushNotificationRepository> pushNotificationRepository;

  /**
   * TransactionsRepository. The summary and transactions view models read it.
   */
  private Provider<TransactionsRepository> transactionsRepository;

  private Provider<VehicleImageApi> vehicleApi;

  /**
   * VehicleRepository over vehicleApi. Read by the vehicle list, the add/edit-vehicle view model
   * and vehicle details.
   */
  private Provider<VehicleRepository> vehicleRepository;

  private Provider<StatementApi> statementsApiProvider;

  private Provider<StatementsRepository> statementsRepositoryProvider;

  private Provider<ContactCasesApi> contactApiProvider;

  private Provider<ContactRepository> contactRepositoryProvider;

  private Provider<ContactViewModel> contactViewModelProvider;
  private Provider<OnTheGoViewModel> onTheGoViewModel;
  private Provider<SignUpViewModel> signUpViewModel;
  private Provider<SignupTermsAndConditionViewModel> signupTermsAndConditionViewModelProvider;
  private Provider<SignUpReceiptViewModel> signUpReceiptViewModelProvider;
  private Provider<SignUpSummaryViewModel> signUpSummaryViewModelProvider;
  private Provider<SignUpProfileViewModel> signUpProfileViewModel;

  private Provider<OtgTagValidationViewModel> otgTagValidationViewModelProvider;
  private Provider<SignUpSecurityViewModel> signUpSecurityViewModel;
  private Provider<SignUpBillingAndPaymentViewModel> signUpBillingAndPaymentViewModelProvider;
  private Provider<SignUpVehiclesViewModel> signUpVehiclesViewModelProvider;
  private Provider<SignUpTransponderViewModel> signUpTransponderViewModelProvider;
  /**
   * Provider whose factory injects the sign-up add-tag screen in two steps: the usual screen
   * members first, then the Gson.
   */
  private Provider<AndroidInjector.Factory<SignUpAddTransponderActivity>> signUpAddTransponderActivityFactory;
  private Provider<AndroidInjector.Factory<TransponderInfoActivity>> transponderInfoActivityFactory;
  private Provider<SignUpCreditCardPbpViewModel> signUpCreditCardPbpViewModelProvider;
  private Provider<SignUpConfirmViewModel> signUpConfirmViewModelProvider;

  private Provider<CivilPenaltiesPopUpViewModel> civilPenaltiesPopUpViewModelProvider;
  private Provider<PayTollsViewModel> payTollsViewModelProvider;
  private Provider<FindMyTollsViewModel> findMyTollsViewModelProvider;
  private Provider<SearchTollByMailViewModel> searchTollByMailViewModelProvider;
  private Provider<PayTollsTransactionsViewModel> payTollsTransactionsViewModelProvider;
  private Provider<PayTollsOptionsViewModel> payTollsOptionsViewModelProvider;
  private Provider<PayTollsConfirmViewModel> payTollsConfirmViewModelProvider;
  private Provider<PayTollsReceiptViewModel> payTollsReceiptViewModelProvider;
  private Provider<TollsDueTransactionInfoViewModel> tollsDueTransactionInfoViewModelProvider;
  private Provider<NoticeTollDueViewModel> noticeTollDueViewModelProvider;

  private Provider<AlertsViewModel> alertsViewModelProvider;

  private Provider<PendingPaymentApi> paymentApiProvider;

  /**
   * Typed PayNowService. It is the one payment service shared by the pay-now, payment,
   * civil-penalty and pay-tolls view models.
   */
  private Provider<PayNowService> paymentRepositoryProvider;

  private Provider<TollTransactionApi> tollsApiProvider;

  /**
   * PayTollsRepository over tollsApiProvider. Read by the toll notice, toll info, search and
   * pay-tolls transactions view models.
   */
  private Provider<PayTollsRepository> tollsRepositoryProvider;

  private Provider<CredentialApi> validationApiProvider;

  private Provider<ValidationRepository> validationRepositoryProvider;

  private Provider<ValidationStepsViewModel> validationStepsViewModelProvider;

  /**
   * Client object from the card SDK module. cardPaymentProcessorProvider is its only reader.
   */
  private Provider<CCConsumerApi> ccConsumerApiProvider;

  /**
   * This is a second Retrofit, kept apart from defaultRetrofit. Both share the type Retrofit, so
   * only the field name tells them apart. The card payment and card token APIs must be built from
   * this one.
   */
  private Provider<Retrofit> cardConnectRetrofitProvider;

  /**
   * Card payment API from ServiceDFactory. cardPaymentProcessorProvider is its only reader.
   */
  private Provider<CardConnectApiService> cardPaymentApiProvider;

  /**
   * Card token API from ServiceCFactory. It is built from the same card Retrofit as the payment
   * API, and cardPaymentProcessorProvider is its only reader.
   */
  private Provider<CardTokenizeApi> cardTokenApiProvider;

  /**
   * Typed CardTokenViewModel and memoized. The card, billing, pay-now and pay-tolls fragments that
   * receive it as cardConnectManager or as a handler all hold this same object, so state left in
   * it by one screen is still there for the next.
   */
  private Provider<CardTokenViewModel> cardPaymentProcessorProvider;

  /**
   * Called only from ApplicationInjectorBuilder.build(), which supplies fresh modules and a
   * Context it has already checked.
   */
  private AppComponent(CardConnectModule cardConnectModuleParam,
      NetworkModule networkModuleParam, SecurePrefsModule securePrefsModuleParam,
      RepositoryModule repositoryModuleParam, Context contextParam) {
    // initialize must run first. initializeProviders passes fields such as appPrefs,
    // defaultRetrofit, authRepository, customerDataService and billingRepository straight into
    // Factory.create calls, and each call keeps whatever provider object the field holds at that
    // moment. If the two calls were swapped, those arguments would be null, and the first get() on
    // a dependent provider would fail.
    initialize(cardConnectModuleParam, networkModuleParam, securePrefsModuleParam, repositoryModuleParam, contextParam);
    // A field named inside a lambda, such as defaultRetrofit in the statements API lambda, is read
    // when the lambda runs, not when it is created. Only the arguments given directly to
    // Factory.create calls are fixed at this point.
    initializeProviders(cardConnectModuleParam, networkModuleParam, securePrefsModuleParam, repositoryModuleParam, contextParam);
  }

  /**
   * Each call returns a new builder. The component is not cached here, so two builds give two
   * graphs with separate singletons.
   */
  public static ApplicationInjector.ApplicationInjectorBuilder builder() {
    return new ApplicationInjectorBuilder();
  }

  // Dispatches by class key only; no string-keyed injector factories are bound.
  private DispatchingAndroidInjector<Object> androidInjector() {
    // Called afresh for every injection that needs it, so each call rebuilds activityInjectorMap
    // and a new DispatchingAndroidInjector. The dispatcher finds a factory by the exact runtime
    // class of the object being injected, so a subclass of a listed screen needs its own entry.
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  /** Sets up the injector factories and the shared network, storage and view model providers. */
  private void initialize(
      CardConnectModule cardConnectModuleParam,
      NetworkModule networkModuleParam,
      SecurePrefsModule securePrefsModuleParam,
      RepositoryModule repositoryModuleParam,
      Context contextParam) {
    // Example of the path: injecting a HomeActivity looks up HomeActivity.class in the map and
    // calls this provider's get() for a new ScreenActivityFactory. create(activity) then builds a
    // ScreenActivitySubcomponentImpl, whose inject sets the screen's members. Because get()
    // creates a new factory on every call, factories are not kept between injections.
    this.homeActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<HomeActivity>>() {
          @Override
          public AndroidInjector.Factory<HomeActivity> get() {
            // ScreenActivityFactory serves screens whose members are BaseActivity's alone. Screens
            // that need download observers, child fragments or extra members use their own
            // factories below.
            return new ScreenActivityFactory<HomeActivity>(appComponent);
          }
        };
    this.homePbpActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<HomePbpActivity>>() {
          @Override
          public AndroidInjector.Factory<HomePbpActivity> get() {
            return new ScreenActivityFactory<HomePbpActivity>(appComponent);
          }
        };
    this.summaryActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<SummaryActivity>>() {
          @Override
          public AndroidInjector.Factory<SummaryActivity> get() {
            return new ScreenActivityFactory<SummaryActivity>(appComponent);
          }
        };
    this.summaryPbpActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<SummaryPbpActivity>>() {
          @Override
          public AndroidInjector.Factory<SummaryPbpActivity> get() {
            return new ScreenActivityFactory<SummaryPbpActivity>(appComponent);
          }
        };
    this.profileActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<ProfileActivity>>() {
          @Override
          public AndroidInjector.Factory<ProfileActivity> get() {
            return new ScreenActivityFactory<ProfileActivity>(appComponent);
          }
        };
    this.accountAddInfoActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<AccountAddInfoActivity>>() {
          @Override
          public AndroidInjector.Factory<AccountAddInfoActivity> get() {
            return new ScreenActivityFactory<AccountAddInfoActivity>(appComponent);
          }
        };
    this.editSecurityInfoActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<EditSecurityInfoActivity>>() {
          @Override
          public AndroidInjector.Factory<EditSecurityInfoActivity> get() {
            return new ScreenActivityFactory<EditSecurityInfoActivity>(appComponent);
          }
        };
    this.editInfoActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<EditInfoActivity>>() {
          @Override
          public AndroidInjector.Factory<EditInfoActivity> get() {
            return new ScreenActivityFactory<EditInfoActivity>(appComponent);
          }
        };
    this.transactionsActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<TransactionsActivity>>() {
          @Override
          public AndroidInjector.Factory<TransactionsActivity> get() {
            // A dedicated factory, because the transactions screen also gets a download observer
            // tied to its lifecycle.
            return new TransactionsActivityFactory(appComponent);
          }
        };
    this.billingActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<BillingActivity>>() {
          @Override
          public AndroidInjector.Factory<BillingActivity> get() {
            // A dedicated factory, so the billing screen's injector can add FragmentBillingMain
            // and AddPaymentMethodDialog to its own map.
            return new BillingActivityFactory(appComponent);
          }
        };
    // The pay-by-plate billing screen (its FAB menu over the same billing fragment) gets the billing screen's injector.
    this.billingActivity2Factory = () -> activity ->
        (AndroidInjector) new BillingActivitySubcomponentImpl(appComponent, new ActivityModule(), Preconditions.checkNotNull(activity));
    // A dedicated factory, so PayNowOptionsFragment can be injected through the pay-now screen's
    // own map.
    this.payNowActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<PayNowActivity>>() {
          @Override
          public AndroidInjector.Factory<PayNowActivity> get() {
            return new PayNowActivityFactory(appComponent);
          }
        };
    this.oneTimeReplenishmentActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<OneTimeReplenishmentActivity>>() {
          @Override
          public AndroidInjector.Factory<OneTimeReplenishmentActivity> get() {
            // The one-time replenishment screen is a plain screen. Its view model comes from a
            // provider that viewModelProviders() creates inline.
            return new ScreenActivityFactory<OneTimeReplenishmentActivity>(appComponent);
          }
        };
    this.paymentActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<PaymentActivity>>() {
          @Override
          public AndroidInjector.Factory<PaymentActivity> get() {
            return new ScreenActivityFactory<PaymentActivity>(appComponent);
          }
        };
    // A dedicated factory, because the add-payment screen's card and bank-account fragments take
    // the shared card processor.
    this.billingAddInfoActivityFactory =
        new Provider<AndroidInjector.Factory<BillingAddInfoActivity>>() {
          @Override
          public AndroidInjector.Factory<BillingAddInfoActivity> get() {
            return new BillingAddInfoActivityFactory(appComponent);
          }
        };
    this.vehiclesActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<VehiclesActivity>>() {
          @Override
          public AndroidInjector.Factory<VehiclesActivity> get() {
            // A dedicated factory, because the vehicles screen's map adds the add/edit-vehicle
            // dialog.
            return new VehiclesActivityFactory(appComponent);
          }
        };
    this.transpondersActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<TranspondersActivity>>() {
          @Override
          public AndroidInjector.Factory<TranspondersActivity> get() {
            return new ScreenActivityFactory<TranspondersActivity>(appComponent);
          }
        };
    this.transponderDetailsActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<TransponderDetailsActivity>>() {
          @Override
          public AndroidInjector.Factory<TransponderDetailsActivity> get() {
            return new ScreenActivityFactory<TransponderDetailsActivity>(appComponent);
          }
        };
    this.transponderDiscountPlanHistoryActivityFactory =
        new Provider<AndroidInjector.Factory<TransponderDiscountPlanHistoryActivity>>() {
          @Override
          public AndroidInjector.Factory<TransponderDiscountPlanHistoryActivity> get() {
            return new ScreenActivityFactory<TransponderDiscountPlanHistoryActivity>(appComponent);
          }
        };
    this.discountInfoActivityFactory =
        new Provider<AndroidInjector.Factory<DiscountInfoActivity>>() {
          @Override
          public AndroidInjector.Factory<DiscountInfoActivity> get() {
            return new ScreenActivityFactory<DiscountInfoActivity>(appComponent);
          }
        };
    this.commuterPlanHistoryActivityFactory =
        new Provider<AndroidInjector.Factory<CommuterPlanHistoryActivity>>() {
          @Override
          public AndroidInjector.Factory<CommuterPlanHistoryActivity> get() {
            return new ScreenActivityFactory<CommuterPlanHistoryActivity>(appComponent);
          }
        };
    // Dialogs here go through PlainDialogFactory, which sets only the Android injector.
    this.warningDialogFactory =
        new Provider<AndroidInjector.Factory<WarningDialog>>() {
          @Override
          public AndroidInjector.Factory<WarningDialog> get() {
            return new PlainDialogFactory<WarningDialog>(appComponent);
          }
        };
    this.addTransponderActivityFactory =
        new Provider<AndroidInjector.Factory<AddTransponderActivity>>() {
          @Override
          public AndroidInjector.Factory<AddTransponderActivity> get() {
            return new ScreenActivityFactory<AddTransponderActivity>(appComponent);
          }
        };
    // The sign-up add-tag screen: a screen like the others, with the Gson it holds.
    this.signUpAddTransponderActivityFactory = () -> activity -> instance -> {
      // Builds a ScreenActivityFactory and its subcomponent on every injection and uses them at
      // once. The middle lambda's activity argument is ignored, and the innermost instance is the
      // one injected.
      new ScreenActivityFactory<SignUpAddTransponderActivity>(appComponent).create(instance).inject(instance);
      // Runs after the base members, so the Gson is set last. It is the component-wide memoized
      // Gson from CardConnectModule.
      SignUpAddTransponderActivityInjector.injectGson(instance, gson.get());
    };
    // The tag options' info screen, opened from the add-tag form's info icon.
    this.transponderInfoActivityFactory = () -> new ScreenActivityFactory<TransponderInfoActivity>(appComponent);
    // The On-the-Go tag dialog and the lost-tag replacement dialog below share PlainDialogFactory,
    // as the warning dialog does.
    this.otgTransponderDialogFactory =
        new Provider<AndroidInjector.Factory<OtgTransponderDialog>>() {
          @Override
          public AndroidInjector.Factory<OtgTransponderDialog> get() {
            return new PlainDialogFactory<OtgTransponderDialog>(appComponent);
          }
        };
    this.replaceLostTransponderDialogFactory =
        new Provider<AndroidInjector.Factory<ReplaceLostTransponderDialog>>() {
          @Override
          public AndroidInjector.Factory<ReplaceLostTransponderDialog> get() {
            return new PlainDialogFactory<ReplaceLostTransponderDialog>(appComponent);
          }
        };
    this.statementsActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<StatementsActivity>>() {
          @Override
          public AndroidInjector.Factory<StatementsActivity> get() {
            // A dedicated factory, because the statements screen also gets a download observer
            // built from its own lifecycle.
            return new StatementsActivityFactory(appComponent);
          }
        };
    this.alertsActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<AlertsActivity>>() {
          @Override
          public AndroidInjector.Factory<AlertsActivity> get() {
            // A dedicated factory for the alerts screen. Its injector sets the BaseActivity
            // members from this component.
            return new AlertsActivityFactory(appComponent);
          }
        };
    this.contactActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<ContactActivity>>() {
          @Override
          public AndroidInjector.Factory<ContactActivity> get() {
            return new ScreenActivityFactory<ContactActivity>(appComponent);
          }
        };
    this.civilPenaltiesPopUpActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<CivilPenaltiesPopUpActivity>>() {
          @Override
          public AndroidInjector.Factory<CivilPenaltiesPopUpActivity> get() {
            return new ScreenActivityFactory<CivilPenaltiesPopUpActivity>(appComponent);
          }
        };
    this.tollsDueTransactionInfoActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<TollsDueTransactionInfoActivity>>() {
          @Override
          public AndroidInjector.Factory<TollsDueTransactionInfoActivity> get() {
            return new ScreenActivityFactory<TollsDueTransactionInfoActivity>(appComponent);
          }
        };
    this.tollNoticeDueActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<TollNoticeDueActivity>>() {
          @Override
          public AndroidInjector.Factory<TollNoticeDueActivity> get() {
            return new ScreenActivityFactory<TollNoticeDueActivity>(appComponent);
          }
        };
    this.payTollsActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<PayTollsActivity>>() {
          @Override
          public AndroidInjector.Factory<PayTollsActivity> get() {
            // A dedicated factory, because the pay-tolls screen also gets a handler built from
            // PayTollsModule.
            return new PayTollsActivityFactory(appComponent);
          }
        };
    this.transactionDueActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<TransactionDueActivity>>() {
          @Override
          public AndroidInjector.Factory<TransactionDueActivity> get() {
            // A dedicated factory, because the pay-steps screen's map adds the options and receipt
            // fragments.
            return new TransactionDueActivityFactory(appComponent);
          }
        };
    // The splash screen is injected like any plain screen, and its view model reaches it through
    // the map from splashViewModel.
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<SplashActivity>>() {
          @Override
          public AndroidInjector.Factory<SplashActivity> get() {
            return new ScreenActivityFactory<SplashActivity>(appComponent);
          }
        };
    this.loginActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<LoginActivity>>() {
          @Override
          public AndroidInjector.Factory<LoginActivity> get() {
            // A dedicated factory, because the login screen's host comes from LoginActivityModule
            // and its map adds LoginFragment.
            return new LoginActivityFactory(appComponent);
          }
        };
    this.maintainenceActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<MaintainenceActivity>>() {
          @Override
          public AndroidInjector.Factory<MaintainenceActivity> get() {
            // The maintenance screen uses MaintenanceActivityInjector, which builds the same host,
            // navigator and UiUtils chain inside one nested expression.
            return new MaintainenceActivityComponentFactory(appComponent);
          }
        };
    this.accountValidationDialogSubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<AccountValidationDialog>>() {
          @Override
          public AndroidInjector.Factory<AccountValidationDialog> get() {
            // The account-validation dialogs use their own injector classes. Like
            // PlainDialogFactory, each sets only the Android injector.
            return new AccountValidationDialogSubcomponentFactory(appComponent);
          }
        };
    this.sendPinSuccessDialogFactory =
        new Provider<AndroidInjector.Factory<SendPinSuccessDialog>>() {
          @Override
          public AndroidInjector.Factory<SendPinSuccessDialog> get() {
            return new SendPinSuccessDialogSubcomponentFactory(appComponent);
          }
        };
    this.beginAccountValidationDialogSubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<BeginAccountValidationDialog>>() {
          @Override
          public AndroidInjector.Factory<BeginAccountValidationDialog> get() {
            return new BeginAccountValidationDialogSubcomponentFactory(appComponent);
          }
        };
    this.validationStepsActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<ValidationStepsActivity>>() {
          @Override
          public AndroidInjector.Factory<ValidationStepsActivity> get() {
            // A dedicated factory, so the three validation-step fragments can be injected through
            // the wizard's own map.
            return new ValidationStepsActivityFactory(appComponent);
          }
        };
    this.moreOptionsActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<MoreOptionsActivity>>() {
          @Override
          public AndroidInjector.Factory<MoreOptionsActivity> get() {
            return new ScreenActivityFactory<MoreOptionsActivity>(appComponent);
          }
        };
    this.createAccountActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<CreateAccountActivity>>() {
          @Override
          public AndroidInjector.Factory<CreateAccountActivity> get() {
            // A dedicated factory, because the account-type picker also receives the sign-up
            // cache.
            return new CreateAccountActivityFactory(appComponent);
          }
        };
    this.signUpActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<SignUpActivity>>() {
          @Override
          public AndroidInjector.Factory<SignUpActivity> get() {
            // A dedicated factory, because the sign-up wizard owns a pager adapter and the
            // injectors of its step fragments.
            return new SignUpActivityFactory(appComponent);
          }
        };
    this.onTheGoActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<OnTheGoActivity>>() {
          @Override
          public AndroidInjector.Factory<OnTheGoActivity> get() {
            return new ScreenActivityFactory<OnTheGoActivity>(appComponent);
          }
        };
    this.helpActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<HelpActivity>>() {
          @Override
          public AndroidInjector.Factory<HelpActivity> get() {
            return new ScreenActivityFactory<HelpActivity>(appComponent);
          }
        };
    this.landingActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<LandingActivity>>() {
          @Override
          public AndroidInjector.Factory<LandingActivity> get() {
            return new ScreenActivityFactory<LandingActivity>(appComponent);
          }
        };
    this.notificationSettingsActivitySubcomponentFactoryProvider =
        new Provider<AndroidInjector.Factory<NotificationSettingsActivity>>() {
          @Override
          public AndroidInjector.Factory<NotificationSettingsActivity> get() {
            // A dedicated factory, though its injector sets the same members as a plain screen.
            return new NotificationSettingsActivityFactory(appComponent);
          }
        };
    this.firebaseMessagingServiceInjectorFactoryProvider =
        new Provider<AndroidInjector.Factory<DorraRioFirebaseMessagingService>>() {
          @Override
          public AndroidInjector.Factory<DorraRioFirebaseMessagingService> get() {
            // The outer lambda is the factory and ignores its argument. The inner lambda is the
            // injector, which sets only the preferences on the instance it is given.
            // appComponent.appPrefs is read when the injector runs, by which point construction
            // has finished.
            return service -> instance -> instance.setPrefUtil(appComponent.appPrefs.get());
          }
        };
    // Wraps the Context as a provider. Dagger's InstanceFactory.create rejects null, and the
    // builder has already checked the value.
    this.context = InstanceFactory.create(contextParam);
    // Memoized, so every Retrofit built here shares one client. The factory receives the context
    // provider assigned on the line above, so that line must stay first.
    this.okHttpClient =
        DoubleCheck.provider(OkHttpClientFactory.create(
            networkModuleParam, context));
    // The lambda reads the context field when first called, not at this line. DoubleCheck makes
    // sure the key is created once even if two threads ask for it together.
    this.masterKey =
        DoubleCheck.provider(
            (Factory<MasterKey>) () -> securePrefsModuleParam.provideMasterKey(context.get()));
    // Needs the Context and the master key. The first appPrefs.get() therefore builds the key
    // inside this lambda's call, and later calls return the stored preferences without running the
    // lambda again.
    this.appPrefs =
        DoubleCheck.provider(
            (Factory<AppPrefs>) () -> securePrefsModuleParam.provideEncryptedPrefs(
                context.get(), masterKey.get()));
    // RetrofitFactory receives the okHttpClient and appPrefs provider objects as they are at this
    // line, so both must be assigned above it. Moving this line earlier would hand the factory
    // null.
    this.defaultRetrofit =
        DoubleCheck.provider(
            RetrofitFactory.create(networkModuleParam, okHttpClient, appPrefs));
    // Each API built from defaultRetrofit is memoized, so each API object is created once per
    // component however many repositories read it.
    this.mobileApi =
        DoubleCheck.provider(
            (Factory<MobileApi>) () -> networkModuleParam.provideSignUpApi(defaultRetrofit.get()));
    this.tagTransactionApi =
        DoubleCheck.provider(
            (Factory<TagTransactionApi>) () -> networkModuleParam.provideTransponderApi(defaultRetrofit.get()));
    // The Gson comes from CardConnectModule rather than NetworkModule. The sign-up repository, the
    // token parser, the transactions view model and the add-tag screen all read this one object.
    this.gson = DoubleCheck.provider((Factory<Gson>) () -> cardConnectModuleParam.provideGson());
    // First of the repositories. On its first call the lambda pulls mobileApi, tagTransactionApi,
    // appPrefs and gson in that order, which can in turn build the Retrofit, the HTTP client, the
    // master key and the preferences.
    this.accountRepository =
        DoubleCheck.provider(
            (Factory<SignUpRepository>) () -> repositoryModuleParam.provideSignUpRepository(
                mobileApi.get(), tagTransactionApi.get(), appPrefs.get(), gson.get()));
    // ContextServiceEFactory gets the context provider. The observer on the next line is this
    // receiver's only reader.
    this.connectivityReceiver =
        DoubleCheck.provider(
            ContextServiceEFactory.create(networkModuleParam, context));
    // This observer is later passed to every activity's setNavigator, so all screens observe
    // connectivity through one object.
    this.connectivityObserver =
        DoubleCheck.provider(
            WebSocketFactory.create(
                networkModuleParam, context, connectivityReceiver));
    // Receives three providers already assigned above: accountRepository, appPrefs and
    // connectivityObserver. It is given providers rather than built objects.
    this.splashViewModel =
        SplashViewModelFactory.create(accountRepository, appPrefs, connectivityObserver);
    // CredentialsApi from RetrofitServiceAFactory over defaultRetrofit. authRepository below is
    // its only reader.
    this.credentialsApi =
        DoubleCheck.provider(
            RetrofitServiceAFactory.create(networkModuleParam, defaultRetrofit));
    // The repository is built from RepositoryModule the first time it is requested, and
    // DoubleCheck then returns that same object to every later reader.
    this.authRepository =
        DoubleCheck.provider(
            (Factory<AuthRepository>) () -> repositoryModuleParam.provideAuthRepository(credentialsApi.get()));
    // ServiceZFactory receives repositoryModuleParam together with mobileApi and appPrefs. Its
    // CustomerDataService is the customer data source shared by most sign-up and payment view
    // models.
    this.customerDataService =
        DoubleCheck.provider(
            ServiceZFactory.create(
                repositoryModuleParam, mobileApi, appPrefs));
    // The JWT decoder and the token parser built on it come from CardConnectModule and are
    // memoized like the other shared objects.
    this.jwtDecoder = DoubleCheck.provider((Factory<JwtDecoder>) () -> cardConnectModuleParam.provideJwtDecoder());
    this.tokenParser =
        DoubleCheck.provider((Factory<TokenParser>) () -> cardConnectModuleParam.provideJwtValidator(jwtDecoder.get(), gson.get()));
    // Takes five providers, all of which must already be assigned at this point: authRepository,
    // customerDataService, appPrefs, accountRepository and tokenParser.
    this.loginViewModel =
        LoginViewModelFactory.create(
            authRepository, customerDataService, appPrefs, accountRepository, tokenParser);
    // The landing view model takes nothing; each get() makes a new one.
    this.landingViewModel = (Factory<LandingViewModel>) LandingViewModel::new;
    // The three forgot-credential view models share authRepository. They are not memoized here, so
    // each get() may give a new view model.
    this.forgotPasswordViewModel = ForgotPasswordViewModelFactory.create(authRepository);
    this.forgotUsernameViewModel = ForgotUsernameViewModelFactory.create(authRepository);
    this.forgotPinViewModelProvider = ForgotPinViewModelFactory.create(authRepository);
    // AccountProfileApi from ServiceHFactory. profileRepository reads it, and billingRepository
    // reads it directly as well.
    this.profileApi =
        DoubleCheck.provider(
            ServiceHFactory.create(networkModuleParam, defaultRetrofit));
    // ProfileRepository over profileApi and appPrefs. The profile screens, several sign-up steps
    // and the confirm step read it.
    this.profileRepository =
        DoubleCheck.provider(
            ServiceXFactory.create(
                repositoryModuleParam, profileApi, appPrefs));
    // TransponderRepository needs accountRepository, so it must come after that line. It serves
    // the transactions, tag and pay-now view models and the sign-up tag and confirm steps.
    this.transponderRepository =
        DoubleCheck.provider(
            ServiceVFactory.create(
                repositoryModuleParam, tagTransactionApi, accountRepository, mobileApi, appPrefs));
    this.billingApi =
        DoubleCheck.provider(
            ServiceBFactory.create(networkModuleParam, defaultRetrofit));
    // Built with its constructor rather than through RepositoryModule. It reads billingApi and
    // profileApi when first requested, and one instance then serves home, billing, pay-now,
    // pay-tolls options and the sign-up billing, card and confirm steps.
    this.billingRepository = DoubleCheck.provider(
        (Factory<BillingRepository>) () -> new BillingRepository(billingApi.get(), profileApi.get()));
    this.summaryApi =
        DoubleCheck.provider(
            (Factory<AlertApi>) () -> networkModuleParam.provideSummaryApi(defaultRetrofit.get()));
    // SummaryRepository combines summaryApi, tagTransactionApi and appPrefs. The home and summary
    // view models read it.
    this.summaryRepository =
        DoubleCheck.provider(
            ServiceSFactory.create(
                repositoryModuleParam, summaryApi, tagTransactionApi, appPrefs));
    // Alerts take the API provider directly, with no repository in between.
    this.alertsViewModelProvider = AlertsViewModelFactory.create(summaryApi);
    // PushNotificationApi from ServiceIFactory. pushNotificationRepository is its only reader.
    this.pushNotificationApi =
        DoubleCheck.provider(
            ServiceIFactory.create(networkModuleParam, defaultRetrofit));
    // One push-notification repository, which the home and notification settings view models
    // share.
    this.pushNotificationRepository =
        DoubleCheck.provider(
            ServiceYFactory.create(
                repositoryModuleParam, pushNotificationApi));
    // HomeViewModelFactory receives five providers, so summaryRepository,
    // pushNotificationRepository and billingRepository must all be assigned above this line.
    this.homeViewModel =
        HomeViewModelFactory.create(
            appPrefs,
            accountRepository,
            summaryRepository,
            pushNotificationRepository,
            billingRepository);
    // Shares pushNotificationRepository with the home view model, so a change made through one is
    // visible through the other.
    this.notificationSettingsViewModelProvider = NotificationSettingsViewModelFactory.create(
        appPrefs, pushNotificationRepository);
    // TransactionsRepository needs accountRepository as well as the tag API. The summary and
    // transactions view models read it.
    this.transactionsRepository =
        DoubleCheck.provider(
            ServiceTFactory.create(
                repositoryModuleParam, tagTransactionApi, accountRepository, appPrefs));
    // VehicleImageApi built by provideVehicleApi. vehicleRepository is its only reader.
    this.vehicleApi =
        DoubleCheck.provider(
            (Factory<VehicleImageApi>) () -> networkModuleParam.provideVehicleApi(defaultRetrofit.get()));
    // ServiceXZFactory receives only repositoryModuleParam and vehicleApi.
    this.vehicleRepository =
        DoubleCheck.provider(
            ServiceXZFactory.create(repositoryModuleParam, vehicleApi));
    // The screens the dashboards open: summary, profile, transactions, billing, vehicles, tags.
    this.summaryViewModel =
        SummaryViewModelFactory.create(summaryRepository, transactionsRepository, appPrefs);
    // A method reference serves as the provider, so each get() constructs a new ProfileViewModel
    // with no arguments.
    this.profileViewModel = (Factory<ProfileViewModel>) ProfileViewModel::new;
    // The profile-screen view models below are not memoized. Each takes some of profileRepository,
    // accountRepository, authRepository and appPrefs, in the order its factory declares.
    this.securityViewModelProvider = SecurityViewModelFactory.create(authRepository,
        profileRepository, appPrefs);
    this.infoViewModelProvider = InfoViewModelFactory.create(profileRepository, accountRepository,
        appPrefs);
    this.accountAddInfoViewModelProvider = AccountAddInfoViewModelFactory.create(profileRepository,
        accountRepository);
    this.editSecurityInfoViewModelProvider = EditSecurityInfoViewModelFactory.create(profileRepository,
        appPrefs);
    this.editInfoViewModelProvider = EditInfoViewModelFactory.create(accountRepository, profileRepository,
        appPrefs);
    // Creates the view model with its no-argument constructor, then assigns four public fields.
    // The fields are filled only after construction, so code inside the constructor cannot see
    // them.
    this.transactionsViewModel = (Factory<TransactionsViewModel>) () -> {
      TransactionsViewModel instance = new TransactionsViewModel();
      instance.transactionsRepository = transactionsRepository.get();
      instance.transponderRepository = transponderRepository.get();
      instance.prefsUtils = appPrefs.get();
      instance.gson = gson.get();
      return instance;
    };
    // BillingViewModel_Factory receives billingRepository and appPrefs as providers.
    this.billingViewModel = BillingViewModel_Factory.create(billingRepository, appPrefs);
    // Unlike most neighbouring providers, this lambda calls four get() methods itself on each
    // request and passes the memoized objects to the constructor.
    this.billingAddInfoViewModelProvider = (Factory<BillingAddInfoViewModel>) () ->
        new BillingAddInfoViewModel(billingRepository.get(), accountRepository.get(), customerDataService.get(), appPrefs.get());
    // The vehicle list and the add/edit-vehicle view model share customerDataService and
    // vehicleRepository, so both see the same data source.
    this.vehiclesViewModelProvider = VehiclesViewModelFactory.create(customerDataService,
        vehicleRepository, appPrefs);
    this.addOrUpdateVehicleViewModelProvider = AddOrUpdateVehicleViewModelFactory.create(appPrefs,
        accountRepository, customerDataService, vehicleRepository);
    // One object for the component's lifetime, as in the pieces: the vehicle's details, its
    // edit form and its documents share the vehicle it holds.
    this.vehicleFullInfoViewModelProvider = DoubleCheck.provider(VehicleFullInfoViewModelFactory.create(
        accountRepository, customerDataService, authRepository, vehicleRepository, appPrefs));
    // The tag list and tag details view models take the same three providers in the same order.
    this.transpondersViewModelProvider = TranspondersViewModelFactory.create(transponderRepository,
        appPrefs, accountRepository);
    this.transponderDetailsViewModelProvider = TransponderDetailsViewModelFactory.create(
        transponderRepository, appPrefs, accountRepository);
    // The add-tag view model reads customerDataService as well as the tag repository.
    this.addTransponderViewModelProvider = AddTransponderViewModelFactory.create(customerDataService,
        appPrefs, transponderRepository);
    // Same field-setting pattern as the transactions view model: construct, then set prefs and the
    // tag repository.
    this.commuterPlanHistoryViewModelProvider = (Factory<CommuterPlanHistoryViewModel>) () -> {
      CommuterPlanHistoryViewModel instance = new CommuterPlanHistoryViewModel();
      instance.prefs = appPrefs.get();
      instance.transponderRepository = transponderRepository.get();
      return instance;
    };
  }

  // Builds the API, repository and view model providers, scoping shared ones with DoubleCheck.
  private void initializeProviders(CardConnectModule cardConnectModuleParam, NetworkModule networkModuleParam,
      SecurePrefsModule securePrefsModule, RepositoryModule repositoryModuleParam, Context contextParam) {
    // Every factory captures the Provider object it is passed at this moment. Any provider read
    // here must therefore be assigned earlier. That covers those assigned above this method, such
    // as appPrefs, accountRepository and defaultRetrofit, and those
    // assigned above the reading line within it. Moving a line above the one that assigns its
    // input captures null.
    // DoubleCheck memoizes. The first get() builds the API and later calls return that same
    // object. Its locking ensures concurrent first calls still yield one instance. The chain order
    // matters: statements API, then statements repository, then the view model that reads the
    // repository.
    this.statementsApiProvider = DoubleCheck.provider(
        (Factory<StatementApi>) () -> networkModuleParam.provideStatementsApi(defaultRetrofit.get()));
    // Passes statementsApiProvider, assigned on the line above. Putting this line first would hand
    // ServiceRFactory null.
    this.statementsRepositoryProvider = DoubleCheck.provider(
        ServiceRFactory.create(repositoryModuleParam, statementsApiProvider));
    // The constructor takes the preferences, and the repository is assigned to a field afterwards,
    // so it is not yet set while the constructor runs.
    this.statementsViewModelProvider = (Factory<StatementsViewModel>) () -> {
      StatementsViewModel instance = new StatementsViewModel(appPrefs.get());
      instance.repository = statementsRepositoryProvider.get();
      return instance;
    };
    // The contact API and repository follow the same API-then-repository order.
    // contactViewModelProvider further down reads the repository.
    this.contactApiProvider = DoubleCheck.provider(
        ServiceEFactory.create(networkModuleParam, defaultRetrofit));
    this.contactRepositoryProvider = DoubleCheck.provider(
        ServiceOFactory.create(repositoryModuleParam, contactApiProvider));
    // On-the-go takes authRepository and customerDataService, both assigned in initialize.
    this.onTheGoViewModel = OnTheGoViewModelFactory.create(authRepository, customerDataService);
    // SignUpViewModel reads the mobile API directly rather than through a repository.
    this.signUpViewModel = SignUpViewModelFactory.create(appPrefs, mobileApi);
    // The terms step's view model reads the account-type descriptions from the customer data service.
    this.signupTermsAndConditionViewModelProvider =
        () -> new SignupTermsAndConditionViewModel(customerDataService.get());
    // The receipt and summary steps' view models read the new account from the customer data service.
    this.signUpReceiptViewModelProvider = () -> {
      // A new view model on each request. The setters run after construction in this order: data
      // service, then preferences.
      SignUpReceiptViewModel viewModel = new SignUpReceiptViewModel();
      viewModel.setSignUpRepository(customerDataService.get());
      viewModel.setPrefsUtil(appPrefs.get());
      return viewModel;
    };
    // Built the same way as the receipt view model and from the same two objects, so both steps
    // read one customer data service.
    this.signUpSummaryViewModelProvider = () -> {
      SignUpSummaryViewModel viewModel = new SignUpSummaryViewModel();
      viewModel.setSignUpRepository(customerDataService.get());
      viewModel.setPrefsUtil(appPrefs.get());
      return viewModel;
    };
    // SignUpProfileViewModelFactory receives six providers. profileRepository goes in at two
    // positions, so both of those parameters get the same memoized repository.
    this.signUpProfileViewModel =
        SignUpProfileViewModelFactory.create(
            appPrefs,
            accountRepository,
            customerDataService,
            profileRepository,
            authRepository,
            profileRepository);
    // The On-the-Go validation step's view model: the tag's token, then its customer for the profile step.
    this.otgTagValidationViewModelProvider = OtgTagValidationViewModelFactory.create(authRepository,
        profileRepository, accountRepository, appPrefs, customerDataService);
    // The credentials step's view model: questions and user names from the server, the web user made there.
    this.signUpSecurityViewModel = () -> {
      // Five fields set after construction. customerDataService fills signUpRepository and
      // accountRepository fills cacheRepository, the same pairing used by the other sign-up view
      // models.
      SignUpSecurityViewModel viewModel = new SignUpSecurityViewModel();
      viewModel.signUpRepository = customerDataService.get();
      viewModel.cacheRepository = accountRepository.get();
      viewModel.profileRepo = profileRepository.get();
      viewModel.authRepository = authRepository.get();
      viewModel.prefsUtil = appPrefs.get();
      return viewModel;
    };
    // The billing step's view model (and the opening payment's): billing options, sign-up caches and customer data.
    this.signUpBillingAndPaymentViewModelProvider = () -> {
      // Each get() returns a new view model holding the shared memoized objects, set through five
      // setters in the order shown.
      SignUpBillingAndPaymentViewModel viewModel = new SignUpBillingAndPaymentViewModel();
      viewModel.setPrefsUtil(appPrefs.get());
      viewModel.setAuthRepository(authRepository.get());
      viewModel.setSignUpRepository(customerDataService.get());
      viewModel.setBillingRepository(billingRepository.get());
      viewModel.setCacheRepository(accountRepository.get());
      return viewModel;
    };
    // The vehicles step's view model: the account's vehicles from the customer data service.
    this.signUpVehiclesViewModelProvider = SignUpVehiclesViewModelFactory.create(customerDataService, appPrefs);
    // The pay-by-plate card step's view model: billing options and card types, the card saved with the billing options.
    this.signUpCreditCardPbpViewModelProvider = () -> new SignUpCreditCardPbpViewModel(
        customerDataService.get(), billingRepository.get(), appPrefs.get());
    // The confirm step's view model (both confirm steps): the sign-up caches, the default customer,
    // the account's vehicles, tags and billing options, or the pay-by-plate account's summary.
    this.signUpConfirmViewModelProvider = SignUpConfirmViewModelFactory.create(appPrefs, accountRepository,
        profileRepository, customerDataService, transponderRepository, billingRepository);
    // The tags step's view model (shared by the step and its add screen): tag types, models and
    // the account's tags from the customer data service, the add request from the tag repository.
    this.signUpTransponderViewModelProvider = SignUpTransponderViewModelFactory.create(appPrefs,
        customerDataService, transponderRepository);
    // Passes contactRepositoryProvider, which is assigned earlier in this method.
    this.contactViewModelProvider = ContactViewModelFactory.create(appPrefs,
        contactRepositoryProvider);
    // One PendingPaymentApi and one PayNowService serve every payment-related view model below. Those
    // view models all see the same repository instance.
    this.paymentApiProvider = DoubleCheck.provider(
        ServiceFFactory.create(networkModuleParam, defaultRetrofit));
    // Passes paymentApiProvider from the line above. Every later view model that takes
    // paymentRepositoryProvider therefore reaches the same PendingPaymentApi.
    this.paymentRepositoryProvider = DoubleCheck.provider(
        ServicePFactory.create(repositoryModuleParam, paymentApiProvider));
    // The pay-now and prepared-payment view models take the payment service set just above.
    this.payNowViewModelProvider = PayNowViewModelFactory.create(appPrefs,
        paymentRepositoryProvider, customerDataService, billingRepository, accountRepository,
        transponderRepository);
    // Reads only the preferences and the payment service.
    this.paymentViewModelProvider = PaymentViewModelFactory.create(appPrefs,
        paymentRepositoryProvider);
    // The toll API and toll repository. The pay-tolls view models below read the repository, so
    // these two lines must stay above them.
    this.tollsApiProvider = DoubleCheck.provider(
        ServiceGFactory.create(networkModuleParam, defaultRetrofit));
    this.tollsRepositoryProvider = DoubleCheck.provider(
        ServiceQFactory.create(repositoryModuleParam, tollsApiProvider));
    // The civil-penalty pop-up takes the payment service, not the toll repository.
    this.civilPenaltiesPopUpViewModelProvider = CivilPenaltiesPopUpViewModelFactory.create(paymentRepositoryProvider);
    // The toll info and toll notice view models take the toll repository and the preferences, in
    // that order.
    this.tollsDueTransactionInfoViewModelProvider = TollsDueTransactionInfoViewModelFactory.create(
        tollsRepositoryProvider, appPrefs);
    this.noticeTollDueViewModelProvider = NoticeTollDueViewModelFactory.create(tollsRepositoryProvider,
        appPrefs);
    // PayTollsViewModel also takes only the payment service.
    this.payTollsViewModelProvider = PayTollsViewModelFactory.create(paymentRepositoryProvider);
    // The search tabs' view models take their repositories as members (their factories are in no file).
    this.findMyTollsViewModelProvider = () -> {
      // Fields set after construction: the sign-up cache, the customer data service and the toll
      // repository.
      FindMyTollsViewModel viewModel = new FindMyTollsViewModel();
      viewModel.cacheRepository = accountRepository.get();
      viewModel.signUpRepository = customerDataService.get();
      viewModel.payTollsRepository = tollsRepositoryProvider.get();
      return viewModel;
    };
    // The transactions tab reads both the toll repository and the payment service.
    this.payTollsTransactionsViewModelProvider = PayTollsTransactionsViewModelFactory.create(tollsRepositoryProvider,
        paymentRepositoryProvider, appPrefs);
    // The options step gets the payment service plus customerDataService, billingRepository and
    // accountRepository.
    this.payTollsOptionsViewModelProvider = PayTollsOptionsViewModelFactory.create(appPrefs,
        paymentRepositoryProvider, customerDataService, billingRepository, accountRepository);
    // The confirm step needs only the preferences and the payment service.
    this.payTollsConfirmViewModelProvider = PayTollsConfirmViewModelFactory.create(appPrefs,
        paymentRepositoryProvider);
    // The receipt step adds customerDataService to the preferences and the payment service.
    this.payTollsReceiptViewModelProvider = PayTollsReceiptViewModelFactory.create(appPrefs,
        paymentRepositoryProvider, customerDataService);
    // The mail search tab needs only the toll repository, set as a field after construction.
    this.searchTollByMailViewModelProvider = () -> {
      SearchTollByMailViewModel viewModel = new SearchTollByMailViewModel();
      viewModel.payTollsRepository = tollsRepositoryProvider.get();
      return viewModel;
    };
    // CredentialApi through provideValidationApi, then ValidationRepository over it, then the
    // validation wizard's view model. The three lines depend on each other in that order.
    this.validationApiProvider = DoubleCheck.provider(
        (Factory<CredentialApi>) () -> networkModuleParam.provideValidationApi(defaultRetrofit.get()));
    this.validationRepositoryProvider = DoubleCheck.provider(
        ServiceWFactory.create(repositoryModuleParam, validationApiProvider));
    this.validationStepsViewModelProvider = ValidationStepsViewModelFactory.create(appPrefs,
        validationRepositoryProvider);
    // Built from cardConnectModuleParam alone, with no network provider input. It can sit anywhere
    // before cardPaymentProcessorProvider.
    this.ccConsumerApiProvider = DoubleCheck.provider(
        (Factory<CCConsumerApi>) () -> cardConnectModuleParam.provideCardConnectApi());
    // Reads okHttpClient and appPrefs, which must already be assigned.
    // They are passed as providers. The HTTP client and preferences are therefore fetched when
    // this Retrofit is first built, not at this line.
    this.cardConnectRetrofitProvider = DoubleCheck.provider((Factory<Retrofit>) () -> networkModuleParam.provideCardConnectRetrofit(
        okHttpClient.get(), appPrefs.get()));
    // The card payment and card token APIs both read cardConnectRetrofitProvider, never
    // defaultRetrofit. They share its single memoized instance.
    this.cardPaymentApiProvider = DoubleCheck.provider(
        ServiceDFactory.create(networkModuleParam, cardConnectRetrofitProvider));
    // Built the same way as the card payment API and from the same card Retrofit provider.
    this.cardTokenApiProvider = DoubleCheck.provider(
        ServiceCFactory.create(networkModuleParam, cardConnectRetrofitProvider));
    // Pulls the SDK client and both card APIs the first time it is requested. From then on, every
    // reader gets this one CardTokenViewModel.
    this.cardPaymentProcessorProvider = DoubleCheck.provider(
        (Factory<CardTokenViewModel>) () -> cardConnectModuleParam.provideCardConnectRepository(ccConsumerApiProvider.get(),
            cardPaymentApiProvider.get(), cardTokenApiProvider.get()));
  }

  // Maps each ViewModel class to the provider that creates it.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
    // The argument 50 equals the number of .put entries that follow, so adding or removing a
    // ViewModel changes that count. Each key is a ViewModel class and appears once. The raw
    // (Provider) casts are needed because Java generics are invariant. A provider of one ViewModel
    // subtype is not a provider of ViewModel, so the type argument is dropped with an unchecked
    // conversion. The entries read fields at call time, so a field still null then goes into the
    // map as null.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(50)
        .put(SplashViewModel.class, (Provider) splashViewModel)
        .put(LoginViewModel.class, (Provider) loginViewModel)
        .put(ValidationStepsViewModel.class, (Provider) validationStepsViewModelProvider)
        .put(HomeViewModel.class, (Provider) homeViewModel)
        .put(SummaryViewModel.class, (Provider) summaryViewModel)
        .put(ProfileViewModel.class, (Provider) profileViewModel)
        .put(SecurityViewModel.class, (Provider) securityViewModelProvider)
        .put(InfoViewModel.class, (Provider) infoViewModelProvider)
        .put(AccountAddInfoViewModel.class, (Provider) accountAddInfoViewModelProvider)
        .put(EditSecurityInfoViewModel.class, (Provider) editSecurityInfoViewModelProvider)
        .put(EditInfoViewModel.class, (Provider) editInfoViewModelProvider)
        .put(TransactionsViewModel.class, (Provider) transactionsViewModel)
        .put(BillingViewModel.class, (Provider) billingViewModel)
        .put(PayNowViewModel.class, (Provider) payNowViewModelProvider)
        .put(PaymentViewModel.class, (Provider) paymentViewModelProvider)
        .put(OneTimeReplenishmentViewModel.class, (Provider) OneTimeReplenishmentViewModelFactory.create())
        .put(BillingAddInfoViewModel.class, (Provider) billingAddInfoViewModelProvider)
        .put(VehiclesViewModel.class, (Provider) vehiclesViewModelProvider)
        .put(AddOrUpdateVehicleViewModel.class, (Provider) addOrUpdateVehicleViewModelProvider)
        .put(VehicleFullInfoViewModel.class, (Provider) vehicleFullInfoViewModelProvider)
        .put(TranspondersViewModel.class, (Provider) transpondersViewModelProvider)
        .put(TransponderDetailsViewModel.class, (Provider) transponderDetailsViewModelProvider)
        .put(AddTransponderViewModel.class, (Provider) addTransponderViewModelProvider)
        .put(CommuterPlanHistoryViewModel.class, (Provider) commuterPlanHistoryViewModelProvider)
        .put(StatementsViewModel.class, (Provider) statementsViewModelProvider)
        .put(LandingViewModel.class, (Provider) landingViewModel)
        .put(NotificationSettingsViewModel.class, (Provider) notificationSettingsViewModelProvider)
        .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModel)
        .put(ForgotUsernameViewModel.class, (Provider) forgotUsernameViewModel)
        .put(ForgotPinViewModel.class, (Provider) forgotPinViewModelProvider)
        .put(UsernameViewModel.class, (Provider) UsernameViewModelFactory.create())
        .put(AlertsViewModel.class, (Provider) alertsViewModelProvider)
        .put(ContactViewModel.class, (Provider) contactViewModelProvider)
        .put(OnTheGoViewModel.class, (Provider) onTheGoViewModel)
        .put(SignUpViewModel.class, (Provider) signUpViewModel)
        .put(SignupTermsAndConditionViewModel.class, (Provider) signupTermsAndConditionViewModelProvider)
        .put(SignUpReceiptViewModel.class, (Provider) signUpReceiptViewModelProvider)
        .put(SignUpSummaryViewModel.class, (Provider) signUpSummaryViewModelProvider)
        .put(SignUpProfileViewModel.class, (Provider) signUpProfileViewModel)
        .put(OtgTagValidationViewModel.class, (Provider) otgTagValidationViewModelProvider)
        .put(SignUpSecurityViewModel.class, (Provider) signUpSecurityViewModel)
        .put(SignUpBillingAndPaymentViewModel.class, (Provider) signUpBillingAndPaymentViewModelProvider)
        .put(SignUpVehiclesViewModel.class, (Provider) signUpVehiclesViewModelProvider)
        .put(SignUpTransponderViewModel.class, (Provider) signUpTransponderViewModelProvider)
        .put(SignUpCreditCardPbpViewModel.class, (Provider) signUpCreditCardPbpViewModelProvider)
        .put(SignUpConfirmViewModel.class, (Provider) signUpConfirmViewModelProvider)
        .put(CivilPenaltiesPopUpViewModel.class, (Provider) civilPenaltiesPopUpViewModelProvider)
        .put(TollsDueTransactionInfoViewModel.class, (Provider) tollsDueTransactionInfoViewModelProvider)
        .put(NoticeTollDueViewModel.class, (Provider) noticeTollDueViewModelProvider)
        .put(PayTollsViewModel.class, (Provider) payTollsViewModelProvider)
        .put(FindMyTollsViewModel.class, (Provider) findMyTollsViewModelProvider)
        .put(SearchTollByMailViewModel.class, (Provider) searchTollByMailViewModelProvider)
        .put(PayTollsTransactionsViewModel.class, (Provider) payTollsTransactionsViewModelProvider)
        .put(PayTollsOptionsViewModel.class, (Provider) payTollsOptionsViewModelProvider)
        .put(PayTollsConfirmViewModel.class, (Provider) payTollsConfirmViewModelProvider)
        .put(PayTollsReceiptViewModel.class, (Provider) payTollsReceiptViewModelProvider)
        .build();
  }

  /**
   * Makes a new ViewModelFactory over a newly built map on every call. Each screen injector calls
   * it, so screens do not share a factory object, though the memoized providers inside are shared.
   */
  private ViewModelFactory viewModelFactory() {
    // viewModelProviders() also calls OneTimeReplenishmentViewModelFactory.create() and
    // UsernameViewModelFactory.create() on each call, so those two providers are new for each
    // factory.
    return new ViewModelFactory(viewModelProviders());
  }

  /**
   * The application's entry point. It sets the application's Android injector, after which
   * activities, dialogs, fragments and the messaging service can be injected by class.
   */
  @Override
  public void inject(BaseApplication application) {
    injectBaseApplication(application);
  }

  private BaseApplication injectBaseApplication(BaseApplication instance) {
    // Stores the dispatching injector in the application through
    // DaggerApplication_MembersInjector. This runs at injection time, after both initialize
    // passes, so every field the map reads is assigned.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector());
    // Returned for chaining; inject ignores the return value.
    return instance;
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
    // 51 is the expected size and matches the number of put calls. MapBuilder sizes its backing
    // map from this value, so adding or removing an entry should change it too. The raw (Provider)
    // casts are needed because generics are invariant: Provider<X.Factory> is not a
    // Provider<AndroidInjector.Factory<?>>. Only the provider is stored, so no subcomponent
    // factory is created until its class is looked up.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(51)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(MaintainenceActivity.class, (Provider) maintainenceActivitySubcomponentFactoryProvider)
        .put(AccountValidationDialog.class, (Provider) accountValidationDialogSubcomponentFactoryProvider)
        .put(BeginAccountValidationDialog.class, (Provider) beginAccountValidationDialogSubcomponentFactoryProvider)
        .put(ValidationStepsActivity.class, (Provider) validationStepsActivitySubcomponentFactoryProvider)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
        .put(HomePbpActivity.class, (Provider) homePbpActivitySubcomponentFactoryProvider)
        .put(SummaryActivity.class, (Provider) summaryActivitySubcomponentFactoryProvider)
        .put(SummaryPbpActivity.class, (Provider) summaryPbpActivitySubcomponentFactoryProvider)
        .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
        .put(AccountAddInfoActivity.class, (Provider) accountAddInfoActivitySubcomponentFactoryProvider)
        .put(EditSecurityInfoActivity.class, (Provider) editSecurityInfoActivitySubcomponentFactoryProvider)
        .put(EditInfoActivity.class, (Provider) editInfoActivitySubcomponentFactoryProvider)
        .put(TransactionsActivity.class, (Provider) transactionsActivitySubcomponentFactoryProvider)
        .put(BillingActivity.class, (Provider) billingActivitySubcomponentFactoryProvider)
        .put(BillingActivity2.class, (Provider) billingActivity2Factory)
        .put(PayNowActivity.class, (Provider) payNowActivitySubcomponentFactoryProvider)
        .put(OneTimeReplenishmentActivity.class, (Provider) oneTimeReplenishmentActivitySubcomponentFactoryProvider)
        .put(PaymentActivity.class, (Provider) paymentActivitySubcomponentFactoryProvider)
        .put(BillingAddInfoActivity.class, (Provider) billingAddInfoActivityFactory)
        .put(VehiclesActivity.class, (Provider) vehiclesActivitySubcomponentFactoryProvider)
        .put(TranspondersActivity.class, (Provider) transpondersActivitySubcomponentFactoryProvider)
        .put(TransponderDetailsActivity.class, (Provider) transponderDetailsActivitySubcomponentFactoryProvider)
        .put(TransponderDiscountPlanHistoryActivity.class, (Provider) transponderDiscountPlanHistoryActivityFactory)
        .put(DiscountInfoActivity.class, (Provider) discountInfoActivityFactory)
        .put(CommuterPlanHistoryActivity.class, (Provider) commuterPlanHistoryActivityFactory)
        .put(WarningDialog.class, (Provider) warningDialogFactory)
        .put(AddTransponderActivity.class, (Provider) addTransponderActivityFactory)
        .put(SignUpAddTransponderActivity.class, (Provider) signUpAddTransponderActivityFactory)
        .put(TransponderInfoActivity.class, (Provider) transponderInfoActivityFactory)
        .put(OtgTransponderDialog.class, (Provider) otgTransponderDialogFactory)
        .put(ReplaceLostTransponderDialog.class, (Provider) replaceLostTransponderDialogFactory)
        .put(StatementsActivity.class, (Provider) statementsActivitySubcomponentFactoryProvider)
        .put(AlertsActivity.class, (Provider) alertsActivitySubcomponentFactoryProvider)
        .put(ContactActivity.class, (Provider) contactActivitySubcomponentFactoryProvider)
        .put(CivilPenaltiesPopUpActivity.class, (Provider) civilPenaltiesPopUpActivitySubcomponentFactoryProvider)
        .put(TollsDueTransactionInfoActivity.class, (Provider) tollsDueTransactionInfoActivitySubcomponentFactoryProvider)
        .put(TollNoticeDueActivity.class, (Provider) tollNoticeDueActivitySubcomponentFactoryProvider)
        .put(PayTollsActivity.class, (Provider) payTollsActivitySubcomponentFactoryProvider)
        .put(TransactionDueActivity.class, (Provider) transactionDueActivitySubcomponentFactoryProvider)
        .put(HelpActivity.class, (Provider) helpActivitySubcomponentFactoryProvider)
        .put(CreateAccountActivity.class, (Provider) createAccountActivitySubcomponentFactoryProvider)
        .put(OnTheGoActivity.class, (Provider) onTheGoActivitySubcomponentFactoryProvider)
        .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
        .put(MoreOptionsActivity.class, (Provider) moreOptionsActivitySubcomponentFactoryProvider)
        .put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider)
        .put(NotificationSettingsActivity.class, (Provider) notificationSettingsActivitySubcomponentFactoryProvider)
        .put(DorraRioFirebaseMessagingService.class, (Provider) firebaseMessagingServiceInjectorFactoryProvider)
        .put(SendPinSuccessDialog.class, (Provider) sendPinSuccessDialogFactory)
        .put(DisclosureFragment.class,
            (Provider) (Provider<AndroidInjector.Factory<DisclosureFragment>>) () -> DisclosureFragmentSubcomponentImpl::new)
        .build();
  }

  /** Builds one AlertsActivitySubcomponentImpl per alerts screen. */
  private static final class AlertsActivityFactory implements AndroidInjector.Factory<AlertsActivity> {
    private final AppComponent appComponent;

    private AlertsActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<AlertsActivity> create(AlertsActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException for a null screen before any
      // subcomponent is built. The other factories below open with the same check.
      Preconditions.checkNotNull(activity);
      // A new ActivityModule for each screen instance, so the navigator and UiUtils are not shared
      // between screens.
      return new AlertsActivitySubcomponentImpl(appComponent, new ActivityModule(), activity);
    }
  }

  /** Per-screen injector for AlertsActivity, set up as the dashboard's is. */
  private static final class AlertsActivitySubcomponentImpl implements AndroidInjector<AlertsActivity> {
    /**
     * The host, navigator and UiUtils are memoized per subcomponent, so each is built once for
     * this screen instance.
     */
    private Provider<ActivityHost> activityContextProvider;

    private Provider<BaseNavigator> navigatorProvider;

    private Provider<UiUtils> uiUtilsProvider;

    private final AppComponent component;

    private AlertsActivitySubcomponentImpl(AppComponent component, ActivityModule activityModule,
        AlertsActivity activity) {
      this.component = component;
      // The raw cast lets the activity stand as the ActivityHost. The type is not checked at this
      // line, so a screen that is not an ActivityHost would fail only where the host is used.
      this.activityContextProvider = (Provider) DoubleCheck.provider(InstanceFactory.create(activity));
      // Built from the host provider, so it must come after activityContextProvider. The UiUtils
      // on the next line reads the same host.
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModule_ProvideNavigatorFactory.create(activityModule, activityContextProvider));
      this.uiUtilsProvider = DoubleCheck.provider(
          ActivityModule_ProvideUiUtilsFactory.create(activityModule, activityContextProvider));
    }

    @Override
    public void inject(AlertsActivity instance) {
      // setBinding takes the BaseNavigator and setNavigator takes the component's
      // ConnectivityObserver. The values passed decide behaviour, whatever the setter names
      // suggest.
      BaseActivityInjector.setViewModelFactory(instance, component.viewModelFactory());
      BaseActivityInjector.setBinding(instance, navigatorProvider.get());
      BaseActivityInjector.setNavigator(instance, component.connectivityObserver.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, component.appPrefs.get());
    }
  }

  /** Builds one TransactionsActivitySubcomponentImpl per the transactions screen instance. */
  private static final class TransactionsActivityFactory implements AndroidInjector.Factory<TransactionsActivity> {
    private final AppComponent appComponent;

    private TransactionsActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<TransactionsActivity> create(TransactionsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TransactionsActivitySubcomponentImpl(appComponent, new ActivityModule(), activity);
    }
  }

  /** Per-screen injector for TransactionsActivity, set up as the dashboard's is. */
  private static final class TransactionsActivitySubcomponentImpl implements AndroidInjector<TransactionsActivity> {
    private Provider<ActivityHost> activityContextProvider;

    private Provider<BaseNavigator> navigatorProvider;

    private Provider<UiUtils> uiUtilsProvider;

    private Provider<Lifecycle> lifecycleProvider;

    private Provider<DownloadObserver> downloadObserverProvider;

    private final AppComponent component;

    private TransactionsActivitySubcomponentImpl(AppComponent component, ActivityModule activityModule,
        TransactionsActivity activity) {
      this.component = component;
      this.activityContextProvider = (Provider) DoubleCheck.provider(InstanceFactory.create(activity));
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModule_ProvideNavigatorFactory.create(activityModule, activityContextProvider));
      this.uiUtilsProvider = DoubleCheck.provider(
          ActivityModule_ProvideUiUtilsFactory.create(activityModule, activityContextProvider));
      // The screen's download observer, bound to the screen's lifecycle (DownloadObserverModule).
      final DownloadObserverModule downloadObserverModule = new DownloadObserverModule();
      // The lifecycle is taken from this activity through DownloadObserverModule and memoized, so
      // the observer below is bound to one Lifecycle for this screen.
      this.lifecycleProvider = DoubleCheck.provider(
          (dagger.internal.Factory<Lifecycle>) () -> downloadObserverModule.provideLifecycle(activity));
      // Reads lifecycleProvider inside the lambda, so the lifecycle is resolved when the observer
      // is first requested in inject, not here.
      this.downloadObserverProvider = DoubleCheck.provider(
          (dagger.internal.Factory<DownloadObserver>) () -> downloadObserverModule.provideDownloadObserver(activity, lifecycleProvider.get()));
    }

    @Override
    public void inject(TransactionsActivity instance) {
      // This screen gets the component-wide dispatching injector, with no screen-specific fragment
      // entries.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      BaseActivityInjector.setViewModelFactory(instance, component.viewModelFactory());
      BaseActivityInjector.setBinding(instance, navigatorProvider.get());
      BaseActivityInjector.setNavigator(instance, component.connectivityObserver.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, component.appPrefs.get());
      // Set as a field after the base members. This is the first get(), so the observer and its
      // lifecycle are built here.
      instance.downloadObserver = downloadObserverProvider.get();
    }
  }

  /** Builds one BillingActivitySubcomponentImpl per the billing screen instance. */
  private static final class BillingActivityFactory implements AndroidInjector.Factory<BillingActivity> {
    private final AppComponent appComponent;

    private BillingActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<BillingActivity> create(BillingActivity activity) {
      Preconditions.checkNotNull(activity);
      // The raw cast is needed because the subcomponent injects BaseActivity<?, ?> rather than
      // BillingActivity. The same subcomponent class also serves BillingActivity2.
      return (AndroidInjector) new BillingActivitySubcomponentImpl(appComponent, new ActivityModule(), activity);
    }
  }

  /** Per-screen injector for BillingActivity and the pay-by-plate BillingActivity2 (the same billing fragment), set up as the dashboard's is. */
  private static final class BillingActivitySubcomponentImpl implements AndroidInjector<BaseActivity<?, ?>> {
    private Provider<ActivityHost> activityContextProvider;

    private Provider<BaseNavigator> navigatorProvider;

    private Provider<UiUtils> uiUtilsProvider;

    private final AppComponent component;

    private BillingActivitySubcomponentImpl(AppComponent component, ActivityModule activityModule,
        BaseActivity<?, ?> activity) {
      this.component = component;
      this.activityContextProvider = (Provider) DoubleCheck.provider(InstanceFactory.create(activity));
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModule_ProvideNavigatorFactory.create(activityModule, activityContextProvider));
      this.uiUtilsProvider = DoubleCheck.provider(
          ActivityModule_ProvideUiUtilsFactory.create(activityModule, activityContextProvider));
    }

    /**
     * Rebuilds the map and the dispatcher on each call. The fragment and dialog injectors call it
     * again for their own Android injector.
     */
    private DispatchingAndroidInjector<Object> getDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.emptyMap());
    }

    // The app-wide entries and the billing screen's main fragment.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getActivityInjectorMap() {
      // Copies the app-wide map into a new LinkedHashMap, so the two additions stay with this
      // screen. A key already present would be replaced by the put.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>(component.activityInjectorMap());
      // Passing this lets the fragment's injector use this screen's memoized UiUtils and its
      // dispatching injector.
      map.put(FragmentBillingMain.class, () -> new BillingFragmentSubcomponentFactory(component, this));
      // The dialog's injector sets its Android injector from this screen's map and its uiUtils
      // field from this screen's UiUtils. The factory's fragment argument is not used.
      map.put(AddPaymentMethodDialog.class, () -> (AndroidInjector.Factory<AddPaymentMethodDialog>) fragment -> instance -> {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingInjector());
        instance.uiUtils = uiUtilsProvider.get();
      });
      return map;
    }

    @Override
    public void inject(BaseActivity<?, ?> instance) {
      // The billing screen gets the map that includes FragmentBillingMain and
      // AddPaymentMethodDialog, so those two are injectable only through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingInjector());
      BaseActivityInjector.setViewModelFactory(instance, component.viewModelFactory());
      BaseActivityInjector.setBinding(instance, navigatorProvider.get());
      BaseActivityInjector.setNavigator(instance, component.connectivityObserver.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, component.appPrefs.get());
    }
  }

  /** Builds the injector of one FragmentBillingMain. */
  private static final class BillingFragmentSubcomponentFactory implements AndroidInjector.Factory<FragmentBillingMain> {
    private final AppComponent self;
    private final BillingActivitySubcomponentImpl subcomponent;

    private BillingFragmentSubcomponentFactory(
        AppComponent component,
        BillingActivitySubcomponentImpl subcomponent) {
      this.self = component;
      this.subcomponent = subcomponent;
    }

    @Override
    public AndroidInjector<FragmentBillingMain> create(FragmentBillingMain main) {
      Preconditions.checkNotNull(main);
      // The fragment argument is passed on but not stored. The injector works on the instance
      // given to inject.
      return new BillingFragmentSubcomponentImpl(self, subcomponent, main);
    }
  }

  /** The subcomponent for one FragmentBillingMain: its download observer follows its host's lifecycle. */
  private static final class BillingFragmentSubcomponentImpl implements AndroidInjector<FragmentBillingMain> {
    private final AppComponent component;
    private final BillingActivitySubcomponentImpl subcomponent;

    private BillingFragmentSubcomponentImpl(
        AppComponent component,
        BillingActivitySubcomponentImpl subcomponent,
        FragmentBillingMain main) {
      this.component = component;
      this.subcomponent = subcomponent;
    }

    private FragmentBillingMain injectFragmentBillingMain(FragmentBillingMain main) {
      // The fragment's own Android injector comes from the billing screen's map, so dialogs it
      // shows can still find AddPaymentMethodDialog.
      DaggerFragment_MembersInjector.injectAndroidInjector(main, subcomponent.getDispatchingInjector());
      BaseFragmentInjector.setUiUtils(main, subcomponent.uiUtilsProvider.get());
      BaseFragmentInjector.setPreferences(main, component.appPrefs.get());
      BaseFragmentInjector.setViewModelFactory(main, component.viewModelFactory());
      // The context comes from BillingFragmentContext given the fragment, and the lifecycle and
      // observer below are built from it.
      Context context = new BillingFragmentContext().getActivityContext(main);
      LifecycleDownloadModule downloadModule = new LifecycleDownloadModule();
      // A new module, lifecycle and observer on every injection. Nothing here is memoized, so a
      // fragment injected again gets a fresh observer.
      BillingMainInjector.injectDownloadObserver(main,
          downloadModule.provideDownloadObserver(context, downloadModule.provideLifecycle(context)));
      return main;
    }

    @Override
    public void inject(FragmentBillingMain main) {
      injectFragmentBillingMain(main);
    }
  }

  /** Builds one PayNowActivitySubcomponentImpl per the pay-now screen instance. */
  private static final class PayNowActivityFactory implements AndroidInjector.Factory<PayNowActivity> {
    private final AppComponent appComponent;

    private PayNowActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<PayNowActivity> create(PayNowActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PayNowActivitySubcomponentImpl(appComponent, new ActivityModule(), activity);
    }
  }

  /** Per-screen injector for PayNowActivity, set up as the billing screen's is. */
  private static final class PayNowActivitySubcomponentImpl implements AndroidInjector<PayNowActivity> {
    private Provider<ActivityHost> activityContextProvider;

    private Provider<BaseNavigator> navigatorProvider;

    private Provider<UiUtils> uiUtilsProvider;

    private final AppComponent component;

    private PayNowActivitySubcomponentImpl(AppComponent component, ActivityModule activityModule,
        PayNowActivity activity) {
      this.component = component;
      this.activityContextProvider = (Provider) DoubleCheck.provider(InstanceFactory.create(activity));
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModule_ProvideNavigatorFactory.create(activityModule, activityContextProvider));
      this.uiUtilsProvider = DoubleCheck.provider(
          ActivityModule_ProvideUiUtilsFactory.create(activityModule, activityContextProvider));
    }

    // The app-wide entries and the payment-method page (the other pages inject nothing).
    private DispatchingAndroidInjector<Object> getDispatchingInjector() {
      // The same copy-then-add pattern as the billing screen, the app-wide entries plus
      // PayNowOptionsFragment, rebuilt on each call.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>(component.activityInjectorMap());
      map.put(PayNowOptionsFragment.class, () -> new PayNowOptionsFragmentSubcomponentFactory(component, this));
      return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    @Override
    public void inject(PayNowActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingInjector());
      BaseActivityInjector.setViewModelFactory(instance, component.viewModelFactory());
      BaseActivityInjector.setBinding(instance, navigatorProvider.get());
      BaseActivityInjector.setNavigator(instance, component.connectivityObserver.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, component.appPrefs.get());
    }
  }

  /** Builds the injector of one PayNowOptionsFragment. */
  private static final class PayNowOptionsFragmentSubcomponentFactory implements AndroidInjector.Factory<PayNowOptionsFragment> {
    private final AppComponent component;
    private final PayNowActivitySubcomponentImpl payNowActivitySubcomponentImpl;

    private PayNowOptionsFragmentSubcomponentFactory(AppComponent component,
        PayNowActivitySubcomponentImpl payNowActivitySubcomponentImpl) {
      this.component = component;
      this.payNowActivitySubcomponentImpl = payNowActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<PayNowOptionsFragment> create(PayNowOptionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The returned injector is a lambda. It injects whichever instance it is given, not the
      // fragment passed to create.
      return instance -> {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, payNowActivitySubcomponentImpl.getDispatchingInjector());
        BaseFragmentInjector.setUiUtils(instance, payNowActivitySubcomponentImpl.uiUtilsProvider.get());
        BaseFragmentInjector.setPreferences(instance, component.appPrefs.get());
        BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactory());
        // cardConnectManager receives the shared memoized card processor, the same object the
        // billing and sign-up card fragments hold.
        instance.cardConnectManager = component.cardPaymentProcessorProvider.get();
      };
    }
  }

  /** Builds one BillingAddInfoActivitySubcomponentImpl per the add/edit payment method screen instance. */
  private static final class BillingAddInfoActivityFactory implements AndroidInjector.Factory<BillingAddInfoActivity> {
    private final AppComponent appComponent;

    private BillingAddInfoActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<BillingAddInfoActivity> create(BillingAddInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BillingAddInfoActivitySubcomponentImpl(appComponent, new ActivityModule(), activity);
    }
  }

  /** Per-screen injector for BillingAddInfoActivity: its card and bank-account fragments get the card token view model. */
  private static final class BillingAddInfoActivitySubcomponentImpl implements AndroidInjector<BillingAddInfoActivity> {
    private Provider<ActivityHost> activityContextProvider;

    private Provider<BaseNavigator> navigatorProvider;

    private Provider<UiUtils> uiUtilsProvider;

    private final AppComponent component;

    private BillingAddInfoActivitySubcomponentImpl(AppComponent component, ActivityModule activityModule,
        BillingAddInfoActivity activity) {
      this.component = component;
      this.activityContextProvider = (Provider) DoubleCheck.provider(InstanceFactory.create(activity));
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModule_ProvideNavigatorFactory.create(activityModule, activityContextProvider));
      this.uiUtilsProvider = DoubleCheck.provider(
          ActivityModule_ProvideUiUtilsFactory.create(activityModule, activityContextProvider));
    }

    /** The app's map plus the screen's card and bank-account fragments. */
    private DispatchingAndroidInjector<Object> getDispatchingInjector() {
      // Rebuilt on each call. injectFragment calls this method again for each fragment's own
      // Android injector.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>(component.activityInjectorMap());
      // The three fragment entries share injectFragment for their base members, and in each one
      // the card processor is set after those members.
      map.put(CardInfoFragment.class, () -> (AndroidInjector.Factory<CardInfoFragment>) fragment -> instance -> {
        injectFragment(instance);
        instance.cardConnectManager = component.cardPaymentProcessorProvider.get();
      });
      map.put(SignUpCardInfoFragment.class, () -> (AndroidInjector.Factory<SignUpCardInfoFragment>) fragment -> instance -> {
        injectFragment(instance);
        instance.cardConnectManager = component.cardPaymentProcessorProvider.get();
      });
      // BillingAddInfoFragment receives the processor through
      // BillingFragmentInjector.injectDisplayHandler rather than a field.
      map.put(BillingAddInfoFragment.class, () -> (AndroidInjector.Factory<BillingAddInfoFragment>) fragment -> instance -> {
        injectFragment(instance);
        BillingFragmentInjector.injectDisplayHandler(instance, component.cardPaymentProcessorProvider.get());
      });
      return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    /**
     * Takes a BaseFragment so the three fragment types can share it. Its Android injector comes
     * from this screen's map, which holds all three entries.
     */
    private void injectFragment(com.dorrario.md.ui.base.BaseFragment<?, ?> fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingInjector());
      BaseFragmentInjector.setUiUtils(fragment, uiUtilsProvider.get());
      BaseFragmentInjector.setPreferences(fragment, component.appPrefs.get());
      BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactory());
    }

    @Override
    public void inject(BillingAddInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingInjector());
      BaseActivityInjector.setViewModelFactory(instance, component.viewModelFactory());
      BaseActivityInjector.setBinding(instance, navigatorProvider.get());
      BaseActivityInjector.setNavigator(instance, component.connectivityObserver.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, component.appPrefs.get());
    }
  }

  /** Builds one PayTollsActivitySubcomponentImpl per the pay-tolls screen instance. */
  private static final class PayTollsActivityFactory implements AndroidInjector.Factory<PayTollsActivity> {
    private final AppComponent appComponent;

    private PayTollsActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<PayTollsActivity> create(PayTollsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PayTollsActivitySubcomponentImpl(appComponent, new ActivityModule(), activity);
    }
  }

  /** Per-screen injector for PayTollsActivity: the base members and its search tabs' adapter. */
  private static final class PayTollsActivitySubcomponentImpl implements AndroidInjector<PayTollsActivity> {
    private Provider<ActivityHost> activityContextProvider;

    private Provider<BaseNavigator> navigatorProvider;

    private Provider<UiUtils> uiUtilsProvider;

    private final AppComponent component;

    private PayTollsActivitySubcomponentImpl(AppComponent component, ActivityModule activityModule,
        PayTollsActivity activity) {
      this.component = component;
      this.activityContextProvider = (Provider) DoubleCheck.provider(InstanceFactory.create(activity));
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModule_ProvideNavigatorFactory.create(activityModule, activityContextProvider));
      this.uiUtilsProvider = DoubleCheck.provider(
          ActivityModule_ProvideUiUtilsFactory.create(activityModule, activityContextProvider));
    }

    @Override
    public void inject(PayTollsActivity instance) {
      // The map is the app-wide one, built inline. No fragment entries are added for this screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          DispatchingAndroidInjector_Factory.newInstance(component.activityInjectorMap(), Collections.emptyMap()));
      BaseActivityInjector.setViewModelFactory(instance, component.viewModelFactory());
      BaseActivityInjector.setBinding(instance, navigatorProvider.get());
      BaseActivityInjector.setNavigator(instance, component.connectivityObserver.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, component.appPrefs.get());
      // The handler comes from a new PayTollsModule on each injection, built with this instance.
      PayTollsActivityInjector.injectHandler(instance, PayTollsActivityDataFactory.provideInstance(new PayTollsModule(), instance));
    }
  }

  /** Builds one TransactionDueActivitySubcomponentImpl per the pay steps' screen instance. */
  private static final class TransactionDueActivityFactory implements AndroidInjector.Factory<TransactionDueActivity> {
    private final AppComponent appComponent;

    private TransactionDueActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<TransactionDueActivity> create(TransactionDueActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TransactionDueActivitySubcomponentImpl(appComponent, new ActivityModule(), activity);
    }
  }

  /** Per-screen injector for TransactionDueActivity, with its payment and receipt steps' injectors. */
  private static final class TransactionDueActivitySubcomponentImpl implements AndroidInjector<TransactionDueActivity> {
    private Provider<ActivityHost> activityContextProvider;

    private Provider<BaseNavigator> navigatorProvider;

    private Provider<UiUtils> uiUtilsProvider;

    private final AppComponent component;

    private TransactionDueActivitySubcomponentImpl(AppComponent component, ActivityModule activityModule,
        TransactionDueActivity activity) {
      this.component = component;
      this.activityContextProvider = (Provider) DoubleCheck.provider(InstanceFactory.create(activity));
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModule_ProvideNavigatorFactory.create(activityModule, activityContextProvider));
      this.uiUtilsProvider = DoubleCheck.provider(
          ActivityModule_ProvideUiUtilsFactory.create(activityModule, activityContextProvider));
    }

    // The app-wide entries and the two steps with members to inject (the other two inject none).
    private DispatchingAndroidInjector<Object> getDispatchingInjector() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>(component.activityInjectorMap());
      // The options step gets its base members plus the card processor, passed through
      // ReceiptObserverInjector.injectObserver.
      map.put(PayTollsOptionsFragment.class, () -> (AndroidInjector.Factory<PayTollsOptionsFragment>) fragment -> instance -> {
        injectBaseFragment(instance);
        ReceiptObserverInjector.injectObserver(instance, component.cardPaymentProcessorProvider.get());
      });
      map.put(PayTollsReceiptFragment.class, () -> (AndroidInjector.Factory<PayTollsReceiptFragment>) fragment -> instance -> {
        injectBaseFragment(instance);
        // ContextFactory is given a provider lambda that returns the fragment, and it is resolved
        // at once with get(). The context it yields feeds the download observer.
        Context context = ContextFactory.create(new PayNowModule(), () -> instance).get();
        LifecycleDownloadModule downloadModule = new LifecycleDownloadModule();
        // The observer is built anew on each injection, from a new LifecycleDownloadModule and the
        // context's lifecycle.
        DownloadObserverInjector.injectDownloadObserver(instance,
            downloadModule.provideDownloadObserver(context, downloadModule.provideLifecycle(context)));
      });
      return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    /**
     * Base-member setup shared by both step entries. The Android injector again comes from this
     * screen's map.
     */
    private void injectBaseFragment(com.dorrario.md.ui.base.BaseFragment<?, ?> instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingInjector());
      BaseFragmentInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseFragmentInjector.setPreferences(instance, component.appPrefs.get());
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactory());
    }

    @Override
    public void inject(TransactionDueActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingInjector());
      BaseActivityInjector.setViewModelFactory(instance, component.viewModelFactory());
      BaseActivityInjector.setBinding(instance, navigatorProvider.get());
      BaseActivityInjector.setNavigator(instance, component.connectivityObserver.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, component.appPrefs.get());
    }
  }

  /** Builds one VehiclesActivitySubcomponentImpl per the vehicles screen instance. */
  private static final class VehiclesActivityFactory implements AndroidInjector.Factory<VehiclesActivity> {
    private final AppComponent appComponent;

    private VehiclesActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<VehiclesActivity> create(VehiclesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VehiclesActivitySubcomponentImpl(appComponent, new ActivityModule(), activity);
    }
  }

  /** Per-screen injector for VehiclesActivity, set up as the dashboard's is. */
  private static final class VehiclesActivitySubcomponentImpl implements AndroidInjector<VehiclesActivity> {
    private Provider<ActivityHost> activityContextProvider;

    private Provider<BaseNavigator> navigatorProvider;

    private Provider<UiUtils> uiUtilsProvider;

    private final AppComponent component;

    private VehiclesActivitySubcomponentImpl(AppComponent component, ActivityModule activityModule,
        VehiclesActivity activity) {
      this.component = component;
      this.activityContextProvider = (Provider) DoubleCheck.provider(InstanceFactory.create(activity));
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModule_ProvideNavigatorFactory.create(activityModule, activityContextProvider));
      this.uiUtilsProvider = DoubleCheck.provider(
          ActivityModule_ProvideUiUtilsFactory.create(activityModule, activityContextProvider));
    }

    /** The app's map plus the add/edit-vehicle dialog shown over this screen. */
    private DispatchingAndroidInjector<Object> vehiclesInjector() {
      // The app-wide entries plus the add/edit-vehicle dialog, so the dialog is injectable here
      // only when shown over this screen. The sign-up wizard has its own entry for the same
      // dialog.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>(component.activityInjectorMap());
      map.put(AddOrUpdateVehicleDialogFragment.class, () -> new AddOrUpdateVehicleDialogFragmentFactory(component, this));
      return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    @Override
    public void inject(VehiclesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, vehiclesInjector());
      BaseActivityInjector.setViewModelFactory(instance, component.viewModelFactory());
      BaseActivityInjector.setBinding(instance, navigatorProvider.get());
      BaseActivityInjector.setNavigator(instance, component.connectivityObserver.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, component.appPrefs.get());
    }
  }

  /** Builds the injector of the add/edit-vehicle dialog inside the vehicles screen. */
  private static final class AddOrUpdateVehicleDialogFragmentFactory
      implements AndroidInjector.Factory<AddOrUpdateVehicleDialogFragment> {
    private final AppComponent component;

    private final VehiclesActivitySubcomponentImpl vehiclesActivitySubcomponentImpl;

    private AddOrUpdateVehicleDialogFragmentFactory(AppComponent component,
        VehiclesActivitySubcomponentImpl vehiclesActivitySubcomponentImpl) {
      this.component = component;
      this.vehiclesActivitySubcomponentImpl = vehiclesActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<AddOrUpdateVehicleDialogFragment> create(AddOrUpdateVehicleDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return instance -> {
        // The dialog's Android injector is the vehicles screen's map, so anything it shows
        // resolves through the same screen.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, vehiclesActivitySubcomponentImpl.vehiclesInjector());
        // injectContext is handed the preferences object, not a Context.
        AddOrUpdateVehicleActivityInjector.injectContext(instance, component.appPrefs.get());
      };
    }
  }

  /** Builds one StatementsActivitySubcomponentImpl per the statements screen instance. */
  private static final class StatementsActivityFactory implements AndroidInjector.Factory<StatementsActivity> {
    private final AppComponent appComponent;

    private StatementsActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<StatementsActivity> create(StatementsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StatementsActivitySubcomponentImpl(appComponent, new ActivityModule(), activity);
    }
  }

  /** Per-screen injector for StatementsActivity, set up as the dashboard's is. */
  private static final class StatementsActivitySubcomponentImpl implements AndroidInjector<StatementsActivity> {
    private Provider<ActivityHost> activityContextProvider;

    private Provider<BaseNavigator> navigatorProvider;

    private Provider<UiUtils> uiUtilsProvider;

    private Provider<Lifecycle> lifecycleProvider;

    private Provider<DownloadObserver> downloadObserverProvider;

    private final AppComponent component;

    private StatementsActivitySubcomponentImpl(AppComponent component, ActivityModule activityModule,
        StatementsActivity activity) {
      this.component = component;
      this.activityContextProvider = (Provider) DoubleCheck.provider(InstanceFactory.create(activity));
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModule_ProvideNavigatorFactory.create(activityModule, activityContextProvider));
      this.uiUtilsProvider = DoubleCheck.provider(
          ActivityModule_ProvideUiUtilsFactory.create(activityModule, activityContextProvider));
      // The screen's download observer, bound to the screen's lifecycle (LifecycleDownloadModule).
      final LifecycleDownloadModule lifecycleDownloadModule = new LifecycleDownloadModule();
      // The same lifecycle-then-observer order as the transactions screen, but through
      // LifecycleDownloadModule.
      this.lifecycleProvider = DoubleCheck.provider(
          (dagger.internal.Factory<Lifecycle>) () -> lifecycleDownloadModule.provideLifecycle(activity));
      this.downloadObserverProvider = DoubleCheck.provider(
          (dagger.internal.Factory<DownloadObserver>) () -> lifecycleDownloadModule.provideDownloadObserver(activity, lifecycleProvider.get()));
    }

    @Override
    public void inject(StatementsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      BaseActivityInjector.setViewModelFactory(instance, component.viewModelFactory());
      BaseActivityInjector.setBinding(instance, navigatorProvider.get());
      BaseActivityInjector.setNavigator(instance, component.connectivityObserver.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, component.appPrefs.get());
      // The first get() builds the lifecycle and the observer for this screen.
      instance.downloadObserver = downloadObserverProvider.get();
    }
  }

  /**
   * Builds the injector of one screen whose host is the activity itself (its navigator and UiUtils
   * come from it) and whose members are BaseActivity's alone. Dagger generates one such pair of
   * classes per screen, the same but for the screen's type; one generic pair serves them here.
   */
  private static final class ScreenActivityFactory<T extends BaseActivity<?, ?>> implements AndroidInjector.Factory<T> {
    private final AppComponent appComponent;

    private ScreenActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<T> create(T activity) {
      Preconditions.checkNotNull(activity);
      // Screens that share this factory differ only in T, and all of them receive the
      // component-wide dispatching injector.
      return new ScreenActivitySubcomponentImpl<>(appComponent, new ActivityModule(), activity);
    }
  }

  /** Per-screen injector of such a screen; component-wide values come from the enclosing AppComponent. */
  private static final class ScreenActivitySubcomponentImpl<T extends BaseActivity<?, ?>> implements AndroidInjector<T> {
    private Provider<ActivityHost> activityContextProvider;

    private Provider<BaseNavigator> navigatorProvider;

    private Provider<UiUtils> uiUtilsProvider;

    private final AppComponent component;

    private ScreenActivitySubcomponentImpl(AppComponent component, ActivityModule activityModule, T activity) {
      this.component = component;
      this.activityContextProvider = (Provider) DoubleCheck.provider(InstanceFactory.create(activity));
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModule_ProvideNavigatorFactory.create(activityModule, activityContextProvider));
      this.uiUtilsProvider = DoubleCheck.provider(
          ActivityModule_ProvideUiUtilsFactory.create(activityModule, activityContextProvider));
    }

    @Override
    public void inject(T instance) {
      // T is already a BaseActivity. The local only fixes the static type handed to the injector
      // helpers.
      BaseActivity<?, ?> screen = instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(screen, component.androidInjector());
      BaseActivityInjector.setViewModelFactory(screen, component.viewModelFactory());
      BaseActivityInjector.setBinding(screen, navigatorProvider.get());
      BaseActivityInjector.setNavigator(screen, component.connectivityObserver.get());
      BaseActivityInjector.setUiUtils(screen, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(screen, component.appPrefs.get());
    }
  }

  /** Builds one LoginActivitySubcomponentImpl per login screen instance. */
  private static final class LoginActivityFactory implements AndroidInjector.Factory<LoginActivity> {
    private final AppComponent appComponent;

    private LoginActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<LoginActivity> create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      // Two modules per login screen: ActivityModule for the navigator and UiUtils,
      // LoginActivityModule for the host.
      return new LoginActivitySubcomponentImpl(appComponent, new ActivityModule(), new LoginActivityModule(), activity);
    }
  }

  /** Builds one MaintenanceActivityInjector per maintenance screen instance. */
  private static final class MaintainenceActivityComponentFactory implements AndroidInjector.Factory<MaintainenceActivity> {
    private final AppComponent appComponent;

    private MaintainenceActivityComponentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<MaintainenceActivity> create(MaintainenceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MaintenanceActivityInjector(appComponent, new ActivityModule(), activity);
    }
  }

  /** Builds the injector of one AccountValidationDialog. */
  private static final class AccountValidationDialogSubcomponentFactory
      implements AndroidInjector.Factory<AccountValidationDialog> {
    private final AppComponent appComponent;

    private AccountValidationDialogSubcomponentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<AccountValidationDialog> create(AccountValidationDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new AccountValidationDialogSubcomponentImpl(appComponent, dialog);
    }
  }

  /** Builds the injector of one BeginAccountValidationDialog. */
  private static final class BeginAccountValidationDialogSubcomponentFactory
      implements AndroidInjector.Factory<BeginAccountValidationDialog> {
    private final AppComponent appComponent;

    private BeginAccountValidationDialogSubcomponentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<BeginAccountValidationDialog> create(BeginAccountValidationDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new BeginAccountValidationDialogSubcomponentImpl(appComponent, dialog);
    }
  }

  /** Builds the injector of one SendPinSuccessDialog. */
  /**
   * Injector of a dialog whose only member is the Android injector from the parent component (the
   * tag screen's lost/stolen warning and replacement dialogs).
   */
  private static final class PlainDialogFactory<T extends DaggerDialogFragment> implements AndroidInjector.Factory<T> {
    private final AppComponent appComponent;

    private PlainDialogFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<T> create(T dialog) {
      Preconditions.checkNotNull(dialog);
      return instance -> DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.androidInjector());
    }
  }

  private static final class SendPinSuccessDialogSubcomponentFactory
      implements AndroidInjector.Factory<SendPinSuccessDialog> {
    private final AppComponent appComponent;

    private SendPinSuccessDialogSubcomponentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<SendPinSuccessDialog> create(SendPinSuccessDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new SendPinSuccessDialogSubcomponentImpl(appComponent, dialog);
    }
  }

  /**
   * Per-screen injector for LoginActivity. Its host comes from LoginActivityModule, and its own
   * injector map adds LoginFragment to the application-level one, so the fragment it shows can be
   * injected from it.
   */
  private static final class LoginActivitySubcomponentImpl implements AndroidInjector<LoginActivity> {
    private Provider<ActivityHost> activityContextProvider;

    private Provider<BaseNavigator> navigatorProvider;

    private Provider<UiUtils> uiUtilsProvider;

    private final AppComponent component;

    private LoginActivitySubcomponentImpl(AppComponent component, ActivityModule activityModule,
        LoginActivityModule loginActivityModule, LoginActivity activity) {
      this.component = component;
      // The host is provided by LoginActivityModule from the activity rather than being the
      // activity itself, so no raw cast is needed here.
      this.activityContextProvider = DoubleCheck.provider(
          LoginActivityModuleFactory.create(loginActivityModule, InstanceFactory.create(activity)));
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModule_ProvideNavigatorFactory.create(activityModule, activityContextProvider));
      this.uiUtilsProvider = DoubleCheck.provider(
          ActivityModule_ProvideUiUtilsFactory.create(activityModule, activityContextProvider));
    }

    /**
     * Rebuilt on each call. The fragment injector calls it again for LoginFragment's own Android
     * injector.
     */
    private DispatchingAndroidInjector<Object> loginInjector() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>(component.activityInjectorMap());
      map.put(LoginFragment.class, () -> new LoginFragmentSubcomponentFactory(component, this));
      return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    @Override
    public void inject(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, loginInjector());
      BaseActivityInjector.setViewModelFactory(instance, component.viewModelFactory());
      BaseActivityInjector.setBinding(instance, navigatorProvider.get());
      BaseActivityInjector.setNavigator(instance, component.connectivityObserver.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, component.appPrefs.get());
    }
  }

  /** Builds the injector of one LoginFragment inside its login screen. */
  private static final class LoginFragmentSubcomponentFactory implements AndroidInjector.Factory<LoginFragment> {
    private final AppComponent component;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private LoginFragmentSubcomponentFactory(AppComponent component,
        LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
      this.component = component;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<LoginFragment> create(LoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The fragment gets the login screen's memoized UiUtils, so the fragment and its activity
      // share one UiUtils object.
      return instance -> {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, loginActivitySubcomponentImpl.loginInjector());
        BaseFragmentInjector.setUiUtils(instance, loginActivitySubcomponentImpl.uiUtilsProvider.get());
        BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactory());
        BaseFragmentInjector.setPreferences(instance, component.appPrefs.get());
      };
    }
  }

  /**
   * Injector for the maintenance screen. It builds the host, navigator and UiUtils like the other
   * screen injectors, and also keeps the activity provider as a field.
   */
  private static final class MaintenanceActivityInjector implements AndroidInjector<MaintainenceActivity> {
      private Provider<MaintainenceActivity> activityProvider;

      private Provider<ActivityHost> activityContextProvider;

      /**
       * Despite its name this holds the BaseNavigator, which is passed to setBinding.
       */
      private Provider<BaseNavigator> viewModelProvider;

      private Provider<UiUtils> uiUtilsProvider;

      private final MaintenanceActivityInjector self = this;

      private final AppComponent component;

      private MaintenanceActivityInjector(AppComponent component, ActivityModule activityModule,
                                          MaintainenceActivity activity) {
          this.component = component;
          // initialize runs inside the constructor, after component is set.
          initialize(activityModule, activity);
      }

      private void initialize(final ActivityModule activityModule, MaintainenceActivity activity) {
          // The assignments nested in the argument list run first: activityProvider, then
          // activityContextProvider, then the navigator. Java evaluates arguments left to right
          // before the call, so activityContextProvider is set before the UiUtils line reads it.
          this.viewModelProvider = DoubleCheck.provider(
                  ActivityModule_ProvideNavigatorFactory.create(
                          activityModule, activityContextProvider = (Provider) DoubleCheck.provider(activityProvider = InstanceFactory.create(activity))));
          this.uiUtilsProvider = DoubleCheck.provider(ActivityModule_ProvideUiUtilsFactory.create(activityModule,
                  activityContextProvider));
      }

      private MaintainenceActivity injectMembers(MaintainenceActivity instance) {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
          BaseActivityInjector.setViewModelFactory(instance, component.viewModelFactory());
          // viewModelProvider is the navigator built above. It goes to setBinding like the
          // navigator of every other screen.
          BaseActivityInjector.setBinding(instance, viewModelProvider.get());
          BaseActivityInjector.setNavigator(instance, component.connectivityObserver.get());
          BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
          BaseActivityInjector.setPreferences(instance, component.appPrefs.get());
          return instance;
      }

      @Override
      public void inject(MaintainenceActivity activity) {
          injectMembers(activity);
      }
  }

  /**
   * Injects only the Android injector. The dialog passed to the constructor is not kept.
   */
  private static final class AccountValidationDialogSubcomponentImpl implements AndroidInjector<AccountValidationDialog> {
    private final AccountValidationDialogSubcomponentImpl accountValidationDialogSubcomponentImpl = this;
    private final AppComponent component;

    private AccountValidationDialogSubcomponentImpl(AppComponent component, AccountValidationDialog accountValidationDialog) {
      this.component = component;
    }

    private AccountValidationDialog injectAccountValidationDialog(AccountValidationDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      return instance;
    }

    @Override
    public void inject(AccountValidationDialog arg0) {
      injectAccountValidationDialog(arg0);
    }
  }

  /**
   * Like the account-validation dialog, the success dialog receives only the component-wide
   * Android injector.
   */
  private static final class SendPinSuccessDialogSubcomponentImpl implements AndroidInjector<SendPinSuccessDialog> {
    private final SendPinSuccessDialogSubcomponentImpl sendPinSuccessDialogSubcomponentImpl = this;
    private final AppComponent component;

    private SendPinSuccessDialogSubcomponentImpl(AppComponent component, SendPinSuccessDialog sendPinSuccessDialog) {
      this.component = component;
    }

    private SendPinSuccessDialog injectSendPinSuccessDialog(SendPinSuccessDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      return instance;
    }

    @Override
    public void inject(SendPinSuccessDialog arg0) {
      injectSendPinSuccessDialog(arg0);
    }
  }

  /**
   * Same single-member injection as the two dialogs above.
   */
  private static final class BeginAccountValidationDialogSubcomponentImpl implements AndroidInjector<BeginAccountValidationDialog> {
    private final BeginAccountValidationDialogSubcomponentImpl beginAccountValidationDialogSubcomponentImpl = this;
    private final AppComponent component;

    private BeginAccountValidationDialogSubcomponentImpl(AppComponent component,
        BeginAccountValidationDialog beginAccountValidationDialog) {
      this.component = component;
    }

    private BeginAccountValidationDialog injectBeginAccountValidationDialog(BeginAccountValidationDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      return instance;
    }

    @Override
    public void inject(BeginAccountValidationDialog arg0) {
      injectBeginAccountValidationDialog(arg0);
    }
  }

  /** Builds one ValidationStepsSubcomponentImpl per validation wizard. */
  private static final class ValidationStepsActivityFactory implements AndroidInjector.Factory<ValidationStepsActivity> {
    private final AppComponent appComponent;

    private ValidationStepsActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<ValidationStepsActivity> create(ValidationStepsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ValidationStepsSubcomponentImpl(appComponent, new ActivityModule(), activity);
    }
  }

  /**
   * Subcomponent for one validation wizard. Its map adds the three step fragments, and each step
   * receives this wizard's UiUtils.
   */
  private static final class ValidationStepsSubcomponentImpl implements AndroidInjector<ValidationStepsActivity> {
    private final AppComponent component;

    private final ValidationStepsSubcomponentImpl self = this;

    /**
     * Holds the host despite its name. initialize fills it with the activity itself.
     */
    private Provider<ActivityHost> fragmentInjectorProvider;

    /**
     * Holds the BaseNavigator, which is passed to setBinding.
     */
    private Provider<BaseNavigator> injectorProvider;

    private Provider<UiUtils> uiUtilsProvider;

    private ValidationStepsSubcomponentImpl(
        AppComponent component,
        ActivityModule activityModule,
        ValidationStepsActivity activity) {
      this.component = component;
      initialize(activityModule, activity);
    }

    /**
     * Rebuilt on each call from getActivityInjectorMap. The step injectors call it again for their
     * own Android injector.
     */
    private DispatchingAndroidInjector<Object> getDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.emptyMap());
    }

    private void initialize(final ActivityModule activityModule,
                            final ValidationStepsActivity activity) {
      // The host is the ValidationStepsActivity instance itself.
      this.fragmentInjectorProvider = (Provider) DoubleCheck.provider(InstanceFactory.create(activity));
      this.injectorProvider = DoubleCheck.provider(
          ActivityModule_ProvideNavigatorFactory.create(activityModule, fragmentInjectorProvider));
      this.uiUtilsProvider = DoubleCheck.provider(
          ActivityModule_ProvideUiUtilsFactory.create(activityModule, this.fragmentInjectorProvider));
    }

    private ValidationStepsActivity injectValidationStepsActivity(ValidationStepsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingInjector());
      BaseActivityInjector.setViewModelFactory(instance, component.viewModelFactory());
      BaseActivityInjector.setBinding(instance, injectorProvider.get());
      BaseActivityInjector.setNavigator(instance, component.connectivityObserver.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, component.appPrefs.get());
      return instance;
    }

    // Injector factories keyed by the activity, dialog or fragment class they inject.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getActivityInjectorMap() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>(component.activityInjectorMap());
      // PinValidationFragment is wired to StepTwoSubcomponentFactory. self is passed so each step
      // reads this wizard's UiUtils and map.
      map.put(StepOneFragment.class, () -> new StepOneComponentFactory(component, self));
      map.put(PinValidationFragment.class, () -> new StepTwoSubcomponentFactory(component, self));
      map.put(StepThreeFragment.class, () -> new StepThreeComponentFactory(component, self));
      return map;
    }

    @Override
    public void inject(ValidationStepsActivity activity) {
      injectValidationStepsActivity(activity);
    }
  }

  private static final class StepOneComponentFactory implements AndroidInjector.Factory<StepOneFragment> {
    private final AppComponent component;

    private final ValidationStepsSubcomponentImpl parent;

    private StepOneComponentFactory(
        AppComponent component,
        ValidationStepsSubcomponentImpl parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public AndroidInjector<StepOneFragment> create(StepOneFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StepOneInjector(component, parent, fragment);
    }
  }

  private static final class StepTwoSubcomponentFactory implements AndroidInjector.Factory<PinValidationFragment> {
    private final AppComponent component;

    private final ValidationStepsSubcomponentImpl parent;

    private StepTwoSubcomponentFactory(
        AppComponent component,
        ValidationStepsSubcomponentImpl parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public AndroidInjector<PinValidationFragment> create(PinValidationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StepTwoSubcomponentImpl(component, parent, fragment);
    }
  }

  private static final class StepThreeComponentFactory implements AndroidInjector.Factory<StepThreeFragment> {
    private final AppComponent component;

    private final ValidationStepsSubcomponentImpl parent;

    private StepThreeComponentFactory(
        AppComponent component,
        ValidationStepsSubcomponentImpl parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public AndroidInjector<StepThreeFragment> create(StepThreeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StepThreeInjector(component, parent, fragment);
    }
  }

  /**
   * The fragment given to the constructor is not kept. injectMembers works on whatever instance
   * inject receives.
   */
  private static final class StepOneInjector implements AndroidInjector<StepOneFragment> {
    private final AppComponent component;

    private final ValidationStepsSubcomponentImpl stepOneDependencies;

    private final StepOneInjector self = this;

    private StepOneInjector(
        AppComponent component,
        ValidationStepsSubcomponentImpl stepOneDependencies,
        StepOneFragment startNewPasswordFragment) {
      this.component = component;
      this.stepOneDependencies = stepOneDependencies;
    }

    private StepOneFragment injectMembers(StepOneFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, stepOneDependencies.getDispatchingInjector());
      BaseFragmentInjector.setUiUtils(instance, stepOneDependencies.uiUtilsProvider.get());
      BaseFragmentInjector.setPreferences(instance, component.appPrefs.get());
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactory());
      return instance;
    }

    @Override
    public void inject(StepOneFragment fragment) {
      injectMembers(fragment);
    }
  }

  /**
   * Same shape as the first step's injector: the wizard's map, the wizard's UiUtils, then the
   * preferences and the view-model factory.
   */
  private static final class StepTwoSubcomponentImpl implements AndroidInjector<PinValidationFragment> {
    private final AppComponent component;

    private final ValidationStepsSubcomponentImpl validationStepDependencies;

    private final StepTwoSubcomponentImpl self = this;

    private StepTwoSubcomponentImpl(
        AppComponent component,
        ValidationStepsSubcomponentImpl validationStepDependencies,
        PinValidationFragment forgotPasswordFragment) {
      this.component = component;
      this.validationStepDependencies = validationStepDependencies;
    }

    private PinValidationFragment injectMembers(PinValidationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, validationStepDependencies.getDispatchingInjector());
      BaseFragmentInjector.setUiUtils(instance, validationStepDependencies.uiUtilsProvider.get());
      BaseFragmentInjector.setPreferences(instance, component.appPrefs.get());
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactory());
      return instance;
    }

    @Override
    public void inject(PinValidationFragment fragment) {
      injectMembers(fragment);
    }
  }

  /**
   * Same shape again, for the third step's fragment.
   */
  private static final class StepThreeInjector implements AndroidInjector<StepThreeFragment> {
    private final AppComponent component;

    private final ValidationStepsSubcomponentImpl stepThreeDependencies;

    private final StepThreeInjector self = this;

    private StepThreeInjector(
        AppComponent component,
        ValidationStepsSubcomponentImpl stepThreeDependencies,
        StepThreeFragment referenceNumberFragment) {
      this.component = component;
      this.stepThreeDependencies = stepThreeDependencies;
    }

    private StepThreeFragment injectMembers(StepThreeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, stepThreeDependencies.getDispatchingInjector());
      BaseFragmentInjector.setUiUtils(instance, stepThreeDependencies.uiUtilsProvider.get());
      BaseFragmentInjector.setPreferences(instance, component.appPrefs.get());
      BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactory());
      return instance;
    }

    @Override
    public void inject(StepThreeFragment fragment) {
      injectMembers(fragment);
    }
  }

  /** Builds one HelpActivitySubcomponentImpl per help screen instance. */
  /** Builds one CreateAccountActivitySubcomponentImpl per account-type picker. */
  private static final class CreateAccountActivityFactory implements AndroidInjector.Factory<CreateAccountActivity> {
    private final AppComponent appComponent;

    private CreateAccountActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<CreateAccountActivity> create(CreateAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CreateAccountActivitySubcomponentImpl(appComponent, new ActivityModule(), activity);
    }
  }

  private static final class CreateAccountActivitySubcomponentImpl implements AndroidInjector<CreateAccountActivity> {
    private Provider<ActivityHost> activityContextProvider;

    private Provider<BaseNavigator> navigatorProvider;

    private Provider<UiUtils> uiUtilsProvider;

    private final AppComponent component;

    private CreateAccountActivitySubcomponentImpl(AppComponent component, ActivityModule activityModule,
        CreateAccountActivity activity) {
      this.component = component;
      this.activityContextProvider = (Provider) DoubleCheck.provider(InstanceFactory.create(activity));
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModule_ProvideNavigatorFactory.create(activityModule, activityContextProvider));
      this.uiUtilsProvider = DoubleCheck.provider(
          ActivityModule_ProvideUiUtilsFactory.create(activityModule, activityContextProvider));
    }

    @Override
    public void inject(CreateAccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      BaseActivityInjector.setViewModelFactory(instance, component.viewModelFactory());
      BaseActivityInjector.setBinding(instance, navigatorProvider.get());
      BaseActivityInjector.setNavigator(instance, component.connectivityObserver.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, component.appPrefs.get());
      // The sign-up cache is set through a setter after the base members. Among the activity
      // injectors here, only this screen receives it.
      instance.setCacheRepository(component.accountRepository.get());
    }
  }

  /** Builds one SignUpActivitySubcomponentImpl per sign-up wizard. */
  private static final class SignUpActivityFactory implements AndroidInjector.Factory<SignUpActivity> {
    private final AppComponent appComponent;

    private SignUpActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<SignUpActivity> create(SignUpActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new SignUpModule and ActivityModule for each wizard instance, so the pager adapter and
      // the navigator belong to one wizard.
      return new SignUpActivitySubcomponentImpl(appComponent, new SignUpModule(), new ActivityModule(), activity);
    }
  }

  /**
   * Subcomponent for one SignUpActivity instance. It owns the sign-up step injectors, which are
   * reachable only through this subcomponent's dispatching injector and not from other
   * activities. It also owns the activity-bound navigator, UiUtils and pager adapter.
   */
  private static final class SignUpActivitySubcomponentImpl implements AndroidInjector<SignUpActivity> {
    private final AppComponent component;

    private Provider<ActivityHost> activityContextProvider;

    private Provider<BaseNavigator> navigatorProvider;

    private Provider<UiUtils> uiUtilsProvider;

    private Provider<SignUpPagerAdapter> signUpPagerAdapterProvider;

    private SignUpActivitySubcomponentImpl(AppComponent component, SignUpModule signUpModule,
        ActivityModule activityModule, SignUpActivity activity) {
      this.component = component;
      // One activity provider feeds both SignUpModule bindings, so the host and the adapter are
      // built from the same wrapped instance.
      Provider<SignUpActivity> activityProvider = InstanceFactory.create(activity);
      // The host and the pager adapter come from SignUpModule, each built from the activity.
      this.activityContextProvider = DoubleCheck.provider(SignUpModuleProviderFactory.create(signUpModule, activityProvider));
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModule_ProvideNavigatorFactory.create(activityModule, activityContextProvider));
      this.uiUtilsProvider = DoubleCheck.provider(
          ActivityModule_ProvideUiUtilsFactory.create(activityModule, activityContextProvider));
      // The pager adapter is memoized per wizard, and inject reads it last.
      this.signUpPagerAdapterProvider = DoubleCheck.provider(SignUpActivityProviderFactory.create(signUpModule, activityProvider));
    }

    /**
     * Rebuilds the map on every call. The add/edit-vehicle dialog's injector calls it again for
     * its own Android injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryProviders(), Collections.emptyMap());
    }

    // The app-wide entries plus the sign-up steps' own.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryProviders() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>(component.activityInjectorMap());
      // A constructor reference serves as the factory, so create(fragment) becomes new
      // SignupTermsAndConditionFragmentSubcomponentImpl(fragment).
      map.put(SignupTermsAndConditionFragment.class,
          () -> (AndroidInjector.Factory<SignupTermsAndConditionFragment>) SignupTermsAndConditionFragmentSubcomponentImpl::new);
      // The receipt and account-summary steps: base members and a download observer each.
      // The profile step (pay-by-plate form on the shared profile base): base members and the sign-up cache.
      map.put(SignUpProfilePayByPlateFragment.class,
          () -> (AndroidInjector.Factory<SignUpProfilePayByPlateFragment>) fragment -> instance -> {
            // Base members first, then SignUpProfileFragmentInjector.injectApiService with the
            // sign-up cache (accountRepository).
            injectStep(instance);
            SignUpProfileFragmentInjector.injectApiService(instance, component.accountRepository.get());
          });
      // The tag-account profile step (types 3, 5, 13): base members and the sign-up cache.
      map.put(SignUpProfileFragment.class,
          () -> (AndroidInjector.Factory<SignUpProfileFragment>) fragment -> instance -> {
            // The same two calls as the pay-by-plate profile step, so both profile forms share one
            // sign-up cache object.
            injectStep(instance);
            SignUpProfileFragmentInjector.injectApiService(instance, component.accountRepository.get());
          });
      // The On-the-Go tag validation step (type 13): base members and the sign-up cache.
      map.put(OtgTagValidationFragment.class,
          () -> (AndroidInjector.Factory<OtgTagValidationFragment>) fragment -> instance -> {
            // Uses OtgTagValidationFragmentInjector, with the same sign-up cache as the profile
            // steps.
            injectStep(instance);
            OtgTagValidationFragmentInjector.injectApiService(instance, component.accountRepository.get());
          });
      // The credentials step: base members.
      map.put(SignUpSecurityFragment2.class,
          () -> (AndroidInjector.Factory<SignUpSecurityFragment2>) fragment -> instance -> injectStep(instance));
      // The receipt step's context is obtained by SignUpReceiptFragmentContext from the fragment.
      // A new DownloadObserverModule builds the lifecycle and observer from it on each injection.
      map.put(SignUpReceiptFragment.class,
          () -> (AndroidInjector.Factory<SignUpReceiptFragment>) fragment -> instance -> {
            injectStep(instance);
            Context context = new SignUpReceiptFragmentContext().getActivityContext(instance);
            DownloadObserverModule downloadModule = new DownloadObserverModule();
            instance.setDownloadObserver(
                downloadModule.provideDownloadObserver(context, downloadModule.provideLifecycle(context)));
          });
      // Same as the receipt step, but with SignUpSummaryFragmentContext.
      map.put(SignUpSummaryFragment.class,
          () -> (AndroidInjector.Factory<SignUpSummaryFragment>) fragment -> instance -> {
            injectStep(instance);
            Context context = new SignUpSummaryFragmentContext().getActivityContext(instance);
            DownloadObserverModule downloadModule = new DownloadObserverModule();
            instance.setDownloadObserver(
                downloadModule.provideDownloadObserver(context, downloadModule.provideLifecycle(context)));
          });
      // The billing step: base members and the card tokenizer.
      map.put(SignUpBillingFragment.class,
          () -> (AndroidInjector.Factory<SignUpBillingFragment>) fragment -> instance -> {
            // The card steps (billing, opening payment and pay-by-plate card) all receive the one
            // memoized card processor as cardConnectManager.
            injectStep(instance);
            instance.cardConnectManager = component.cardPaymentProcessorProvider.get();
          });
      // The opening payment step: base members and the card tokenizer.
      map.put(BillingPaymentFragment.class,
          () -> (AndroidInjector.Factory<BillingPaymentFragment>) fragment -> instance -> {
            injectStep(instance);
            instance.cardConnectManager = component.cardPaymentProcessorProvider.get();
          });
      // The vehicles step, and the add/edit-vehicle dialog it shows over the wizard.
      map.put(SignUpVehiclesFragment.class,
          () -> (AndroidInjector.Factory<SignUpVehiclesFragment>) fragment -> instance -> injectStep(instance));
      // This dialog entry uses the wizard's map for the dialog's own Android injector, unlike the
      // entry registered for the vehicles screen.
      map.put(AddOrUpdateVehicleDialogFragment.class,
          () -> (AndroidInjector.Factory<AddOrUpdateVehicleDialogFragment>) fragment -> instance -> {
            // Because the Android injector comes from this wizard, the dialog can reach the
            // sign-up entries.
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
            AddOrUpdateVehicleActivityInjector.injectContext(instance, component.appPrefs.get());
          });
      // The pay-by-plate card step: base members and the card tokenizer.
      map.put(SignUpCreditCardPbpFragment.class,
          () -> (AndroidInjector.Factory<SignUpCreditCardPbpFragment>) fragment -> instance -> {
            injectStep(instance);
            instance.cardConnectManager = component.cardPaymentProcessorProvider.get();
          });
      return map;
    }

    /** A sign-up step's base members: the activity's UiUtils, the preferences and the view-model factory. */
    private void injectStep(com.dorrario.md.ui.base.BaseFragment<?, ?> step) {
      BaseFragmentInjector.setUiUtils(step, uiUtilsProvider.get());
      BaseFragmentInjector.setPreferences(step, component.appPrefs.get());
      BaseFragmentInjector.setViewModelFactory(step, component.viewModelFactory());
    }

    @Override
    public void inject(SignUpActivity instance) {
      // The activity receives the dispatching injector that includes the sign-up step entries.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      BaseActivityInjector.setViewModelFactory(instance, component.viewModelFactory());
      BaseActivityInjector.setBinding(instance, navigatorProvider.get());
      BaseActivityInjector.setNavigator(instance, component.connectivityObserver.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, component.appPrefs.get());
      // Only SignUpActivity receives a pager adapter.
      SignUpActivityMembersInjector.injectService(instance, signUpPagerAdapterProvider.get());
    }
  }

  /**
   * The terms dialog of the sign-up wizard: its download observer is built from the activity the
   * dialog is attached to, and the activity's lifecycle.
   */
  private static final class SignupTermsAndConditionFragmentSubcomponentImpl implements AndroidInjector<SignupTermsAndConditionFragment> {
    /**
     * The fragment argument is not kept. inject works on the instance it is given.
     */
    private SignupTermsAndConditionFragmentSubcomponentImpl(SignupTermsAndConditionFragment fragment) {
    }

    @Override
    public void inject(SignupTermsAndConditionFragment instance) {
      // CustomViewFragmentContext resolves the context from the fragment, and the observer is new
      // on each injection.
      Context context = new CustomViewFragmentContext().getActivityContext(instance);
      DownloadObserverModule downloadModule = new DownloadObserverModule();
      instance.setDownloadObserver(
          downloadModule.provideDownloadObserver(context, downloadModule.provideLifecycle(context)));
    }
  }

  /**
   * The SMS-disclosure dialog: its download observer is built from the activity the dialog is
   * attached to (BaseFragmentContext), and the activity's lifecycle.
   */
  private static final class DisclosureFragmentSubcomponentImpl implements AndroidInjector<DisclosureFragment> {
    private DisclosureFragmentSubcomponentImpl(DisclosureFragment fragment) {
    }

    @Override
    public void inject(DisclosureFragment instance) {
      // The same pattern, with BaseFragmentContext and LifecycleDownloadModule in place of
      // DownloadObserverModule.
      Context context = new BaseFragmentContext().getActivityContext(instance);
      LifecycleDownloadModule downloadModule = new LifecycleDownloadModule();
      instance.setDownloadObserver(
          downloadModule.provideDownloadObserver(context, downloadModule.provideLifecycle(context)));
    }
  }

  /** Builds one NotificationSettingsActivitySubcomponentImpl per notification settings screen. */
  private static final class NotificationSettingsActivityFactory
      implements AndroidInjector.Factory<NotificationSettingsActivity> {
    private final AppComponent appComponent;

    private NotificationSettingsActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<NotificationSettingsActivity> create(NotificationSettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NotificationSettingsActivitySubcomponentImpl(appComponent, new ActivityModule(), activity);
    }
  }

  /** Per-screen injector for NotificationSettingsActivity, set up as the splash screen's is. */
  private static final class NotificationSettingsActivitySubcomponentImpl
      implements AndroidInjector<NotificationSettingsActivity> {
    private Provider<ActivityHost> activityContextProvider;

    private Provider<BaseNavigator> navigatorProvider;

    private Provider<UiUtils> uiUtilsProvider;

    private final AppComponent component;

    private NotificationSettingsActivitySubcomponentImpl(AppComponent component, ActivityModule activityModule,
        NotificationSettingsActivity activity) {
      this.component = component;
      this.activityContextProvider = (Provider) DoubleCheck.provider(InstanceFactory.create(activity));
      this.navigatorProvider = DoubleCheck.provider(
          ActivityModule_ProvideNavigatorFactory.create(activityModule, activityContextProvider));
      this.uiUtilsProvider = DoubleCheck.provider(
          ActivityModule_ProvideUiUtilsFactory.create(activityModule, activityContextProvider));
    }

    @Override
    public void inject(NotificationSettingsActivity instance) {
      // A plain set of base members from the component-wide dispatcher. No fragment entries are
      // added.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.androidInjector());
      BaseActivityInjector.setViewModelFactory(instance, component.viewModelFactory());
      BaseActivityInjector.setBinding(instance, navigatorProvider.get());
      BaseActivityInjector.setNavigator(instance, component.connectivityObserver.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, component.appPrefs.get());
    }
  }

  /**
   * Collects the one required input, the application Context, and builds the component. The four
   * modules are created in build(), not passed in.
   */
  private static final class ApplicationInjectorBuilder extends ApplicationInjector.ApplicationInjectorBuilder {
    /**
     * Stays null until onApplicationContextReady is called.
     */
    private Context context;

    @Override
    public void onApplicationContextReady(Context context) {
      // The field keeps the value returned by Preconditions.checkNotNull, not the raw argument. A second call
      // replaces the context stored by the first.
      this.context = Preconditions.checkNotNull(context);
    }

    @Override
    public ApplicationInjector build() {
      // build() must come after onApplicationContextReady. Otherwise the context field is still
      // null when it is passed to Preconditions.checkBuilderRequirement together with
      // Context.class.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // Each call builds a new component with fresh modules. If Context is unset, the check on the
      // line above throws IllegalStateException naming Context, so no component is built. Two
      // successful calls give two independent graphs, each with its own memoized singletons.
      return new AppComponent(new CardConnectModule(), new NetworkModule(), new SecurePrefsModule(), new RepositoryModule(), context);
    }
  }
}
