package app.di;

import android.content.Context;

import activityinjectors.AccountAddInfoActivitySubcomponent;
import app.di.BillingAddInfoActivitySubcomponent;
import activityinjectors.CivilPenaltiesPopUpActivitySubcomponent;
import app.di.DiscountInfoActivitySubcomponent;
import activityinjectors.MaintainenceActivitySubcomponent;
import activityinjectors.NotificationSettingsActivitySubcomponent;
import activityinjectors.OneTimeReplenishmentActivitySubcomponent;
import activityinjectors.PayNowActivitySubcomponent;
import activityinjectors.PayTollsActivitySubcomponent;
import activityinjectors.PaymentActivitySubcomponent;
import activityinjectors.SignUpAddTransponderActivitySubcomponent;
import activityinjectors.TollNoticeDueActivitySubcomponent;
import activityinjectors.TollsDueTransactionInfoActivitySubcomponent;
import activityinjectors.TransactionDueActivitySubcomponent;
import app.di.TransponderDetailsActivitySubcomponent;
import activityinjectors.TransponderDiscountPlanHistoryActivitySubcomponent;
import app.di.TransponderInfoActivitySubcomponent;
import activityinjectors.ValidationStepsActivitySubcomponent;

import addmethod.BillingAddInfoViewModelFactory;

import alerts.AlertsViewModelFactory;

import api.AlertsApi;
import api.CardPaymentApi;
import api.CardTokenApi;
import api.ContactApi;
import api.PaymentApi;
import api.StatementsApi;
import api.TollsApi;
import api.ValidationApi;

import cardpayment.CardPaymentProcessor;

import com.bolt.consumersdk.network.CCConsumerApi;
import com.dorrario.md.BaseApplication;
import com.dorrario.md.MaintainenceActivity;
import com.dorrario.md.ui.alerts.AlertsActivity;
import com.dorrario.md.ui.alerts.AlertsViewModel;
import com.dorrario.md.ui.billing.BillingActivity;
import com.dorrario.md.ui.billing.BillingActivity2;
import com.dorrario.md.ui.billing.BillingFragment;
import com.dorrario.md.ui.billing.addmethod.BillingAddInfoActivity;
import com.dorrario.md.ui.billing.addmethod.BillingAddInfoViewModel;
import com.dorrario.md.ui.contact.ContactActivity;
import com.dorrario.md.ui.contact.ContactViewModel;
import com.dorrario.md.ui.contact.ContactViewModelFactory;
import com.dorrario.md.ui.help.HelpActivity;
import com.dorrario.md.ui.home.HomeActivity;
import com.dorrario.md.ui.home.HomePbpActivity;
import com.dorrario.md.ui.landing.LandingActivity;
import com.dorrario.md.ui.login.LoginActivity;
import com.dorrario.md.ui.login.forgotPin.ForgotPinViewModel;
import com.dorrario.md.ui.login.forgotPin.ForgotPinViewModelFactory;
import com.dorrario.md.ui.login.moreoptions.MoreOptionsActivity;
import com.dorrario.md.ui.onthego.OnTheGoActivity;
import com.dorrario.md.ui.paynow.PayNowActivity;
import com.dorrario.md.ui.paynow.PayNowViewModel;
import com.dorrario.md.ui.paynow.PayNowViewModelFactory;
import com.dorrario.md.ui.paynow.payment.PaymentActivity;
import com.dorrario.md.ui.paynow.payment.PaymentViewModel;
import com.dorrario.md.ui.paynow.replenishment.OneTimeReplenishmentActivity;
import com.dorrario.md.ui.paytolls.CivilPenaltiesPopUpActivity;
import com.dorrario.md.ui.paytolls.CivilPenaltiesPopUpViewModel;
import com.dorrario.md.ui.paytolls.PayTollsActivity;
import com.dorrario.md.ui.paytolls.PayTollsViewModel;
import com.dorrario.md.ui.paytolls.TollsDueTransactionInfoActivity;
import com.dorrario.md.ui.paytolls.TollsDueTransactionInfoViewModel;
import com.dorrario.md.ui.paytolls.TransactionDueActivity;
import com.dorrario.md.ui.paytolls.fragments.noticetolldue.NoticeTollDueViewModel;
import com.dorrario.md.ui.paytolls.fragments.noticetolldue.NoticeTollDueViewModelFactory;
import com.dorrario.md.ui.paytolls.fragments.noticetolldue.TollNoticeDueActivity;
import com.dorrario.md.ui.paytolls.fragments.otherstatesearch.FindMyTollsViewModel;
import com.dorrario.md.ui.paytolls.fragments.tollbymail.SearchTollByMailViewModel;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsConfirmViewModel;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsConfirmViewModelFactory;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsOptionsViewModel;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsOptionsViewModelFactory;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsReceiptViewModel;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsReceiptViewModelFactory;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsTransactionsViewModel;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsTransactionsViewModelFactory;
import com.dorrario.md.ui.profile.ProfileActivity;
import com.dorrario.md.ui.profile.info.InfoViewModel;
import com.dorrario.md.ui.profile.info.InfoViewModelFactory;
import com.dorrario.md.ui.profile.info.addinfo.AccountAddInfoActivity;
import com.dorrario.md.ui.profile.info.addinfo.AccountAddInfoViewModel;
import com.dorrario.md.ui.profile.info.addinfo.AccountAddInfoViewModelFactory;
import com.dorrario.md.ui.profile.info.editinfo.EditInfoActivity;
import com.dorrario.md.ui.profile.info.editinfo.EditInfoViewModel;
import com.dorrario.md.ui.profile.info.editinfo.EditInfoViewModelFactory;
import com.dorrario.md.ui.profile.security.SecurityViewModel;
import com.dorrario.md.ui.profile.security.editinfo.EditSecurityInfoActivity;
import com.dorrario.md.ui.profile.security.editinfo.EditSecurityInfoViewModel;
import com.dorrario.md.ui.pushNotification.NotificationSettingsActivity;
import com.dorrario.md.ui.pushNotification.NotificationSettingsViewModel;
import com.dorrario.md.ui.pushNotification.NotificationSettingsViewModelFactory;
import com.dorrario.md.ui.signup.activities.createAccount.CreateAccountActivity;
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity;
import com.dorrario.md.ui.signup.fragments.creditcard.SignUpCreditCardPbpViewModel;
import com.dorrario.md.ui.signup.fragments.otgtagvalidation.OtgTagValidationViewModel;
import com.dorrario.md.ui.signup.fragments.otgtagvalidation.OtgTagValidationViewModelFactory;
import com.dorrario.md.ui.signup.fragments.receipt.SignUpReceiptViewModel;
import com.dorrario.md.ui.signup.fragments.receipt.SignUpSummaryViewModel;
import com.dorrario.md.ui.signup.fragments.transponder.SignUpAddTransponderActivity;
import com.dorrario.md.ui.signup.fragments.transponder.TransponderInfoActivity;
import com.dorrario.md.ui.splash.SplashActivity;
import com.dorrario.md.ui.splash.SplashViewModel;
import com.dorrario.md.ui.statements.StatementsActivity;
import com.dorrario.md.ui.statements.StatementsViewModel;
import com.dorrario.md.ui.summary.SummaryActivity;
import com.dorrario.md.ui.summary.SummaryPbpActivity;
import com.dorrario.md.ui.transactions.TransactionsActivity;
import com.dorrario.md.ui.transponders.DiscountInfoActivity;
import com.dorrario.md.ui.transponders.TransponderDetailsActivity;
import com.dorrario.md.ui.transponders.TransponderDetailsViewModel;
import com.dorrario.md.ui.transponders.TransponderDetailsViewModelFactory;
import com.dorrario.md.ui.transponders.TransponderDiscountPlanHistoryActivity;
import com.dorrario.md.ui.transponders.TranspondersActivity;
import com.dorrario.md.ui.transponders.TranspondersViewModel;
import com.dorrario.md.ui.transponders.TranspondersViewModelFactory;
import com.dorrario.md.ui.transponders.addtransponder.AddTransponderActivity;
import com.dorrario.md.ui.transponders.addtransponder.AddTransponderViewModel;
import com.dorrario.md.ui.transponders.addtransponder.AddTransponderViewModelFactory;
import com.dorrario.md.ui.transponders.commuter.CommuterPlanHistoryActivity;
import com.dorrario.md.ui.transponders.commuter.CommuterPlanHistoryViewModel;
import com.dorrario.md.ui.validation.ValidationStepsViewModel;
import com.dorrario.md.ui.validation.activity.ValidationStepsActivity;
import com.dorrario.md.ui.vehicles.VehiclesActivity;
import com.dorrario.md.ui.vehicles.VehiclesViewModel;
import com.dorrario.md.ui.vehicles.VehiclesViewModelFactory;
import com.dorrario.md.ui.vehicles.addorupdatevehicle.AddOrUpdateVehicleFragment;
import com.dorrario.md.ui.vehicles.addorupdatevehicle.AddOrUpdateVehicleViewModel;
import com.dorrario.md.ui.vehicles.addorupdatevehicle.AddOrUpdateVehicleViewModelFactory;
import com.dorrario.md.ui.vehicles.vehiclefullinfo.VehicleFullInfoViewModel;
import com.dorrario.md.ui.vehicles.vehiclefullinfo.VehicleFullInfoViewModelFactory;
import com.dorrario.md.utils.customview.ConfirmationDialog;
import com.dorrario.md.utils.customview.InfoBottomSheetDialog;
import com.dorrario.md.utils.customview.InputDialog;
import com.dorrario.md.utils.customview.ListDialog;
import com.dorrario.md.utils.customview.MessageDialog;
import com.dorrario.md.utils.customview.SelectionBottomSheetDialog;

import commuter.CommuterPlanHistoryViewModelFactory;

import creditcard.SignUpCreditCardPbpViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import dialogs.ConfirmDialogFragment;
import dialogs.InfoDialogFragment;

import editsecurity.EditSecurityInfoViewModelFactory;

import app.di.BillingFragmentSubcomponent;
import fragmentinjectors.ConfirmDialogFragmentSubcomponent;
import fragmentinjectors.InfoDialogFragmentSubcomponent;
import fragmentinjectors.OptionsBottomSheetFragmentSubcomponent;

import injection.ApplicationMembersInjector;

import java.util.Map;

import javax.inject.Provider;

import app.di2.CardConnectModule;
import modules.CardConnectModule_ProvideCardPaymentProcessorFactory;
import modules.CardConnectModule_ProvideCcConsumerApiFactory;
import app.di2.NetworkModule;
import modules.NetworkModule_ProvideCardConnectRetrofitFactory;
import modules.NetworkModule_ProvideCardPaymentApiFactory;
import modules.NetworkModule_ProvideCardTokenApiFactory;
import modules.NetworkModule_ProvideContactApiFactory;
import modules.NetworkModule_ProvidePaymentApiFactory;
import modules.NetworkModule_ProvideStatementsApiFactory;
import modules.NetworkModule_ProvideTollsApiFactory;
import modules.NetworkModule_ProvideValidationApiFactory;
import app.di2.RepositoryModule;
import modules.RepositoryModule_ProvideContactRepositoryFactory;
import modules.RepositoryModule_ProvidePaymentRepositoryFactory;
import modules.RepositoryModule_ProvideStatementsRepositoryFactory;
import modules.RepositoryModule_ProvideTollsRepositoryFactory;
import modules.RepositoryModule_ProvideValidationRepositoryFactory;
import app.di2.SecurePrefsModule;

import otherstatesearch.FindMyTollsViewModelFactory;

import payment.PaymentViewModelFactory;

import app.tolls.inject.CivilPenaltiesPopUpViewModelFactory;
import app.tolls.inject.PayTollsViewModelFactory;
import app.tolls.inject.TollsDueTransactionInfoViewModelFactory;

import prefs.PreferencesManager;

import receipt.SignUpReceiptViewModelFactory;
import receipt.SignUpSummaryViewModelFactory;

import repository.AccountRepository;
import app.customer.AuthRepository;
import app.customer.BillingRepository;
import repository.CommonRepository;
import app.customer.ContactRepository;
import repository.NotificationRepository;
import repository.PaymentRepository;
import app.customer.ProfileRepository;
import app.customer.StatementsRepository;
import repository.TollsRepository;
import app.customer.TransponderRepository;
import app.customer.ValidationRepository;
import app.customer.VehicleRepository;

import retrofit2.Retrofit;

import security.SecurityViewModelFactory;

import settings.AppSettings;

import sheets.OptionsBottomSheetFragment;

import statements.StatementsViewModelFactory;

import tollbymail.SearchTollByMailViewModelFactory;

import ellalix.ValidationStepsViewModelFactory;

/**
 * Root dependency graph for the application. It keeps one Provider per binding. Bindings wrapped
 * in DoubleCheck are built once and shared for the component's lifetime. Unwrapped view model
 * providers build a new view model on every get().
 */
public final class AppComponent implements ApplicationInjector {
  /**
   * Provider fields are assigned after construction rather than at declaration, so they cannot be
   * final. Reading one before it is assigned yields null, and a factory given that null keeps it.
   */
  private Provider<PayTollsActivitySubcomponent.Factory> payTollsActivitySubcomponentFactoryProvider;

  private Provider<PaymentViewModel> paymentViewModelProvider;

  private Provider<TollNoticeDueActivitySubcomponent.Factory> tollNoticeDueActivitySubcomponentFactoryProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<CommuterPlanHistoryViewModel> commuterPlanHistoryViewModelProvider;

  private Provider<TollsDueTransactionInfoActivitySubcomponent.Factory>
      tollsDueTransactionInfoActivitySubcomponentFactoryProvider;

  private Provider<AddTransponderViewModel> addTransponderViewModelProvider;

  private Provider<AccountAddInfoActivitySubcomponent.Factory> accountAddInfoActivitySubcomponentFactoryProvider;

  private Provider<VehicleFullInfoViewModel> vehicleFullInfoViewModelProvider;

  private Provider<PayNowActivitySubcomponent.Factory> payNowActivitySubcomponentFactoryProvider;

  private Provider<TransponderRepository> transponderRepositoryProvider;

  private Provider<SignUpReceiptViewModel> signUpReceiptViewModelProvider;

  private Provider<OneTimeReplenishmentActivitySubcomponent.Factory>
      oneTimeReplenishmentActivitySubcomponentFactoryProvider;

  private Provider<SignUpSummaryViewModel> signUpSummaryViewModelProvider;

  private Provider<PaymentActivitySubcomponent.Factory> paymentActivitySubcomponentFactoryProvider;

  private Provider<BillingAddInfoViewModel> billingAddInfoViewModelProvider;

  private Provider<SignUpAddTransponderActivitySubcomponent.Factory>
      signUpAddTransponderActivitySubcomponentFactoryProvider;

  private Provider<BillingRepository> billingRepositoryProvider;

  private Provider<TransponderDetailsViewModel> transponderDetailsViewModelProvider;

  private Provider<BillingAddInfoActivitySubcomponent.Factory> billingAddInfoActivitySubcomponentFactoryProvider;

  private Provider<SignUpCreditCardPbpViewModel> signUpCreditCardPbpViewModelProvider;

  private Provider<TransponderInfoActivitySubcomponent.Factory> transponderInfoActivitySubcomponentFactoryProvider;

  private Provider<AddOrUpdateVehicleViewModel> addOrUpdateVehicleViewModelProvider;

  private Provider<DiscountInfoActivitySubcomponent.Factory> discountInfoActivitySubcomponentFactoryProvider;

  private Provider<AlertsApi> alertsApiProvider;


  private Provider<TransponderDetailsActivitySubcomponent.Factory>
      transponderDetailsActivitySubcomponentFactoryProvider;


  private Provider<ValidationStepsActivitySubcomponent.Factory> validationStepsActivitySubcomponentFactoryProvider;

  private Provider<ValidationStepsViewModel> validationStepsViewModelProvider;

  private Provider<TransactionDueActivitySubcomponent.Factory> transactionDueActivitySubcomponentFactoryProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<ForgotPinViewModel> forgotPinViewModelProvider;

  private Provider<NotificationSettingsActivitySubcomponent.Factory>
      notificationSettingsActivitySubcomponentFactoryProvider;

  private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

  private Provider<CivilPenaltiesPopUpActivitySubcomponent.Factory>
      civilPenaltiesPopUpActivitySubcomponentFactoryProvider;

  private Provider<OtgTagValidationViewModel> otgTagValidationViewModelProvider;

  private Provider<TransponderDiscountPlanHistoryActivitySubcomponent.Factory>
      transponderDiscountPlanHistoryActivitySubcomponentFactoryProvider;


  private Provider<MaintainenceActivitySubcomponent.Factory> maintainenceActivitySubcomponentFactoryProvider;


  private Provider<InfoDialogFragmentSubcomponent.Factory> infoDialogFragmentSubcomponentFactoryProvider;


  private Provider<ConfirmDialogFragmentSubcomponent.Factory> confirmDialogFragmentSubcomponentFactoryProvider;


  private Provider<OptionsBottomSheetFragmentSubcomponent.Factory>
      optionsBottomSheetFragmentSubcomponentFactoryProvider;


  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<VehiclesViewModel> vehiclesViewModelProvider;

  private Provider<TranspondersViewModel> transpondersViewModelProvider;

  private Provider<AlertsViewModel> alertsViewModelProvider;



  private Provider<StatementsViewModel> statementsViewModelProvider;

  private Provider<okhttp3.x_2> httpClientProvider;



  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<ContactViewModel> contactViewModelProvider;

  /**
   * Base Retrofit for the statements, contact, payment, tolls and validation APIs.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<EditInfoViewModel> editInfoViewModelProvider;

  private Provider<EditSecurityInfoViewModel> editSecurityInfoViewModelProvider;

  private Provider<InfoViewModel> infoViewModelProvider;

  private Provider<SecurityViewModel> securityViewModelProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<AccountAddInfoViewModel> accountAddInfoViewModelProvider;

  private Provider<AppSettings> appSettingsProvider;



  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<CivilPenaltiesPopUpViewModel> civilPenaltiesPopUpViewModelProvider;

  private Provider<PayTollsViewModel> payTollsViewModelProvider;

  private Provider<AuthRepository> authRepositoryProvider;


  private Provider<CommonRepository> commonRepositoryProvider;


  private Provider<FindMyTollsViewModel> findMyTollsViewModelProvider;

  private Provider<NoticeTollDueViewModel> noticeTollDueViewModelProvider;

  private Provider<TollsDueTransactionInfoViewModel> tollsDueTransactionInfoViewModelProvider;

  private Provider<PayTollsTransactionsViewModel> payTollsTransactionsViewModelProvider;

  private Provider<PayTollsOptionsViewModel> payTollsOptionsViewModelProvider;

  private Provider<PayTollsConfirmViewModel> payTollsConfirmViewModelProvider;

  private Provider<PayTollsReceiptViewModel> payTollsReceiptViewModelProvider;

  private Provider<SearchTollByMailViewModel> searchTollByMailViewModelProvider;

  private Provider<PayNowViewModel> payNowViewModelProvider;

  /**
   * Self reference handed to nested factories, so subcomponents can reach this component's
   * providers.
   */
  private final AppComponent appComponent = this;

  /**
   * Creates a fragment subcomponent for BillingFragment, nested under a billing activity
   * subcomponent.
   */
  private static final class BillingFragmentSubcomponentFactory implements BillingFragmentSubcomponent.Factory {
    private final AppComponent appComponent;

    /**
     * Parent activity subcomponent, kept so the fragment subcomponent can resolve activity-level
     * bindings as well as application-level ones.
     */
    private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl;

    private BillingFragmentSubcomponentFactory(AppComponent appComponent,
        BillingActivitySubcomponentImpl billingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.billingActivitySubcomponentImpl = billingActivitySubcomponentImpl;
    }

    @Override
    public BillingFragmentSubcomponent create(BillingFragment instance) {
      // A null fragment fails here with NullPointerException, at creation time, rather than later
      // during member injection.
      Preconditions.checkNotNull(instance);
      return new BillingFragmentSubcomponentImpl(appComponent, billingActivitySubcomponentImpl, instance);
    }
  }

    this.vehiclesViewModelProvider = VehiclesViewModelFactory.create(commonRepositoryProvider,
        vehicleRepositoryProvider, preferencesManagerProvider);
    this.transpondersViewModelProvider = TranspondersViewModelFactory.create(transponderRepositoryProvider,
        preferencesManagerProvider, accountRepositoryProvider);
    // Alerts take the API provider directly, with no repository in between. alertsApiProvider must
    // already be assigned.
    this.alertsViewModelProvider = AlertsViewModelFactory.create(alertsApiProvider);
    // Not wrapped in DoubleCheck, so each request builds a fresh StatementsViewModel around the
    // shared repository.
    this.statementsViewModelProvider = StatementsViewModelFactory.create(preferencesManagerProvider,
        statementsRepositoryProvider);
    this.contactViewModelProvider = ContactViewModelFactory.create(preferencesManagerProvider,
        contactRepositoryProvider);
    this.editInfoViewModelProvider = EditInfoViewModelFactory.create(accountRepositoryProvider,
        profileRepositoryProvider, preferencesManagerProvider);
    this.editSecurityInfoViewModelProvider = EditSecurityInfoViewModelFactory.create(profileRepositoryProvider,
        preferencesManagerProvider);
    this.infoViewModelProvider = InfoViewModelFactory.create(profileRepositoryProvider, accountRepositoryProvider,
        preferencesManagerProvider);
    this.securityViewModelProvider = SecurityViewModelFactory.create(authRepositoryProvider,
        profileRepositoryProvider, preferencesManagerProvider);
    this.accountAddInfoViewModelProvider = AccountAddInfoViewModelFactory.create(profileRepositoryProvider,
        accountRepositoryProvider);
    this.civilPenaltiesPopUpViewModelProvider = CivilPenaltiesPopUpViewModelFactory.create(paymentRepositoryProvider);
    this.payTollsViewModelProvider = PayTollsViewModelFactory.create(paymentRepositoryProvider);
    this.findMyTollsViewModelProvider = FindMyTollsViewModelFactory.create(tollsRepositoryProvider,
        accountRepositoryProvider, commonRepositoryProvider);
    this.noticeTollDueViewModelProvider = NoticeTollDueViewModelFactory.create(tollsRepositoryProvider,
        preferencesManagerProvider);
    this.tollsDueTransactionInfoViewModelProvider = TollsDueTransactionInfoViewModelFactory.create(
        tollsRepositoryProvider, preferencesManagerProvider);
    this.payTollsTransactionsViewModelProvider = PayTollsTransactionsViewModelFactory.create(tollsRepositoryProvider,
        paymentRepositoryProvider, preferencesManagerProvider);
    // Argument order follows each factory's create signature, not a common pattern. Here
    // preferencesManagerProvider comes first, while in NoticeTollDueViewModelFactory it comes
    // last. The repository types differ, so a swap between two of them fails to compile.
    this.payTollsOptionsViewModelProvider = PayTollsOptionsViewModelFactory.create(preferencesManagerProvider,
        paymentRepositoryProvider, commonRepositoryProvider, billingRepositoryProvider, accountRepositoryProvider);
    this.payTollsConfirmViewModelProvider = PayTollsConfirmViewModelFactory.create(preferencesManagerProvider,
        paymentRepositoryProvider);
    this.payTollsReceiptViewModelProvider = PayTollsReceiptViewModelFactory.create(preferencesManagerProvider,
        paymentRepositoryProvider, commonRepositoryProvider);
    this.searchTollByMailViewModelProvider = SearchTollByMailViewModelFactory.create(tollsRepositoryProvider);
    // Takes six providers, including transponderRepositoryProvider, which
    // PayTollsOptionsViewModelFactory does not.
    this.payNowViewModelProvider = PayNowViewModelFactory.create(preferencesManagerProvider,
        paymentRepositoryProvider, commonRepositoryProvider, billingRepositoryProvider, accountRepositoryProvider,
        transponderRepositoryProvider);
    this.paymentViewModelProvider = PaymentViewModelFactory.create(preferencesManagerProvider,
        paymentRepositoryProvider);
    this.commuterPlanHistoryViewModelProvider = CommuterPlanHistoryViewModelFactory.create(
        transponderRepositoryProvider, preferencesManagerProvider);
    this.addTransponderViewModelProvider = AddTransponderViewModelFactory.create(commonRepositoryProvider,
        preferencesManagerProvider, transponderRepositoryProvider);
    // Unlike the other view models, this one is wrapped in DoubleCheck. Every request for
    // VehicleFullInfoViewModel gets the same object for the component's lifetime, so any state it
    // holds persists between uses.
    this.vehicleFullInfoViewModelProvider = DoubleCheck.provider(VehicleFullInfoViewModelFactory.create(
        accountRepositoryProvider, commonRepositoryProvider, authRepositoryProvider, vehicleRepositoryProvider,
        preferencesManagerProvider));
    this.signUpReceiptViewModelProvider = SignUpReceiptViewModelFactory.create(commonRepositoryProvider,
        preferencesManagerProvider);
    this.signUpSummaryViewModelProvider = SignUpSummaryViewModelFactory.create(commonRepositoryProvider,
        preferencesManagerProvider);
    this.billingAddInfoViewModelProvider = BillingAddInfoViewModelFactory.create(billingRepositoryProvider,
        accountRepositoryProvider, commonRepositoryProvider, preferencesManagerProvider);
    this.transponderDetailsViewModelProvider = TransponderDetailsViewModelFactory.create(
        transponderRepositoryProvider, preferencesManagerProvider, accountRepositoryProvider);
    this.signUpCreditCardPbpViewModelProvider = SignUpCreditCardPbpViewModelFactory.create(commonRepositoryProvider,
        billingRepositoryProvider, preferencesManagerProvider);
    this.addOrUpdateVehicleViewModelProvider = AddOrUpdateVehicleViewModelFactory.create(preferencesManagerProvider,
        accountRepositoryProvider, commonRepositoryProvider, vehicleRepositoryProvider);
    this.validationStepsViewModelProvider = ValidationStepsViewModelFactory.create(preferencesManagerProvider,
        validationRepositoryProvider);
    // Needs only authRepositoryProvider, so it does not depend on any provider built in this
    // method.
    this.forgotPinViewModelProvider = ForgotPinViewModelFactory.create(authRepositoryProvider);
    this.notificationSettingsViewModelProvider = NotificationSettingsViewModelFactory.create(
        preferencesManagerProvider, notificationRepositoryProvider);
    this.otgTagValidationViewModelProvider = OtgTagValidationViewModelFactory.create(authRepositoryProvider,
        profileRepositoryProvider, accountRepositoryProvider, preferencesManagerProvider, commonRepositoryProvider);
  }


        .put(HelpActivity.class, (Provider) helpActivitySubcomponentFactoryProvider)
        .put(MoreOptionsActivity.class, (Provider) moreOptionsActivitySubcomponentFactoryProvider)
        .put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
        .put(HomePbpActivity.class, (Provider) homePbpActivitySubcomponentFactoryProvider)
        .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
        .put(CreateAccountActivity.class, (Provider) createAccountActivitySubcomponentFactoryProvider)
        .put(OnTheGoActivity.class, (Provider) onTheGoActivitySubcomponentFactoryProvider)
        .put(SummaryActivity.class, (Provider) summaryActivitySubcomponentFactoryProvider)
        .put(SummaryPbpActivity.class, (Provider) summaryPbpActivitySubcomponentFactoryProvider)
        .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
        .put(EditInfoActivity.class, (Provider) editInfoActivitySubcomponentFactoryProvider)
        .put(EditSecurityInfoActivity.class, (Provider) editSecurityInfoActivitySubcomponentFactoryProvider)
        .put(TransactionsActivity.class, (Provider) transactionsActivitySubcomponentFactoryProvider)
        .put(BillingActivity.class, (Provider) billingActivitySubcomponentFactoryProvider)
        .put(BillingActivity2.class, (Provider) billingActivity2SubcomponentFactoryProvider)
        .put(VehiclesActivity.class, (Provider) vehiclesActivitySubcomponentFactoryProvider)
        .put(TranspondersActivity.class, (Provider) transpondersActivitySubcomponentFactoryProvider)
        .put(CommuterPlanHistoryActivity.class, (Provider) commuterPlanHistoryActivitySubcomponentFactoryProvider)
        .put(AddTransponderActivity.class, (Provider) addTransponderActivitySubcomponentFactoryProvider)
        .put(AlertsActivity.class, (Provider) alertsActivitySubcomponentFactoryProvider)
        .put(StatementsActivity.class, (Provider) statementsActivitySubcomponentFactoryProvider)
        .put(ContactActivity.class, (Provider) contactActivitySubcomponentFactoryProvider)
        .put(PayTollsActivity.class, (Provider) payTollsActivitySubcomponentFactoryProvider)
        .put(TollNoticeDueActivity.class, (Provider) tollNoticeDueActivitySubcomponentFactoryProvider)
        .put(TollsDueTransactionInfoActivity.class,
            (Provider) tollsDueTransactionInfoActivitySubcomponentFactoryProvider)
        .put(AccountAddInfoActivity.class, (Provider) accountAddInfoActivitySubcomponentFactoryProvider)
        .put(PayNowActivity.class, (Provider) payNowActivitySubcomponentFactoryProvider)
        .put(OneTimeReplenishmentActivity.class, (Provider) oneTimeReplenishmentActivitySubcomponentFactoryProvider)
        .put(PaymentActivity.class, (Provider) paymentActivitySubcomponentFactoryProvider)
        .put(SignUpAddTransponderActivity.class, (Provider) signUpAddTransponderActivitySubcomponentFactoryProvider)
        .put(BillingAddInfoActivity.class, (Provider) billingAddInfoActivitySubcomponentFactoryProvider)
        .put(TransponderInfoActivity.class, (Provider) transponderInfoActivitySubcomponentFactoryProvider)
        .put(DiscountInfoActivity.class, (Provider) discountInfoActivitySubcomponentFactoryProvider)
        .put(TransponderDetailsActivity.class, (Provider) transponderDetailsActivitySubcomponentFactoryProvider)
        .put(ValidationStepsActivity.class, (Provider) validationStepsActivitySubcomponentFactoryProvider)
        .put(TransactionDueActivity.class, (Provider) transactionDueActivitySubcomponentFactoryProvider)
        .put(NotificationSettingsActivity.class, (Provider) notificationSettingsActivitySubcomponentFactoryProvider)
        .put(CivilPenaltiesPopUpActivity.class, (Provider) civilPenaltiesPopUpActivitySubcomponentFactoryProvider)
        .put(TransponderDiscountPlanHistoryActivity.class,
            (Provider) transponderDiscountPlanHistoryActivitySubcomponentFactoryProvider)
        .put(OptionsBottomSheetFragment.class, (Provider) optionsBottomSheetFragmentSubcomponentFactoryProvider)
        .put(InfoBottomSheetDialog.class, (Provider) infoBottomSheetDialogSubcomponentFactoryProvider)
        .put(SelectionBottomSheetDialog.class, (Provider) selectionBottomSheetDialogSubcomponentFactoryProvider)
        .put(MessageDialog.class, (Provider) messageDialogSubcomponentFactoryProvider)
        .put(AddOrUpdateVehicleFragment.class, (Provider) addOrUpdateVehicleFragmentSubcomponentFactoryProvider)
        .put(ConfirmationDialog.class, (Provider) confirmationDialogSubcomponentFactoryProvider)
        .put(InputDialog.class, (Provider) inputDialogSubcomponentFactoryProvider)
        .put(ListDialog.class, (Provider) listDialogSubcomponentFactoryProvider)
  }
}
