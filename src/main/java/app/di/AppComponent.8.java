/*
 * Supplies member injection for the app's activities, dialogs and fragments, built around the
 * Dagger Android DispatchingAndroidInjector. The outer component holds one factory field per
 * screen and dialog type and a few app-wide service fields. Nested subcomponents read those fields
 * through their component reference. Each subcomponent's a(...) method delegates to an inject
 * method that first passes an injector and then fills the base-class members (view model factory,
 * helper, preferences, UiUtils, event tracker) and any class-specific ones. Fragment subcomponents
 * keep a reference to their host activity's subcomponent so they can reuse its activity-scoped
 * holders. PayNowActivity builds its own injector map that adds its two fragments to the app-wide
 * entries.
 */
package app.di;

import activitybuilders.AccountAddInfoActivitySubcomponent;
import activitybuilders.ActivityModule;
import activitybuilders.ActivityModuleHelperFactory;
import activitybuilders.ActivityModuleUiUtilsFactory;
import activitybuilders.AddTransponderActivitySubcomponent;
import activitybuilders.AlertsActivitySubcomponent;
import app.di.BillingActivitySubcomponent;
import app.di.BillingAddInfoActivitySubcomponent;
import activitybuilders.BillingDetailsActivitySubcomponent;
import activitybuilders.CivilPenaltiesPopUpActivitySubcomponent;
import activitybuilders.CommuterPlanHistoryActivitySubcomponent;
import activitybuilders.ContactActivitySubcomponent;
import app.di.CreateAccountActivitySubcomponent;
import app.di.DiscountInfoActivitySubcomponent;
import app.di.EditInfoActivitySubcomponent;
import app.di.EditSecurityInfoActivitySubcomponent;
import activitybuilders.HelpActivitySubcomponent;
import activitybuilders.HomeActivitySubcomponent;
import activitybuilders.HomePbpActivitySubcomponent;
import activitybuilders.LandingActivitySubcomponent;
import activitybuilders.LoginActivitySubcomponent;
import activitybuilders.MaintainenceActivitySubcomponent;
import activitybuilders.MoreOptionsActivitySubcomponent;
import activitybuilders.NotificationSettingsActivitySubcomponent;
import app.di.OnTheGoActivitySubcomponent;
import activitybuilders.OneTimeReplenishmentActivitySubcomponent;
import activitybuilders.PayNowActivitySubcomponent;
import activitybuilders.PayTollsActivitySubcomponent;
import activitybuilders.PaymentActivitySubcomponent;
import app.di.ProfileActivitySubcomponent;
import app.di.SignUpActivitySubcomponent;
import activitybuilders.SignUpAddTransponderActivitySubcomponent;
import activitybuilders.SplashActivitySubcomponent;
import activitybuilders.StatementsActivitySubcomponent;
import app.di.SummaryActivitySubcomponent;
import app.di.SummaryPbpActivitySubcomponent;
import activitybuilders.TollNoticeDueActivitySubcomponent;
import activitybuilders.TollsDueTransactionInfoActivitySubcomponent;
import activitybuilders.TransactionDueActivitySubcomponent;
import app.di.TransactionsActivitySubcomponent;
import app.di.TransponderDetailsActivitySubcomponent;
import activitybuilders.TransponderDiscountPlanHistoryActivitySubcomponent;
import app.di.TransponderInfoActivitySubcomponent;
import activitybuilders.TranspondersActivitySubcomponent;
import activitybuilders.ValidationStepsActivitySubcomponent;
import activitybuilders.VehiclesActivitySubcomponent;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import billingbase.BaseBillingFragmentInjector;

import com.dorrario.md.MaintainenceActivity;
import com.dorrario.md.ui.alerts.AlertsActivity;
import com.dorrario.md.ui.base.BaseActivityInjector;
import com.dorrario.md.ui.base.BaseFragmentInjector;
import com.dorrario.md.ui.billing.BillingActivity;
import com.dorrario.md.ui.billing.BillingDetailsActivity;
import com.dorrario.md.ui.billing.BillingMethodsFragment;
import com.dorrario.md.ui.billing.FragmentBillingMain;
import app.di.FragmentBillingMainInjector;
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
import com.dorrario.md.ui.signup.fragments.transponder.SignUpAddTransponderActivityInjector;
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
import com.dorrario.md.ui.vehicles.addorupdatevehicle.AddOrUpdateVehicleDialog;
import com.dorrario.md.utils.customview.AlertPopupDialog;
import com.dorrario.md.utils.customview.InputDialog;
import com.dorrario.md.utils.customview.ListPickerDialog;
import com.dorrario.md.utils.customview.MessageDialog;
import com.dorrario.md.utils.customview.OptionsDialog;
import com.dorrario.md.utils.customview.SelectionDialog;
import com.dorrario.md.utils.download.DownloadObserver;
import com.dorrario.md.utils.ui.UiUtils;

import dagger.android.DispatchingAndroidInjector;

import dialogs.ConfirmDialog;
import dialogs.InfoDialog;

import downloads.DownloadModule;
import downloads.DownloadModuleLifecycleFactory;
import downloads.DownloadModuleObserverFactory;

import fragmentbuilders.AddOrUpdateVehicleDialogSubcomponent;
import fragmentbuilders.AlertPopupDialogSubcomponent;
import fragmentbuilders.BillingMethodsFragmentSubcomponent;
import fragmentbuilders.ConfirmDialogSubcomponent;
import fragmentbuilders.FragmentBillingMainSubcomponent;
import fragmentbuilders.InfoDialogSubcomponent;
import fragmentbuilders.InputDialogSubcomponent;
import fragmentbuilders.ListPickerDialogSubcomponent;
import fragmentbuilders.MessageDialogSubcomponent;
import fragmentbuilders.OptionsBottomSheetSubcomponent;
import fragmentbuilders.OptionsDialogSubcomponent;
import fragmentbuilders.PayNowOptionsFragmentSubcomponent;
import fragmentbuilders.PayNowReviewFragmentSubcomponent;
import fragmentbuilders.SelectionDialogSubcomponent;

import fragmentmodules.FragmentBillingMainModule;
import fragmentmodules.FragmentBillingMainModuleContextFactory;
import fragmentmodules.PayNowReviewFragmentModule;

import helpers.ActivityHelper;

import java.util.Collections;
import java.util.Map;

import managers.SessionManager;

import paynow.PayNowOptionsFragment;
import paynow.PayNowReviewFragment;

import preferences.AppPreferences;
import preferences.PreferenceStore;

import remote.RemoteDataSource;

import app.customer.BillingRepository;

import sheets.OptionsBottomSheet;

import tracking.EventTracker;

/**
 * Root of the graph. Its fields are read by the nested subcomponents through their component
 * reference and by PayNowActivitySubcomponentImpl.injectorFactories, which reads every factory
 * field each time it runs. Each field must therefore be assigned before any injection that reads
 * it takes place.
 */
public final class AppComponent implements ApplicationInjector {
    /**
     * Screen-level factory holders, one per activity or dialog type. Each is registered in an
     * injector map under that type's Class key, so changing the set of screens means changing
     * these fields and the map together.
     */
    private md.a_2<PayTollsActivitySubcomponent.Factory> payTollsActivityFactory;
    private md.a_2<TollNoticeDueActivitySubcomponent.Factory> tollNoticeDueActivityFactory;
    private md.a_2<TollsDueTransactionInfoActivitySubcomponent.Factory> tollsDueTransactionInfoActivityFactory;
    private md.a_2<AccountAddInfoActivitySubcomponent.Factory> accountAddInfoActivityFactory;
    private md.a_2<PayNowActivitySubcomponent.Factory> payNowActivityFactory;
    private md.a_2<OneTimeReplenishmentActivitySubcomponent.Factory> oneTimeReplenishmentActivityFactory;
    private md.a_2<PaymentActivitySubcomponent.Factory> paymentActivityFactory;
    private md.a_2<SignUpAddTransponderActivitySubcomponent.Factory> signUpAddTransponderActivityFactory;
    private md.a_2<BillingAddInfoActivitySubcomponent.Factory> billingAddInfoActivityFactory;
    private md.a_2<TransponderInfoActivitySubcomponent.Factory> transponderInfoActivityFactory;
    private md.a_2<DiscountInfoActivitySubcomponent.Factory> discountInfoActivityFactory;
    private md.a_2<TransponderDetailsActivitySubcomponent.Factory> transponderDetailsActivityFactory;
    private md.a_2<ValidationStepsActivitySubcomponent.Factory> validationStepsActivityFactory;
    private md.a_2<TransactionDueActivitySubcomponent.Factory> transactionDueActivityFactory;
    private md.a_2<NotificationSettingsActivitySubcomponent.Factory> notificationSettingsActivityFactory;
    private md.a_2<CivilPenaltiesPopUpActivitySubcomponent.Factory> civilPenaltiesPopUpActivityFactory;
    private md.a_2<TransponderDiscountPlanHistoryActivitySubcomponent.Factory> transponderDiscountPlanHistoryActivityFactory;
    private md.a_2<MaintainenceActivitySubcomponent.Factory> maintainenceActivityFactory;
    private md.a_2<InfoDialogSubcomponent.Factory> infoDialogFactory;
    private md.a_2<ConfirmDialogSubcomponent.Factory> confirmDialogFactory;
    private md.a_2<OptionsBottomSheetSubcomponent.Factory> optionsBottomSheetFactory;
    /**
     * Read only by BillingMethodsFragmentSubcomponentImpl, which casts the get() result to
     * BillingRepository before handing it to BaseBillingFragmentInjector.
     */
    private md.a_2<BillingRepository> billingRepositoryProvider;
    private md.a_2<MessageDialogSubcomponent.Factory> messageDialogFactory;
    private md.a_2<SelectionDialogSubcomponent.Factory> selectionDialogFactory;
    private md.a_2<InputDialogSubcomponent.Factory> inputDialogFactory;
    private md.a_2<AddOrUpdateVehicleDialogSubcomponent.Factory> addOrUpdateVehicleDialogFactory;
    private md.a_2<AlertPopupDialogSubcomponent.Factory> alertPopupDialogFactory;
    private md.a_2<ListPickerDialogSubcomponent.Factory> listPickerDialogFactory;
    private md.a_2<SplashActivitySubcomponent.Factory> splashActivityFactory;
    private md.a_2<OptionsDialogSubcomponent.Factory> optionsDialogFactory;
    private md.a_2<SessionManager> sessionProvider;
    private md.a_2<HelpActivitySubcomponent.Factory> helpActivityFactory;
    private md.a_2<MoreOptionsActivitySubcomponent.Factory> moreOptionsActivityFactory;
    private md.a_2<LandingActivitySubcomponent.Factory> landingActivityFactory;
    private md.a_2<LoginActivitySubcomponent.Factory> loginActivityFactory;
    /**
     * Every inject method in this file takes the event tracker from this single field on the outer
     * component, so activities and fragments alike draw from the same holder.
     */
    private md.a_2<EventTracker> eventTrackerProvider;
    private md.a_2<HomeActivitySubcomponent.Factory> homeActivityFactory;
    private md.a_2<HomePbpActivitySubcomponent.Factory> homePbpActivityFactory;
    private md.a_2<SignUpActivitySubcomponent.Factory> signUpActivityFactory;
    private md.a_2<CreateAccountActivitySubcomponent.Factory> createAccountActivityFactory;
    /**
     * Read only when injecting SignUpAddTransponderActivity, and cast to com.google.gson.e_2 at
     * that point.
     */
    private md.a_2<com.google.gson.e_2> gsonProvider;
    private md.a_2<OnTheGoActivitySubcomponent.Factory> onTheGoActivityFactory;
    private md.a_2<SummaryActivitySubcomponent.Factory> summaryActivityFactory;
    private md.a_2<PreferenceStore> preferenceStoreProvider;
    private md.a_2<SummaryPbpActivitySubcomponent.Factory> summaryPbpActivityFactory;
    /**
     * Every activity inject method here reads app preferences from this field rather than from
     * anything activity-scoped.
     */
    private md.a_2<AppPreferences> appPreferencesProvider;
    private md.a_2<ProfileActivitySubcomponent.Factory> profileActivityFactory;
    private md.a_2<EditInfoActivitySubcomponent.Factory> editInfoActivityFactory;
    private md.a_2<EditSecurityInfoActivitySubcomponent.Factory> editSecurityInfoActivityFactory;
    private md.a_2<TransactionsActivitySubcomponent.Factory> transactionsActivityFactory;
    private md.a_2<BillingActivitySubcomponent.Factory> billingActivityFactory;
    private md.a_2<BillingDetailsActivitySubcomponent.Factory> billingDetailsActivityFactory;
    private md.a_2<RemoteDataSource> remoteDataSourceProvider;
    private md.a_2<VehiclesActivitySubcomponent.Factory> vehiclesActivityFactory;
    private md.a_2<TranspondersActivitySubcomponent.Factory> transpondersActivityFactory;
    private md.a_2<CommuterPlanHistoryActivitySubcomponent.Factory> commuterPlanHistoryActivityFactory;
    private md.a_2<AddTransponderActivitySubcomponent.Factory> addTransponderActivityFactory;
    private md.a_2<AlertsActivitySubcomponent.Factory> alertsActivityFactory;
    private md.a_2<StatementsActivitySubcomponent.Factory> statementsActivityFactory;
    private md.a_2<ContactActivitySubcomponent.Factory> contactActivityFactory;
    /**
     * Self-reference to the outer instance, matching the subcomponentImpl fields in the nested
     * classes; nested static classes cannot reach the outer instance implicitly, so they receive
     * it explicitly through their constructors.
     */
    private final AppComponent component = this;

    /**
     * The lightest subcomponent in the file. It passes the dialog only the app-level
     * DispatchingAndroidInjector and injects no base-class members, view model factory or tracker.
     */
    private static final class AlertPopupDialogSubcomponentImpl implements AlertPopupDialogSubcomponent {
        private final AlertPopupDialogSubcomponentImpl subcomponentImpl = this;
        private final AppComponent component;

        /**
         * The dialog argument is not stored. Injection acts on whichever instance is later passed
         * to a(...), so this subcomponent holds only the outer component.
         */
        private AlertPopupDialogSubcomponentImpl(AppComponent component, AlertPopupDialog dialog) {
            this.component = component;
        }

        private AlertPopupDialog injectAlertPopupDialog(AlertPopupDialog dialog) {
            // Uses the component-wide injector, so anything this dialog injects in turn is
            // resolved against the app-level map and not against any activity's map.
            uc.e_2.a(dialog, component.dispatchingAndroidInjector());
            return dialog;
        }

        @Override
        public void a(AlertPopupDialog dialog) {
            injectAlertPopupDialog(dialog);
        }
    }

    /**
     * Holds the creating PayNowActivitySubcomponentImpl so that each review-fragment subcomponent
     * it builds can reach that activity's scoped holders.
     */
    private static final class PayNowReviewFragmentSubcomponentFactory implements PayNowReviewFragmentSubcomponent.Factory {
        private final AppComponent component;
        private final PayNowActivitySubcomponentImpl payNowActivitySubcomponentImpl;

        private PayNowReviewFragmentSubcomponentFactory(AppComponent component,
                PayNowActivitySubcomponentImpl payNowActivitySubcomponentImpl) {
            this.component = component;
            this.payNowActivitySubcomponentImpl = payNowActivitySubcomponentImpl;
        }

        @Override
        public PayNowReviewFragmentSubcomponent a(PayNowReviewFragment fragment) {
            // The fragment goes through vc.f_2.b before any module object is constructed.
            vc.f_2.b(fragment);
            // Each call builds a fresh PayNowReviewFragmentModule and DownloadModule. Two review
            // fragments created one after another therefore never share module instances, although
            // both share the same parent activity subcomponent.
            return new PayNowReviewFragmentSubcomponentImpl(component, payNowActivitySubcomponentImpl,
                    new PayNowReviewFragmentModule(), new DownloadModule(), fragment);
        }
    }

    /**
     * Same shape as the review-fragment factory, but the options fragment needs no modules, so
     * only the component, the parent subcomponent and the fragment are passed on.
     */
    private static final class PayNowOptionsFragmentSubcomponentFactory implements PayNowOptionsFragmentSubcomponent.Factory {
        private final AppComponent component;
        private final PayNowActivitySubcomponentImpl payNowActivitySubcomponentImpl;

        private PayNowOptionsFragmentSubcomponentFactory(AppComponent component,
                PayNowActivitySubcomponentImpl payNowActivitySubcomponentImpl) {
            this.component = component;
            this.payNowActivitySubcomponentImpl = payNowActivitySubcomponentImpl;
        }

        @Override
        public PayNowOptionsFragmentSubcomponent a(PayNowOptionsFragment fragment) {
            vc.f_2.b(fragment);
            return new PayNowOptionsFragmentSubcomponentImpl(component, payNowActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Mixes two scopes. The child injector and UiUtils come from the hosting
     * BillingActivitySubcomponentImpl, while the event tracker, view model factory and billing
     * repository come from the outer component.
     */
    private static final class BillingMethodsFragmentSubcomponentImpl implements BillingMethodsFragmentSubcomponent {
        private final BillingMethodsFragmentSubcomponentImpl subcomponentImpl = this;
        private final AppComponent component;
        private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl;

        private BillingMethodsFragmentSubcomponentImpl(AppComponent component,
                BillingActivitySubcomponentImpl billingActivitySubcomponentImpl, BillingMethodsFragment fragment) {
            this.component = component;
            this.billingActivitySubcomponentImpl = billingActivitySubcomponentImpl;
        }

        /**
         * The order is: the Android injector first, then the BaseFragmentInjector members, then
         * the billing-specific repository from BaseBillingFragmentInjector. Casts are needed
         * because the holders are read through raw get() calls.
         */
        private BillingMethodsFragment injectBillingMethodsFragment(BillingMethodsFragment fragment) {
            // Passes the billing activity subcomponent's dispatchingAndroidInjector rather than
            // the component's. Any injection started from this fragment is therefore resolved
            // against what that activity subcomponent registers.
            uc.g_2.a(fragment, billingActivitySubcomponentImpl.dispatchingAndroidInjector());
            // UiUtils is taken from the parent activity subcomponent's uiUtilsProvider field, not
            // from the component, tying the fragment to its host activity's holder.
            BaseFragmentInjector.injectUiUtils(fragment, (UiUtils) billingActivitySubcomponentImpl.uiUtilsProvider.get());
            BaseFragmentInjector.injectEventTracker(fragment, (EventTracker) component.eventTrackerProvider.get());
            BaseFragmentInjector.injectViewModelFactory(fragment, component.viewModelFactory());
            BaseBillingFragmentInjector.injectBillingRepository(fragment,
                    (BillingRepository) component.billingRepositoryProvider.get());
            return fragment;
        }

        @Override
        public void a(BillingMethodsFragment fragment) {
            injectBillingMethodsFragment(fragment);
        }
    }

    /**
     * Adds a fragment-scoped chain on top of the billing activity's holders. The fragment instance
     * feeds a Context through FragmentBillingMainModule; the download module turns that into a
     * Lifecycle; and the DownloadObserver is built from both.
     */
    private static final class FragmentBillingMainSubcomponentImpl implements FragmentBillingMainSubcomponent {
        private md.a_2<FragmentBillingMain> fragmentProvider;
        private md.a_2<Context> contextProvider;
        private md.a_2<Lifecycle> lifecycleProvider;
        private md.a_2<DownloadObserver> downloadObserverProvider;
        private final FragmentBillingMainSubcomponentImpl subcomponentImpl = this;
        private final AppComponent component;
        private final BillingActivitySubcomponentImpl billingActivitySubcomponentImpl;

        /**
         * initialize must run in the constructor, after the parent references are stored, because
         * injectFragmentBillingMain reads downloadObserverProvider, which initialize assigns.
         */
        private FragmentBillingMainSubcomponentImpl(AppComponent component,
                BillingActivitySubcomponentImpl billingActivitySubcomponentImpl, DownloadModule downloadModule,
                FragmentBillingMainModule fragmentModule, FragmentBillingMain main) {
            this.component = component;
            this.billingActivitySubcomponentImpl = billingActivitySubcomponentImpl;
            initialize(downloadModule, fragmentModule, main);
        }

        /**
         * The nested expression fixes the build order from the inside out: fragmentProvider is
         * assigned first, then contextProvider from it, then lifecycleProvider from the context.
         * The local lifecycle refers to the same holder as lifecycleProvider.
         */
        private void initialize(DownloadModule downloadModule, FragmentBillingMainModule fragmentModule,
                FragmentBillingMain main) {
            md.a_2 lifecycle = lifecycleProvider = vc.b_2.a(DownloadModuleLifecycleFactory.create(downloadModule,
                    contextProvider = vc.b_2.a(FragmentBillingMainModuleContextFactory.create(fragmentModule,
                            fragmentProvider = vc.d_2.a(main)))));
            // Must come after the previous statement, because contextProvider and lifecycle are
            // only assigned there. Running it earlier would hand the observer factory unassigned
            // holders.
            downloadObserverProvider = vc.b_2.a(DownloadModuleObserverFactory.create(downloadModule, contextProvider, lifecycle));
        }

        /**
         * Injects the same four base-fragment members as BillingMethodsFragment, in the same
         * order. The class-specific step here is the download observer instead of a billing
         * repository.
         */
        private FragmentBillingMain injectFragmentBillingMain(FragmentBillingMain main) {
            uc.g_2.a(main, billingActivitySubcomponentImpl.dispatchingAndroidInjector());
            BaseFragmentInjector.injectUiUtils(main, (UiUtils) billingActivitySubcomponentImpl.uiUtilsProvider.get());
            BaseFragmentInjector.injectEventTracker(main, (EventTracker) component.eventTrackerProvider.get());
            BaseFragmentInjector.injectViewModelFactory(main, component.viewModelFactory());
            // The observer is read from the fragment-scoped holder built in initialize, so it is
            // derived from this fragment's own Context and Lifecycle.
            FragmentBillingMainInjector.injectDownloadObserver(main, downloadObserverProvider.get());
            return main;
        }

        @Override
        public void a(FragmentBillingMain main) {
            injectFragmentBillingMain(main);
        }
    }

    /**
     * Activity subcomponent with no child factories of its own. Its scoped chain wraps the
     * activity instance, and then ActivityHelper and UiUtils are both created from ActivityModule
     * using that same wrapped holder.
     */
    private static final class SignUpAddTransponderActivitySubcomponentImpl implements SignUpAddTransponderActivitySubcomponent {
        private md.a_2<SignUpAddTransponderActivity> activityProvider;
        private md.a_2<uc.b_2> daggerActivityProvider;
        private md.a_2<ActivityHelper> activityHelperProvider;
        private md.a_2<UiUtils> uiUtilsProvider;
        private final SignUpAddTransponderActivitySubcomponentImpl subcomponentImpl = this;
        private final AppComponent component;

        private SignUpAddTransponderActivitySubcomponentImpl(AppComponent component, ActivityModule activityModule,
                SignUpAddTransponderActivity activity) {
            this.component = component;
            // The holders must exist before a(...) is called, so they are built during
            // construction rather than lazily at injection time.
            initialize(activityModule, activity);
        }

        private void initialize(ActivityModule activityModule, SignUpAddTransponderActivity activity) {
            // The innermost assignment sets activityProvider first. Its value is cast to raw
            // md.a_2 and wrapped into daggerActivityProvider, which is then given to the helper
            // factory together with activityModule.
            activityHelperProvider = vc.b_2.a(ActivityModuleHelperFactory.create(activityModule,
                    daggerActivityProvider = vc.b_2.a((md.a_2) (activityProvider = vc.d_2.a(activity)))));
            // Depends on daggerActivityProvider, which is only assigned inside the previous
            // statement, so these two statements cannot be swapped.
            uiUtilsProvider = vc.b_2.a(ActivityModuleUiUtilsFactory.create(activityModule, daggerActivityProvider));
        }

        /**
         * Base-activity members are injected first and the Gson-typed value last. Only this
         * activity in the file receives that value, through SignUpAddTransponderActivityInjector.
         */
        private SignUpAddTransponderActivity injectSignUpAddTransponderActivity(SignUpAddTransponderActivity activity) {
            // Gets the outer component's injector because this subcomponent registers no
            // fragments. Anything injected from inside this activity is looked up in the app-level
            // map.
            uc.c_2.a(activity, component.dispatchingAndroidInjector());
            BaseActivityInjector.injectViewModelFactory(activity, component.viewModelFactory());
            BaseActivityInjector.injectActivityHelper(activity, activityHelperProvider.get());
            BaseActivityInjector.injectAppPreferences(activity, (AppPreferences) component.appPreferencesProvider.get());
            BaseActivityInjector.injectUiUtils(activity, uiUtilsProvider.get());
            BaseActivityInjector.injectEventTracker(activity, (EventTracker) component.eventTrackerProvider.get());
            SignUpAddTransponderActivityInjector.injectGson(activity, (com.google.gson.e_2) component.gsonProvider.get());
            return activity;
        }

        @Override
        public void a(SignUpAddTransponderActivity activity) {
            injectSignUpAddTransponderActivity(activity);
        }
    }

    /**
     * Wired exactly like SignUpAddTransponderActivitySubcomponentImpl, but without the Gson step;
     * it injects only the base-activity members.
     */
    private static final class PaymentActivitySubcomponentImpl implements PaymentActivitySubcomponent {
        private md.a_2<PaymentActivity> activityProvider;
        private md.a_2<uc.b_2> daggerActivityProvider;
        private md.a_2<ActivityHelper> activityHelperProvider;
        private md.a_2<UiUtils> uiUtilsProvider;
        private final PaymentActivitySubcomponentImpl subcomponentImpl = this;
        private final AppComponent component;

        private PaymentActivitySubcomponentImpl(AppComponent component, ActivityModule activityModule,
                PaymentActivity activity) {
            this.component = component;
            initialize(activityModule, activity);
        }

        /**
         * Same ordering constraint: activityProvider, then daggerActivityProvider, then the
         * helper; UiUtils must follow because it reads daggerActivityProvider.
         */
        private void initialize(ActivityModule activityModule, PaymentActivity activity) {
            activityHelperProvider = vc.b_2.a(ActivityModuleHelperFactory.create(activityModule,
                    daggerActivityProvider = vc.b_2.a((md.a_2) (activityProvider = vc.d_2.a(activity)))));
            uiUtilsProvider = vc.b_2.a(ActivityModuleUiUtilsFactory.create(activityModule, daggerActivityProvider));
        }

        private PaymentActivity injectPaymentActivity(PaymentActivity activity) {
            // Uses the component-wide injector, since this subcomponent declares no child fragment
            // factories.
            uc.c_2.a(activity, component.dispatchingAndroidInjector());
            BaseActivityInjector.injectViewModelFactory(activity, component.viewModelFactory());
            BaseActivityInjector.injectActivityHelper(activity, activityHelperProvider.get());
            BaseActivityInjector.injectAppPreferences(activity, (AppPreferences) component.appPreferencesProvider.get());
            BaseActivityInjector.injectUiUtils(activity, uiUtilsProvider.get());
            BaseActivityInjector.injectEventTracker(activity, (EventTracker) component.eventTrackerProvider.get());
            return activity;
        }

        @Override
        public void a(PaymentActivity activity) {
            injectPaymentActivity(activity);
        }
    }

    /**
     * Identical wiring to PaymentActivitySubcomponentImpl: the same scoped chain and the same five
     * base-activity members, with no class-specific injection.
     */
    private static final class OneTimeReplenishmentActivitySubcomponentImpl implements OneTimeReplenishmentActivitySubcomponent {
        private md.a_2<OneTimeReplenishmentActivity> activityProvider;
        private md.a_2<uc.b_2> daggerActivityProvider;
        private md.a_2<ActivityHelper> activityHelperProvider;
        private md.a_2<UiUtils> uiUtilsProvider;
        private final OneTimeReplenishmentActivitySubcomponentImpl subcomponentImpl = this;
        private final AppComponent component;

        private OneTimeReplenishmentActivitySubcomponentImpl(AppComponent component, ActivityModule activityModule,
                OneTimeReplenishmentActivity activity) {
            this.component = component;
            initialize(activityModule, activity);
        }

        /**
         * The build order matches the other activity subcomponents; the UiUtils holder cannot be
         * created before daggerActivityProvider is assigned on the line above it.
         */
        private void initialize(ActivityModule activityModule, OneTimeReplenishmentActivity activity) {
            activityHelperProvider = vc.b_2.a(ActivityModuleHelperFactory.create(activityModule,
                    daggerActivityProvider = vc.b_2.a((md.a_2) (activityProvider = vc.d_2.a(activity)))));
            uiUtilsProvider = vc.b_2.a(ActivityModuleUiUtilsFactory.create(activityModule, daggerActivityProvider));
        }

        private OneTimeReplenishmentActivity injectOneTimeReplenishmentActivity(OneTimeReplenishmentActivity activity) {
            // Passes the app-level injector because no fragment factories are registered at this
            // level.
            uc.c_2.a(activity, component.dispatchingAndroidInjector());
            BaseActivityInjector.injectViewModelFactory(activity, component.viewModelFactory());
            BaseActivityInjector.injectActivityHelper(activity, activityHelperProvider.get());
            BaseActivityInjector.injectAppPreferences(activity, (AppPreferences) component.appPreferencesProvider.get());
            BaseActivityInjector.injectUiUtils(activity, uiUtilsProvider.get());
            BaseActivityInjector.injectEventTracker(activity, (EventTracker) component.eventTrackerProvider.get());
            return activity;
        }

        @Override
        public void a(OneTimeReplenishmentActivity activity) {
            injectOneTimeReplenishmentActivity(activity);
        }
    }

    /**
     * The only activity subcomponent in this file that registers its own child factories. Its
     * dispatchingAndroidInjector serves both the app-wide types and PayNowOptionsFragment and
     * PayNowReviewFragment, whose subcomponents can then reach this activity's holders.
     */
    private static final class PayNowActivitySubcomponentImpl implements PayNowActivitySubcomponent {
        private md.a_2<PayNowOptionsFragmentSubcomponent.Factory> payNowOptionsFragmentFactory;
        private md.a_2<PayNowReviewFragmentSubcomponent.Factory> payNowReviewFragmentFactory;
        private md.a_2<PayNowActivity> activityProvider;
        private md.a_2<uc.b_2> daggerActivityProvider;
        private md.a_2<ActivityHelper> activityHelperProvider;
        private md.a_2<UiUtils> uiUtilsProvider;
        private final PayNowActivitySubcomponentImpl subcomponentImpl = this;
        private final AppComponent component;

        private PayNowActivitySubcomponentImpl(AppComponent component, ActivityModule activityModule,
                PayNowActivity activity) {
            this.component = component;
            initialize(activityModule, activity);
        }

        /**
         * Builds a new DispatchingAndroidInjector from injectorFactories() and an empty second map
         * on every call. Because injectorFactories reads the component's fields at that moment,
         * the result reflects whatever those fields hold at injection time.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            return dagger.android.b_2.a(injectorFactories(), Collections.emptyMap());
        }

        /**
         * The two fragment factory holders are assigned here, before the activity chain. Their
         * get() methods create a new factory object on each call, so no factory instance is cached
         * between fragment injections.
         */
        private void initialize(ActivityModule activityModule, PayNowActivity activity) {
            payNowOptionsFragmentFactory = new md.a_2<PayNowOptionsFragmentSubcomponent.Factory>() {
                @Override
                public PayNowOptionsFragmentSubcomponent.Factory get() {
                    // subcomponentImpl is used instead of this because, inside the anonymous
                    // class, this refers to the anonymous holder and not to the activity
                    // subcomponent.
                    return new PayNowOptionsFragmentSubcomponentFactory(PayNowActivitySubcomponentImpl.this.component,
                            PayNowActivitySubcomponentImpl.this.subcomponentImpl);
                }
            };
            payNowReviewFragmentFactory = new md.a_2<PayNowReviewFragmentSubcomponent.Factory>() {
                @Override
                public PayNowReviewFragmentSubcomponent.Factory get() {
                    // Passes the same component and parent subcomponent as the options factory, so
                    // both PayNow fragments are tied to one activity subcomponent instance.
                    return new PayNowReviewFragmentSubcomponentFactory(PayNowActivitySubcomponentImpl.this.component,
                            PayNowActivitySubcomponentImpl.this.subcomponentImpl);
                }
            };
            // The same activity, wrapped-activity, helper chain as the sibling activity
            // subcomponents, built after the fragment factory holders. That order does not matter
            // to the chain itself, since the two groups share no holders.
            activityHelperProvider = vc.b_2.a(ActivityModuleHelperFactory.create(activityModule,
                    daggerActivityProvider = vc.b_2.a((md.a_2) (activityProvider = vc.d_2.a(activity)))));
            uiUtilsProvider = vc.b_2.a(ActivityModuleUiUtilsFactory.create(activityModule, daggerActivityProvider));
        }

        private PayNowActivity injectPayNowActivity(PayNowActivity activity) {
            // Unlike the sibling activities, this passes the subcomponent's own injector.
            // PayNowOptionsFragment and PayNowReviewFragment have entries only in this map, so
            // they can be injected only while hosted here.
            uc.c_2.a(activity, dispatchingAndroidInjector());
            BaseActivityInjector.injectViewModelFactory(activity, component.viewModelFactory());
            BaseActivityInjector.injectActivityHelper(activity, activityHelperProvider.get());
            BaseActivityInjector.injectAppPreferences(activity, (AppPreferences) component.appPreferencesProvider.get());
            BaseActivityInjector.injectUiUtils(activity, uiUtilsProvider.get());
            BaseActivityInjector.injectEventTracker(activity, (EventTracker) component.eventTrackerProvider.get());
            return activity;
        }

        // Injector factories of the whole app plus the two fragments hosted by this activity.
        private Map<Class<?>, md.a_2<dagger.android.a_2.b_2<?>>> injectorFactories() {
            // The argument 55 equals the number of .c entries that follow: 43 activity classes, 10
            // dialog and bottom-sheet classes, and the 2 PayNow fragments. Adding or removing a
            // screen changes that count. Each value is cast to raw md.a_2 to fit the wildcard map
            // type, and keys are Class objects, so every injectable type needs its own entry.
            return vc.e_2.<Class<?>, md.a_2<dagger.android.a_2.b_2<?>>>b(55)
                    .c(SplashActivity.class, (md.a_2) component.splashActivityFactory)
                    .c(HelpActivity.class, (md.a_2) component.helpActivityFactory)
                    .c(MoreOptionsActivity.class, (md.a_2) component.moreOptionsActivityFactory)
                    .c(LandingActivity.class, (md.a_2) component.landingActivityFactory)
                    .c(LoginActivity.class, (md.a_2) component.loginActivityFactory)
                    .c(HomeActivity.class, (md.a_2) component.homeActivityFactory)
                    .c(HomePbpActivity.class, (md.a_2) component.homePbpActivityFactory)
                    .c(SignUpActivity.class, (md.a_2) component.signUpActivityFactory)
                    .c(CreateAccountActivity.class, (md.a_2) component.createAccountActivityFactory)
                    .c(OnTheGoActivity.class, (md.a_2) component.onTheGoActivityFactory)
                    .c(SummaryActivity.class, (md.a_2) component.summaryActivityFactory)
                    .c(SummaryPbpActivity.class, (md.a_2) component.summaryPbpActivityFactory)
                    .c(ProfileActivity.class, (md.a_2) component.profileActivityFactory)
                    .c(EditInfoActivity.class, (md.a_2) component.editInfoActivityFactory)
                    .c(EditSecurityInfoActivity.class, (md.a_2) component.editSecurityInfoActivityFactory)
                    .c(TransactionsActivity.class, (md.a_2) component.transactionsActivityFactory)
                    .c(BillingActivity.class, (md.a_2) component.billingActivityFactory)
                    .c(BillingDetailsActivity.class, (md.a_2) component.billingDetailsActivityFactory)
                    .c(VehiclesActivity.class, (md.a_2) component.vehiclesActivityFactory)
                    .c(TranspondersActivity.class, (md.a_2) component.transpondersActivityFactory)
                    .c(CommuterPlanHistoryActivity.class, (md.a_2) component.commuterPlanHistoryActivityFactory)
                    .c(AddTransponderActivity.class, (md.a_2) component.addTransponderActivityFactory)
                    .c(AlertsActivity.class, (md.a_2) component.alertsActivityFactory)
                    .c(StatementsActivity.class, (md.a_2) component.statementsActivityFactory)
                    .c(ContactActivity.class, (md.a_2) component.contactActivityFactory)
                    .c(PayTollsActivity.class, (md.a_2) component.payTollsActivityFactory)
                    .c(TollNoticeDueActivity.class, (md.a_2) component.tollNoticeDueActivityFactory)
                    .c(TollsDueTransactionInfoActivity.class, (md.a_2) component.tollsDueTransactionInfoActivityFactory)
                    .c(AccountAddInfoActivity.class, (md.a_2) component.accountAddInfoActivityFactory)
                    .c(PayNowActivity.class, (md.a_2) component.payNowActivityFactory)
                    .c(OneTimeReplenishmentActivity.class, (md.a_2) component.oneTimeReplenishmentActivityFactory)
                    .c(PaymentActivity.class, (md.a_2) component.paymentActivityFactory)
                    .c(SignUpAddTransponderActivity.class, (md.a_2) component.signUpAddTransponderActivityFactory)
                    .c(BillingAddInfoActivity.class, (md.a_2) component.billingAddInfoActivityFactory)
                    .c(TransponderInfoActivity.class, (md.a_2) component.transponderInfoActivityFactory)
                    .c(DiscountInfoActivity.class, (md.a_2) component.discountInfoActivityFactory)
                    .c(TransponderDetailsActivity.class, (md.a_2) component.transponderDetailsActivityFactory)
                    .c(ValidationStepsActivity.class, (md.a_2) component.validationStepsActivityFactory)
                    .c(TransactionDueActivity.class, (md.a_2) component.transactionDueActivityFactory)
                    .c(NotificationSettingsActivity.class, (md.a_2) component.notificationSettingsActivityFactory)
                    .c(CivilPenaltiesPopUpActivity.class, (md.a_2) component.civilPenaltiesPopUpActivityFactory)
                    .c(TransponderDiscountPlanHistoryActivity.class,
                            (md.a_2) component.transponderDiscountPlanHistoryActivityFactory)
                    .c(MaintainenceActivity.class, (md.a_2) component.maintainenceActivityFactory)
                    .c(InfoDialog.class, (md.a_2) component.infoDialogFactory)
                    .c(ConfirmDialog.class, (md.a_2) component.confirmDialogFactory)
                    .c(OptionsBottomSheet.class, (md.a_2) component.optionsBottomSheetFactory)
                    .c(MessageDialog.class, (md.a_2) component.messageDialogFactory)
                    .c(SelectionDialog.class, (md.a_2) component.selectionDialogFactory)
                    .c(InputDialog.class, (md.a_2) component.inputDialogFactory)
                    .c(AddOrUpdateVehicleDialog.class, (md.a_2) component.addOrUpdateVehicleDialogFactory)
                    .c(AlertPopupDialog.class, (md.a_2) component.alertPopupDialogFactory)
                    .c(ListPickerDialog.class, (md.a_2) component.listPickerDialogFactory)
                    .c(OptionsDialog.class, (md.a_2) component.optionsDialogFactory)
                    .c(PayNowOptionsFragment.class, (md.a_2) payNowOptionsFragmentFactory)
                    .c(PayNowReviewFragment.class, (md.a_2) payNowReviewFragmentFactory).a();
        }

        /**
         * Entry point for injecting a PayNowActivity. The work is done in injectPayNowActivity,
         * which uses the activity-specific injector so that the hosted fragments can later be
         * injected through it.
         */
        @Override
        public void a(PayNowActivity activity) {
            injectPayNowActivity(activity);
        }
    }
}
