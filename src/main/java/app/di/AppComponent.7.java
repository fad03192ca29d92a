/*
 * Wires Android screens and dialogs to their dependencies using dagger.android injector factories.
 * AppComponent holds one provider per screen-level injector factory plus shared services such as
 * SiteOnlineRepository, AppPrefs and ConnectivityObserver. The nested activity subcomponents are
 * created with one activity instance and build that activity's navigator and UiUtils providers
 * from an ActivityModule. Their inject methods then fill the activity's fields through
 * BaseActivityInjector, mixing app-wide values with per-activity ones. The BillingAddInfoActivity
 * subcomponent also serves four fragment factories bound to itself, and builds its own dispatching
 * injector whose map adds those fragments to the app-wide entries.
 */
package app.di;

import activityinjection.AccountAddInfoSubcomponent;
import activityinjection.ActivityModule;
import activityinjection.AddTransponderSubcomponent;
import activityinjection.AlertsSubcomponent;
import activityinjection.BillingActivity2Subcomponent;
import activityinjection.BillingSubcomponent;
import activityinjection.CivilPenaltiesPopUpSubcomponent;
import activityinjection.CommuterPlanHistorySubcomponent;
import activityinjection.ContactSubcomponent;
import activityinjection.CreateAccountSubcomponent;
import activityinjection.DialogSubcomponent;
import activityinjection.DiscountInfoSubcomponent;
import activityinjection.EditInfoSubcomponent;
import activityinjection.EditSecurityInfoSubcomponent;
import activityinjection.HelpSubcomponent;
import activityinjection.HomePbpSubcomponent;
import activityinjection.HomeSubcomponent;
import activityinjection.LandingSubcomponent;
import activityinjection.LoginSubcomponent;
import activityinjection.MaintainenceSubcomponent;
import activityinjection.MoreOptionsSubcomponent;
import activityinjection.NotificationSettingsSubcomponent;
import activityinjection.OnTheGoSubcomponent;
import activityinjection.OneTimeReplenishmentSubcomponent;
import activityinjection.PayNowSubcomponent;
import activityinjection.PayTollsSubcomponent;
import activityinjection.PaymentSubcomponent;
import activityinjection.PresenterModule_ProvideNavigatorFactory;
import activityinjection.ProfileSubcomponent;
import activityinjection.SignUpAddTransponderSubcomponent;
import activityinjection.SignUpSubcomponent;
import activityinjection.SplashSubcomponent;
import activityinjection.StatementsSubcomponent;
import activityinjection.SummaryPbpSubcomponent;
import activityinjection.SummarySubcomponent;
import activityinjection.TollNoticeDueSubcomponent;
import activityinjection.TollsDueTransactionInfoSubcomponent;
import activityinjection.TransactionDueSubcomponent;
import activityinjection.TransactionsSubcomponent;
import activityinjection.TransponderDetailsSubcomponent;
import activityinjection.TransponderDiscountPlanHistorySubcomponent;
import activityinjection.TransponderInfoSubcomponent;
import activityinjection.TranspondersSubcomponent;
import activityinjection.UiUtilsModule_ProvideUiUtilsFactory;
import activityinjection.ValidationStepsSubcomponent;
import activityinjection.VehiclesSubcomponent;
import androidinjection.ActivityHost;
import androidinjection.ActivityInjectionHelper;
import androidinjection.FragmentInjectionHelper;
import app.account.ui.AccountValidationDialog;
import app.account.ui.BeginAccountValidationDialog;
import calrinor.SignUpCardInfoInjector;
import com.dorrario.md.MaintainenceActivity;
import com.dorrario.md.ui.alerts.AlertsActivity;
import com.dorrario.md.ui.base.BaseActivityInjector;
import com.dorrario.md.ui.base.BaseFragmentInjector;
import com.dorrario.md.ui.billing.BillingActivity;
import com.dorrario.md.ui.billing.BillingActivity2;
import com.dorrario.md.ui.billing.BillingAddInfoFragment;
import com.dorrario.md.ui.billing.BillingFragmentInjector;
import com.dorrario.md.ui.billing.CardInfoFragment;
import com.dorrario.md.ui.billing.FragmentBillingMain;
import com.dorrario.md.ui.billing.SignUpCardInfoFragment;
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
import com.dorrario.md.utils.ui.UiUtils;
import connectivity.ConnectivityObserver;
import connectivity.ConnectivityReceiver;
import core.CoreManager;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import data.DataStore;
import fragmentinjection.AccountValidationDialogSubcomponent;
import fragmentinjection.AddOrUpdateVehicleDialogFragmentSubcomponent;
import fragmentinjection.AddPaymentMethodDialogSubcomponent;
import fragmentinjection.BeginAccountValidationDialogSubcomponent;
import fragmentinjection.BillingAddInfoFragmentSubcomponent;
import fragmentinjection.BillingSecondarySubcomponent;
import fragmentinjection.CardInfoFragmentSubcomponent;
import fragmentinjection.DisclosureFragmentSubcomponent;
import fragmentinjection.FragmentBillingMainSubcomponent;
import fragmentinjection.OtgTransponderDialogSubcomponent;
import fragmentinjection.ReplaceLostTransponderDialogSubcomponent;
import fragmentinjection.SendPinSuccessDialogSubcomponent;
import fragmentinjection.SignupTermsAndConditionFragmentSubcomponent;
import fragmentinjection.WarningDialogSubcomponent;
import fragmentmodules.BillingMainViewModelModule;
import injection.Checks;
import injection.MapBuilder;
import injection.ProviderSingletons;
import injection.ValueHolder;
import java.util.Collections;
import java.util.Map;
import modules.BillingMainModule;
import navigation.BaseNavigator;
import otg.transponder.OtgTransponderDialog;
import app.preferences.AppPrefs;
import provider.CreatorProvider;
import repository.SiteOnlineRepository;

/**
 * The nested subcomponents are static classes that keep an appComponent reference and read its
 * provider fields directly, for example analyticsTrackerProvider, preferencesProvider and
 * siteOnlineRepositoryProvider. Renaming or retyping one of these fields therefore means updating
 * every subcomponent below that reads it, including the class-to-factory map in
 * BillingAddInfoActivitySubcomponent.
 */
public final class AppComponent implements ApplicationInjector {
  /**
   * Like the other ...SubcomponentFactoryProvider fields that follow, this provider is a value in
   * mapOfClassOfAndProviderOfFactoryOf, which pairs it with the screen class it serves (here
   * PayTollsActivity).
   */
  private CreatorProvider<PayTollsSubcomponent.Factory> payTollsSubcomponentFactoryProvider;

  private CreatorProvider<TollNoticeDueSubcomponent.Factory> tollNoticeDueSubcomponentFactoryProvider;

  private CreatorProvider<TollsDueTransactionInfoSubcomponent.Factory> tollsDueTransactionInfoSubcomponentFactoryProvider;

  private CreatorProvider<AccountAddInfoSubcomponent.Factory> accountAddInfoSubcomponentFactoryProvider;

  private CreatorProvider<PayNowSubcomponent.Factory> payNowSubcomponentFactoryProvider;

  private CreatorProvider<OneTimeReplenishmentSubcomponent.Factory> oneTimeReplenishmentSubcomponentFactoryProvider;

  private CreatorProvider<PaymentSubcomponent.Factory> paymentSubcomponentFactoryProvider;

  private CreatorProvider<SignUpAddTransponderSubcomponent.Factory> signUpAddTransponderSubcomponentFactoryProvider;

  /**
   * Typed with DialogSubcomponent.Factory, yet the map pairs it with BillingAddInfoActivity. That
   * matches BillingAddInfoActivitySubcomponent, which implements DialogSubcomponent.
   */
  private CreatorProvider<DialogSubcomponent.Factory> billingAddInfoSubcomponentFactoryProvider;

  private CreatorProvider<TransponderInfoSubcomponent.Factory> transponderInfoSubcomponentFactoryProvider;

  private CreatorProvider<DiscountInfoSubcomponent.Factory> discountInfoSubcomponentFactoryProvider;

  private CreatorProvider<TransponderDetailsSubcomponent.Factory> transponderDetailsSubcomponentFactoryProvider;

  private CreatorProvider<ValidationStepsSubcomponent.Factory> validationStepsSubcomponentFactoryProvider;

  private CreatorProvider<TransactionDueSubcomponent.Factory> transactionDueSubcomponentFactoryProvider;

  private CreatorProvider<NotificationSettingsSubcomponent.Factory> notificationSettingsSubcomponentFactoryProvider;

  private CreatorProvider<CivilPenaltiesPopUpSubcomponent.Factory> civilPenaltiesPopUpSubcomponentFactoryProvider;

  private CreatorProvider<TransponderDiscountPlanHistorySubcomponent.Factory> transponderDiscountPlanHistorySubcomponentFactoryProvider;

  private CreatorProvider<MaintainenceSubcomponent.Factory> maintainenceSubcomponentFactoryProvider;

  private CreatorProvider<AccountValidationDialogSubcomponent.Factory> accountValidationDialogSubcomponentFactoryProvider;

  private CreatorProvider<BeginAccountValidationDialogSubcomponent.Factory> beginAccountValidationDialogSubcomponentFactoryProvider;

  private CreatorProvider<OtgTransponderDialogSubcomponent.Factory> otgTransponderDialogSubcomponentFactoryProvider;

  /**
   * Read only by the two billing fragment subcomponents. BillingAddInfoFragment receives its value
   * through injectDisplayHandler, and SignUpCardInfoFragment receives it through
   * injectCardViewModel.
   */
  private CreatorProvider<SiteOnlineRepository> siteOnlineRepositoryProvider;

  private CreatorProvider<WarningDialogSubcomponent.Factory> warningDialogSubcomponentFactoryProvider;

  private CreatorProvider<SendPinSuccessDialogSubcomponent.Factory> sendPinSuccessDialogSubcomponentFactoryProvider;

  private CreatorProvider<ReplaceLostTransponderDialogSubcomponent.Factory> replaceLostTransponderDialogSubcomponentFactoryProvider;

  private CreatorProvider<AddOrUpdateVehicleDialogFragmentSubcomponent.Factory> addOrUpdateVehicleDialogFragmentSubcomponentFactoryProvider;

  private CreatorProvider<AddPaymentMethodDialogSubcomponent.Factory> addPaymentMethodDialogSubcomponentFactoryProvider;

  private CreatorProvider<DisclosureFragmentSubcomponent.Factory> disclosureFragmentSubcomponentFactoryProvider;

  private CreatorProvider<SplashSubcomponent.Factory> splashSubcomponentFactoryProvider;

  private CreatorProvider<SignupTermsAndConditionFragmentSubcomponent.Factory> signupTermsAndConditionFragmentSubcomponentFactoryProvider;

  private CreatorProvider<DataStore> dataStoreProvider;

  private CreatorProvider<HelpSubcomponent.Factory> helpSubcomponentFactoryProvider;

  private CreatorProvider<MoreOptionsSubcomponent.Factory> moreOptionsSubcomponentFactoryProvider;

  private CreatorProvider<LandingSubcomponent.Factory> landingSubcomponentFactoryProvider;

  private CreatorProvider<LoginSubcomponent.Factory> loginSubcomponentFactoryProvider;

  /**
   * Supplies AppPrefs. Every activity and fragment injection method in this file passes its value
   * to injectPreferences.
   */
  private CreatorProvider<AppPrefs> analyticsTrackerProvider;

  private CreatorProvider<HomeSubcomponent.Factory> homeSubcomponentFactoryProvider;

  private CreatorProvider<HomePbpSubcomponent.Factory> homePbpSubcomponentFactoryProvider;

  private CreatorProvider<SignUpSubcomponent.Factory> signUpSubcomponentFactoryProvider;

  private CreatorProvider<CreateAccountSubcomponent.Factory> createAccountSubcomponentFactoryProvider;

  private CreatorProvider<OnTheGoSubcomponent.Factory> onTheGoSubcomponentFactoryProvider;

  private CreatorProvider<SummarySubcomponent.Factory> summarySubcomponentFactoryProvider;

  private CreatorProvider<ConnectivityReceiver> connectivityReceiverProvider;

  private CreatorProvider<SummaryPbpSubcomponent.Factory> summaryPbpSubcomponentFactoryProvider;

  /**
   * Supplies the ConnectivityObserver that each activity injection method hands to
   * injectConnectivityObserver. The fragment injection methods do not read it.
   */
  private CreatorProvider<ConnectivityObserver> preferencesProvider;

  private CreatorProvider<ProfileSubcomponent.Factory> profileSubcomponentFactoryProvider;

  private CreatorProvider<EditInfoSubcomponent.Factory> editInfoSubcomponentFactoryProvider;

  private CreatorProvider<EditSecurityInfoSubcomponent.Factory> editSecurityInfoSubcomponentFactoryProvider;

  private CreatorProvider<TransactionsSubcomponent.Factory> transactionsSubcomponentFactoryProvider;

  private CreatorProvider<BillingSubcomponent.Factory> billingSubcomponentFactoryProvider;

  private CreatorProvider<BillingActivity2Subcomponent.Factory> billingActivity2SubcomponentFactoryProvider;

  private CreatorProvider<CoreManager> coreManagerProvider;

  private CreatorProvider<VehiclesSubcomponent.Factory> vehiclesSubcomponentFactoryProvider;

  private CreatorProvider<TranspondersSubcomponent.Factory> transpondersSubcomponentFactoryProvider;

  private CreatorProvider<CommuterPlanHistorySubcomponent.Factory> commuterPlanHistorySubcomponentFactoryProvider;

  private CreatorProvider<AddTransponderSubcomponent.Factory> addTransponderSubcomponentFactoryProvider;

  private CreatorProvider<AlertsSubcomponent.Factory> alertsSubcomponentFactoryProvider;

  private CreatorProvider<StatementsSubcomponent.Factory> statementsSubcomponentFactoryProvider;

  private CreatorProvider<ContactSubcomponent.Factory> contactSubcomponentFactoryProvider;

  private final AppComponent component = this;

  /**
   * Registered for BillingAddInfoFragment through billingFragmentFactoryProvider. It carries the
   * owning activity subcomponent, so the fragment receives that activity's UiUtils and dispatching
   * injector rather than app-level ones.
   */
  private static final class BillingFragmentFactory implements BillingAddInfoFragmentSubcomponent.Factory {
    private final AppComponent appComponent;
    private final BillingAddInfoActivitySubcomponent billingAddInfoActivitySubcomponent;

    private BillingFragmentFactory(AppComponent appComponent, BillingAddInfoActivitySubcomponent billingAddInfoActivitySubcomponent) {
      this.appComponent = appComponent;
      this.billingAddInfoActivitySubcomponent = billingAddInfoActivitySubcomponent;
    }

    @Override
    public BillingAddInfoFragmentSubcomponent create(BillingAddInfoFragment fragment) {
      // Guards against a null fragment before a subcomponent is built around it and the owning
      // activity subcomponent.
      Checks.checkNotNull(fragment);
      return new BillingFragmentSubcomponent(appComponent, billingAddInfoActivitySubcomponent, fragment);
    }
  }

  /**
   * Registered for SignUpCardInfoFragment through billingSecondaryFactoryProvider. Each create
   * yields a BillingSecondaryFragmentSubcomponent tied to the same BillingAddInfoActivity
   * subcomponent as its siblings.
   */
  private static final class BillingSheetFactory implements BillingSecondarySubcomponent.Factory {
    private final AppComponent appComponent;

    private final BillingAddInfoActivitySubcomponent billingAddInfoActivitySubcomponent;

    private BillingSheetFactory(AppComponent appComponent,  BillingAddInfoActivitySubcomponent billingAddInfoActivitySubcomponent) {
      this.appComponent = appComponent;
      this.billingAddInfoActivitySubcomponent = billingAddInfoActivitySubcomponent;
    }

    @Override
    public BillingSecondarySubcomponent create(SignUpCardInfoFragment fragment) {
      // Same null guard as the other fragment factories. The fragment and both parents go straight
      // to the new subcomponent's constructor.
      Checks.checkNotNull(fragment);
      return new BillingSecondaryFragmentSubcomponent(appComponent, billingAddInfoActivitySubcomponent, fragment);
    }
  }

  /**
   * Registered for CardInfoFragment through billingPaymentFactoryProvider. Its create returns a
   * BillingFragmentMembersInjector built from appComponent, the activity subcomponent and the
   * fragment.
   */
  private static final class CardInfoFragmentSubcomponentFactory implements CardInfoFragmentSubcomponent.Factory {
    private final AppComponent appComponent;
    private final BillingAddInfoActivitySubcomponent billingAddInfoActivitySubcomponent;

    private CardInfoFragmentSubcomponentFactory(AppComponent appComponent, BillingAddInfoActivitySubcomponent billingAddInfoActivitySubcomponent) {
      this.appComponent = appComponent;
      this.billingAddInfoActivitySubcomponent = billingAddInfoActivitySubcomponent;
    }

    @Override
    public CardInfoFragmentSubcomponent create(CardInfoFragment fragment) {
      Checks.checkNotNull(fragment);
      return new BillingFragmentMembersInjector(appComponent, billingAddInfoActivitySubcomponent, fragment);
    }
  }

  /**
   * Registered for FragmentBillingMain through fragmentBillingMainFactoryProvider, and bound to
   * the BillingAddInfoActivity subcomponent that created it.
   */
  private static final class FragmentBillingMainSubcomponentFactory implements FragmentBillingMainSubcomponent.Factory {
    private final AppComponent appComponent;
    private final BillingAddInfoActivitySubcomponent billingAddInfoActivitySubcomponent;

    private FragmentBillingMainSubcomponentFactory(AppComponent appComponent, BillingAddInfoActivitySubcomponent billingAddInfoActivitySubcomponent) {
      this.appComponent = appComponent;
      this.billingAddInfoActivitySubcomponent = billingAddInfoActivitySubcomponent;
    }

    @Override
    public FragmentBillingMainSubcomponent create(FragmentBillingMain fragment) {
      Checks.checkNotNull(fragment);
      // Each create passes freshly constructed BillingMainModule and BillingMainViewModelModule
      // objects, so no module object is shared between two FragmentBillingMain instances.
      return new FragmentBillingMainInjector(appComponent, billingAddInfoActivitySubcomponent, new BillingMainModule(), new BillingMainViewModelModule(), fragment);
    }
  }

  /**
   * Per-instance graph for one TransponderDetailsActivity. The constructor runs initialize
   * immediately, so every provider field is set before inject can be called.
   */
  private static final class TransponderDetailsActivitySubcomponent implements TransponderDetailsSubcomponent {
    /**
     * Wraps the activity passed at creation. The host, navigator and UiUtils providers below are
     * all derived from it.
     */
    private CreatorProvider<TransponderDetailsActivity> seedInstanceProvider;

    /**
     * Serves the same activity object as an ActivityHost; see the raw cast in initialize.
     */
    private CreatorProvider<ActivityHost> activityHostProvider;

    private CreatorProvider<BaseNavigator> baseNavigatorProvider;

    private CreatorProvider<UiUtils> uiUtilsProvider;

    private final TransponderDetailsActivitySubcomponent transponderDetailsActivitySubcomponent = this;
    private final AppComponent appComponent;

    private TransponderDetailsActivitySubcomponent(AppComponent appComponent,  ActivityModule activityModule,  TransponderDetailsActivity transponderDetailsActivityParam) {
      this.appComponent = appComponent;
      initialize(activityModule, transponderDetailsActivityParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ActivityModule activityModule,  final TransponderDetailsActivity transponderDetailsActivityParam) {
      this.seedInstanceProvider = ValueHolder.of(transponderDetailsActivityParam);
      // The raw cast lets the seeded activity itself be served wherever this subcomponent asks for
      // an ActivityHost, so the host is always the activity being injected.
      this.activityHostProvider = ProviderSingletons.singletonOf((CreatorProvider) seedInstanceProvider);
      // Both module factories receive activityHostProvider as an argument when they are created,
      // so it must be assigned on the line above. Moving these lines earlier would hand the
      // factories a null field value.
      this.baseNavigatorProvider = ProviderSingletons.singletonOf(PresenterModule_ProvideNavigatorFactory.create(activityModule, activityHostProvider));
      this.uiUtilsProvider = ProviderSingletons.singletonOf(UiUtilsModule_ProvideUiUtilsFactory.create(activityModule, activityHostProvider));
    }

    /**
     * Fields come from two scopes. The dispatching injector, view-model factory,
     * ConnectivityObserver and AppPrefs come from appComponent, while the navigator and UiUtils
     * come from this subcomponent's providers, which are bound to this activity.
     */
    private TransponderDetailsActivity injectTransponderDetailsActivity(TransponderDetailsActivity instance) {
      // Uses the app-level androidInjector(). This subcomponent declares no fragment factories,
      // unlike BillingAddInfoActivitySubcomponent, which passes its own.
      ActivityInjectionHelper.injectDispatching(instance, appComponent.androidInjector());
      // A view-model factory is requested from appComponent on every injection rather than cached
      // in this subcomponent.
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.createViewModelFactory());
      BaseActivityInjector.injectNavigator(instance, baseNavigatorProvider.get());
      BaseActivityInjector.injectConnectivityObserver(instance, appComponent.preferencesProvider.get());
      BaseActivityInjector.injectUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.injectPreferences(instance, appComponent.analyticsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(TransponderDetailsActivity instance) {
      // The instance returned by the helper is the same object passed in, so the result is
      // dropped.
      injectTransponderDetailsActivity(instance);
    }
  }

  /**
   * Same layout as TransponderDetailsActivitySubcomponent but seeded with a DiscountInfoActivity.
   * Its navigator and UiUtils providers are created per subcomponent instance from that activity.
   */
  private static final class DiscountInfoActivitySubcomponent implements DiscountInfoSubcomponent {
    private CreatorProvider<DiscountInfoActivity> seedInstanceProvider;

    private CreatorProvider<ActivityHost> activityHostProvider;

    private CreatorProvider<BaseNavigator> baseNavigatorProvider;

    private CreatorProvider<UiUtils> uiUtilsProvider;

    private final DiscountInfoActivitySubcomponent discountInfoActivitySubcomponent = this;
    private final AppComponent appComponent;

    private DiscountInfoActivitySubcomponent(AppComponent appComponent,  ActivityModule activityModule,  DiscountInfoActivity discountInfoActivityParam) {
      this.appComponent = appComponent;
      initialize(activityModule, discountInfoActivityParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ActivityModule activityModule,  final DiscountInfoActivity discountInfoActivityParam) {
      // Seed first, host second, then the two module-backed providers, because each later line
      // passes an earlier field to its factory.
      this.seedInstanceProvider = ValueHolder.of(discountInfoActivityParam);
      // The seeded DiscountInfoActivity is served as the ActivityHost through a raw cast, so
      // PresenterModule and UiUtilsModule see this very activity as the host.
      this.activityHostProvider = ProviderSingletons.singletonOf((CreatorProvider) seedInstanceProvider);
      this.baseNavigatorProvider = ProviderSingletons.singletonOf(PresenterModule_ProvideNavigatorFactory.create(activityModule, activityHostProvider));
      this.uiUtilsProvider = ProviderSingletons.singletonOf(UiUtilsModule_ProvideUiUtilsFactory.create(activityModule, activityHostProvider));
    }

    /**
     * App-level values (ConnectivityObserver from preferencesProvider, AppPrefs from
     * analyticsTrackerProvider) are shared across screens, while navigator and UiUtils are this
     * activity's own.
     */
    private DiscountInfoActivity injectDiscountInfoActivity(DiscountInfoActivity instance) {
      // App-level androidInjector(), since no fragment factories are declared in this
      // subcomponent.
      ActivityInjectionHelper.injectDispatching(instance, appComponent.androidInjector());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.createViewModelFactory());
      BaseActivityInjector.injectNavigator(instance, baseNavigatorProvider.get());
      BaseActivityInjector.injectConnectivityObserver(instance, appComponent.preferencesProvider.get());
      BaseActivityInjector.injectUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.injectPreferences(instance, appComponent.analyticsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(DiscountInfoActivity instance) {
      injectDiscountInfoActivity(instance);
    }
  }

  /**
   * Per-instance graph for TransponderInfoActivity, mirroring the other simple activity
   * subcomponents step for step.
   */
  private static final class TransponderInfoActivitySubcomponent implements TransponderInfoSubcomponent {
    private CreatorProvider<TransponderInfoActivity> seedInstanceProvider;

    private CreatorProvider<ActivityHost> activityHostProvider;

    private CreatorProvider<BaseNavigator> baseNavigatorProvider;

    private CreatorProvider<UiUtils> uiUtilsProvider;

    private final TransponderInfoActivitySubcomponent transponderInfoActivitySubcomponent = this;
    private final AppComponent appComponent;

    private TransponderInfoActivitySubcomponent(AppComponent appComponent,  ActivityModule activityModule,  TransponderInfoActivity transponderInfoActivityParam) {
      this.appComponent = appComponent;
      initialize(activityModule, transponderInfoActivityParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ActivityModule activityModule,  final TransponderInfoActivity transponderInfoActivityParam) {
      // Ordering rule as in the sibling subcomponents: activityHostProvider must exist before the
      // navigator and UiUtils factories capture it.
      this.seedInstanceProvider = ValueHolder.of(transponderInfoActivityParam);
      this.activityHostProvider = ProviderSingletons.singletonOf((CreatorProvider) seedInstanceProvider);
      this.baseNavigatorProvider = ProviderSingletons.singletonOf(PresenterModule_ProvideNavigatorFactory.create(activityModule, activityHostProvider));
      this.uiUtilsProvider = ProviderSingletons.singletonOf(UiUtilsModule_ProvideUiUtilsFactory.create(activityModule, activityHostProvider));
    }

    /**
     * The view-model factory is requested from appComponent; everything else comes from provider
     * get calls.
     */
    private TransponderInfoActivity injectTransponderInfoActivity(TransponderInfoActivity instance) {
      // Dispatching injection uses the app-level androidInjector().
      ActivityInjectionHelper.injectDispatching(instance, appComponent.androidInjector());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.createViewModelFactory());
      // The navigator comes from a PresenterModule factory that was given this activity as host,
      // so navigation acts on this TransponderInfoActivity.
      BaseActivityInjector.injectNavigator(instance, baseNavigatorProvider.get());
      BaseActivityInjector.injectConnectivityObserver(instance, appComponent.preferencesProvider.get());
      BaseActivityInjector.injectUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.injectPreferences(instance, appComponent.analyticsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(TransponderInfoActivity instance) {
      injectTransponderInfoActivity(instance);
    }
  }

  /**
   * Graph for one BillingAddInfoActivity. Besides the usual host, navigator and UiUtils providers,
   * it owns four fragment factory providers and a private dispatching injector, so fragments
   * inside this activity are injected against this subcomponent.
   */
  private static final class BillingAddInfoActivitySubcomponent implements DialogSubcomponent {
    /**
     * Serves FragmentBillingMain. The four factory providers declared here are this subcomponent's
     * own additions to the class-to-factory map.
     */
    private CreatorProvider<FragmentBillingMainSubcomponent.Factory> fragmentBillingMainFactoryProvider;

    /**
     * Serves CardInfoFragment in the map, despite its field name.
     */
    private CreatorProvider<CardInfoFragmentSubcomponent.Factory> billingPaymentFactoryProvider;

    /**
     * Serves SignUpCardInfoFragment in the map.
     */
    private CreatorProvider<BillingSecondarySubcomponent.Factory> billingSecondaryFactoryProvider;

    /**
     * Serves BillingAddInfoFragment in the map.
     */
    private CreatorProvider<BillingAddInfoFragmentSubcomponent.Factory> billingFragmentFactoryProvider;

    private CreatorProvider<BillingAddInfoActivity> seedInstanceProvider;

    private CreatorProvider<ActivityHost> activityHostProvider;

    private CreatorProvider<BaseNavigator> baseNavigatorProvider;

    private CreatorProvider<UiUtils> uiUtilsProvider;

    /**
     * Assigned at declaration, before the constructor body runs, so the anonymous providers in
     * initialize can capture a non-null self-reference.
     */
    private final BillingAddInfoActivitySubcomponent billingAddInfoActivitySubcomponent = this;
    private final AppComponent appComponent;

    private BillingAddInfoActivitySubcomponent(AppComponent appComponent,  ActivityModule activityModule,  BillingAddInfoActivity billingAddInfoActivityParam) {
      this.appComponent = appComponent;
      initialize(activityModule, billingAddInfoActivityParam);
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call, from a freshly built class-to-factory
     * map and an empty map as the second argument. The activity and both fragment subcomponents
     * call it, so each gets its own injector over the same entries.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return dagger.android.b_2.a(mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ActivityModule activityModule,  final BillingAddInfoActivity billingAddInfoActivityParam) {
      // Each of the four anonymous providers creates a new factory on every get. Each factory is
      // bound to this subcomponent through billingAddInfoActivitySubcomponent, so the fragments it
      // serves read this activity's uiUtilsProvider.
      this.fragmentBillingMainFactoryProvider = new CreatorProvider<FragmentBillingMainSubcomponent.Factory>() {
        @Override
        public FragmentBillingMainSubcomponent.Factory get() {
          return new FragmentBillingMainSubcomponentFactory(appComponent, billingAddInfoActivitySubcomponent);
        }};
      this.billingPaymentFactoryProvider = new CreatorProvider<CardInfoFragmentSubcomponent.Factory>() {
        @Override
        public CardInfoFragmentSubcomponent.Factory get() {
          return new CardInfoFragmentSubcomponentFactory(appComponent, billingAddInfoActivitySubcomponent);
        }};
      this.billingSecondaryFactoryProvider = new CreatorProvider<BillingSecondarySubcomponent.Factory>() {
        @Override
        public BillingSecondarySubcomponent.Factory get() {
          return new BillingSheetFactory(appComponent, billingAddInfoActivitySubcomponent);
        }};
      this.billingFragmentFactoryProvider = new CreatorProvider<BillingAddInfoFragmentSubcomponent.Factory>() {
        @Override
        public BillingAddInfoFragmentSubcomponent.Factory get() {
          return new BillingFragmentFactory(appComponent, billingAddInfoActivitySubcomponent);
        }};
      // None of the four fragment providers above reads the seed, so they may precede it. The
      // host, navigator and UiUtils lines must stay in this order, since each passes the previous
      // provider field to its factory.
      this.seedInstanceProvider = ValueHolder.of(billingAddInfoActivityParam);
      // Serves the seeded BillingAddInfoActivity itself as the ActivityHost for the navigator and
      // UiUtils factories.
      this.activityHostProvider = ProviderSingletons.singletonOf((CreatorProvider) seedInstanceProvider);
      this.baseNavigatorProvider = ProviderSingletons.singletonOf(PresenterModule_ProvideNavigatorFactory.create(activityModule, activityHostProvider));
      this.uiUtilsProvider = ProviderSingletons.singletonOf(UiUtilsModule_ProvideUiUtilsFactory.create(activityModule, activityHostProvider));
    }

    private BillingAddInfoActivity injectBillingAddInfoActivity(BillingAddInfoActivity instance) {
      // Unlike the other activity subcomponents, passes the local dispatching injector. Its map
      // includes this activity's four fragment classes, so those fragments can be looked up when
      // they request injection.
      ActivityInjectionHelper.injectDispatching(instance, dispatchingAndroidInjectorOfObject());
      // The remaining steps match the simple activity subcomponents: an app-wide view-model
      // factory, ConnectivityObserver and AppPrefs, plus a per-activity navigator and UiUtils.
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.createViewModelFactory());
      BaseActivityInjector.injectNavigator(instance, baseNavigatorProvider.get());
      BaseActivityInjector.injectConnectivityObserver(instance, appComponent.preferencesProvider.get());
      BaseActivityInjector.injectUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.injectPreferences(instance, appComponent.analyticsTrackerProvider.get());
      return instance;
    }

    // Maps every injectable activity, dialog and fragment to the provider of its injector factory.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, CreatorProvider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
      // Holds 57 entries, matching the withCapacity argument. The first 53 values are app-level
      // fields read through appComponent, and the last four are this subcomponent's fragment
      // providers. The raw casts erase each provider's specific factory type to fit the shared
      // value type. The app-level fields are read each time this method runs, so the map carries
      // their values as of that call.
      return MapBuilder.<Class<?>, CreatorProvider<AndroidInjector.Factory<?>>>withCapacity(57).put(SplashActivity.class, (CreatorProvider) appComponent.splashSubcomponentFactoryProvider)
      .put(HelpActivity.class, (CreatorProvider) appComponent.helpSubcomponentFactoryProvider)
      .put(MoreOptionsActivity.class, (CreatorProvider) appComponent.moreOptionsSubcomponentFactoryProvider)
      .put(LandingActivity.class, (CreatorProvider) appComponent.landingSubcomponentFactoryProvider)
      .put(LoginActivity.class, (CreatorProvider) appComponent.loginSubcomponentFactoryProvider)
      .put(HomeActivity.class, (CreatorProvider) appComponent.homeSubcomponentFactoryProvider)
      .put(HomePbpActivity.class, (CreatorProvider) appComponent.homePbpSubcomponentFactoryProvider)
      .put(SignUpActivity.class, (CreatorProvider) appComponent.signUpSubcomponentFactoryProvider)
      .put(CreateAccountActivity.class, (CreatorProvider) appComponent.createAccountSubcomponentFactoryProvider)
      .put(OnTheGoActivity.class, (CreatorProvider) appComponent.onTheGoSubcomponentFactoryProvider)
      .put(SummaryActivity.class, (CreatorProvider) appComponent.summarySubcomponentFactoryProvider)
      .put(SummaryPbpActivity.class, (CreatorProvider) appComponent.summaryPbpSubcomponentFactoryProvider)
      .put(ProfileActivity.class, (CreatorProvider) appComponent.profileSubcomponentFactoryProvider)
      .put(EditInfoActivity.class, (CreatorProvider) appComponent.editInfoSubcomponentFactoryProvider)
      .put(EditSecurityInfoActivity.class, (CreatorProvider) appComponent.editSecurityInfoSubcomponentFactoryProvider)
      .put(TransactionsActivity.class, (CreatorProvider) appComponent.transactionsSubcomponentFactoryProvider)
      .put(BillingActivity.class, (CreatorProvider) appComponent.billingSubcomponentFactoryProvider)
      .put(BillingActivity2.class, (CreatorProvider) appComponent.billingActivity2SubcomponentFactoryProvider)
      .put(VehiclesActivity.class, (CreatorProvider) appComponent.vehiclesSubcomponentFactoryProvider)
      .put(TranspondersActivity.class, (CreatorProvider) appComponent.transpondersSubcomponentFactoryProvider)
      .put(CommuterPlanHistoryActivity.class, (CreatorProvider) appComponent.commuterPlanHistorySubcomponentFactoryProvider)
      .put(AddTransponderActivity.class, (CreatorProvider) appComponent.addTransponderSubcomponentFactoryProvider)
      .put(AlertsActivity.class, (CreatorProvider) appComponent.alertsSubcomponentFactoryProvider)
      .put(StatementsActivity.class, (CreatorProvider) appComponent.statementsSubcomponentFactoryProvider)
      .put(ContactActivity.class, (CreatorProvider) appComponent.contactSubcomponentFactoryProvider)
      .put(PayTollsActivity.class, (CreatorProvider) appComponent.payTollsSubcomponentFactoryProvider)
      .put(TollNoticeDueActivity.class, (CreatorProvider) appComponent.tollNoticeDueSubcomponentFactoryProvider)
      .put(TollsDueTransactionInfoActivity.class, (CreatorProvider) appComponent.tollsDueTransactionInfoSubcomponentFactoryProvider)
      .put(AccountAddInfoActivity.class, (CreatorProvider) appComponent.accountAddInfoSubcomponentFactoryProvider)
      .put(PayNowActivity.class, (CreatorProvider) appComponent.payNowSubcomponentFactoryProvider)
      .put(OneTimeReplenishmentActivity.class, (CreatorProvider) appComponent.oneTimeReplenishmentSubcomponentFactoryProvider)
      .put(PaymentActivity.class, (CreatorProvider) appComponent.paymentSubcomponentFactoryProvider)
      .put(SignUpAddTransponderActivity.class, (CreatorProvider) appComponent.signUpAddTransponderSubcomponentFactoryProvider)
      .put(BillingAddInfoActivity.class, (CreatorProvider) appComponent.billingAddInfoSubcomponentFactoryProvider)
      .put(TransponderInfoActivity.class, (CreatorProvider) appComponent.transponderInfoSubcomponentFactoryProvider)
      .put(DiscountInfoActivity.class, (CreatorProvider) appComponent.discountInfoSubcomponentFactoryProvider)
      .put(TransponderDetailsActivity.class, (CreatorProvider) appComponent.transponderDetailsSubcomponentFactoryProvider)
      .put(ValidationStepsActivity.class, (CreatorProvider) appComponent.validationStepsSubcomponentFactoryProvider)
      .put(TransactionDueActivity.class, (CreatorProvider) appComponent.transactionDueSubcomponentFactoryProvider)
      .put(NotificationSettingsActivity.class, (CreatorProvider) appComponent.notificationSettingsSubcomponentFactoryProvider)
      .put(CivilPenaltiesPopUpActivity.class, (CreatorProvider) appComponent.civilPenaltiesPopUpSubcomponentFactoryProvider)
      .put(TransponderDiscountPlanHistoryActivity.class, (CreatorProvider) appComponent.transponderDiscountPlanHistorySubcomponentFactoryProvider)
      .put(MaintainenceActivity.class, (CreatorProvider) appComponent.maintainenceSubcomponentFactoryProvider)
      .put(AccountValidationDialog.class, (CreatorProvider) appComponent.accountValidationDialogSubcomponentFactoryProvider)
      .put(BeginAccountValidationDialog.class, (CreatorProvider) appComponent.beginAccountValidationDialogSubcomponentFactoryProvider)
      .put(OtgTransponderDialog.class, (CreatorProvider) appComponent.otgTransponderDialogSubcomponentFactoryProvider)
      .put(WarningDialog.class, (CreatorProvider) appComponent.warningDialogSubcomponentFactoryProvider)
      .put(SendPinSuccessDialog.class, (CreatorProvider) appComponent.sendPinSuccessDialogSubcomponentFactoryProvider)
      .put(ReplaceLostTransponderDialog.class, (CreatorProvider) appComponent.replaceLostTransponderDialogSubcomponentFactoryProvider)
      .put(AddOrUpdateVehicleDialogFragment.class, (CreatorProvider) appComponent.addOrUpdateVehicleDialogFragmentSubcomponentFactoryProvider)
      .put(AddPaymentMethodDialog.class, (CreatorProvider) appComponent.addPaymentMethodDialogSubcomponentFactoryProvider)
      .put(DisclosureFragment.class, (CreatorProvider) appComponent.disclosureFragmentSubcomponentFactoryProvider)
      .put(SignupTermsAndConditionFragment.class, (CreatorProvider) appComponent.signupTermsAndConditionFragmentSubcomponentFactoryProvider)
      .put(FragmentBillingMain.class, (CreatorProvider) fragmentBillingMainFactoryProvider)
      .put(CardInfoFragment.class, (CreatorProvider) billingPaymentFactoryProvider)
      .put(SignUpCardInfoFragment.class, (CreatorProvider) billingSecondaryFactoryProvider)
      .put(BillingAddInfoFragment.class, (CreatorProvider) billingFragmentFactoryProvider)
      .build();
    }

    @Override
    public void inject(BillingAddInfoActivity instance) {
      injectBillingAddInfoActivity(instance);
    }
  }

  /**
   * Injects a BillingAddInfoFragment. The dispatching injector and UiUtils come from the owning
   * activity subcomponent; AppPrefs, the view-model factory and SiteOnlineRepository come from
   * appComponent.
   */
  private static final class BillingFragmentSubcomponent implements BillingAddInfoFragmentSubcomponent {
    private final BillingFragmentSubcomponent billingFragmentSubcomponent = this;
    private final AppComponent appComponent;
    private final BillingAddInfoActivitySubcomponent billingAddInfoActivitySubcomponent;

    private BillingFragmentSubcomponent(AppComponent appComponent, BillingAddInfoActivitySubcomponent billingAddInfoActivitySubcomponent, BillingAddInfoFragment fragment) {
      this.appComponent = appComponent;
      this.billingAddInfoActivitySubcomponent = billingAddInfoActivitySubcomponent;
    }

    private BillingAddInfoFragment injectBillingAddInfoFragment(BillingAddInfoFragment instance) {
      // Reuses the activity's dispatching injector, so anything this fragment dispatches resolves
      // against the same 57-entry map, including the four billing fragment factories.
      FragmentInjectionHelper.injectDispatching(instance, billingAddInfoActivitySubcomponent.dispatchingAndroidInjectorOfObject());
      // UiUtils comes from the activity subcomponent's provider, which was built with
      // BillingAddInfoActivity as host, so fragment and activity obtain UiUtils from the same
      // provider.
      BaseFragmentInjector.injectUiUtils(instance, billingAddInfoActivitySubcomponent.uiUtilsProvider.get());
      BaseFragmentInjector.injectPreferences(instance, appComponent.analyticsTrackerProvider.get());
      BaseFragmentInjector.injectViewModelFactory(instance, appComponent.createViewModelFactory());
      // The display-handler slot receives the app-level SiteOnlineRepository.
      BillingFragmentInjector.injectDisplayHandler(instance, appComponent.siteOnlineRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(BillingAddInfoFragment fragment) {
      injectBillingAddInfoFragment(fragment);
    }
  }

  /**
   * Mirrors BillingFragmentSubcomponent for SignUpCardInfoFragment. Only the last injection step
   * differs.
   */
  private static final class BillingSecondaryFragmentSubcomponent implements BillingSecondarySubcomponent {
    private final BillingSecondaryFragmentSubcomponent billingSecondaryFragmentSubcomponent = this;

    private final AppComponent appComponent;

    private final BillingAddInfoActivitySubcomponent billingAddInfoActivitySubcomponent;

    private BillingSecondaryFragmentSubcomponent(AppComponent appComponent,  BillingAddInfoActivitySubcomponent billingAddInfoActivitySubcomponent,  SignUpCardInfoFragment fragment) {
      this.appComponent = appComponent;
      this.billingAddInfoActivitySubcomponent = billingAddInfoActivitySubcomponent;
    }

    private SignUpCardInfoFragment injectSignUpCardInfoFragment(SignUpCardInfoFragment instance) {
      // As with BillingAddInfoFragment, the dispatching injector comes from the activity
      // subcomponent, so nested lookups see the billing fragment entries.
      FragmentInjectionHelper.injectDispatching(instance, billingAddInfoActivitySubcomponent.dispatchingAndroidInjectorOfObject());
      // UiUtils is taken from the BillingAddInfoActivity subcomponent rather than built per
      // fragment.
      BaseFragmentInjector.injectUiUtils(instance, billingAddInfoActivitySubcomponent.uiUtilsProvider.get());
      BaseFragmentInjector.injectPreferences(instance, appComponent.analyticsTrackerProvider.get());
      BaseFragmentInjector.injectViewModelFactory(instance, appComponent.createViewModelFactory());
      // SiteOnlineRepository goes through SignUpCardInfoInjector.injectCardViewModel, the one step
      // that differs from the BillingAddInfoFragment path.
      SignUpCardInfoInjector.injectCardViewModel(instance, appComponent.siteOnlineRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SignUpCardInfoFragment instance) {
      // Delegates to the private helper; the returned instance is the same fragment and is
      // dropped.
      injectSignUpCardInfoFragment(instance);
    }
  }
}
