package app.di;

import activitybindings.AccountAddInfoComponent;
import activitybindings.AddTransponderSubcomponent;
import activitybindings.AlertsSubcomponent;
import activitybindings.BillingActivityComponent;
import activitybindings.BillingDetailsComponent;
import activitybindings.CommuterPlanHistorySubcomponent;
import activitybindings.ContactSubcomponent;
import activitybindings.CreateAccountActivityComponent;
import activitybindings.DialogSubcomponent;
import activitybindings.DiscountInfoComponent;
import activitybindings.EditSecurityInfoComponent;
import activitybindings.HelpSubcomponentModule;
import activitybindings.HomePbpSubcomponent;
import activitybindings.HomeSubcomponent;
import activitybindings.LandingSubcomponent;
import activitybindings.LoginSubcomponent;
import activitybindings.MoreOptionsSubcomponent;
import activitybindings.MoreOptionsSubcomponent2;
import activitybindings.NotificationSettingsComponent;
import activitybindings.PayNowComponent;
import activitybindings.PayTollsSubcomponent;
import activitybindings.PaymentComponent;
import activitybindings.ProfileActivityComponent;
import app.di.SignUpActivitySubcomponent;
import activitybindings.SignUpAddTransponderComponent;
import activitybindings.SignUpProfileSubcomponent;
import activitybindings.SignUpSubcomponent;
import activitybindings.SplashSubcomponent;
import activitybindings.StatementsSubcomponent;
import app.di.SummaryActivitySubcomponent;
import app.di.SummaryPbpActivitySubcomponent;
import activitybindings.TollNoticeDueComponent;
import activitybindings.TollsDueTransactionInfoComponent;
import activitybindings.TransactionDueActivityComponent;
import activitybindings.TransponderDetailsComponent;
import activitybindings.TransponderDiscountPlanHistoryComponent;
import activitybindings.TransponderInfoComponent;
import activitybindings.TranspondersSubcomponent;
import activitybindings.UiUtilsSubcomponent;
import activitybindings.ValidationStepsComponent;
import activitybindings.VehicleFormSubcomponent;
import activitybindings.VehiclesSubcomponent;
import activitybindings.ViewSubcomponent;

import android.content.Context;
import androidx.security.crypto.MasterKey;

import api.BillingApi;
import app.api.CredentialsApi;
import app.api.MobileApi;
import api.ProfileApi;
import app.api.PushNotificationApi;
import api.SummaryApi;
import app.api.TagTransactionApi;
import api.VehicleApi;

import challengequestion.ChallengeQuestionViewModelFactory;

import com.google.gson.Gson;
import com.dorrario.md.ui.billing.BillingViewModel;
import com.dorrario.md.ui.billing.BillingViewModelFactory;
import com.dorrario.md.ui.home.HomeViewModel;
import com.dorrario.md.ui.home.HomeViewModelFactory;
import com.dorrario.md.ui.login.LoginViewModel;
import com.dorrario.md.ui.login.LoginViewModelFactory;
import com.dorrario.md.ui.login.challengeQuestion.ChallengeQuestionViewModel;
import com.dorrario.md.ui.login.forgotPassword.ForgotPasswordViewModel;
import com.dorrario.md.ui.login.forgotPassword.ForgotPasswordViewModelFactory;
import com.dorrario.md.ui.login.forgotUsername.ForgotUsernameViewModel;
import com.dorrario.md.ui.login.forgotUsername.ForgotUsernameViewModelFactory;
import com.dorrario.md.ui.login.resetPassword.ResetPasswordViewModel;
import com.dorrario.md.ui.onthego.OnTheGoViewModel;
import com.dorrario.md.ui.signup.activities.signUp.SignUpViewModelFactory;
import com.dorrario.md.ui.signup.fragments.billing.SignUpBillingAndPaymentViewModel;
import com.dorrario.md.ui.signup.fragments.confirm.SignUpConfirmViewModel;
import com.dorrario.md.ui.signup.fragments.confirm.SignUpConfirmViewModelFactory;
import com.dorrario.md.ui.signup.fragments.profile.SignUpProfileViewModel;
import com.dorrario.md.ui.signup.fragments.profile.SignUpProfileViewModelFactory;
import com.dorrario.md.ui.signup.fragments.security.SignUpSecurityViewModel;
import com.dorrario.md.ui.signup.fragments.transponder.SignUpTransponderViewModel;
import com.dorrario.md.ui.signup.fragments.transponder.SignUpTransponderViewModelFactory;
import com.dorrario.md.ui.signup.fragments.vehicles.SignUpVehiclesViewModel;
import com.dorrario.md.ui.signup.fragments.vehicles.SignUpVehiclesViewModelFactory;
import com.dorrario.md.ui.splash.SplashViewModel;
import com.dorrario.md.ui.splash.SplashViewModelFactory;
import com.dorrario.md.ui.summary.SummaryViewModel;
import com.dorrario.md.ui.summary.SummaryViewModelFactory;
import com.dorrario.md.ui.transactions.TransactionsViewModel;

import connectivity.ConnectivityObserver;
import connectivity.ConnectivityReceiver;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import jwt.JwtDecoder;
import jwt.TokenParser;

import modules.AppModule;
import modules.AppModule_GsonFactory;
import modules.AppModule_JwtDecoderFactory;
import modules.AppModule_TokenParserFactory;
import app.di2.NetworkModule;
import modules.NetworkModule_BillingApiFactory;
import modules.NetworkModule_ConnectivityObserverFactory;
import modules.NetworkModule_ConnectivityReceiverFactory;
import modules.NetworkModule_CredentialsApiFactory;
import modules.NetworkModule_MobileApiFactory;
import modules.NetworkModule_ProfileApiFactory;
import modules.NetworkModule_ProvideOkHttpClientFactory;
import modules.NetworkModule_PushNotificationApiFactory;
import modules.NetworkModule_RetrofitFactory;
import modules.NetworkModule_SummaryApiFactory;
import modules.NetworkModule_TagTransactionApiFactory;
import modules.NetworkModule_VehicleApiFactory;
import app.di2.RepositoryModule;
import modules.RepositoryModule_AccountRepositoryFactory;
import modules.RepositoryModule_AuthRepositoryFactory;
import modules.RepositoryModule_ProfileRepositoryFactory;
import modules.RepositoryModule_PushNotificationRepositoryFactory;
import modules.RepositoryModule_SignUpRepositoryFactory;
import modules.RepositoryModule_SummaryRepositoryFactory;
import modules.RepositoryModule_TransactionsRepositoryFactory;
import modules.RepositoryModule_TransponderRepositoryFactory;
import modules.RepositoryModule_VehicleRepositoryFactory;
import app.di2.SecurePrefsModule;
import modules.SecurePrefsModule_EncryptedPrefsFactory;
import modules.SecurePrefsModule_MasterKeyFactory;

import okhttp3.OkHttpClient;

import elsavik.OnTheGoViewModelFactory;

import app.preferences.AppPrefs;

import repository.AccountRepository;
import app.customer.AuthRepository;
import app.customer.BillingRepository;
import repository.BillingRepositoryFactory;
import app.customer.ProfileRepository;
import app.customer.PushNotificationRepository;
import app.customer.SignUpRepository;
import app.customer.SummaryRepository;
import app.customer.TransactionsRepository;
import app.customer.TransponderRepository;
import app.customer.VehicleRepository;

import resetpassword.ResetPasswordViewModelFactory;

import retrofit2.Retrofit;

import signupbilling.SignUpBillingAndPaymentViewModelFactory;
import signupsecurity.SignUpSecurityViewModelFactory;
import signupterms.SignUpTermsViewModelFactory;

import transactions.TransactionsViewModelFactory;

import viewbindings.AddOrUpdateVehicleSubcomponent;
import app.di.BillingFragmentSubcomponent;
import viewbindings.CustomViewFiveSubcomponent;
import viewbindings.CustomViewFourSubcomponent;
import viewbindings.CustomViewOneSubcomponent;
import viewbindings.CustomViewSixSubcomponent;
import viewbindings.CustomViewThreeSubcomponent;
import viewbindings.CustomViewTwoSubcomponent;
import viewbindings.FragmentSubcomponent;
import viewbindings.ViewSubcomponentFactory;

/**
 * Root injector of the application. It holds one Provider per screen or view builder and one
 * Provider per shared dependency. All of them are assigned once in initialize, and nothing is
 * built until a Provider's get() is first called.
 */
public final class AppComponent implements ApplicationInjector {
  /**
   * Builder providers. Each get() returns a new builder bound to this component, so every
   * injection gets its own subcomponent instance while all of them reach the same shared providers
   * declared further down.
   */
  private Provider<SplashSubcomponent.SplashSubcomponentBuilder> splashActivityFactory;

  private Provider<HelpSubcomponentModule.HelpSubcomponentBuilder> contactViewModelProvider;

  private Provider<MoreOptionsSubcomponent2.MoreOptionsSubcomponentBuilder> moreOptionsActivityFactory;

  private Provider<LandingSubcomponent.LandingSubcomponentBuilder> landingActivityFactory;

  private Provider<LoginSubcomponent.LoginSubcomponentBuilder> alertsProvider;

  private Provider<HomeSubcomponent.HomeSubcomponentBuilder> homeActivityFactory;

  private Provider<HomePbpSubcomponent.HomePbpSubcomponentBuilder> commuterProvider;

  private Provider<SignUpActivitySubcomponent.SignUpActivitySubcomponentBuilder>
      billingViewModelProvider;

  private Provider<CreateAccountActivityComponent.CreateAccountActivityComponentBuilder>
      createAccountActivityFactory;

  private Provider<SignUpProfileSubcomponent.SignUpProfileSubcomponentBuilder>
      onTheGoActivityFactory;

  private Provider<SummaryActivitySubcomponent.SummaryActivitySubcomponentBuilder>
      loginViewModelProvider;

  private Provider<SummaryPbpActivitySubcomponent.SummaryPbpActivitySubcomponentBuilder>
      forgotPasswordViewModelProvider;

  private Provider<ProfileActivityComponent.ProfileActivityComponentBuilder>
      editInfoFactory;

  private Provider<UiUtilsSubcomponent.UiUtilsSubcomponentBuilder>
      challengeQuestionViewModelProvider;

  private Provider<EditSecurityInfoComponent.EditSecurityInfoComponentBuilder>
      editSecurityInfoActivityFactory;

  private Provider<MoreOptionsSubcomponent.MoreOptionsSubcomponentBuilder>
      signUpViewModelProvider;

  private Provider<BillingActivityComponent.BillingActivityComponentBuilder>
      billingActivityFactory;

  private Provider<BillingDetailsComponent.BillingDetailsComponentBuilder>
      billingDetailsFactory;

  private Provider<VehiclesSubcomponent.VehiclesSubcomponentBuilder>
      paymentViewModelProvider2;

  private Provider<TranspondersSubcomponent.TranspondersSubcomponentBuilder>
      commuterPlanHistoryViewModelProvider2;

  private Provider<CommuterPlanHistorySubcomponent.CommuterPlanHistorySubcomponentBuilder>
      addTransponderViewModelProvider2;

  private Provider<AddTransponderSubcomponent.AddTransponderSubcomponentBuilder>
      addTransponderActivityFactory;

  private Provider<AlertsSubcomponent.AlertsSubcomponentBuilder> alertsActivityFactory;

  private Provider<StatementsSubcomponent.StatementsSubcomponentBuilder>
      signUpVehiclesViewModelProvider;

  private Provider<ContactSubcomponent.ContactSubcomponentBuilder> contactActivityFactory;

  private Provider<PayTollsSubcomponent.PayTollsSubcomponentBuilder>
      payTollsSubcomponentFactory;

  private Provider<TollNoticeDueComponent.TollNoticeDueComponentBuilder>
      billingInjectorProvider;

  private Provider<TollsDueTransactionInfoComponent.TollsDueTransactionInfoComponentBuilder>
      paymentFactory;

  private Provider<AccountAddInfoComponent.AccountAddInfoComponentBuilder>
      accountAddInfoActivityFactory;

  private Provider<PayNowComponent.PayNowComponentBuilder> payNowActivityFactory;

  private Provider<VehicleFormSubcomponent.VehicleFormSubcomponentBuilder>
      oneTimeReplenishmentActivityFactory;

  private Provider<PaymentComponent.PaymentComponentBuilder> paymentActivityFactory;

  private Provider<SignUpAddTransponderComponent.SignUpAddTransponderComponentBuilder>
      addTransponderFactory;

  private Provider<DialogSubcomponent.DialogSubcomponentBuilder>
      billingAddInfoActivityFactory;

  private Provider<TransponderInfoComponent.TransponderInfoComponentBuilder>
      transponderInfoActivityFactory;

  private Provider<DiscountInfoComponent.DiscountInfoComponentBuilder>
      discountInfoActivityFactory;

  private Provider<TransponderDetailsComponent.TransponderDetailsComponentBuilder>
      transponderDetailsActivityFactory;

  private Provider<ValidationStepsComponent.ValidationStepsComponentBuilder>
      validationInjectorProvider;

  private Provider<TransactionDueActivityComponent.TransactionDueActivityComponentBuilder>
      transactionDueActivityFactory;

  private Provider<NotificationSettingsComponent.NotificationSettingsComponentBuilder>
      notificationInjectorProvider;

  private Provider<ViewSubcomponent.ViewSubcomponentBuilder> civilPenaltiesFactory;

  private Provider<TransponderDiscountPlanHistoryComponent.TransponderDiscountPlanHistoryComponentBuilder>
      discountHistoryInjectorProvider;

  private Provider<SignUpSubcomponent.SignUpSubcomponentBuilder> maintenanceActivityFactory;

  private Provider<BillingFragmentSubcomponent.BillingFragmentSubcomponentBuilder>
      billingFragmentInjector;

  private Provider<FragmentSubcomponent.FragmentSubcomponentBuilder> factory;

  private Provider<ViewSubcomponentFactory.ViewSubcomponentFactoryBuilder>
      alertDialogSubcomponentFactory;

  private Provider<CustomViewOneSubcomponent.CustomViewOneSubcomponentBuilder>
      customViewOneInjectorFactory;

  private Provider<CustomViewTwoSubcomponent.CustomViewTwoSubcomponentBuilder>
      customViewTwoSubcomponentFactory;

  private Provider<CustomViewThreeSubcomponent.CustomViewThreeSubcomponentBuilder>
      customViewThreeInjectorFactory;

  private Provider<AddOrUpdateVehicleSubcomponent.AddOrUpdateVehicleSubcomponentBuilder>
      addOrUpdateVehicleInjectorFactory;

  private Provider<CustomViewFourSubcomponent.CustomViewFourSubcomponentBuilder>
      customViewFourInjectorFactory;

  private Provider<CustomViewFiveSubcomponent.CustomViewFiveSubcomponentBuilder>
      customViewFiveSubcomponentFactory;

  private Provider<CustomViewSixSubcomponent.CustomViewSixSubcomponentBuilder>
      customViewSixInjectorFactory;



















  private Provider<ForgotPasswordViewModel> forgotPasswordViewModel;

  private Provider<ResetPasswordViewModel> resetPasswordViewModel;

  private Provider<ChallengeQuestionViewModel> challengeQuestionViewModel;

  private Provider<ForgotUsernameViewModel> forgotUsernameViewModel;



  private Provider<SignUpSecurityViewModel> signUpSecurityViewModel;

  private Provider<SignUpVehiclesViewModel> signUpVehiclesViewModel;


  private Provider<SignUpTransponderViewModel> signUpTransponderViewModel;



  private Provider<SignUpBillingAndPaymentViewModel> signUpBillingAndPaymentViewModel;

  private Provider<SignUpConfirmViewModel> signUpConfirmViewModel;





  private Provider<HomeViewModel> homeViewModel;

  private Provider<SignUpProfileViewModel> signUpProfileViewModel;

  private Provider<OnTheGoViewModel> onTheGoViewModel;


  private Provider<SummaryViewModel> summaryViewModel;

  private Provider<TransactionsViewModel> transactionsViewModel;

  private Provider<BillingViewModel> billingViewModel;




    this.contactViewModelProvider =
        new Provider<HelpSubcomponentModule.HelpSubcomponentBuilder>() {
          @Override
          public HelpSubcomponentModule.HelpSubcomponentBuilder get() {
            return new HelpActivityFactory(component);
          }
        };
    this.moreOptionsActivityFactory =
        new Provider<MoreOptionsSubcomponent2.MoreOptionsSubcomponentBuilder>() {
          @Override
          public MoreOptionsSubcomponent2.MoreOptionsSubcomponentBuilder get() {
            return new MoreOptionsActivityFactory(component);
          }
        };
    this.landingActivityFactory =
        new Provider<LandingSubcomponent.LandingSubcomponentBuilder>() {
          @Override
          public LandingSubcomponent.LandingSubcomponentBuilder get() {
            return new LandingActivityFactory(component);
          }
        };
    this.homeActivityFactory =
        new Provider<HomeSubcomponent.HomeSubcomponentBuilder>() {
          @Override
          public HomeSubcomponent.HomeSubcomponentBuilder get() {
            return new HomeActivityFactory(component);
          }
        };
    this.commuterProvider =
        new Provider<HomePbpSubcomponent.HomePbpSubcomponentBuilder>() {
          @Override
          public HomePbpSubcomponent.HomePbpSubcomponentBuilder get() {
            return new HomePbpActivityFactory(component);
          }
        };
    this.billingViewModelProvider =
        new Provider<SignUpActivitySubcomponent.SignUpActivitySubcomponentBuilder>() {
          @Override
          public SignUpActivitySubcomponent.SignUpActivitySubcomponentBuilder get() {
            return new SignUpActivityFactory(component);
          }
        };
    this.createAccountActivityFactory =
        new Provider<CreateAccountActivityComponent.CreateAccountActivityComponentBuilder>() {
          @Override
          public CreateAccountActivityComponent.CreateAccountActivityComponentBuilder get() {
            return new CreateAccountActivityFactory(component);
          }
        };
    this.onTheGoActivityFactory =
        new Provider<SignUpProfileSubcomponent.SignUpProfileSubcomponentBuilder>() {
          @Override
          public SignUpProfileSubcomponent.SignUpProfileSubcomponentBuilder get() {
            return new OnTheGoActivityFactory(component);
          }
        };
    this.loginViewModelProvider =
        new Provider<SummaryActivitySubcomponent.SummaryActivitySubcomponentBuilder>() {
          @Override
          public SummaryActivitySubcomponent.SummaryActivitySubcomponentBuilder get() {
            return new SummaryActivityFactory(component);
          }
        };
    this.forgotPasswordViewModelProvider =
        new Provider<SummaryPbpActivitySubcomponent.SummaryPbpActivitySubcomponentBuilder>() {
          @Override
          public SummaryPbpActivitySubcomponent.SummaryPbpActivitySubcomponentBuilder get() {
            return new SummaryPbpActivityFactory(component);
          }
        };
    this.editInfoFactory =
        new Provider<ProfileActivityComponent.ProfileActivityComponentBuilder>() {
          @Override
          public ProfileActivityComponent.ProfileActivityComponentBuilder get() {
            return new ProfileActivityFactory(component);
          }
        };
    this.challengeQuestionViewModelProvider =
        new Provider<UiUtilsSubcomponent.UiUtilsSubcomponentBuilder>() {
          @Override
          public UiUtilsSubcomponent.UiUtilsSubcomponentBuilder get() {
            return new EditInfoActivityFactory(component);
          }
        };
    this.editSecurityInfoActivityFactory =
        new Provider<EditSecurityInfoComponent.EditSecurityInfoComponentBuilder>() {
          @Override
          public EditSecurityInfoComponent.EditSecurityInfoComponentBuilder get() {
            return new EditSecurityInfoActivityFactory(component);
          }
        };
    this.signUpViewModelProvider =
        new Provider<MoreOptionsSubcomponent.MoreOptionsSubcomponentBuilder>() {
          @Override
          public MoreOptionsSubcomponent.MoreOptionsSubcomponentBuilder get() {
            return new TransactionsActivityFactory(component);
          }
        };
    this.billingActivityFactory =
        new Provider<BillingActivityComponent.BillingActivityComponentBuilder>() {
          @Override
          public BillingActivityComponent.BillingActivityComponentBuilder get() {
            return new BillingActivityFactory(component);
          }
        };
    this.billingDetailsFactory =
        new Provider<BillingDetailsComponent.BillingDetailsComponentBuilder>() {
          @Override
          public BillingDetailsComponent.BillingDetailsComponentBuilder get() {
            return new BillingActivitySubcomponentFactory(component);
          }
        };
    this.paymentViewModelProvider2 =
        new Provider<VehiclesSubcomponent.VehiclesSubcomponentBuilder>() {
          @Override
          public VehiclesSubcomponent.VehiclesSubcomponentBuilder get() {
            return new VehiclesSubcomponentFactory(component);
          }
        };
    this.commuterPlanHistoryViewModelProvider2 =
        new Provider<TranspondersSubcomponent.TranspondersSubcomponentBuilder>() {
          @Override
          public TranspondersSubcomponent.TranspondersSubcomponentBuilder get() {
            return new TranspondersComponentFactory(component);
          }
        };
    this.addTransponderViewModelProvider2 =
        new Provider<CommuterPlanHistorySubcomponent.CommuterPlanHistorySubcomponentBuilder>() {
          @Override
          public CommuterPlanHistorySubcomponent.CommuterPlanHistorySubcomponentBuilder get() {
            return new CommuterPlanHistoryComponentFactory(component);
          }
        };
    this.addTransponderActivityFactory =
        new Provider<AddTransponderSubcomponent.AddTransponderSubcomponentBuilder>() {
          @Override
          public AddTransponderSubcomponent.AddTransponderSubcomponentBuilder get() {
            return new AddTransponderComponentFactory(component);
          }
        };
    this.alertsActivityFactory =
        new Provider<AlertsSubcomponent.AlertsSubcomponentBuilder>() {
          @Override
          public AlertsSubcomponent.AlertsSubcomponentBuilder get() {
            return new AlertsComponentFactory(component);
          }
        };
    this.signUpVehiclesViewModelProvider =
        new Provider<StatementsSubcomponent.StatementsSubcomponentBuilder>() {
          @Override
          public StatementsSubcomponent.StatementsSubcomponentBuilder get() {
            return new StatementsComponentFactory(component);
          }
        };
    this.contactActivityFactory =
        new Provider<ContactSubcomponent.ContactSubcomponentBuilder>() {
          @Override
          public ContactSubcomponent.ContactSubcomponentBuilder get() {
            return new ContactComponentFactory(component);
          }
        };
    this.payTollsSubcomponentFactory =
        new Provider<PayTollsSubcomponent.PayTollsSubcomponentBuilder>() {
          @Override
          public PayTollsSubcomponent.PayTollsSubcomponentBuilder get() {
            return new PayTollsComponentFactory(component);
          }
        };
    this.billingInjectorProvider =
        new Provider<TollNoticeDueComponent.TollNoticeDueComponentBuilder>() {
          @Override
          public TollNoticeDueComponent.TollNoticeDueComponentBuilder get() {
            return new TollNoticeDueComponentFactory(component);
          }
        };
    this.paymentFactory =
        new Provider<TollsDueTransactionInfoComponent.TollsDueTransactionInfoComponentBuilder>() {
          @Override
          public TollsDueTransactionInfoComponent.TollsDueTransactionInfoComponentBuilder get() {
            return new TollsDueTransactionInfoComponentFactory(component);
          }
        };
    this.accountAddInfoActivityFactory =
        new Provider<AccountAddInfoComponent.AccountAddInfoComponentBuilder>() {
          @Override
          public AccountAddInfoComponent.AccountAddInfoComponentBuilder get() {
            return new AccountAddInfoComponentFactory(component);
          }
        };
    this.payNowActivityFactory =
        new Provider<PayNowComponent.PayNowComponentBuilder>() {
          @Override
          public PayNowComponent.PayNowComponentBuilder get() {
            return new PayNowComponentFactory(component);
          }
        };
    this.oneTimeReplenishmentActivityFactory =
        new Provider<VehicleFormSubcomponent.VehicleFormSubcomponentBuilder>() {
          @Override
          public VehicleFormSubcomponent.VehicleFormSubcomponentBuilder get() {
            return new OneTimeReplenishmentComponentFactory(component);
          }
        };
    this.paymentActivityFactory =
        new Provider<PaymentComponent.PaymentComponentBuilder>() {
          @Override
          public PaymentComponent.PaymentComponentBuilder get() {
            return new PaymentComponentFactory(component);
          }
        };
    this.addTransponderFactory =
        new Provider<SignUpAddTransponderComponent.SignUpAddTransponderComponentBuilder>() {
          @Override
          public SignUpAddTransponderComponent.SignUpAddTransponderComponentBuilder get() {
            return new SignUpAddTransponderComponentFactory(component);
          }
        };
    this.billingAddInfoActivityFactory =
        new Provider<DialogSubcomponent.DialogSubcomponentBuilder>() {
          @Override
          public DialogSubcomponent.DialogSubcomponentBuilder get() {
            return new BillingAddInfoComponentFactory(component);
          }
        };
    this.transponderInfoActivityFactory =
        new Provider<TransponderInfoComponent.TransponderInfoComponentBuilder>() {
          @Override
          public TransponderInfoComponent.TransponderInfoComponentBuilder get() {
            return new TransponderInfoComponentFactory(component);
          }
        };
    this.discountInfoActivityFactory =
        new Provider<DiscountInfoComponent.DiscountInfoComponentBuilder>() {
          @Override
          public DiscountInfoComponent.DiscountInfoComponentBuilder get() {
            return new DiscountInfoComponentFactory(component);
          }
        };
    this.transponderDetailsActivityFactory =
        new Provider<TransponderDetailsComponent.TransponderDetailsComponentBuilder>() {
          @Override
          public TransponderDetailsComponent.TransponderDetailsComponentBuilder get() {
            return new TransponderDetailsComponentFactory(component);
          }
        };
    this.validationInjectorProvider =
        new Provider<ValidationStepsComponent.ValidationStepsComponentBuilder>() {
          @Override
          public ValidationStepsComponent.ValidationStepsComponentBuilder get() {
            return new ValidationStepsComponentFactory(component);
          }
        };
    this.transactionDueActivityFactory =
        new Provider<TransactionDueActivityComponent.TransactionDueActivityComponentBuilder>() {
          @Override
          public TransactionDueActivityComponent.TransactionDueActivityComponentBuilder get() {
            return new TransactionDueActivityComponentFactory(component);
          }
        };
    this.notificationInjectorProvider =
        new Provider<NotificationSettingsComponent.NotificationSettingsComponentBuilder>() {
          @Override
          public NotificationSettingsComponent.NotificationSettingsComponentBuilder get() {
            return new NotificationSettingsComponentFactory(component);
          }
        };
    this.civilPenaltiesFactory =
        new Provider<ViewSubcomponent.ViewSubcomponentBuilder>() {
          @Override
          public ViewSubcomponent.ViewSubcomponentBuilder get() {
            return new CivilPenaltiesPopUpComponentFactory(component);
          }
        };
    this.discountHistoryInjectorProvider =
        new Provider<TransponderDiscountPlanHistoryComponent.TransponderDiscountPlanHistoryComponentBuilder>() {
          @Override
          public TransponderDiscountPlanHistoryComponent
                  .TransponderDiscountPlanHistoryComponentBuilder
              get() {
            return new TransponderDiscountPlanHistoryComponentFactory(component);
          }
        };
    this.alertDialogSubcomponentFactory =
        new Provider<ViewSubcomponentFactory.ViewSubcomponentFactoryBuilder>() {
          @Override
          public ViewSubcomponentFactory.ViewSubcomponentFactoryBuilder get() {
            return new AlertDialogInjectorFactory(component);
          }
        };
    this.customViewOneInjectorFactory =
        new Provider<CustomViewOneSubcomponent.CustomViewOneSubcomponentBuilder>() {
          @Override
          public CustomViewOneSubcomponent.CustomViewOneSubcomponentBuilder get() {
            return new CustomViewInjectorFactory(component);
          }
        };
    this.customViewTwoSubcomponentFactory =
        new Provider<CustomViewTwoSubcomponent.CustomViewTwoSubcomponentBuilder>() {
          @Override
          public CustomViewTwoSubcomponent.CustomViewTwoSubcomponentBuilder get() {
            return new CustomViewTwoInjectorFactory(component);
          }
        };
    this.customViewThreeInjectorFactory =
        new Provider<CustomViewThreeSubcomponent.CustomViewThreeSubcomponentBuilder>() {
          @Override
          public CustomViewThreeSubcomponent.CustomViewThreeSubcomponentBuilder get() {
            return new CustomViewThreeInjectorFactory(component);
          }
        };
    this.addOrUpdateVehicleInjectorFactory =
        new Provider<AddOrUpdateVehicleSubcomponent.AddOrUpdateVehicleSubcomponentBuilder>() {
          @Override
          public AddOrUpdateVehicleSubcomponent.AddOrUpdateVehicleSubcomponentBuilder get() {
            return new AddOrUpdateVehicleFactory(component);
          }
        };
    this.customViewFourInjectorFactory =
        new Provider<CustomViewFourSubcomponent.CustomViewFourSubcomponentBuilder>() {
          @Override
          public CustomViewFourSubcomponent.CustomViewFourSubcomponentBuilder get() {
            return new CustomViewFourFactory(component);
          }
        };
    this.customViewFiveSubcomponentFactory =
        new Provider<CustomViewFiveSubcomponent.CustomViewFiveSubcomponentBuilder>() {
          @Override
          public CustomViewFiveSubcomponent.CustomViewFiveSubcomponentBuilder get() {
            return new CustomViewFiveFactory(component);
          }
        };
    this.customViewSixInjectorFactory =
        new Provider<CustomViewSixSubcomponent.CustomViewSixSubcomponentBuilder>() {
          @Override
          public CustomViewSixSubcomponent.CustomViewSixSubcomponentBuilder get() {
            return new CustomViewSixFactory(component);
          }
        };
    // These four view models depend only on authRepository. They can move anywhere after it.
    this.forgotPasswordViewModel = ForgotPasswordViewModelFactory.create(authRepository);
    this.resetPasswordViewModel = ResetPasswordViewModelFactory.create(authRepository);
    this.challengeQuestionViewModel = ChallengeQuestionViewModelFactory.create(authRepository);
    this.forgotUsernameViewModel = ForgotUsernameViewModelFactory.create(authRepository);
    this.signUpViewModel = SignUpViewModelFactory.create(appPrefs, mobileApi);
    this.signUpTermsViewModel = SignUpTermsViewModelFactory.create(signUpRepository);
    this.signUpSecurityViewModel =
        SignUpSecurityViewModelFactory.create(
            authRepository, signUpRepository, accountRepository, appPrefs, profileRepository);
    this.signUpVehiclesViewModel = SignUpVehiclesViewModelFactory.create(signUpRepository, appPrefs);
    this.signUpTransponderViewModel =
        SignUpTransponderViewModelFactory.create(appPrefs, signUpRepository, transponderRepository);
    this.signUpBillingAndPaymentViewModel =
        SignUpBillingAndPaymentViewModelFactory.create(
            signUpRepository, authRepository, accountRepository, appPrefs, billingRepository);
    // Depends on six providers, all assigned above: appPrefs, accountRepository,
    // profileRepository, signUpRepository, transponderRepository and billingRepository. Adding a
    // dependency here means its assignment must move above this line.
    this.signUpConfirmViewModel =
        SignUpConfirmViewModelFactory.create(
            appPrefs,
            accountRepository,
            profileRepository,
            signUpRepository,
            transponderRepository,
            billingRepository);
    // Needs summaryRepository and pushNotificationRepository from just above, plus
    // billingRepository from earlier.
    this.homeViewModel =
        HomeViewModelFactory.create(
            appPrefs,
            accountRepository,
            summaryRepository,
            pushNotificationRepository,
            billingRepository);
    this.signUpProfileViewModel =
        SignUpProfileViewModelFactory.create(
            appPrefs,
            accountRepository,
            signUpRepository,
            profileRepository,
            authRepository,
            profileRepository);
    this.onTheGoViewModel = OnTheGoViewModelFactory.create(authRepository, signUpRepository);
    this.summaryViewModel =
        SummaryViewModelFactory.create(summaryRepository, transactionsRepository, appPrefs);
    // Receives the shared gson provider, so it sees the same Gson instance as accountRepository
    // and tokenParser.
    this.transactionsViewModel =
        TransactionsViewModelFactory.create(
            transactionsRepository, transponderRepository, appPrefs, gson);
    this.billingViewModel = BillingViewModelFactory.create(billingRepository, appPrefs);
  }
}
