/*
 * Builds per-screen injectors for an Android app with dagger.android. The outer component keeps
 * one md.a_2 holder per activity or fragment subcomponent factory, plus shared holders such as the
 * session manager, analytics tracker and billing repository; the nested static classes turn these
 * into per-instance injection. BillingActivitySubcomponentImpl sets up its own navigator and
 * UI-utility holders and builds a dispatching injector whose map adds its four hosted fragments to
 * the shared entries. It passes itself to the fragment factories it creates, so each billing
 * fragment reads the same UI-utility holder and the same kind of dispatching injector as its
 * activity. TransactionsActivitySubcomponentImpl follows the same activity steps, adds a download
 * observer and takes the component's own android injector. In each subcomponent, initialize runs
 * in the constructor, before any inject call can read the holders it assigns.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import com.dorrario.md.MaintainenceActivity;
import com.dorrario.md.ui.alerts.AlertsActivity;
import com.dorrario.md.ui.base.BaseActivity_MembersInjector;
import com.dorrario.md.ui.base.BaseFragment_MembersInjector;
import com.dorrario.md.ui.billing.BillingActivity;
import com.dorrario.md.ui.billing.BillingAddInfoFragment;
import com.dorrario.md.ui.billing.BillingAddInfoFragment_MembersInjector;
import com.dorrario.md.ui.billing.BillingInfoActivity;
import com.dorrario.md.ui.billing.CardInfoFragment;
import com.dorrario.md.ui.billing.FragmentBillingMain;
import com.dorrario.md.ui.billing.FragmentBillingMain_MembersInjector;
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
import com.dorrario.md.ui.paynow.PayNowViewModel;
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
import com.dorrario.md.utils.customview.InfoDialog;
import com.dorrario.md.utils.customview.ReplaceLostTransponderDialog;
import com.dorrario.md.utils.customview.SendPinSuccessDialog;
import com.dorrario.md.utils.customview.SignupTermsAndConditionFragment;
import com.dorrario.md.utils.download.DownloadObserver;
import com.dorrario.md.utils.ui.UiUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import account.AccountViewModel;

import activityinjection.AccountAddInfoActivitySubcomponent;
import activityinjection.ActivityModule;
import activityinjection.ActivityModule_ProvideNavigatorFactory;
import activityinjection.ActivityModule_ProvideUiUtilsFactory;
import activityinjection.AddTransponderActivitySubcomponent;
import activityinjection.AlertsActivitySubcomponent;
import app.di.BillingActivitySubcomponent;
import app.di.BillingAddInfoActivitySubcomponent;
import activityinjection.BillingInfoActivitySubcomponent;
import activityinjection.CivilPenaltiesPopUpActivitySubcomponent;
import activityinjection.CommuterPlanHistoryActivitySubcomponent;
import activityinjection.ContactActivitySubcomponent;
import app.di.CreateAccountActivitySubcomponent;
import app.di.DiscountInfoActivitySubcomponent;
import app.di.EditInfoActivitySubcomponent;
import app.di.EditSecurityInfoActivitySubcomponent;
import activityinjection.HelpActivitySubcomponent;
import activityinjection.HomeActivitySubcomponent;
import activityinjection.HomePbpActivitySubcomponent;
import activityinjection.LandingActivitySubcomponent;
import activityinjection.LoginActivitySubcomponent;
import activityinjection.MaintainenceActivitySubcomponent;
import activityinjection.MoreOptionsActivitySubcomponent;
import activityinjection.NotificationSettingsActivitySubcomponent;
import app.di.OnTheGoActivitySubcomponent;
import activityinjection.OneTimeReplenishmentActivitySubcomponent;
import activityinjection.PayNowActivitySubcomponent;
import activityinjection.PayTollsActivitySubcomponent;
import activityinjection.PaymentActivitySubcomponent;
import app.di.ProfileActivitySubcomponent;
import app.di.SignUpActivitySubcomponent;
import activityinjection.SignUpAddTransponderActivitySubcomponent;
import activityinjection.SplashActivitySubcomponent;
import activityinjection.StatementsActivitySubcomponent;
import app.di.SummaryActivitySubcomponent;
import app.di.SummaryPbpActivitySubcomponent;
import activityinjection.TollNoticeDueActivitySubcomponent;
import activityinjection.TollsDueTransactionInfoActivitySubcomponent;
import activityinjection.TransactionDueActivitySubcomponent;
import app.di.TransactionsActivitySubcomponent;
import app.di.TransponderDetailsActivitySubcomponent;
import activityinjection.TransponderDiscountPlanHistoryActivitySubcomponent;
import app.di.TransponderInfoActivitySubcomponent;
import activityinjection.TranspondersActivitySubcomponent;
import activityinjection.ValidationStepsActivitySubcomponent;
import activityinjection.VehiclesActivitySubcomponent;

import analytics.AnalyticsTracker;

import app.customer.BillingRepository;

import app.account.ui.BeginAccountValidationDialog;
import otg.transponder.OtgTransponderDialog;

import downloadmodule.ActivityDownloadModule;
import downloadmodule.ActivityDownloadModule_ProvideDownloadObserverFactory;
import downloadmodule.ActivityDownloadModule_ProvideLifecycleFactory;
import downloadmodule.FragmentDownloadModule;
import downloadmodule.FragmentDownloadModule_ProvideDownloadObserverFactory;
import downloadmodule.FragmentDownloadModule_ProvideLifecycleFactory;

import downloads.DownloadObserverInjector;

import fragmentinjection.AddOrUpdateVehicleDialogFragmentSubcomponent;
import fragmentinjection.AddPaymentMethodDialogSubcomponent;
import fragmentinjection.BeginAccountValidationDialogSubcomponent;
import fragmentinjection.BillingAddInfoFragmentSubcomponent;
import fragmentinjection.CardInfoFragmentSubcomponent;
import fragmentinjection.DisclosureFragmentSubcomponent;
import fragmentinjection.FragmentBillingMainSubcomponent;
import fragmentinjection.InfoDialogSubcomponent;
import fragmentinjection.OtgTransponderDialogSubcomponent;
import fragmentinjection.ReplaceLostTransponderDialogSubcomponent;
import fragmentinjection.SendPinSuccessDialogSubcomponent;
import fragmentinjection.SignUpCardInfoFragmentSubcomponent;
import fragmentinjection.SignupTermsAndConditionFragmentSubcomponent;
import fragmentinjection.WarningDialogSubcomponent;

import fragmentmodule.FragmentModule;
import fragmentmodule.FragmentModule_ProvideContextFactory;

import navigation.Navigator;

import paymentinfo.PaymentInfoFragment_MembersInjector;

import preferences.AppPreferences;

import session.SessionManager;
import session.SessionStore;

import com.dorrario.md.utils.customview.WarningDialog;

// Dagger component wiring the activity and fragment injectors.
@SuppressWarnings("rawtypes")
public final class AppComponent implements ApplicationInjector {
  /**
   * Each of these factory holders is read through its get() by injectorFactoriesMap and keyed
   * there by the screen class. A screen class that has no entry in that map has no factory for the
   * dispatching injector built from it.
   */
  private md.a_2<PayTollsActivitySubcomponent.Factory> payTollsActivitySubcomponentBuilderProvider;

  private md.a_2<TollNoticeDueActivitySubcomponent.Factory> tollNoticeDueActivitySubcomponentBuilderProvider;

  private md.a_2<TollsDueTransactionInfoActivitySubcomponent.Factory> tollsDueTransactionInfoActivitySubcomponentBuilderProvider;

  private md.a_2<AccountAddInfoActivitySubcomponent.Factory> accountAddInfoActivitySubcomponentBuilderProvider;

  private md.a_2<PayNowActivitySubcomponent.Factory> payNowActivitySubcomponentBuilderProvider;

  private md.a_2<OneTimeReplenishmentActivitySubcomponent.Factory> oneTimeReplenishmentActivitySubcomponentBuilderProvider;

  private md.a_2<PaymentActivitySubcomponent.Factory> paymentActivitySubcomponentBuilderProvider;

  private md.a_2<SignUpAddTransponderActivitySubcomponent.Factory> signUpAddTransponderActivitySubcomponentBuilderProvider;

  private md.a_2<BillingAddInfoActivitySubcomponent.Factory> billingAddInfoActivitySubcomponentBuilderProvider;

  private md.a_2<TransponderInfoActivitySubcomponent.Factory> transponderInfoActivitySubcomponentBuilderProvider;

  private md.a_2<DiscountInfoActivitySubcomponent.Factory> discountInfoActivitySubcomponentBuilderProvider;

  private md.a_2<TransponderDetailsActivitySubcomponent.Factory> transponderDetailsActivitySubcomponentBuilderProvider;

  private md.a_2<ValidationStepsActivitySubcomponent.Factory> validationStepsActivitySubcomponentBuilderProvider;

  private md.a_2<TransactionDueActivitySubcomponent.Factory> transactionDueActivitySubcomponentBuilderProvider;

  private md.a_2<NotificationSettingsActivitySubcomponent.Factory> notificationSettingsActivitySubcomponentBuilderProvider;

  private md.a_2<CivilPenaltiesPopUpActivitySubcomponent.Factory> civilPenaltiesPopUpActivitySubcomponentBuilderProvider;

  private md.a_2<TransponderDiscountPlanHistoryActivitySubcomponent.Factory> transponderDiscountPlanHistoryActivitySubcomponentBuilderProvider;

  private md.a_2<MaintainenceActivitySubcomponent.Factory> maintenanceSubcomponentBuilderProvider;

  private md.a_2<BeginAccountValidationDialogSubcomponent.Factory> beginAccountValidationDialogSubcomponentBuilderProvider;

  /**
   * Despite its field name, this holds the factory for OtgTransponderDialog subcomponents, and
   * injectorFactoriesMap registers it under OtgTransponderDialog.class.
   */
  private md.a_2<OtgTransponderDialogSubcomponent.Factory> viewSubcomponentFactoryBuilderProvider;

  private md.a_2<WarningDialogSubcomponent.Factory> warningSubcomponentBuilderProvider;

  /**
   * Shared by the billing fragments. The add-info, sign-up card-info and card-info injectors each
   * call get() on this one holder at inject time rather than keeping a holder of their own.
   */
  private md.a_2<BillingRepository> billingRepositoryProvider;

  private md.a_2<SendPinSuccessDialogSubcomponent.Factory> sendPinSuccessSubcomponentBuilderProvider;

  private md.a_2<ReplaceLostTransponderDialogSubcomponent.Factory> replaceLostTransponderSubcomponentBuilderProvider;

  private md.a_2<InfoDialogSubcomponent.Factory> infoDialogSubcomponentBuilderProvider;

  private md.a_2<AddOrUpdateVehicleDialogFragmentSubcomponent.Factory> addOrUpdateVehicleDialogFragmentSubcomponentBuilderProvider;

  private md.a_2<AddPaymentMethodDialogSubcomponent.Factory> addPaymentMethodDialogSubcomponentBuilderProvider;

  private md.a_2<DisclosureFragmentSubcomponent.Factory> disclosureFragmentSubcomponentBuilderProvider;

  private md.a_2<SplashActivitySubcomponent.Factory> splashActivitySubcomponentBuilderProvider;

  private md.a_2<SignupTermsAndConditionFragmentSubcomponent.Factory> signupTermsAndConditionSubcomponentBuilderProvider;

  private md.a_2<AccountViewModel> accountViewModelProvider;

  private md.a_2<HelpActivitySubcomponent.Factory> helpActivitySubcomponentBuilderProvider;

  /**
   * Holds a subcomponent factory, not an activity, despite the field name; it is registered under
   * MoreOptionsActivity.class in injectorFactoriesMap.
   */
  private md.a_2<MoreOptionsActivitySubcomponent.Factory> moreOptionsActivityProvider;

  private md.a_2<LandingActivitySubcomponent.Factory> landingActivitySubcomponentBuilderProvider;

  private md.a_2<LoginActivitySubcomponent.Factory> loginActivitySubcomponentBuilderProvider;

  /**
   * Read by every inject method shown here, for activities and fragments alike, so each injected
   * screen takes its tracker from this single holder.
   */
  private md.a_2<AnalyticsTracker> analyticsTrackerProvider;

  private md.a_2<HomeActivitySubcomponent.Factory> homeActivitySubcomponentBuilderProvider;

  private md.a_2<HomePbpActivitySubcomponent.Factory> homePbpActivitySubcomponentBuilderProvider;

  private md.a_2<SignUpActivitySubcomponent.Factory> signUpSubcomponentBuilderProvider;

  private md.a_2<CreateAccountActivitySubcomponent.Factory> createAccountActivitySubcomponentBuilderProvider;

  private md.a_2<OnTheGoActivitySubcomponent.Factory> onTheGoActivitySubcomponentBuilderProvider;

  private md.a_2<SummaryActivitySubcomponent.Factory> summaryActivitySubcomponentBuilderProvider;

  private md.a_2<SessionStore> sessionStoreProvider;

  private md.a_2<SummaryPbpActivitySubcomponent.Factory> summaryPbpActivitySubcomponentBuilderProvider;

  /**
   * Only the activity injectors read this holder; none of the fragment injectors here sets a
   * session manager.
   */
  private md.a_2<SessionManager> sessionManagerProvider;

  private md.a_2<ProfileActivitySubcomponent.Factory> profileActivitySubcomponentBuilderProvider;

  private md.a_2<EditInfoActivitySubcomponent.Factory> editInfoActivitySubcomponentBuilderProvider;

  private md.a_2<EditSecurityInfoActivitySubcomponent.Factory> editSecurityInfoActivitySubcomponentBuilderProvider;

  private md.a_2<TransactionsActivitySubcomponent.Factory> transactionsActivitySubcomponentBuilderProvider;

  private md.a_2<BillingActivitySubcomponent.Factory> billingActivitySubcomponentBuilderProvider;

  private md.a_2<BillingInfoActivitySubcomponent.Factory> billingInfoActivitySubcomponentBuilderProvider;

  private md.a_2<AppPreferences> appPreferencesProvider;

  private md.a_2<VehiclesActivitySubcomponent.Factory> vehiclesActivitySubcomponentBuilderProvider;

  private md.a_2<TranspondersActivitySubcomponent.Factory> transpondersActivitySubcomponentBuilderProvider;

  private md.a_2<CommuterPlanHistoryActivitySubcomponent.Factory> commuterPlanHistoryActivitySubcomponentBuilderProvider;

  private md.a_2<AddTransponderActivitySubcomponent.Factory> addTransponderSubcomponentBuilderProvider;

  private md.a_2<AlertsActivitySubcomponent.Factory> alertsActivitySubcomponentBuilderProvider;

  private md.a_2<StatementsActivitySubcomponent.Factory> statementsActivitySubcomponentBuilderProvider;

  private md.a_2<ContactActivitySubcomponent.Factory> contactActivitySubcomponentBuilderProvider;

  private md.a_2<PayNowViewModel> payNowViewModelProvider;

  /**
   * The nested classes are static, so they do not capture the outer instance. Each one receives it
   * explicitly as an AppComponent argument and reads its private holders through that reference.
   */
  private final AppComponent component = this;

  /**
   * A new instance is created by the billing activity's holder on each get(). It keeps the outer
   * component and the billing activity subcomponent, so every fragment subcomponent it builds
   * draws UI utilities and the dispatching injector from that same activity.
   */
  private static final class BillingAddInfoFragmentSubcomponentFactory implements BillingAddInfoFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl;

    private BillingAddInfoFragmentSubcomponentFactory(AppComponent appComponent,
        BillingActivitySubcomponentImpl billingActivitySubcomponentImplParam) {
      this.component = appComponent;
      this.billingActivitySubcomponentImpl = billingActivitySubcomponentImplParam;
    }

    @Override
    public BillingAddInfoFragmentSubcomponent create(BillingAddInfoFragment fragment) {
      vc.f_2.b(fragment);
      return new BillingAddInfoFragmentSubcomponentImpl(component, billingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same shape as the add-info factory. The subcomponent it builds sets the billing repository
   * through PaymentInfoFragment_MembersInjector, the route CardInfoFragment also uses.
   */
  private static final class SignUpCardInfoFragmentSubcomponentFactory implements SignUpCardInfoFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl;

    private SignUpCardInfoFragmentSubcomponentFactory(AppComponent appComponent,
        BillingActivitySubcomponentImpl billingActivitySubcomponentImplParam) {
      this.component = appComponent;
      this.billingActivitySubcomponentImpl = billingActivitySubcomponentImplParam;
    }

    @Override
    public SignUpCardInfoFragmentSubcomponent create(SignUpCardInfoFragment fragment) {
      vc.f_2.b(fragment);
      return new SignUpCardInfoFragmentSubcomponentImpl(component, billingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Binds each CardInfoFragment subcomponent to the billing activity subcomponent that created
   * this factory. A card-info fragment therefore shares the UI-utility holder of that activity.
   */
  private static final class CardInfoFragmentSubcomponentFactory implements CardInfoFragmentSubcomponent.Factory {
    private final AppComponent component;

    private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl;

    private CardInfoFragmentSubcomponentFactory(AppComponent appComponent,
        BillingActivitySubcomponentImpl billingActivitySubcomponentImplParam) {
      this.component = appComponent;
      this.billingActivitySubcomponentImpl = billingActivitySubcomponentImplParam;
    }

    @Override
    public CardInfoFragmentSubcomponent create(CardInfoFragment fragment) {
      vc.f_2.b(fragment);
      return new CardInfoFragmentSubcomponentImpl(component, billingActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Unlike the other three billing fragment factories, this one builds a fresh
   * FragmentDownloadModule and FragmentModule on every create call. Each FragmentBillingMain
   * subcomponent therefore gets its own context, lifecycle and download-observer chain.
   */
  private static final class FragmentBillingMainSubcomponentFactory implements FragmentBillingMainSubcomponent.Factory {
    private final AppComponent component;

    private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl;

    private FragmentBillingMainSubcomponentFactory(AppComponent appComponent,
        BillingActivitySubcomponentImpl billingActivitySubcomponentImplParam) {
      this.component = appComponent;
      this.billingActivitySubcomponentImpl = billingActivitySubcomponentImplParam;
    }

    @Override
    public FragmentBillingMainSubcomponent create(FragmentBillingMain fragment) {
      vc.f_2.b(fragment);
      return new FragmentBillingMainSubcomponentImpl(component, billingActivitySubcomponentImpl, new FragmentDownloadModule(), new FragmentModule(), fragment);
    }
  }

  /**
   * Activity-level subcomponent for BillingActivity. It owns the navigator and UI-utility holders
   * and the four fragment-factory holders, and it is the parent each billing fragment subcomponent
   * reads back into for shared values.
   */
  private static final class BillingActivitySubcomponentImpl implements BillingActivitySubcomponent {
    /**
     * Assigned in initialize. Each get() builds a new factory bound to this subcomponent, and
     * injectorFactoriesMap registers these holders under their fragment classes.
     */
    private md.a_2<FragmentBillingMainSubcomponent.Factory> fragmentBillingMainSubcomponentBuilderProvider;

    /**
     * Holds the CardInfoFragment factory; injectorFactoriesMap registers
     * calriNorInfoSubcomponentBuilderProvider under CardInfoFragment.class.
     */
    private md.a_2<CardInfoFragmentSubcomponent.Factory> calriNorInfoSubcomponentBuilderProvider;

    private md.a_2<SignUpCardInfoFragmentSubcomponent.Factory> signUpCardInfoFragmentSubcomponentBuilderProvider;

    private md.a_2<BillingAddInfoFragmentSubcomponent.Factory> billingAddInfoFragmentSubcomponentBuilderProvider;

    /**
     * Wraps the activity passed to the constructor. daggerActivityProvider is derived from it, and
     * both the navigator and UI utilities are built from daggerActivityProvider, so all of them
     * refer to the same activity.
     */
    private md.a_2<BillingActivity> billingActivityProvider;

    private md.a_2<uc.b_2> daggerActivityProvider;

    private md.a_2<Navigator> navigatorProvider;

    /**
     * The four billing fragment subcomponents read this field directly through their parent
     * reference. Fragments thus share this holder with the activity instead of building their own
     * from a fragment module.
     */
    private md.a_2<UiUtils> uiUtilsProvider;

    private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl = this;

    private final AppComponent component;

    /**
     * The ActivityModule is not stored. It is used only inside initialize to build the navigator
     * and UI-utility holders, and only the outer component is kept as a field.
     */
    private BillingActivitySubcomponentImpl(AppComponent appComponent, ActivityModule activityModuleParam,
        BillingActivity activity) {
      this.component = appComponent;
      initialize(activityModuleParam, activity);
    }

    /**
     * Builds a new DispatchingAndroidInjector from a freshly built map on every call. It is called
     * once per activity injection and once per billing fragment injection, so those injections do
     * not share one injector object. The empty second map registers no factories keyed by
     * class-name strings, so lookups go only through the Class-keyed map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam, final BillingActivity activity) {
      // Each anonymous holder defers factory creation until get() and returns a new factory on
      // every call. It passes billingActivitySubcomponentImpl, which is this same object, so the
      // factories stay bound to this activity subcomponent.
      this.fragmentBillingMainSubcomponentBuilderProvider = new md.a_2<FragmentBillingMainSubcomponent.Factory>() {
        @Override
        public FragmentBillingMainSubcomponent.Factory get() {
          return new FragmentBillingMainSubcomponentFactory(BillingActivitySubcomponentImpl.this.component, BillingActivitySubcomponentImpl.this.billingActivitySubcomponentImpl);
        }
      };
      this.calriNorInfoSubcomponentBuilderProvider = new md.a_2<CardInfoFragmentSubcomponent.Factory>() {
        @Override
        public CardInfoFragmentSubcomponent.Factory get() {
          return new CardInfoFragmentSubcomponentFactory(BillingActivitySubcomponentImpl.this.component, BillingActivitySubcomponentImpl.this.billingActivitySubcomponentImpl);
        }
      };
      this.signUpCardInfoFragmentSubcomponentBuilderProvider = new md.a_2<SignUpCardInfoFragmentSubcomponent.Factory>() {
        @Override
        public SignUpCardInfoFragmentSubcomponent.Factory get() {
          return new SignUpCardInfoFragmentSubcomponentFactory(BillingActivitySubcomponentImpl.this.component, BillingActivitySubcomponentImpl.this.billingActivitySubcomponentImpl);
        }
      };
      this.billingAddInfoFragmentSubcomponentBuilderProvider = new md.a_2<BillingAddInfoFragmentSubcomponent.Factory>() {
        @Override
        public BillingAddInfoFragmentSubcomponent.Factory get() {
          return new BillingAddInfoFragmentSubcomponentFactory(BillingActivitySubcomponentImpl.this.component, BillingActivitySubcomponentImpl.this.billingActivitySubcomponentImpl);
        }
      };
      // The order matters. daggerActivityProvider wraps billingActivityProvider, and the navigator
      // and UI-utility factories receive daggerActivityProvider. Assigning those first would pass
      // still-null fields into create.
      this.billingActivityProvider = vc.d_2.a(activity);
      // The raw md.a_2 cast lets the BillingActivity-typed holder be passed where a uc.b_2-typed
      // holder is declared. The class-level rawtypes and method-level unchecked suppressions cover
      // this cast and the ones below.
      this.daggerActivityProvider = vc.b_2.a((md.a_2) billingActivityProvider);
      // Both factories receive the same activityModuleParam and daggerActivityProvider, so the
      // navigator and the UI utilities are built against the same activity.
      this.navigatorProvider = vc.b_2.a(ActivityModule_ProvideNavigatorFactory.create(activityModuleParam, daggerActivityProvider));
      this.uiUtilsProvider = vc.b_2.a(ActivityModule_ProvideUiUtilsFactory.create(activityModuleParam, daggerActivityProvider));
    }

    /**
     * Sets the base-activity members in a fixed order: the dispatching injector through uc.c_2.a,
     * then the view-model factory, navigator, session manager, UI utilities and analytics tracker.
     * Every get() here runs at injection time, not when the subcomponent is constructed.
     */
    private BillingActivity injectBillingActivity(BillingActivity instance) {
      // This passes the billing-specific dispatching injector built by this subcomponent, where
      // the transactions injector passes component.androidInjector(). The map built here adds the
      // four billing fragments to the shared entries.
      uc.c_2.a(instance, dispatchingAndroidInjector());
      // component.createViewModelFactory() is called afresh for each injection rather than read
      // from a stored holder. The billing fragments make the same call again when they are
      // injected.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, component.createViewModelFactory());
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, component.sessionManagerProvider.get());
      BaseActivity_MembersInjector.injectUiUtils(instance, uiUtilsProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      return instance;
    }

    // Component-wide injector factories plus the fragments hosted by the billing screen.
    @SuppressWarnings("unchecked")
    private Map<Class<?>, md.a_2<AndroidInjector.Factory<?>>> injectorFactoriesMap() {
      // The 57 passed first equals the number of entries chained below: 53 shared with the whole
      // component, then the 4 billing fragments. Adding or removing a row leaves the number out of
      // step. Each value is cast to raw md.a_2 because the stored holders are typed to specific
      // subcomponent factories rather than to AndroidInjector.Factory<?>.
      return vc.e_2.<Class<?>, md.a_2<AndroidInjector.Factory<?>>>b(57)
          .c(SplashActivity.class, (md.a_2) component.splashActivitySubcomponentBuilderProvider)
          .c(HelpActivity.class, (md.a_2) component.helpActivitySubcomponentBuilderProvider)
          .c(MoreOptionsActivity.class, (md.a_2) component.moreOptionsActivityProvider)
          .c(LandingActivity.class, (md.a_2) component.landingActivitySubcomponentBuilderProvider)
          .c(LoginActivity.class, (md.a_2) component.loginActivitySubcomponentBuilderProvider)
          .c(HomeActivity.class, (md.a_2) component.homeActivitySubcomponentBuilderProvider)
          .c(HomePbpActivity.class, (md.a_2) component.homePbpActivitySubcomponentBuilderProvider)
          .c(SignUpActivity.class, (md.a_2) component.signUpSubcomponentBuilderProvider)
          .c(CreateAccountActivity.class, (md.a_2) component.createAccountActivitySubcomponentBuilderProvider)
          .c(OnTheGoActivity.class, (md.a_2) component.onTheGoActivitySubcomponentBuilderProvider)
          .c(SummaryActivity.class, (md.a_2) component.summaryActivitySubcomponentBuilderProvider)
          .c(SummaryPbpActivity.class, (md.a_2) component.summaryPbpActivitySubcomponentBuilderProvider)
          .c(ProfileActivity.class, (md.a_2) component.profileActivitySubcomponentBuilderProvider)
          .c(EditInfoActivity.class, (md.a_2) component.editInfoActivitySubcomponentBuilderProvider)
          .c(EditSecurityInfoActivity.class, (md.a_2) component.editSecurityInfoActivitySubcomponentBuilderProvider)
          .c(TransactionsActivity.class, (md.a_2) component.transactionsActivitySubcomponentBuilderProvider)
          .c(BillingActivity.class, (md.a_2) component.billingActivitySubcomponentBuilderProvider)
          .c(BillingInfoActivity.class, (md.a_2) component.billingInfoActivitySubcomponentBuilderProvider)
          .c(VehiclesActivity.class, (md.a_2) component.vehiclesActivitySubcomponentBuilderProvider)
          .c(TranspondersActivity.class, (md.a_2) component.transpondersActivitySubcomponentBuilderProvider)
          .c(CommuterPlanHistoryActivity.class, (md.a_2) component.commuterPlanHistoryActivitySubcomponentBuilderProvider)
          .c(AddTransponderActivity.class, (md.a_2) component.addTransponderSubcomponentBuilderProvider)
          .c(AlertsActivity.class, (md.a_2) component.alertsActivitySubcomponentBuilderProvider)
          .c(StatementsActivity.class, (md.a_2) component.statementsActivitySubcomponentBuilderProvider)
          .c(ContactActivity.class, (md.a_2) component.contactActivitySubcomponentBuilderProvider)
          .c(PayTollsActivity.class, (md.a_2) component.payTollsActivitySubcomponentBuilderProvider)
          .c(TollNoticeDueActivity.class, (md.a_2) component.tollNoticeDueActivitySubcomponentBuilderProvider)
          .c(TollsDueTransactionInfoActivity.class, (md.a_2) component.tollsDueTransactionInfoActivitySubcomponentBuilderProvider)
          .c(AccountAddInfoActivity.class, (md.a_2) component.accountAddInfoActivitySubcomponentBuilderProvider)
          .c(PayNowActivity.class, (md.a_2) component.payNowActivitySubcomponentBuilderProvider)
          .c(OneTimeReplenishmentActivity.class, (md.a_2) component.oneTimeReplenishmentActivitySubcomponentBuilderProvider)
          .c(PaymentActivity.class, (md.a_2) component.paymentActivitySubcomponentBuilderProvider)
          .c(SignUpAddTransponderActivity.class, (md.a_2) component.signUpAddTransponderActivitySubcomponentBuilderProvider)
          .c(BillingAddInfoActivity.class, (md.a_2) component.billingAddInfoActivitySubcomponentBuilderProvider)
          .c(TransponderInfoActivity.class, (md.a_2) component.transponderInfoActivitySubcomponentBuilderProvider)
          .c(DiscountInfoActivity.class, (md.a_2) component.discountInfoActivitySubcomponentBuilderProvider)
          .c(TransponderDetailsActivity.class, (md.a_2) component.transponderDetailsActivitySubcomponentBuilderProvider)
          .c(ValidationStepsActivity.class, (md.a_2) component.validationStepsActivitySubcomponentBuilderProvider)
          .c(TransactionDueActivity.class, (md.a_2) component.transactionDueActivitySubcomponentBuilderProvider)
          .c(NotificationSettingsActivity.class, (md.a_2) component.notificationSettingsActivitySubcomponentBuilderProvider)
          .c(CivilPenaltiesPopUpActivity.class, (md.a_2) component.civilPenaltiesPopUpActivitySubcomponentBuilderProvider)
          .c(TransponderDiscountPlanHistoryActivity.class, (md.a_2) component.transponderDiscountPlanHistoryActivitySubcomponentBuilderProvider)
          .c(MaintainenceActivity.class, (md.a_2) component.maintenanceSubcomponentBuilderProvider)
          .c(BeginAccountValidationDialog.class, (md.a_2) component.beginAccountValidationDialogSubcomponentBuilderProvider)
          .c(OtgTransponderDialog.class, (md.a_2) component.viewSubcomponentFactoryBuilderProvider)
          .c(WarningDialog.class, (md.a_2) component.warningSubcomponentBuilderProvider)
          .c(SendPinSuccessDialog.class, (md.a_2) component.sendPinSuccessSubcomponentBuilderProvider)
          .c(ReplaceLostTransponderDialog.class, (md.a_2) component.replaceLostTransponderSubcomponentBuilderProvider)
          .c(InfoDialog.class, (md.a_2) component.infoDialogSubcomponentBuilderProvider)
          .c(AddOrUpdateVehicleDialogFragment.class, (md.a_2) component.addOrUpdateVehicleDialogFragmentSubcomponentBuilderProvider)
          .c(AddPaymentMethodDialog.class, (md.a_2) component.addPaymentMethodDialogSubcomponentBuilderProvider)
          .c(DisclosureFragment.class, (md.a_2) component.disclosureFragmentSubcomponentBuilderProvider)
          .c(SignupTermsAndConditionFragment.class, (md.a_2) component.signupTermsAndConditionSubcomponentBuilderProvider)
          .c(FragmentBillingMain.class, (md.a_2) fragmentBillingMainSubcomponentBuilderProvider)
          .c(CardInfoFragment.class, (md.a_2) calriNorInfoSubcomponentBuilderProvider)
          .c(SignUpCardInfoFragment.class, (md.a_2) signUpCardInfoFragmentSubcomponentBuilderProvider)
          .c(BillingAddInfoFragment.class, (md.a_2) billingAddInfoFragmentSubcomponentBuilderProvider)
          .a();
    }

    /**
     * Returns nothing. The members set on the passed activity by injectBillingActivity are the
     * whole result, and the returned instance is discarded.
     */
    @Override
    public void inject(BillingActivity activity) {
      injectBillingActivity(activity);
    }
  }

  /**
   * Fragment-level subcomponent that keeps no holders of its own. Everything it injects comes, at
   * inject time, from the outer component or from the parent billing activity subcomponent passed
   * by its factory.
   */
  private static final class BillingAddInfoFragmentSubcomponentImpl implements BillingAddInfoFragmentSubcomponent {
    private final BillingAddInfoFragmentSubcomponentImpl billingAddInfoFragmentSubcomponentImpl = this;

    private final AppComponent component;

    private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl;

    private BillingAddInfoFragmentSubcomponentImpl(AppComponent appComponent,
        BillingActivitySubcomponentImpl billingActivitySubcomponentImplParam,
        BillingAddInfoFragment fragment) {
      this.component = appComponent;
      this.billingActivitySubcomponentImpl = billingActivitySubcomponentImplParam;
    }

    /**
     * The dispatching injector and UI utilities come from the parent activity subcomponent; the
     * tracker, view-model factory and repository come from the outer component. Because the
     * parent's method is called, the map behind this injector is the billing one with the four
     * fragment entries.
     */
    private BillingAddInfoFragment injectBillingAddInfoFragment(BillingAddInfoFragment instance) {
      uc.g_2.a(instance, billingActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectUiUtils(instance, billingActivitySubcomponentImpl.uiUtilsProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, component.createViewModelFactory());
      // This fragment sets its repository through BillingAddInfoFragment_MembersInjector, whereas
      // the two card-info fragments go through PaymentInfoFragment_MembersInjector.
      BillingAddInfoFragment_MembersInjector.injectBillingRepository(instance, component.billingRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(BillingAddInfoFragment fragment) {
      injectBillingAddInfoFragment(fragment);
    }
  }

  /**
   * Wired the same way as CardInfoFragmentSubcomponentImpl; the two differ only in the fragment
   * type they inject.
   */
  private static final class SignUpCardInfoFragmentSubcomponentImpl implements SignUpCardInfoFragmentSubcomponent {
    private final SignUpCardInfoFragmentSubcomponentImpl signUpCardInfoFragmentSubcomponentImpl = this;

    private final AppComponent component;

    private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl;

    private SignUpCardInfoFragmentSubcomponentImpl(AppComponent appComponent,
        BillingActivitySubcomponentImpl billingActivitySubcomponentImplParam,
        SignUpCardInfoFragment fragment) {
      this.component = appComponent;
      this.billingActivitySubcomponentImpl = billingActivitySubcomponentImplParam;
    }

    /**
     * Calling dispatchingAndroidInjector() on the parent rebuilds the 57-entry map, so each
     * fragment injection pays for a new map and a new injector.
     */
    private SignUpCardInfoFragment injectSignUpCardInfoFragment(SignUpCardInfoFragment instance) {
      uc.g_2.a(instance, billingActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectUiUtils(instance, billingActivitySubcomponentImpl.uiUtilsProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, component.createViewModelFactory());
      // The repository holder belongs to the outer component, so every billing fragment that
      // injects a repository reads the same holder.
      PaymentInfoFragment_MembersInjector.injectBillingRepository(instance, component.billingRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SignUpCardInfoFragment fragment) {
      injectSignUpCardInfoFragment(fragment);
    }
  }

  /**
   * Keeps only the outer component and the parent billing subcomponent. Like its sign-up twin, it
   * builds nothing in its constructor.
   */
  private static final class CardInfoFragmentSubcomponentImpl implements CardInfoFragmentSubcomponent {
    private final CardInfoFragmentSubcomponentImpl cardInfoFragmentSubcomponentImpl = this;

    private final AppComponent component;

    private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl;

    private CardInfoFragmentSubcomponentImpl(AppComponent appComponent,
        BillingActivitySubcomponentImpl billingActivitySubcomponentImplParam,
        CardInfoFragment fragment) {
      this.component = appComponent;
      this.billingActivitySubcomponentImpl = billingActivitySubcomponentImplParam;
    }

    /**
     * The UI utilities come from the parent activity's holder, so this fragment and
     * BillingActivity read the same holder. Changing how the activity builds them also changes
     * what this fragment receives.
     */
    private CardInfoFragment injectCardInfoFragment(CardInfoFragment instance) {
      uc.g_2.a(instance, billingActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectUiUtils(instance, billingActivitySubcomponentImpl.uiUtilsProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, component.createViewModelFactory());
      PaymentInfoFragment_MembersInjector.injectBillingRepository(instance, component.billingRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CardInfoFragment fragment) {
      injectCardInfoFragment(fragment);
    }
  }

  /**
   * The only billing fragment subcomponent with holders of its own. It turns the fragment into a
   * context, the context into a lifecycle, and the context and lifecycle into a download observer.
   */
  private static final class FragmentBillingMainSubcomponentImpl implements FragmentBillingMainSubcomponent {
    private md.a_2<FragmentBillingMain> fragmentBillingMainProvider;

    private md.a_2<Context> contextProvider;

    private md.a_2<Lifecycle> lifecycleProvider;

    private md.a_2<DownloadObserver> downloadObserverProvider;

    private final FragmentBillingMainSubcomponentImpl fragmentBillingMainSubcomponentImpl = this;

    private final AppComponent component;

    private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl;

    private FragmentBillingMainSubcomponentImpl(AppComponent appComponent,
        BillingActivitySubcomponentImpl billingActivitySubcomponentImplParam,
        FragmentDownloadModule fragmentDownloadModuleParam, FragmentModule fragmentModuleParam,
        FragmentBillingMain fragment) {
      this.component = appComponent;
      this.billingActivitySubcomponentImpl = billingActivitySubcomponentImplParam;
      // initialize runs inside the constructor, so the download-observer holder is assigned before
      // inject can call get() on it.
      initialize(fragmentDownloadModuleParam, fragmentModuleParam, fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentDownloadModule fragmentDownloadModuleParam,
        final FragmentModule fragmentModuleParam, final FragmentBillingMain fragment) {
      // The chain is assigned in this order because each create call receives the holder assigned
      // on the line before it. Reordering would hand a still-null field to a factory.
      this.fragmentBillingMainProvider = vc.d_2.a(fragment);
      // The context is derived from the fragment through FragmentModule. The lifecycle and
      // download observer below therefore come from this fragment's context, not from the billing
      // activity.
      this.contextProvider = vc.b_2.a(FragmentModule_ProvideContextFactory.create(fragmentModuleParam, fragmentBillingMainProvider));
      this.lifecycleProvider = vc.b_2.a(FragmentDownloadModule_ProvideLifecycleFactory.create(fragmentDownloadModuleParam, contextProvider));
      // The lifecycle holder is cast to raw md.a_2 to fit the observer factory's parameter, and
      // the same context holder feeds both the lifecycle and the observer.
      this.downloadObserverProvider = vc.b_2.a(FragmentDownloadModule_ProvideDownloadObserverFactory.create(fragmentDownloadModuleParam, contextProvider, (md.a_2) lifecycleProvider));
    }

    /**
     * Performs the same base-fragment steps as the other billing fragments, then sets the download
     * observer built in initialize last.
     */
    private FragmentBillingMain injectFragmentBillingMain(FragmentBillingMain instance) {
      uc.g_2.a(instance, billingActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectUiUtils(instance, billingActivitySubcomponentImpl.uiUtilsProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, component.createViewModelFactory());
      FragmentBillingMain_MembersInjector.injectDownloadObserver(instance, downloadObserverProvider.get());
      return instance;
    }

    @Override
    public void inject(FragmentBillingMain fragment) {
      injectFragmentBillingMain(fragment);
    }
  }

  /**
   * Activity subcomponent for TransactionsActivity. It adds a download-observer chain to the usual
   * navigator and UI-utility holders and, unlike the billing subcomponent, keeps no
   * fragment-factory holders of its own.
   */
  private static final class TransactionsActivitySubcomponentImpl implements TransactionsActivitySubcomponent {
    private md.a_2<TransactionsActivity> transactionsActivityProvider;

    private md.a_2<uc.b_2> daggerActivityProvider;

    private md.a_2<Navigator> navigatorProvider;

    private md.a_2<UiUtils> uiUtilsProvider;

    private md.a_2<Lifecycle> lifecycleProvider;

    private md.a_2<DownloadObserver> downloadObserverProvider;

    private final TransactionsActivitySubcomponentImpl transactionsActivitySubcomponentImpl = this;

    private final AppComponent component;

    /**
     * Takes an ActivityDownloadModule in addition to the ActivityModule. Neither is stored; both
     * are used only inside initialize.
     */
    private TransactionsActivitySubcomponentImpl(AppComponent appComponent, ActivityModule activityModuleParam,
        ActivityDownloadModule activityDownloadModuleParam, TransactionsActivity activity) {
      this.component = appComponent;
      initialize(activityModuleParam, activityDownloadModuleParam, activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final ActivityDownloadModule activityDownloadModuleParam, final TransactionsActivity activity) {
      // Assigned first because every other holder here is built from it, either directly or
      // through daggerActivityProvider. Moving it down would pass null into those create calls.
      this.transactionsActivityProvider = vc.d_2.a(activity);
      this.daggerActivityProvider = vc.b_2.a((md.a_2) transactionsActivityProvider);
      this.navigatorProvider = vc.b_2.a(ActivityModule_ProvideNavigatorFactory.create(activityModuleParam, daggerActivityProvider));
      this.uiUtilsProvider = vc.b_2.a(ActivityModule_ProvideUiUtilsFactory.create(activityModuleParam, daggerActivityProvider));
      // The lifecycle and observer are built from the activity holder itself rather than from
      // daggerActivityProvider. The raw casts fit the activity-typed holder and the lifecycle
      // holder to those factories' parameters.
      this.lifecycleProvider = vc.b_2.a(ActivityDownloadModule_ProvideLifecycleFactory.create(activityDownloadModuleParam, (md.a_2) transactionsActivityProvider));
      this.downloadObserverProvider = vc.b_2.a(ActivityDownloadModule_ProvideDownloadObserverFactory.create(activityDownloadModuleParam, (md.a_2) transactionsActivityProvider, (md.a_2) lifecycleProvider));
    }

    /**
     * Sets the six base-activity values in the same order as injectBillingActivity, then sets the
     * download observer last through DownloadObserverInjector.
     */
    private TransactionsActivity injectTransactionsActivity(TransactionsActivity instance) {
      // Passes the outer component's androidInjector() rather than an injector built here from a
      // local map, since this subcomponent has no fragment entries of its own to add.
      uc.c_2.a(instance, component.androidInjector());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, component.createViewModelFactory());
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, component.sessionManagerProvider.get());
      BaseActivity_MembersInjector.injectUiUtils(instance, uiUtilsProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
      // get() runs at injection time, after initialize, and resolves the observer built from this
      // activity and its lifecycle.
      DownloadObserverInjector.injectDownloadObserver(instance, downloadObserverProvider.get());
      return instance;
    }

    /**
     * Returns nothing; the members set on the passed activity by injectTransactionsActivity are
     * the whole effect.
     */
    @Override
    public void inject(TransactionsActivity activity) {
      injectTransactionsActivity(activity);
    }
  }
}
