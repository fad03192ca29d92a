/*
 * Builds the dependency-injection graph for the sign-up flow, from the app-wide root down to the
 * sign-up activity and the fragments it hosts. AppComponent holds one provider per injectable
 * screen's subcomponent factory, plus shared providers such as prefs and analytics that nested
 * subcomponents read through a stored root reference. A SignUpActivitySubcomponentImpl sets up its
 * activity-bound providers in its constructor, then inject fills the activity's members, including
 * a dispatching injector built from a class-keyed map of factories. Each fragment factory carries
 * both the root and its owning sign-up subcomponent, so a fragment subcomponent takes UI helpers
 * and the dispatching injector from its activity and shared services from the root. Providers are
 * plain fields set during construction, so the wiring order inside each initialize matters.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import com.dorrario.md.MaintainenceActivity;
import com.dorrario.md.ui.alerts.AlertsActivity;
import com.dorrario.md.ui.base.BaseActivityInjector;
import com.dorrario.md.ui.base.BaseFragmentInjector;
import com.dorrario.md.ui.billing.BillingActivity;
import com.dorrario.md.ui.billing.BillingDetailsFragment;
import com.dorrario.md.ui.billing.addmethod.BillingAddInfoActivity;
import com.dorrario.md.ui.contact.ContactActivity;
import com.dorrario.md.ui.help.HelpActivity;
import com.dorrario.md.ui.home.HomeActivity;
import com.dorrario.md.ui.home.HomePbpActivity;
import com.dorrario.md.ui.landing.LandingActivity;
import com.dorrario.md.ui.login.LoginActivity;
import com.dorrario.md.ui.login.moreoptions.MoreOptionsActivity;
import com.dorrario.md.ui.onthego.OnTheGoActivity;
import com.dorrario.md.ui.paynow.PayNowActivity;
import com.dorrario.md.ui.paynow.payment.PaymentActivity;
import com.dorrario.md.ui.paynow.replenishment.OneTimeReplenishmentActivity;
import com.dorrario.md.ui.paytolls.CivilPenaltiesPopUpActivity;
import com.dorrario.md.ui.paytolls.PayTollsActivity;
import com.dorrario.md.ui.paytolls.TollsDueTransactionInfoActivity;
import com.dorrario.md.ui.paytolls.TransactionDueActivity;
import com.dorrario.md.ui.paytolls.fragments.noticetolldue.TollNoticeDueActivity;
import com.dorrario.md.ui.profile.ProfileActivity;
import com.dorrario.md.ui.profile.info.addinfo.AccountAddInfoActivity;
import com.dorrario.md.ui.profile.info.editinfo.EditInfoActivity;
import com.dorrario.md.ui.profile.security.editinfo.EditSecurityInfoActivity;
import com.dorrario.md.ui.pushNotification.NotificationSettingsActivity;
import com.dorrario.md.ui.signup.activities.createAccount.CreateAccountActivity;
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity;
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivityHostFactory;
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivityMembersInjector;
import com.dorrario.md.ui.signup.activities.signUp.SignUpModule;
import com.dorrario.md.ui.signup.activities.signUp.SignUpPagerAdapterFactory;
import com.dorrario.md.ui.signup.fragments.billing.SignUpBillingFragment;
import com.dorrario.md.ui.signup.fragments.otgtagvalidation.OtgTagValidationFragment;
import com.dorrario.md.ui.signup.fragments.otgtagvalidation.OtgTagValidationFragmentInjector;
import com.dorrario.md.ui.signup.fragments.profile.SignUpProfileFragment;
import com.dorrario.md.ui.signup.fragments.profile.SignUpProfilePayByPlateFragment;
import com.dorrario.md.ui.signup.fragments.transponder.SignUpAddTransponderActivity;
import com.dorrario.md.ui.signup.fragments.transponder.TransponderInfoActivity;
import com.dorrario.md.ui.splash.SplashActivity;
import com.dorrario.md.ui.statements.StatementsActivity;
import com.dorrario.md.ui.summary.SummaryActivity;
import com.dorrario.md.ui.summary.SummaryPbpActivity;
import com.dorrario.md.ui.transactions.TransactionsActivity;
import com.dorrario.md.ui.transponders.DiscountInfoActivity;
import com.dorrario.md.ui.transponders.TransponderDetailsActivity;
import com.dorrario.md.ui.transponders.TransponderDiscountPlanHistoryActivity;
import com.dorrario.md.ui.transponders.TranspondersActivity;
import com.dorrario.md.ui.transponders.addtransponder.AddTransponderActivity;
import com.dorrario.md.ui.transponders.commuter.CommuterPlanHistoryActivity;
import com.dorrario.md.ui.validation.activity.ValidationStepsActivity;
import com.dorrario.md.ui.vehicles.VehiclesActivity;
import com.dorrario.md.ui.vehicles.addorupdatevehicle.AddOrUpdateVehicleDialogFragment;
import com.dorrario.md.utils.customview.AddPaymentMethodDialog;
import com.dorrario.md.utils.customview.DisclosureFragment;
import com.dorrario.md.utils.customview.ReplaceLostTransponderDialog;
import com.dorrario.md.utils.customview.SendPinSuccessDialog;
import com.dorrario.md.utils.customview.SignupTermsAndConditionFragment;
import com.dorrario.md.utils.customview.WarningDialog;
import com.dorrario.md.utils.download.DownloadObserver;
import com.dorrario.md.utils.ui.UiUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import app.account.ui.AccountValidationDialog;
import app.account.ui.BeginAccountValidationDialog;
import activitybindings.AccountAddInfoActivitySubcomponent;
import activitybindings.ActivityModule;
import activitybindings.ActivityModuleNavigatorFactory;
import activitybindings.ActivityModuleUiUtilsFactory;
import activitybindings.AddTransponderActivitySubcomponent;
import activitybindings.AlertsActivitySubcomponent;
import app.di.BillingActivitySubcomponent;
import app.di.BillingAddInfoActivitySubcomponent;
import activitybindings.BillingDetailsFragmentSubcomponent;
import activitybindings.CivilPenaltiesPopUpActivitySubcomponent;
import activitybindings.CommuterPlanHistoryActivitySubcomponent;
import activitybindings.ContactActivitySubcomponent;
import app.di.CreateAccountActivitySubcomponent;
import app.di.DiscountInfoActivitySubcomponent;
import app.di.EditInfoActivitySubcomponent;
import app.di.EditSecurityInfoActivitySubcomponent;
import activitybindings.HelpActivitySubcomponent;
import activitybindings.HomeActivitySubcomponent;
import activitybindings.HomePbpActivitySubcomponent;
import activitybindings.LandingActivitySubcomponent;
import activitybindings.LoginActivitySubcomponent;
import activitybindings.MaintainenceActivitySubcomponent;
import activitybindings.MoreOptionsActivitySubcomponent;
import activitybindings.NotificationSettingsActivitySubcomponent;
import app.di.OnTheGoActivitySubcomponent;
import activitybindings.OneTimeReplenishmentActivitySubcomponent;
import activitybindings.PayNowActivitySubcomponent;
import activitybindings.PayTollsActivitySubcomponent;
import activitybindings.PaymentActivitySubcomponent;
import app.di.ProfileActivitySubcomponent;
import app.di.SignUpActivitySubcomponent;
import activitybindings.SignUpAddTransponderActivitySubcomponent;
import activitybindings.SplashActivitySubcomponent;
import activitybindings.StatementsActivitySubcomponent;
import app.di.SummaryActivitySubcomponent;
import app.di.SummaryPbpActivitySubcomponent;
import activitybindings.TollNoticeDueActivitySubcomponent;
import activitybindings.TollsDueTransactionInfoActivitySubcomponent;
import activitybindings.TransactionDueActivitySubcomponent;
import app.di.TransactionsActivitySubcomponent;
import app.di.TransponderDetailsActivitySubcomponent;
import activitybindings.TransponderDiscountPlanHistoryActivitySubcomponent;
import app.di.TransponderInfoActivitySubcomponent;
import activitybindings.TranspondersActivitySubcomponent;
import activitybindings.ValidationStepsActivitySubcomponent;
import activitybindings.VehiclesActivitySubcomponent;
import address.SignUpAddressFragment;
import analytics.AnalyticsTracker;
import billing.BillingPaymentFragment;
import connectivity.ConnectivityObserver;
import app.signup.creditcard.SignUpCreditCardPbpFragment;
import download.DownloadObserverFactory;
import app.di2.LifecycleDownloadModule;
import download.LifecycleFactory;
import fragmentbindings.AccountValidationDialogSubcomponent;
import fragmentbindings.AddOrUpdateVehicleDialogFragmentSubcomponent;
import fragmentbindings.AddPaymentMethodDialogSubcomponent;
import fragmentbindings.BeginAccountValidationDialogSubcomponent;
import fragmentbindings.BillingPaymentFragmentSubcomponent;
import fragmentbindings.DisclosureFragmentSubcomponent;
import fragmentbindings.OtgTagValidationFragmentSubcomponent;
import fragmentbindings.ReplaceLostTransponderDialogSubcomponent;
import fragmentbindings.SendPinSuccessDialogSubcomponent;
import fragmentbindings.SignUpAddressFragmentSubcomponent;
import fragmentbindings.SignUpBillingFragmentSubcomponent;
import fragmentbindings.SignUpCreditCardPbpFragmentSubcomponent;
import fragmentbindings.SignUpProfileFragmentSubcomponent;
import fragmentbindings.SignUpProfilePayByPlateFragmentSubcomponent;
import fragmentbindings.SignUpReceiptFragmentSubcomponent;
import fragmentbindings.SignUpSecurityFragmentSubcomponent;
import fragmentbindings.SignUpSummaryFragmentSubcomponent;
import fragmentbindings.SignupTermsAndConditionFragmentSubcomponent;
import fragmentbindings.WarningDialogSubcomponent;
import fragmentmodules.ReceiptFragmentContextFactory;
import fragmentmodules.ReceiptFragmentModule;
import fragmentmodules.SummaryFragmentContextFactory;
import fragmentmodules.SummaryFragmentModule;
import inject.CreatorProvider;
import injectutil.Checks;
import injectutil.InstanceProvider;
import injectutil.ProviderMapBuilder;
import injectutil.ScopedProvider;
import navigation.BaseNavigator;
import pager.SignUpPagerAdapter;
import app.preferences.AppPrefs;
import receipt.SignUpReceiptFragment;
import receipt.SignUpReceiptFragmentInjector;
import receipt.SignUpSummaryFragment;
import receipt.SignUpSummaryFragmentInjector;
import repository.AccountRepository;
import app.customer.SignUpRepository;
import app.signup.security.SignUpSecurityFragment;
import support.ActivityHost;
import support.ActivityInjectorHelper;
import support.FragmentInjectorHelper;

/**
 * Root of the injector tree; the nested classes are static, so each receives this instance as a
 * constructor argument and reads its provider fields at call time rather than copying them.
 */
public final class AppComponent implements ApplicationInjector {
  /**
   * Each screen's factory provider is read by name every time SignUpActivitySubcomponentImpl
   * builds its class-keyed map, so adding an injectable screen means a field here, a matching put
   * in injectorFactoryProviders, and a larger builder size than 62.
   */
  private CreatorProvider<PayTollsActivitySubcomponent.Factory> payTollsActivitySubcomponentFactoryProvider;
  private CreatorProvider<TollNoticeDueActivitySubcomponent.Factory> tollNoticeDueActivitySubcomponentFactoryProvider;
  private CreatorProvider<TollsDueTransactionInfoActivitySubcomponent.Factory> tollsDueTransactionInfoActivitySubcomponentFactoryProvider;
  private CreatorProvider<AccountAddInfoActivitySubcomponent.Factory> accountAddInfoActivitySubcomponentFactoryProvider;
  private CreatorProvider<PayNowActivitySubcomponent.Factory> payNowActivitySubcomponentFactoryProvider;
  private CreatorProvider<OneTimeReplenishmentActivitySubcomponent.Factory> oneTimeReplenishmentActivitySubcomponentFactoryProvider;
  private CreatorProvider<PaymentActivitySubcomponent.Factory> paymentActivitySubcomponentFactoryProvider;
  private CreatorProvider<SignUpAddTransponderActivitySubcomponent.Factory> signUpAddTransponderActivitySubcomponentFactoryProvider;
  private CreatorProvider<BillingAddInfoActivitySubcomponent.Factory> billingAddInfoActivitySubcomponentFactoryProvider;
  private CreatorProvider<TransponderInfoActivitySubcomponent.Factory> transponderInfoActivitySubcomponentFactoryProvider;
  private CreatorProvider<DiscountInfoActivitySubcomponent.Factory> discountInfoActivitySubcomponentFactoryProvider;
  private CreatorProvider<TransponderDetailsActivitySubcomponent.Factory> transponderDetailsActivitySubcomponentFactoryProvider;
  private CreatorProvider<ValidationStepsActivitySubcomponent.Factory> validationStepsActivitySubcomponentFactoryProvider;
  private CreatorProvider<TransactionDueActivitySubcomponent.Factory> transactionDueActivitySubcomponentFactoryProvider;
  private CreatorProvider<NotificationSettingsActivitySubcomponent.Factory> notificationSettingsActivitySubcomponentFactoryProvider;
  private CreatorProvider<CivilPenaltiesPopUpActivitySubcomponent.Factory> civilPenaltiesPopUpActivitySubcomponentFactoryProvider;
  private CreatorProvider<TransponderDiscountPlanHistoryActivitySubcomponent.Factory> transponderDiscountPlanHistoryActivitySubcomponentFactoryProvider;
  private CreatorProvider<MaintainenceActivitySubcomponent.Factory> maintainenceActivitySubcomponentFactoryProvider;
  private CreatorProvider<BeginAccountValidationDialogSubcomponent.Factory> beginAccountValidationDialogSubcomponentFactoryProvider;
  private CreatorProvider<AccountValidationDialogSubcomponent.Factory> accountValidationDialogSubcomponentFactoryProvider;
  private CreatorProvider<BillingPaymentFragmentSubcomponent.Factory> billingPaymentFragmentSubcomponentFactoryProvider;
  private CreatorProvider<WarningDialogSubcomponent.Factory> warningDialogSubcomponentFactoryProvider;
  private CreatorProvider<SignupTermsAndConditionFragmentSubcomponent.Factory> signupTermsAndConditionFragmentSubcomponentFactoryProvider;
  private CreatorProvider<SendPinSuccessDialogSubcomponent.Factory> sendPinSuccessDialogSubcomponentFactoryProvider;
  private CreatorProvider<AddOrUpdateVehicleDialogFragmentSubcomponent.Factory> addOrUpdateVehicleDialogFragmentSubcomponentFactoryProvider;
  private CreatorProvider<AddPaymentMethodDialogSubcomponent.Factory> addPaymentMethodDialogSubcomponentFactoryProvider;
  private CreatorProvider<DisclosureFragmentSubcomponent.Factory> disclosureFragmentSubcomponentFactoryProvider;
  private CreatorProvider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
  private CreatorProvider<ReplaceLostTransponderDialogSubcomponent.Factory> replaceLostTransponderDialogSubcomponentFactoryProvider;
  private CreatorProvider<AccountRepository> accountRepositoryProvider;
  private CreatorProvider<HelpActivitySubcomponent.Factory> helpActivitySubcomponentFactoryProvider;
  private CreatorProvider<MoreOptionsActivitySubcomponent.Factory> moreOptionsActivitySubcomponentFactoryProvider;
  private CreatorProvider<LandingActivitySubcomponent.Factory> landingActivitySubcomponentFactoryProvider;
  private CreatorProvider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
  /**
   * Shared by the sign-up activity injection and by each fragment injection shown, so they all
   * draw analytics from this one provider.
   */
  private CreatorProvider<AnalyticsTracker> analyticsTrackerProvider;
  private CreatorProvider<HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
  private CreatorProvider<HomePbpActivitySubcomponent.Factory> homePbpActivitySubcomponentFactoryProvider;
  private CreatorProvider<SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;
  private CreatorProvider<CreateAccountActivitySubcomponent.Factory> createAccountActivitySubcomponentFactoryProvider;
  private CreatorProvider<OnTheGoActivitySubcomponent.Factory> onTheGoActivitySubcomponentFactoryProvider;
  private CreatorProvider<SummaryActivitySubcomponent.Factory> summaryActivitySubcomponentFactoryProvider;
  private CreatorProvider<SummaryPbpActivitySubcomponent.Factory> summaryPbpActivitySubcomponentFactoryProvider;
  /**
   * Among the injections shown, only the sign-up activity reads this, when it gets its prefs.
   */
  private CreatorProvider<AppPrefs> appPrefsProvider;
  private CreatorProvider<ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;
  private CreatorProvider<EditInfoActivitySubcomponent.Factory> editInfoActivitySubcomponentFactoryProvider;
  private CreatorProvider<EditSecurityInfoActivitySubcomponent.Factory> editSecurityInfoActivitySubcomponentFactoryProvider;
  private CreatorProvider<TransactionsActivitySubcomponent.Factory> transactionsActivitySubcomponentFactoryProvider;
  private CreatorProvider<BillingActivitySubcomponent.Factory> billingActivitySubcomponentFactoryProvider;
  private CreatorProvider<BillingDetailsFragmentSubcomponent.Factory> billingDetailsFragmentSubcomponentFactoryProvider;
  private CreatorProvider<ConnectivityObserver> connectivityObserverProvider;
  private CreatorProvider<VehiclesActivitySubcomponent.Factory> vehiclesActivitySubcomponentFactoryProvider;
  private CreatorProvider<TranspondersActivitySubcomponent.Factory> transpondersActivitySubcomponentFactoryProvider;
  private CreatorProvider<CommuterPlanHistoryActivitySubcomponent.Factory> commuterPlanHistoryActivitySubcomponentFactoryProvider;
  private CreatorProvider<AddTransponderActivitySubcomponent.Factory> addTransponderActivitySubcomponentFactoryProvider;
  private CreatorProvider<AlertsActivitySubcomponent.Factory> alertsActivitySubcomponentFactoryProvider;
  private CreatorProvider<StatementsActivitySubcomponent.Factory> statementsActivitySubcomponentFactoryProvider;
  private CreatorProvider<ContactActivitySubcomponent.Factory> contactActivitySubcomponentFactoryProvider;
  /**
   * Self-reference matching the self fields of the nested subcomponents; the nested classes cannot
   * reach it implicitly because they are static, which is why the root is passed to them
   * explicitly.
   */
  private final AppComponent appComponent = this;

  /**
   * Creates receipt-fragment subcomponents tied to one sign-up activity subcomponent; the provider
   * in SignUpActivitySubcomponentImpl.initialize builds a new instance of this factory on each
   * get(), each holding the same two parent references.
   */
  private static final class SignUpReceiptFragmentSubcomponentFactory implements SignUpReceiptFragmentSubcomponent.Factory {
    private final AppComponent appComponent;
    /**
     * Owning activity subcomponent; the receipt subcomponent takes its UI helpers and dispatching
     * injector from here, so the fragment shares the activity's providers instead of getting its
     * own.
     */
    private final SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl;

    private SignUpReceiptFragmentSubcomponentFactory(AppComponent appComponent, SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.signUpActivitySubcomponentImpl = signUpActivitySubcomponentImpl;
    }

    @Override
    public SignUpReceiptFragmentSubcomponent create(SignUpReceiptFragment fragment) {
      // The fragment passes through Checks.notNull before anything is built, because it becomes
      // the root instance of the new subcomponent's provider chain.
      Checks.notNull(fragment);
      // New ReceiptFragmentModule and LifecycleDownloadModule objects on every create call, so two
      // receipt fragments never share module instances; these modules feed the context, lifecycle
      // and download-observer chain built in the subcomponent's initialize.
      return new SignUpReceiptFragmentSubcomponentImpl(appComponent, signUpActivitySubcomponentImpl, new ReceiptFragmentModule(), new LifecycleDownloadModule(), fragment);
    }
  }

  /**
   * Unlike the receipt and summary factories, this one passes no modules, because its subcomponent
   * builds no per-fragment providers and injects only from its parents.
   */
  private static final class OtgTagValidationFragmentSubcomponentFactory implements OtgTagValidationFragmentSubcomponent.Factory {
    private final AppComponent appComponent;
    private final SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl;

    private OtgTagValidationFragmentSubcomponentFactory(AppComponent appComponent, SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.signUpActivitySubcomponentImpl = signUpActivitySubcomponentImpl;
    }

    @Override
    public OtgTagValidationFragmentSubcomponent create(OtgTagValidationFragment fragment) {
      Checks.notNull(fragment);
      // The fragment is handed over for the constructor signature, but the subcomponent keeps only
      // the root and parent references.
      return new OtgTagValidationFragmentSubcomponentImpl(appComponent, signUpActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same shape as the receipt factory, but with a SummaryFragmentModule supplying the context that
   * starts the download-observer chain.
   */
  private static final class SignUpSummaryFragmentSubcomponentFactory implements SignUpSummaryFragmentSubcomponent.Factory {
    private final AppComponent appComponent;
    private final SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl;

    private SignUpSummaryFragmentSubcomponentFactory(AppComponent appComponent, SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.signUpActivitySubcomponentImpl = signUpActivitySubcomponentImpl;
    }

    @Override
    public SignUpSummaryFragmentSubcomponent create(SignUpSummaryFragment fragment) {
      Checks.notNull(fragment);
      // Fresh modules per call, as with receipts, so each summary fragment gets its own context,
      // lifecycle and observer providers.
      return new SignUpSummaryFragmentSubcomponentImpl(appComponent, signUpActivitySubcomponentImpl, new SummaryFragmentModule(), new LifecycleDownloadModule(), fragment);
    }
  }

  /**
   * Module-free factory like the tag-validation one: the fragment subcomponent receives only the
   * root, the parent and the fragment.
   */
  private static final class SignUpAddressFragmentSubcomponentFactory implements SignUpAddressFragmentSubcomponent.Factory {
    private final AppComponent appComponent;
    private final SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl;

    private SignUpAddressFragmentSubcomponentFactory(AppComponent appComponent, SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.signUpActivitySubcomponentImpl = signUpActivitySubcomponentImpl;
    }

    @Override
    public SignUpAddressFragmentSubcomponent create(SignUpAddressFragment fragment) {
      Checks.notNull(fragment);
      // Null check first, then a new subcomponent bound to this factory's parent activity
      // subcomponent.
      return new SignUpAddressFragmentSubcomponentImpl(appComponent, signUpActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same module-free shape again; the credit-card fragment's subcomponent resolves everything
   * through the root and the sign-up parent.
   */
  private static final class SignUpCreditCardPbpFragmentSubcomponentFactory implements SignUpCreditCardPbpFragmentSubcomponent.Factory {
    private final AppComponent appComponent;
    private final SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl;

    private SignUpCreditCardPbpFragmentSubcomponentFactory(AppComponent appComponent, SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.signUpActivitySubcomponentImpl = signUpActivitySubcomponentImpl;
    }

    @Override
    public SignUpCreditCardPbpFragmentSubcomponent create(SignUpCreditCardPbpFragment fragment) {
      Checks.notNull(fragment);
      // Null check first, then a new subcomponent carrying the two parent references.
      return new SignUpCreditCardPbpFragmentSubcomponentImpl(appComponent, signUpActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * One instance per SignUpActivity being injected; its provider fields stay null until initialize
   * runs from the constructor, and fragment subcomponents read its dispatchingAndroidInjector and
   * uiUtilsProvider directly.
   */
  private static final class SignUpActivitySubcomponentImpl implements SignUpActivitySubcomponent {
    /**
     * The nine sign-up fragment factory providers live here rather than on the root, so these
     * fragment classes map to factories that carry this particular activity subcomponent as their
     * parent.
     */
    private CreatorProvider<SignUpProfileFragmentSubcomponent.Factory> signUpProfileFragmentSubcomponentFactoryProvider;
    private CreatorProvider<SignUpBillingFragmentSubcomponent.Factory> signUpBillingFragmentSubcomponentFactoryProvider;
    private CreatorProvider<SignUpProfilePayByPlateFragmentSubcomponent.Factory> signUpProfilePayByPlateFragmentSubcomponentFactoryProvider;
    private CreatorProvider<SignUpSecurityFragmentSubcomponent.Factory> signUpSecurityFragmentSubcomponentFactoryProvider;
    private CreatorProvider<SignUpCreditCardPbpFragmentSubcomponent.Factory> signUpCreditCardPbpFragmentSubcomponentFactoryProvider;
    private CreatorProvider<SignUpAddressFragmentSubcomponent.Factory> signUpAddressFragmentSubcomponentFactoryProvider;
    private CreatorProvider<SignUpSummaryFragmentSubcomponent.Factory> signUpSummaryFragmentSubcomponentFactoryProvider;
    private CreatorProvider<OtgTagValidationFragmentSubcomponent.Factory> otgTagValidationFragmentSubcomponentFactoryProvider;
    private CreatorProvider<SignUpReceiptFragmentSubcomponent.Factory> signUpReceiptFragmentSubcomponentFactoryProvider;
    /**
     * Wraps the activity instance itself; both the host provider and the pager-adapter provider
     * are derived from it.
     */
    private CreatorProvider<SignUpActivity> signUpActivityProvider;
    /**
     * Host derived from the activity through SignUpModule; the navigator and UI-helper providers
     * both read it, so it must be assigned before either is created.
     */
    private CreatorProvider<ActivityHost> activityHostProvider;
    private CreatorProvider<BaseNavigator> navigatorProvider;
    private CreatorProvider<UiUtils> uiUtilsProvider;
    private CreatorProvider<SignUpPagerAdapter> signUpPagerAdapterProvider;
    /**
     * Self-reference that the anonymous providers in initialize read through
     * SignUpActivitySubcomponentImpl.this when building fragment factories.
     */
    private final SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl = this;
    private final AppComponent appComponent;

    /**
     * The root is stored before initialize runs, so the anonymous providers created there find a
     * final, assigned appComponent whenever their get() is later called.
     */
    private SignUpActivitySubcomponentImpl(AppComponent appComponent, SignUpModule signUpModule, ActivityModule activityModule, SignUpActivity activity) {
      this.appComponent = appComponent;
      initialize(signUpModule, activityModule, activity);
    }

    /**
     * Builds a new class-keyed map on each call and passes it, with an empty second map, to
     * DispatchingAndroidInjector_Factory.a; the activity and every fragment subcomponent shown
     * call this, so each injection gets an injector over the same 62 entries.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.a(injectorFactoryProviders(), Collections.emptyMap());
    }

    /**
     * Order matters: fragment factory providers first, then the activity chain where the activity
     * instance, then the host, then the navigator are built in one nested expression, then the UI
     * helpers and pager adapter that read fields that expression assigned.
     */
    private void initialize(SignUpModule signUpModule, ActivityModule activityModule, SignUpActivity activity) {
      // Each get() returns a new factory object rather than a stored one; the factory only holds
      // the root and this subcomponent, so repeated lookups are cheap and all point at the same
      // parent.
      signUpProfileFragmentSubcomponentFactoryProvider = new CreatorProvider<SignUpProfileFragmentSubcomponent.Factory>() {
        @Override
        public SignUpProfileFragmentSubcomponent.Factory get() {
          return new SignUpProfileFragmentSubcomponentFactory(SignUpActivitySubcomponentImpl.this.appComponent, SignUpActivitySubcomponentImpl.this.signUpActivitySubcomponentImpl);
        }
      };
      signUpBillingFragmentSubcomponentFactoryProvider = new CreatorProvider<SignUpBillingFragmentSubcomponent.Factory>() {
        @Override
        public SignUpBillingFragmentSubcomponent.Factory get() {
          return new SignUpBillingFragmentSubcomponentFactory(SignUpActivitySubcomponentImpl.this.appComponent, SignUpActivitySubcomponentImpl.this.signUpActivitySubcomponentImpl);
        }
      };
      signUpProfilePayByPlateFragmentSubcomponentFactoryProvider = new CreatorProvider<SignUpProfilePayByPlateFragmentSubcomponent.Factory>() {
        @Override
        public SignUpProfilePayByPlateFragmentSubcomponent.Factory get() {
          return new SignUpProfilePayByPlateFragmentSubcomponentFactory(SignUpActivitySubcomponentImpl.this.appComponent, SignUpActivitySubcomponentImpl.this.signUpActivitySubcomponentImpl);
        }
      };
      signUpSecurityFragmentSubcomponentFactoryProvider = new CreatorProvider<SignUpSecurityFragmentSubcomponent.Factory>() {
        @Override
        public SignUpSecurityFragmentSubcomponent.Factory get() {
          return new SignUpSecurityFragmentSubcomponentFactory(SignUpActivitySubcomponentImpl.this.appComponent, SignUpActivitySubcomponentImpl.this.signUpActivitySubcomponentImpl);
        }
      };
      signUpCreditCardPbpFragmentSubcomponentFactoryProvider = new CreatorProvider<SignUpCreditCardPbpFragmentSubcomponent.Factory>() {
        @Override
        public SignUpCreditCardPbpFragmentSubcomponent.Factory get() {
          return new SignUpCreditCardPbpFragmentSubcomponentFactory(SignUpActivitySubcomponentImpl.this.appComponent, SignUpActivitySubcomponentImpl.this.signUpActivitySubcomponentImpl);
        }
      };
      signUpAddressFragmentSubcomponentFactoryProvider = new CreatorProvider<SignUpAddressFragmentSubcomponent.Factory>() {
        @Override
        public SignUpAddressFragmentSubcomponent.Factory get() {
          return new SignUpAddressFragmentSubcomponentFactory(SignUpActivitySubcomponentImpl.this.appComponent, SignUpActivitySubcomponentImpl.this.signUpActivitySubcomponentImpl);
        }
      };
      signUpSummaryFragmentSubcomponentFactoryProvider = new CreatorProvider<SignUpSummaryFragmentSubcomponent.Factory>() {
        @Override
        public SignUpSummaryFragmentSubcomponent.Factory get() {
          return new SignUpSummaryFragmentSubcomponentFactory(SignUpActivitySubcomponentImpl.this.appComponent, SignUpActivitySubcomponentImpl.this.signUpActivitySubcomponentImpl);
        }
      };
      otgTagValidationFragmentSubcomponentFactoryProvider = new CreatorProvider<OtgTagValidationFragmentSubcomponent.Factory>() {
        @Override
        public OtgTagValidationFragmentSubcomponent.Factory get() {
          return new OtgTagValidationFragmentSubcomponentFactory(SignUpActivitySubcomponentImpl.this.appComponent, SignUpActivitySubcomponentImpl.this.signUpActivitySubcomponentImpl);
        }
      };
      signUpReceiptFragmentSubcomponentFactoryProvider = new CreatorProvider<SignUpReceiptFragmentSubcomponent.Factory>() {
        @Override
        public SignUpReceiptFragmentSubcomponent.Factory get() {
          return new SignUpReceiptFragmentSubcomponentFactory(SignUpActivitySubcomponentImpl.this.appComponent, SignUpActivitySubcomponentImpl.this.signUpActivitySubcomponentImpl);
        }
      };
      // The navigator and UI helpers are built from the activity bound as its host.
      navigatorProvider = ScopedProvider.of(ActivityModuleNavigatorFactory.create(activityModule,
          activityHostProvider = SignUpActivityHostFactory.create(signUpModule, signUpActivityProvider = InstanceProvider.of(activity))));
      // Reads activityHostProvider, which is assigned inside the nested navigator statement just
      // above; moving this line before that statement would hand a null provider to the UI-helper
      // factory.
      uiUtilsProvider = ScopedProvider.of(ActivityModuleUiUtilsFactory.create(activityModule, activityHostProvider));
      // The pager adapter is built from the raw activity provider and SignUpModule, not from the
      // host, so it does not depend on the navigator chain.
      signUpPagerAdapterProvider = ScopedProvider.of(SignUpPagerAdapterFactory.create(signUpModule, signUpActivityProvider));
    }

    /**
     * Fills the activity's members in a fixed sequence: dispatching injector, view-model factory,
     * navigator, prefs, UI helpers, analytics, then the pager adapter; the first six go through
     * the shared base-activity injector helpers and only the pager adapter is specific to sign-up.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity activity) {
      // A freshly built dispatching injector lets the activity later inject its hosted fragments;
      // fragments looking up SignUpProfileFragment.class and the other sign-up fragment classes
      // resolve to this subcomponent's factories.
      ActivityInjectorHelper.injectAndroidInjector(activity, dispatchingAndroidInjector());
      // The view-model factory comes from the root on each injection rather than from an
      // activity-level provider.
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactory());
      BaseActivityInjector.injectNavigator(activity, navigatorProvider.get());
      // Prefs and analytics are root-level providers, so every activity injected through this root
      // draws them from the same place.
      BaseActivityInjector.injectAppPrefs(activity, appComponent.appPrefsProvider.get());
      // The same uiUtilsProvider is later read by the receipt, summary and tag-validation fragment
      // subcomponents, so the activity and those fragments share one UI-helper source.
      BaseActivityInjector.injectUiUtils(activity, uiUtilsProvider.get());
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      // Pager adapter injected last, after the base members, through the sign-up specific members
      // injector.
      SignUpActivityMembersInjector.injectPagerAdapter(activity, signUpPagerAdapterProvider.get());
      return activity;
    }

    // Every activity, dialog and fragment that can be injected, mapped to its subcomponent factory.
    private Map<Class<?>, CreatorProvider<AndroidInjector.Factory<?>>> injectorFactoryProviders() {
      // Pre-sized for 62 entries, which matches the puts: 53 read from root fields and 9 from this
      // subcomponent's fragment factory providers. Example: a SignUpSummaryFragment is looked up
      // by SignUpSummaryFragment.class, its provider's get() builds a
      // SignUpSummaryFragmentSubcomponentFactory, create(fragment) builds the subcomponent, and
      // inject fills the fragment.
      return ProviderMapBuilder.<Class<?>, CreatorProvider<AndroidInjector.Factory<?>>>newBuilder(62).put(SplashActivity.class, appComponent.splashActivitySubcomponentFactoryProvider)
          .put(HelpActivity.class, appComponent.helpActivitySubcomponentFactoryProvider).put(MoreOptionsActivity.class, appComponent.moreOptionsActivitySubcomponentFactoryProvider).put(LandingActivity.class, appComponent.landingActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, appComponent.loginActivitySubcomponentFactoryProvider).put(HomeActivity.class, appComponent.homeActivitySubcomponentFactoryProvider).put(HomePbpActivity.class, appComponent.homePbpActivitySubcomponentFactoryProvider)
          .put(SignUpActivity.class, appComponent.signUpActivitySubcomponentFactoryProvider).put(CreateAccountActivity.class, appComponent.createAccountActivitySubcomponentFactoryProvider).put(OnTheGoActivity.class, appComponent.onTheGoActivitySubcomponentFactoryProvider)
          .put(SummaryActivity.class, appComponent.summaryActivitySubcomponentFactoryProvider).put(SummaryPbpActivity.class, appComponent.summaryPbpActivitySubcomponentFactoryProvider).put(ProfileActivity.class, appComponent.profileActivitySubcomponentFactoryProvider)
          .put(EditInfoActivity.class, appComponent.editInfoActivitySubcomponentFactoryProvider).put(EditSecurityInfoActivity.class, appComponent.editSecurityInfoActivitySubcomponentFactoryProvider)
          .put(TransactionsActivity.class, appComponent.transactionsActivitySubcomponentFactoryProvider).put(BillingActivity.class, appComponent.billingActivitySubcomponentFactoryProvider)
          .put(BillingDetailsFragment.class, appComponent.billingDetailsFragmentSubcomponentFactoryProvider).put(VehiclesActivity.class, appComponent.vehiclesActivitySubcomponentFactoryProvider)
          .put(TranspondersActivity.class, appComponent.transpondersActivitySubcomponentFactoryProvider).put(CommuterPlanHistoryActivity.class, appComponent.commuterPlanHistoryActivitySubcomponentFactoryProvider)
          .put(AddTransponderActivity.class, appComponent.addTransponderActivitySubcomponentFactoryProvider).put(AlertsActivity.class, appComponent.alertsActivitySubcomponentFactoryProvider).put(StatementsActivity.class, appComponent.statementsActivitySubcomponentFactoryProvider)
          .put(ContactActivity.class, appComponent.contactActivitySubcomponentFactoryProvider).put(PayTollsActivity.class, appComponent.payTollsActivitySubcomponentFactoryProvider).put(TollNoticeDueActivity.class, appComponent.tollNoticeDueActivitySubcomponentFactoryProvider)
          .put(TollsDueTransactionInfoActivity.class, appComponent.tollsDueTransactionInfoActivitySubcomponentFactoryProvider).put(AccountAddInfoActivity.class, appComponent.accountAddInfoActivitySubcomponentFactoryProvider)
          .put(PayNowActivity.class, appComponent.payNowActivitySubcomponentFactoryProvider).put(OneTimeReplenishmentActivity.class, appComponent.oneTimeReplenishmentActivitySubcomponentFactoryProvider)
          .put(PaymentActivity.class, appComponent.paymentActivitySubcomponentFactoryProvider).put(SignUpAddTransponderActivity.class, appComponent.signUpAddTransponderActivitySubcomponentFactoryProvider)
          .put(BillingAddInfoActivity.class, appComponent.billingAddInfoActivitySubcomponentFactoryProvider).put(TransponderInfoActivity.class, appComponent.transponderInfoActivitySubcomponentFactoryProvider)
          .put(DiscountInfoActivity.class, appComponent.discountInfoActivitySubcomponentFactoryProvider).put(TransponderDetailsActivity.class, appComponent.transponderDetailsActivitySubcomponentFactoryProvider)
          .put(ValidationStepsActivity.class, appComponent.validationStepsActivitySubcomponentFactoryProvider).put(TransactionDueActivity.class, appComponent.transactionDueActivitySubcomponentFactoryProvider)
          .put(NotificationSettingsActivity.class, appComponent.notificationSettingsActivitySubcomponentFactoryProvider).put(CivilPenaltiesPopUpActivity.class, appComponent.civilPenaltiesPopUpActivitySubcomponentFactoryProvider)
          .put(TransponderDiscountPlanHistoryActivity.class, appComponent.transponderDiscountPlanHistoryActivitySubcomponentFactoryProvider).put(MaintainenceActivity.class, appComponent.maintainenceActivitySubcomponentFactoryProvider)
          .put(BeginAccountValidationDialog.class, appComponent.beginAccountValidationDialogSubcomponentFactoryProvider).put(AccountValidationDialog.class, appComponent.accountValidationDialogSubcomponentFactoryProvider).put(BillingPaymentFragment.class, appComponent.billingPaymentFragmentSubcomponentFactoryProvider)
          .put(WarningDialog.class, appComponent.warningDialogSubcomponentFactoryProvider)
          .put(SignupTermsAndConditionFragment.class, appComponent.signupTermsAndConditionFragmentSubcomponentFactoryProvider)
          .put(SendPinSuccessDialog.class, appComponent.sendPinSuccessDialogSubcomponentFactoryProvider)
          .put(AddOrUpdateVehicleDialogFragment.class, appComponent.addOrUpdateVehicleDialogFragmentSubcomponentFactoryProvider)
          .put(AddPaymentMethodDialog.class, appComponent.addPaymentMethodDialogSubcomponentFactoryProvider)
          .put(DisclosureFragment.class, appComponent.disclosureFragmentSubcomponentFactoryProvider)
          .put(ReplaceLostTransponderDialog.class, appComponent.replaceLostTransponderDialogSubcomponentFactoryProvider).put(SignUpProfileFragment.class, signUpProfileFragmentSubcomponentFactoryProvider)
          .put(SignUpBillingFragment.class, signUpBillingFragmentSubcomponentFactoryProvider).put(SignUpProfilePayByPlateFragment.class, signUpProfilePayByPlateFragmentSubcomponentFactoryProvider).put(SignUpSecurityFragment.class, signUpSecurityFragmentSubcomponentFactoryProvider)
          .put(SignUpCreditCardPbpFragment.class, signUpCreditCardPbpFragmentSubcomponentFactoryProvider).put(SignUpAddressFragment.class, signUpAddressFragmentSubcomponentFactoryProvider).put(SignUpSummaryFragment.class, signUpSummaryFragmentSubcomponentFactoryProvider).put(OtgTagValidationFragment.class, otgTagValidationFragmentSubcomponentFactoryProvider)
          .put(SignUpReceiptFragment.class, signUpReceiptFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Entry point of the AndroidInjector contract; the instance returned by the private helper is
     * discarded because injection happens in place.
     */
    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }
  }

  /**
   * Per-fragment subcomponent for the sign-up receipt; it owns a small provider chain that ends in
   * a DownloadObserver, and takes every other member from the sign-up activity subcomponent or the
   * root.
   */
  private static final class SignUpReceiptFragmentSubcomponentImpl implements SignUpReceiptFragmentSubcomponent {
    /**
     * Wraps the fragment instance; it is the start of the chain that yields a context, then a
     * lifecycle, then the download observer.
     */
    private CreatorProvider<SignUpReceiptFragment> fragmentProvider;
    private CreatorProvider<Context> contextProvider;
    private CreatorProvider<Lifecycle> lifecycleProvider;
    /**
     * Last link of the chain; the only member of the receipt fragment that this subcomponent
     * supplies from its own providers.
     */
    private CreatorProvider<DownloadObserver> downloadObserverProvider;
    private final SignUpReceiptFragmentSubcomponentImpl signUpReceiptFragmentSubcomponentImpl = this;
    private final AppComponent appComponent;
    private final SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl;

    /**
     * Both parent references are stored before initialize runs, and the modules and fragment are
     * used only during initialize rather than kept as fields.
     */
    private SignUpReceiptFragmentSubcomponentImpl(AppComponent appComponent, SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl, ReceiptFragmentModule fragmentModule, LifecycleDownloadModule downloadModule, SignUpReceiptFragment fragment) {
      this.appComponent = appComponent;
      this.signUpActivitySubcomponentImpl = signUpActivitySubcomponentImpl;
      initialize(fragmentModule, downloadModule, fragment);
    }

    /**
     * Wires fragment to context through ReceiptFragmentModule, context to lifecycle through
     * LifecycleDownloadModule, then builds the observer from both the context and the lifecycle.
     */
    private void initialize(ReceiptFragmentModule fragmentModule, LifecycleDownloadModule downloadModule, SignUpReceiptFragment fragment) {
      // The nested assignments set fragmentProvider, contextProvider and lifecycleProvider in one
      // statement; the raw-typed local holds the same lifecycle provider so the next line can pass
      // it on.
      CreatorProvider lifecycle = lifecycleProvider = ScopedProvider.of(LifecycleFactory.create(downloadModule, contextProvider = ScopedProvider.of(ReceiptFragmentContextFactory.create(fragmentModule, fragmentProvider = InstanceProvider.of(fragment)))));
      // Reads contextProvider, which the statement above assigns; swapping these two lines would
      // pass a null context provider into the observer factory.
      downloadObserverProvider = ScopedProvider.of(DownloadObserverFactory.create(downloadModule, contextProvider, lifecycle));
    }

    /**
     * Fills members in the same sequence as the other fragment subcomponents shown, then adds the
     * download observer, which is the one member specific to the receipt fragment.
     */
    private SignUpReceiptFragment injectSignUpReceiptFragment(SignUpReceiptFragment fragment) {
      // Uses the parent activity subcomponent's dispatching injector, so anything this fragment
      // injects in turn resolves through the same 62-entry map.
      FragmentInjectorHelper.injectAndroidInjector(fragment, signUpActivitySubcomponentImpl.dispatchingAndroidInjector());
      // UI helpers come from the activity subcomponent's provider, not a fragment-level one, so
      // the fragment shares them with its host activity.
      BaseFragmentInjector.injectUiUtils(fragment, signUpActivitySubcomponentImpl.uiUtilsProvider.get());
      BaseFragmentInjector.injectAnalyticsTracker(fragment, appComponent.analyticsTrackerProvider.get());
      BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
      // The observer provider was set up by initialize in the constructor, so it is ready before
      // any inject call.
      SignUpReceiptFragmentInjector.injectDownloadObserver(fragment, downloadObserverProvider.get());
      return fragment;
    }

    @Override
    public void inject(SignUpReceiptFragment fragment) {
      injectSignUpReceiptFragment(fragment);
    }
  }

  /**
   * Tag-validation fragment subcomponent with no providers of its own; every member it injects is
   * read from the sign-up activity subcomponent or the root.
   */
  private static final class OtgTagValidationFragmentSubcomponentImpl implements OtgTagValidationFragmentSubcomponent {
    private final OtgTagValidationFragmentSubcomponentImpl otgTagValidationFragmentSubcomponentImpl = this;
    private final AppComponent appComponent;
    private final SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted but not stored, since no provider here is built from it.
     */
    private OtgTagValidationFragmentSubcomponentImpl(AppComponent appComponent, SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl, OtgTagValidationFragment fragment) {
      this.appComponent = appComponent;
      this.signUpActivitySubcomponentImpl = signUpActivitySubcomponentImpl;
    }

    /**
     * Same first four members as the receipt and summary fragments, then a sign-up repository
     * taken from the root instead of a download observer.
     */
    private OtgTagValidationFragment injectOtgTagValidationFragment(OtgTagValidationFragment fragment) {
      FragmentInjectorHelper.injectAndroidInjector(fragment, signUpActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragmentInjector.injectUiUtils(fragment, signUpActivitySubcomponentImpl.uiUtilsProvider.get());
      BaseFragmentInjector.injectAnalyticsTracker(fragment, appComponent.analyticsTrackerProvider.get());
      BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
      // The repository comes from the root's signUpRepositoryProvider, so it is not tied to this
      // fragment or to the sign-up activity subcomponent.
      OtgTagValidationFragmentInjector.injectSignUpRepository(fragment, appComponent.signUpRepositoryProvider.get());
      return fragment;
    }

    @Override
    public void inject(OtgTagValidationFragment fragment) {
      injectOtgTagValidationFragment(fragment);
    }
  }

  /**
   * Summary-fragment counterpart of the receipt subcomponent; its provider chain has the same
   * shape but starts from SummaryFragmentModule.
   */
  private static final class SignUpSummaryFragmentSubcomponentImpl implements SignUpSummaryFragmentSubcomponent {
    private CreatorProvider<SignUpSummaryFragment> fragmentProvider;
    private CreatorProvider<Context> contextProvider;
    private CreatorProvider<Lifecycle> lifecycleProvider;
    private CreatorProvider<DownloadObserver> downloadObserverProvider;
    private final SignUpSummaryFragmentSubcomponentImpl signUpSummaryFragmentSubcomponentImpl = this;
    private final AppComponent appComponent;
    private final SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl;

    /**
     * Parent references are stored before initialize; the modules and the fragment are consumed
     * during initialize and not kept.
     */
    private SignUpSummaryFragmentSubcomponentImpl(AppComponent appComponent, SignUpActivitySubcomponentImpl signUpActivitySubcomponentImpl, SummaryFragmentModule fragmentModule, LifecycleDownloadModule downloadModule, SignUpSummaryFragment fragment) {
      this.appComponent = appComponent;
      this.signUpActivitySubcomponentImpl = signUpActivitySubcomponentImpl;
      initialize(fragmentModule, downloadModule, fragment);
    }

    /**
     * Builds fragment, then context, then lifecycle, then observer, exactly as the receipt
     * subcomponent does; only the context factory differs.
     */
    private void initialize(SummaryFragmentModule fragmentModule, LifecycleDownloadModule downloadModule, SignUpSummaryFragment fragment) {
      // One statement sets fragmentProvider, contextProvider and lifecycleProvider; the raw-typed
      // local carries the lifecycle provider into the next line.
      CreatorProvider lifecycle = lifecycleProvider = ScopedProvider.of(LifecycleFactory.create(downloadModule, contextProvider = ScopedProvider.of(SummaryFragmentContextFactory.create(fragmentModule, fragmentProvider = InstanceProvider.of(fragment)))));
      // Depends on contextProvider having been assigned by the previous statement, so the two
      // lines must stay in this order.
      downloadObserverProvider = ScopedProvider.of(DownloadObserverFactory.create(downloadModule, contextProvider, lifecycle));
    }

    /**
     * Injects the dispatching injector and UI helpers from the parent activity subcomponent,
     * analytics and the view-model factory from the root, and finally the download observer from
     * this subcomponent's own chain.
     */
    private SignUpSummaryFragment injectSignUpSummaryFragment(SignUpSummaryFragment fragment) {
      FragmentInjectorHelper.injectAndroidInjector(fragment, signUpActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragmentInjector.injectUiUtils(fragment, signUpActivitySubcomponentImpl.uiUtilsProvider.get());
      BaseFragmentInjector.injectAnalyticsTracker(fragment, appComponent.analyticsTrackerProvider.get());
      BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactory());
      // The download observer is the one member that comes from this fragment's own providers, so
      // each summary fragment gets an observer built from its own context and lifecycle.
      SignUpSummaryFragmentInjector.injectDownloadObserver(fragment, downloadObserverProvider.get());
      return fragment;
    }

    @Override
    public void inject(SignUpSummaryFragment fragment) {
      injectSignUpSummaryFragment(fragment);
    }
  }
}
