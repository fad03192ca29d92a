/*
 * Wires the app's screens into Dagger's dagger.android injection, with the billing flow as its
 * worked path. The outer component holds one provider of an injector factory for each activity,
 * dialog and fragment type it serves. Injecting BillingActivity2 creates a
 * BillingActivitySubcomponentImpl, which keeps one navigator and one UiUtils for that activity and
 * gives it a DispatchingAndroidInjector over a 57-entry class map. Fragments attached under that
 * activity find their factory in this map, and the factory builds a fragment subcomponent that
 * holds both the outer component and the activity subcomponent. The outer provider fields are read
 * each time a map is built or a setter runs, so they must be assigned before any activity or
 * fragment is injected.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import com.dorrario.md.MaintainenceActivity;
import com.dorrario.md.ui.alerts.AlertsActivity;
import com.dorrario.md.ui.base.BaseActivityInjector;
import com.dorrario.md.ui.base.BaseFragmentInjector;
import com.dorrario.md.ui.billing.BillingActivity;
import com.dorrario.md.ui.billing.BillingActivity2;
import com.dorrario.md.ui.billing.BillingAddInfoFragment;
import com.dorrario.md.ui.billing.BillingFragmentInjector;
import com.dorrario.md.ui.billing.BillingMainInjector;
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
import com.dorrario.md.utils.download.DownloadObserver;
import com.dorrario.md.utils.ui.UiUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.account.ui.AccountValidationDialog;
import app.account.ui.BeginAccountValidationDialog;
import analytics.AnalyticsTracker;
import cardinfo.BillingCardInfoInjector;
import connectivity.ConnectivityObserver;
import customer.CustomerSession;
import downloads.DownloadObserverFactory;
import app.di2.LifecycleDownloadModule;
import downloads.LifecycleFactory;
import app.context.fragment.BillingFragmentContext;
import fragmentcontext.BillingFragmentContextFactory;
import jwt.TokenParser;
import navigation.BaseNavigator;
import otg.transponder.OtgTransponderDialog;
import payment.CardTokenViewModel;
import app.util.ViewModelFactory;

import activityinjection.AccountAddInfoActivitySubcomponent;
import activityinjection.ActivityModule;
import activityinjection.AddTransponderActivitySubcomponent;
import activityinjection.AlertsActivitySubcomponent;
import activityinjection.BillingActivity2Subcomponent;
import app.di.BillingActivitySubcomponent;
import app.di.BillingAddInfoActivitySubcomponent;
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
import activityinjection.NavigatorModuleFactory;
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
import activityinjection.UiUtilsModuleFactory;
import activityinjection.ValidationStepsActivitySubcomponent;
import activityinjection.VehiclesActivitySubcomponent;

import fragmentinjection.AccountValidationDialogSubcomponent;
import fragmentinjection.AddOrUpdateVehicleDialogFragmentSubcomponent;
import fragmentinjection.AddPaymentMethodDialogSubcomponent;
import fragmentinjection.BeginAccountValidationDialogSubcomponent;
import fragmentinjection.BillingAddInfoFragmentSubcomponent;
import fragmentinjection.BillingMainFragmentInjector;
import fragmentinjection.CardInfoFragmentSubcomponent;
import fragmentinjection.DisclosureFragmentSubcomponent;
import fragmentinjection.OtgTransponderDialogSubcomponent;
import fragmentinjection.ReplaceLostTransponderDialogSubcomponent;
import fragmentinjection.SendPinSuccessDialogSubcomponent;
import fragmentinjection.SignUpCardInfoFragmentSubcomponent;
import fragmentinjection.SignupTermsAndConditionFragmentSubcomponent;
import fragmentinjection.WarningDialogSubcomponent;

/**
 * Root injector for the application. Its provider fields are read directly by the nested classes
 * through the component reference they keep, so those fields are shared state for every
 * subcomponent built from this instance.
 */
public final class AppComponent implements ApplicationInjector {

    /**
     * Each Provider below yields the injector factory for one screen type. They are not read here
     * in the declaration order; activityInjectorMap reads them by name, so adding a screen means
     * adding a field here and a matching put in that map.
     */
    private Provider<PayTollsActivitySubcomponent.Factory> payTollsActivityFactory;
    private Provider<TollNoticeDueActivitySubcomponent.Factory> tollNoticeDueActivityFactory;
    private Provider<TollsDueTransactionInfoActivitySubcomponent.Factory> tollsDueTransactionInfoActivityFactory;
    private Provider<AccountAddInfoActivitySubcomponent.Factory> accountAddInfoActivityFactory;
    private Provider<PayNowActivitySubcomponent.Factory> payNowActivityFactory;
    private Provider<OneTimeReplenishmentActivitySubcomponent.Factory> oneTimeReplenishmentActivityFactory;
    private Provider<PaymentActivitySubcomponent.Factory> paymentActivityFactory;
    private Provider<SignUpAddTransponderActivitySubcomponent.Factory> signUpAddTransponderActivityFactory;
    private Provider<BillingAddInfoActivitySubcomponent.Factory> billingAddInfoActivityFactory;
    private Provider<TransponderInfoActivitySubcomponent.Factory> transponderInfoActivityFactory;
    private Provider<DiscountInfoActivitySubcomponent.Factory> discountInfoActivityFactory;
    private Provider<TransponderDetailsActivitySubcomponent.Factory> transponderDetailsActivityFactory;
    private Provider<ValidationStepsActivitySubcomponent.Factory> validationStepsActivityFactory;
    private Provider<TransactionDueActivitySubcomponent.Factory> transactionDueActivityFactory;
    private Provider<NotificationSettingsActivitySubcomponent.Factory> notificationSettingsActivityFactory;
    private Provider<CivilPenaltiesPopUpActivitySubcomponent.Factory> civilPenaltiesPopUpActivityFactory;
    private Provider<TransponderDiscountPlanHistoryActivitySubcomponent.Factory> transponderDiscountPlanHistoryActivityFactory;
    private Provider<MaintainenceActivitySubcomponent.Factory> maintainenceActivityFactory;
    /**
     * Dialog and fragment factories share this class-keyed scheme with activities; the dispatching
     * injector tells them apart by runtime class alone.
     */
    private Provider<AccountValidationDialogSubcomponent.Factory> accountValidationDialogFactory;
    private Provider<BeginAccountValidationDialogSubcomponent.Factory> beginAccountValidationDialogFactory;
    private Provider<OtgTransponderDialogSubcomponent.Factory> otgTransponderDialogFactory;
    /**
     * Read with get() on every billing fragment injection, for BillingAddInfoFragment,
     * SignUpCardInfoFragment and CardInfoFragment alike. Whether those fragments share one view
     * model depends on how this provider was built.
     */
    private Provider<CardTokenViewModel> cardTokenViewModelProvider;
    private Provider<WarningDialogSubcomponent.Factory> warningDialogFactory;
    private Provider<SendPinSuccessDialogSubcomponent.Factory> sendPinSuccessDialogFactory;
    private Provider<ReplaceLostTransponderDialogSubcomponent.Factory> replaceLostTransponderDialogFactory;
    private Provider<AddOrUpdateVehicleDialogFragmentSubcomponent.Factory> addOrUpdateVehicleDialogFragmentFactory;
    private Provider<AddPaymentMethodDialogSubcomponent.Factory> addPaymentMethodDialogFactory;
    private Provider<DisclosureFragmentSubcomponent.Factory> disclosureFragmentFactory;
    private Provider<SplashActivitySubcomponent.Factory> splashActivityFactory;
    private Provider<SignupTermsAndConditionFragmentSubcomponent.Factory> signupTermsAndConditionFragmentFactory;
    private Provider<CustomerSession> sessionProvider;
    private Provider<HelpActivitySubcomponent.Factory> helpActivityFactory;
    private Provider<MoreOptionsActivitySubcomponent.Factory> moreOptionsActivityFactory;
    private Provider<LandingActivitySubcomponent.Factory> landingActivityFactory;
    private Provider<LoginActivitySubcomponent.Factory> loginActivityFactory;
    /**
     * Read by the activity injector and by every fragment injector in this file, so the activity
     * and all its billing fragments receive whatever this provider returns on each call.
     */
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<HomeActivitySubcomponent.Factory> homeActivityFactory;
    private Provider<HomePbpActivitySubcomponent.Factory> homePbpActivityFactory;
    private Provider<SignUpActivitySubcomponent.Factory> signUpActivityFactory;
    private Provider<CreateAccountActivitySubcomponent.Factory> createAccountActivityFactory;
    private Provider<OnTheGoActivitySubcomponent.Factory> onTheGoActivityFactory;
    private Provider<SummaryActivitySubcomponent.Factory> summaryActivityFactory;
    private Provider<SummaryPbpActivitySubcomponent.Factory> summaryPbpActivityFactory;
    /**
     * Among the injectors in this file, only injectBillingActivity reads this provider; the
     * fragments get no connectivity observer from here.
     */
    private Provider<ConnectivityObserver> connectivityObserverProvider;
    private Provider<ProfileActivitySubcomponent.Factory> profileActivityFactory;
    private Provider<EditInfoActivitySubcomponent.Factory> editInfoActivityFactory;
    private Provider<EditSecurityInfoActivitySubcomponent.Factory> editSecurityInfoActivityFactory;
    private Provider<TransactionsActivitySubcomponent.Factory> transactionsActivityFactory;
    private Provider<BillingActivitySubcomponent.Factory> billingActivityFactory;
    private Provider<BillingActivity2Subcomponent.Factory> billingActivity2Factory;
    private Provider<TokenParser> tokenParserProvider;
    private Provider<VehiclesActivitySubcomponent.Factory> vehiclesActivityFactory;
    private Provider<TranspondersActivitySubcomponent.Factory> transpondersActivityFactory;
    private Provider<CommuterPlanHistoryActivitySubcomponent.Factory> commuterPlanHistoryActivityFactory;
    private Provider<AddTransponderActivitySubcomponent.Factory> addTransponderActivityFactory;
    private Provider<AlertsActivitySubcomponent.Factory> alertsActivityFactory;
    private Provider<StatementsActivitySubcomponent.Factory> statementsActivityFactory;
    private Provider<ContactActivitySubcomponent.Factory> contactActivityFactory;
    /**
     * Self reference passed into each factory and subcomponent so they can reach this component's
     * provider fields and viewModelFactory().
     */
    private final AppComponent component = this;

    /**
     * Factory that the activity map hands out for BillingAddInfoFragment. It holds the outer
     * component and the owning activity subcomponent, so every fragment subcomponent it creates is
     * tied to that one activity's scope.
     */
    private static final class BillingFragmentFactory
            implements BillingAddInfoFragmentSubcomponent.Factory {
        private final AppComponent self;
        private final BillingActivitySubcomponentImpl subcomponent;

        private BillingFragmentFactory(
                AppComponent component,
                BillingActivitySubcomponentImpl subcomponent) {
            this.self = component;
            this.subcomponent = subcomponent;
        }

        @Override
        public BillingAddInfoFragmentSubcomponent create(BillingAddInfoFragment fragment) {
            // Rejects a null fragment with a NullPointerException here, before any subcomponent
            // exists, rather than letting a later injection step fail on it.
            Preconditions.checkNotNull(fragment);
            return new BillingFragmentInjector2(self, subcomponent, fragment);
        }
    }

    /**
     * Factory for SignUpCardInfoFragment subcomponents, built the same way as the add-info factory
     * but returning BillingFragmentInjector3.
     */
    private static final class BillingSheetFactory
            implements SignUpCardInfoFragmentSubcomponent.Factory {
        private final AppComponent self;
        private final BillingActivitySubcomponentImpl subcomponent;

        private BillingSheetFactory(
                AppComponent component,
                BillingActivitySubcomponentImpl subcomponent) {
            this.self = component;
            this.subcomponent = subcomponent;
        }

        @Override
        public SignUpCardInfoFragmentSubcomponent create(SignUpCardInfoFragment fragment) {
            // Null check up front, so a missing fragment fails at creation and not halfway through
            // injection.
            Preconditions.checkNotNull(fragment);
            return new BillingFragmentInjector3(self, subcomponent, fragment);
        }
    }

    /**
     * Factory for CardInfoFragment subcomponents. Each create call returns a new
     * CardInfoSubcomponentImpl bound to the same activity subcomponent.
     */
    private static final class CardInfoSubcomponentFactory
            implements CardInfoFragmentSubcomponent.Factory {
        private final AppComponent self;
        private final BillingActivitySubcomponentImpl subcomponent;

        private CardInfoSubcomponentFactory(
                AppComponent component,
                BillingActivitySubcomponentImpl subcomponent) {
            this.self = component;
            this.subcomponent = subcomponent;
        }

        @Override
        public CardInfoFragmentSubcomponent create(CardInfoFragment fragment) {
            // Same null guard as the other fragment factories; the fragment itself is not kept by
            // the subcomponent, only checked.
            Preconditions.checkNotNull(fragment);
            return new CardInfoSubcomponentImpl(self, subcomponent, fragment);
        }
    }

    /**
     * Factory for the main billing fragment. Unlike the other three, its subcomponent has its own
     * module instances and memoized providers, so each call creates fresh state.
     */
    private static final class BillingFragmentSubcomponentFactory
            implements BillingMainFragmentInjector.Factory {
        private final AppComponent self;
        private final BillingActivitySubcomponentImpl subcomponent;

        private BillingFragmentSubcomponentFactory(
                AppComponent component,
                BillingActivitySubcomponentImpl subcomponent) {
            this.self = component;
            this.subcomponent = subcomponent;
        }

        @Override
        public BillingMainFragmentInjector create(FragmentBillingMain main) {
            // Fails fast on a null FragmentBillingMain before any module objects are allocated.
            Preconditions.checkNotNull(main);
            // A new LifecycleDownloadModule and BillingFragmentContext are made for every
            // fragment, so no module state carries over from one FragmentBillingMain to the next.
            return new BillingFragmentSubcomponentImpl(
                    self, subcomponent, new LifecycleDownloadModule(), new BillingFragmentContext(), main);
        }
    }

    /**
     * Activity-level scope for BillingActivity2. It owns the memoized navigator and UiUtils that
     * the activity and all four billing fragment subcomponents read, and it builds the class map
     * that routes fragment injection.
     */
    private static final class BillingActivitySubcomponentImpl
            implements BillingActivity2Subcomponent {
        /**
         * The four fragment factory providers are per-activity entries added to the map on top of
         * the outer component's 53. Their get() builds a new factory object each time and does not
         * memoize it.
         */
        private Provider<BillingMainFragmentInjector.Factory> fragmentBillingMainFactoryProvider;
        private Provider<CardInfoFragmentSubcomponent.Factory> cardInfoFactoryProvider;
        private Provider<SignUpCardInfoFragmentSubcomponent.Factory> signUpCardInfoFactoryProvider;
        private Provider<BillingAddInfoFragmentSubcomponent.Factory> billingAddInfoFactoryProvider;
        /**
         * Wraps the activity instance passed to the constructor; the navigator and UiUtils
         * providers are built from it.
         */
        private Provider<BillingActivity2> billingActivityProvider;
        /**
         * The same activity seen as DaggerAppCompatActivity, which is the type the navigator and
         * UiUtils module factories accept.
         */
        private Provider<DaggerAppCompatActivity> activityHostProvider;
        /**
         * Memoized by DoubleCheck, so the activity and any fragment reading it get a single
         * navigator for the life of this subcomponent.
         */
        private Provider<BaseNavigator> navigatorProvider;
        private Provider<UiUtils> uiUtilsProvider;
        /**
         * Self reference handed to the fragment factories so each fragment subcomponent can reach
         * uiUtilsProvider and getDispatchingInjector().
         */
        private final BillingActivitySubcomponentImpl subcomponent = this;
        /**
         * Outer component, used to reach the app-wide providers and the view model factory.
         */
        private final AppComponent component;

        /**
         * All providers are built in initialize during construction, so inject can be called as
         * soon as the object exists.
         */
        private BillingActivitySubcomponentImpl(
                AppComponent component,
                ActivityModule activityModule,
                BillingActivity2 activity) {
            this.component = component;
            // Must run before inject or activityInjectorMap, because both dereference providers
            // that initialize assigns. A call before it would hit null fields.
            initialize(activityModule, activity);
        }

        /**
         * Builds a new DispatchingAndroidInjector on every call from a freshly built class map and
         * an empty string-keyed map. The activity and each billing fragment therefore get separate
         * injector objects over the same provider entries.
         */
        private DispatchingAndroidInjector<Object> getDispatchingInjector() {
            // Collections.emptyMap() means lookup relies solely on the Class keys from
            // activityInjectorMap.
            return DispatchingAndroidInjector_Factory.newInstance(
                    activityInjectorMap(), Collections.emptyMap());
        }

        /**
         * Sets up the providers in dependency order. The four fragment factory providers come
         * first because they only capture references. The activity provider must exist before
         * activityHostProvider wraps it, and both module-backed providers take
         * activityHostProvider as input.
         */
        private void initialize(
                ActivityModule activityModule,
                final BillingActivity2 activity) {
            // Anonymous provider returning a new factory on each get(). The factory captures the
            // outer component and this subcomponent, which is how a FragmentBillingMain injected
            // later reaches this activity's UiUtils.
            this.fragmentBillingMainFactoryProvider = new Provider<BillingMainFragmentInjector.Factory>() {
                @Override
                public BillingMainFragmentInjector.Factory get() {
                    return new BillingFragmentSubcomponentFactory(BillingActivitySubcomponentImpl.this.component, BillingActivitySubcomponentImpl.this.subcomponent);
                }
            };
            // Same pattern for CardInfoFragment. Because the factory is rebuilt per get(), it
            // keeps no per-fragment state of its own.
            this.cardInfoFactoryProvider = new Provider<CardInfoFragmentSubcomponent.Factory>() {
                @Override
                public CardInfoFragmentSubcomponent.Factory get() {
                    return new CardInfoSubcomponentFactory(BillingActivitySubcomponentImpl.this.component, BillingActivitySubcomponentImpl.this.subcomponent);
                }
            };
            this.signUpCardInfoFactoryProvider = new Provider<SignUpCardInfoFragmentSubcomponent.Factory>() {
                @Override
                public SignUpCardInfoFragmentSubcomponent.Factory get() {
                    return new BillingSheetFactory(BillingActivitySubcomponentImpl.this.component, BillingActivitySubcomponentImpl.this.subcomponent);
                }
            };
            this.billingAddInfoFactoryProvider = new Provider<BillingAddInfoFragmentSubcomponent.Factory>() {
                @Override
                public BillingAddInfoFragmentSubcomponent.Factory get() {
                    return new BillingFragmentFactory(BillingActivitySubcomponentImpl.this.component, BillingActivitySubcomponentImpl.this.subcomponent);
                }
            };
            // InstanceFactory rejects a null instance, so a null activity fails here during
            // construction.
            this.billingActivityProvider = InstanceFactory.create(activity);
            // The activity instance is bound as its Dagger base type for the activity module.
            this.activityHostProvider = DoubleCheck.provider((Provider) billingActivityProvider);
            // The navigator is built once, on its first get(), from the module and this activity,
            // then reused for every later read.
            this.navigatorProvider = DoubleCheck.provider(NavigatorModuleFactory.create(activityModule, activityHostProvider));
            // UiUtils is memoized the same way. The activity and all four fragment types read this
            // one provider, so they share a single UiUtils per activity.
            this.uiUtilsProvider = DoubleCheck.provider(UiUtilsModuleFactory.create(activityModule, activityHostProvider));
        }

        /**
         * Fills the activity's injected members and returns the same activity. The AndroidInjector
         * is set first; it is the injector that fragments attached later resolve through via the
         * activity.
         */
        private BillingActivity2 injectBillingActivity(BillingActivity2 activity) {
            // Hands the activity a dispatching injector over the 57-entry map. Without it,
            // fragments under this activity would have no factory to resolve their class to.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingInjector());
            // viewModelFactory() is called on the outer component at injection time, not cached in
            // this subcomponent.
            BaseActivityInjector.setViewModelFactory(activity, component.viewModelFactory());
            BaseActivityInjector.setNavigator(activity, navigatorProvider.get());
            // The connectivity observer comes from the outer component, so whatever scope that
            // provider has applies across activities, unlike the per-activity navigator.
            BaseActivityInjector.setConnectivityObserver(activity, component.connectivityObserverProvider.get());
            // Same memoized UiUtils that the billing fragments receive later, so activity and
            // fragments act on one instance.
            BaseActivityInjector.setUiUtils(activity, uiUtilsProvider.get());
            BaseActivityInjector.setAnalyticsTracker(activity, component.analyticsTrackerProvider.get());
            return activity;
        }

        // Injector factories keyed by the Android class they inject.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
            // The capacity 57 equals the number of put calls that follow: 53 entries read from the
            // outer component's fields plus the four fragment factories owned by this
            // subcomponent. Adding or removing an entry should keep the count in step. Each entry
            // stores the provider itself, so get() runs only when a matching class is injected.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(57)
                    .put(SplashActivity.class, (Provider) component.splashActivityFactory)
                    .put(HelpActivity.class, (Provider) component.helpActivityFactory)
                    .put(MoreOptionsActivity.class, (Provider) component.moreOptionsActivityFactory)
                    .put(LandingActivity.class, (Provider) component.landingActivityFactory)
                    .put(LoginActivity.class, (Provider) component.loginActivityFactory)
                    .put(HomeActivity.class, (Provider) component.homeActivityFactory)
                    .put(HomePbpActivity.class, (Provider) component.homePbpActivityFactory)
                    .put(SignUpActivity.class, (Provider) component.signUpActivityFactory)
                    .put(CreateAccountActivity.class, (Provider) component.createAccountActivityFactory)
                    .put(OnTheGoActivity.class, (Provider) component.onTheGoActivityFactory)
                    .put(SummaryActivity.class, (Provider) component.summaryActivityFactory)
                    .put(SummaryPbpActivity.class, (Provider) component.summaryPbpActivityFactory)
                    .put(ProfileActivity.class, (Provider) component.profileActivityFactory)
                    .put(EditInfoActivity.class, (Provider) component.editInfoActivityFactory)
                    .put(EditSecurityInfoActivity.class, (Provider) component.editSecurityInfoActivityFactory)
                    .put(TransactionsActivity.class, (Provider) component.transactionsActivityFactory)
                    .put(BillingActivity.class, (Provider) component.billingActivityFactory)
                    .put(BillingActivity2.class, (Provider) component.billingActivity2Factory)
                    .put(VehiclesActivity.class, (Provider) component.vehiclesActivityFactory)
                    .put(TranspondersActivity.class, (Provider) component.transpondersActivityFactory)
                    .put(CommuterPlanHistoryActivity.class, (Provider) component.commuterPlanHistoryActivityFactory)
                    .put(AddTransponderActivity.class, (Provider) component.addTransponderActivityFactory)
                    .put(AlertsActivity.class, (Provider) component.alertsActivityFactory)
                    .put(StatementsActivity.class, (Provider) component.statementsActivityFactory)
                    .put(ContactActivity.class, (Provider) component.contactActivityFactory)
                    .put(PayTollsActivity.class, (Provider) component.payTollsActivityFactory)
                    .put(TollNoticeDueActivity.class, (Provider) component.tollNoticeDueActivityFactory)
                    .put(TollsDueTransactionInfoActivity.class, (Provider) component.tollsDueTransactionInfoActivityFactory)
                    .put(AccountAddInfoActivity.class, (Provider) component.accountAddInfoActivityFactory)
                    .put(PayNowActivity.class, (Provider) component.payNowActivityFactory)
                    .put(
                            OneTimeReplenishmentActivity.class,
                            (Provider) component.oneTimeReplenishmentActivityFactory)
                    .put(PaymentActivity.class, (Provider) component.paymentActivityFactory)
                    .put(SignUpAddTransponderActivity.class, (Provider) component.signUpAddTransponderActivityFactory)
                    .put(BillingAddInfoActivity.class, (Provider) component.billingAddInfoActivityFactory)
                    .put(
                            TransponderInfoActivity.class,
                            (Provider) component.transponderInfoActivityFactory)
                    .put(DiscountInfoActivity.class, (Provider) component.discountInfoActivityFactory)
                    .put(
                            TransponderDetailsActivity.class,
                            (Provider) component.transponderDetailsActivityFactory)
                    .put(ValidationStepsActivity.class, (Provider) component.validationStepsActivityFactory)
                    .put(TransactionDueActivity.class, (Provider) component.transactionDueActivityFactory)
                    .put(
                            NotificationSettingsActivity.class,
                            (Provider) component.notificationSettingsActivityFactory)
                    .put(
                            CivilPenaltiesPopUpActivity.class,
                            (Provider) component.civilPenaltiesPopUpActivityFactory)
                    .put(
                            TransponderDiscountPlanHistoryActivity.class,
                            (Provider) component.transponderDiscountPlanHistoryActivityFactory)
                    .put(MaintainenceActivity.class, (Provider) component.maintainenceActivityFactory)
                    .put(AccountValidationDialog.class, (Provider) component.accountValidationDialogFactory)
                    .put(BeginAccountValidationDialog.class, (Provider) component.beginAccountValidationDialogFactory)
                    .put(OtgTransponderDialog.class, (Provider) component.otgTransponderDialogFactory)
                    .put(WarningDialog.class, (Provider) component.warningDialogFactory)
                    .put(SendPinSuccessDialog.class, (Provider) component.sendPinSuccessDialogFactory)
                    .put(ReplaceLostTransponderDialog.class, (Provider) component.replaceLostTransponderDialogFactory)
                    .put(AddOrUpdateVehicleDialogFragment.class, (Provider) component.addOrUpdateVehicleDialogFragmentFactory)
                    .put(AddPaymentMethodDialog.class, (Provider) component.addPaymentMethodDialogFactory)
                    .put(DisclosureFragment.class, (Provider) component.disclosureFragmentFactory)
                    .put(SignupTermsAndConditionFragment.class, (Provider) component.signupTermsAndConditionFragmentFactory)
                    .put(
                            FragmentBillingMain.class, (Provider) fragmentBillingMainFactoryProvider)
                    .put(CardInfoFragment.class, (Provider) cardInfoFactoryProvider)
                    .put(
                            SignUpCardInfoFragment.class, (Provider) signUpCardInfoFactoryProvider)
                    .put(
                            BillingAddInfoFragment.class, (Provider) billingAddInfoFactoryProvider)
                    .build();
        }

        /**
         * Entry point called with the activity. It delegates to injectBillingActivity and discards
         * the returned reference, since the activity is modified in place.
         */
        @Override
        public void inject(BillingActivity2 activity) {
            injectBillingActivity(activity);
        }
    }

    /**
     * Subcomponent for one BillingAddInfoFragment. The fragment passed to the constructor is not
     * stored; injection acts on the instance given to inject.
     */
    private static final class BillingFragmentInjector2
            implements BillingAddInfoFragmentSubcomponent {
        private final BillingFragmentInjector2 self = this;
        private final AppComponent component;
        private final BillingActivitySubcomponentImpl subcomponent;

        private BillingFragmentInjector2(
                AppComponent component,
                BillingActivitySubcomponentImpl subcomponent,
                BillingAddInfoFragment fragment) {
            this.component = component;
            this.subcomponent = subcomponent;
        }

        /**
         * Sets the base fragment members and then the card token view model. The fragment's own
         * AndroidInjector is the activity's dispatching injector, so fragments nested inside it
         * resolve through the same 57-entry map.
         */
        private BillingAddInfoFragment injectBillingAddInfoFragment(BillingAddInfoFragment fragment) {
            // Calls getDispatchingInjector() again, building a new injector and map for this
            // fragment rather than reusing the activity's object.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, subcomponent.getDispatchingInjector());
            // Reads the activity-scoped memoized UiUtils, giving this fragment the same instance
            // as its host activity.
            BaseFragmentInjector.setUiUtils(fragment, subcomponent.uiUtilsProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactory());
            // BillingAddInfoFragment receives its view model through BillingFragmentInjector,
            // unlike the two card-info fragments, which go through BillingCardInfoInjector.
            BillingFragmentInjector.injectCardTokenViewModel(
                    fragment, component.cardTokenViewModelProvider.get());
            return fragment;
        }

        @Override
        public void inject(BillingAddInfoFragment fragment) {
            injectBillingAddInfoFragment(fragment);
        }
    }

    /**
     * Subcomponent for one SignUpCardInfoFragment. It holds only the outer component and the
     * activity subcomponent; all per-fragment values are fetched during injection.
     */
    private static final class BillingFragmentInjector3
            implements SignUpCardInfoFragmentSubcomponent {
        private final BillingFragmentInjector3 self = this;
        private final AppComponent component;
        private final BillingActivitySubcomponentImpl subcomponent;

        private BillingFragmentInjector3(
                AppComponent component,
                BillingActivitySubcomponentImpl subcomponent,
                SignUpCardInfoFragment fragment) {
            this.component = component;
            this.subcomponent = subcomponent;
        }

        /**
         * Same base setup as the add-info fragment, in the same order, ending with the card token
         * view model.
         */
        private SignUpCardInfoFragment injectSignUpCardInfoFragment(SignUpCardInfoFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, subcomponent.getDispatchingInjector());
            BaseFragmentInjector.setUiUtils(fragment, subcomponent.uiUtilsProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactory());
            // A fresh get() on the card token provider at each injection, so re-attaching the
            // fragment pulls a value again.
            BillingCardInfoInjector.injectCardTokenViewModel(fragment, component.cardTokenViewModelProvider.get());
            return fragment;
        }

        @Override
        public void inject(SignUpCardInfoFragment fragment) {
            injectSignUpCardInfoFragment(fragment);
        }
    }

    /**
     * Subcomponent for one CardInfoFragment, with the same base members and card token view model
     * as SignUpCardInfoFragment.
     */
    private static final class CardInfoSubcomponentImpl
            implements CardInfoFragmentSubcomponent {
        private final CardInfoSubcomponentImpl self = this;
        private final AppComponent component;
        private final BillingActivitySubcomponentImpl subcomponent;

        private CardInfoSubcomponentImpl(
                AppComponent component,
                BillingActivitySubcomponentImpl subcomponent,
                CardInfoFragment fragment) {
            this.component = component;
            this.subcomponent = subcomponent;
        }

        /**
         * Injects the dispatching injector, the activity's UiUtils, the analytics tracker, the
         * view model factory and then the card token view model, all on the passed fragment, which
         * is returned unchanged in identity.
         */
        private CardInfoFragment injectCardInfoFragment(CardInfoFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, subcomponent.getDispatchingInjector());
            BaseFragmentInjector.setUiUtils(fragment, subcomponent.uiUtilsProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(fragment, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setViewModelFactory(fragment, component.viewModelFactory());
            BillingCardInfoInjector.injectCardTokenViewModel(fragment, component.cardTokenViewModelProvider.get());
            return fragment;
        }

        @Override
        public void inject(CardInfoFragment fragment) {
            injectCardInfoFragment(fragment);
        }
    }

    /**
     * Per-fragment scope for FragmentBillingMain. It builds a chain of memoized providers
     * (fragment, context, lifecycle, download observer) so one DownloadObserver is shared within
     * this subcomponent.
     */
    private static final class BillingFragmentSubcomponentImpl
            implements BillingMainFragmentInjector {
        /**
         * Wraps the exact fragment passed at creation. The context provider derives from it, so
         * the download observer is tied to that instance, not to the one later passed to inject.
         */
        private Provider<FragmentBillingMain> mainProvider;
        private Provider<Context> contextProvider;
        private Provider<Lifecycle> lifecycleProvider;
        /**
         * DoubleCheck-backed, so repeated get() calls within this subcomponent return one
         * observer, built on first use.
         */
        private Provider<DownloadObserver> downloadObserverProvider;
        private final BillingFragmentSubcomponentImpl self = this;
        private final AppComponent component;
        private final BillingActivitySubcomponentImpl subcomponent;

        /**
         * Takes the module objects made by the factory and wires the providers immediately, so
         * injection can follow straight away.
         */
        private BillingFragmentSubcomponentImpl(
                AppComponent component,
                BillingActivitySubcomponentImpl subcomponent,
                LifecycleDownloadModule lifecycleDownloadModule,
                BillingFragmentContext billingFragmentContext,
                FragmentBillingMain main) {
            this.component = component;
            this.subcomponent = subcomponent;
            // Has to run in the constructor; injectFragmentBillingMain reads
            // downloadObserverProvider, which is null until this returns.
            initialize(lifecycleDownloadModule, billingFragmentContext, main);
        }

        /**
         * The order is forced: each factory takes the provider assigned just before it. Swapping
         * two lines would pass a still-null provider into the next factory.
         */
        private void initialize(
                final LifecycleDownloadModule lifecycleDownloadModule,
                final BillingFragmentContext billingFragmentContext,
                final FragmentBillingMain main) {
            // InstanceFactory rejects a null fragment, though the factory has already checked it.
            this.mainProvider = InstanceFactory.create(main);
            // The context is derived from the fragment through the BillingFragmentContext module
            // and computed only once.
            this.contextProvider = DoubleCheck.provider(BillingFragmentContextFactory.create(billingFragmentContext, mainProvider));
            // The lifecycle is derived from the memoized context, so it is computed once as well.
            this.lifecycleProvider = DoubleCheck.provider(LifecycleFactory.create(lifecycleDownloadModule, contextProvider));
            // The observer takes both the context and lifecycle providers; with all three
            // memoized, the context it sees is the same one the lifecycle came from.
            this.downloadObserverProvider = DoubleCheck.provider(DownloadObserverFactory.create(lifecycleDownloadModule, contextProvider, lifecycleProvider));
        }

        /**
         * Base members are set as in the other billing fragments; the last step adds the download
         * observer instead of a card token view model.
         */
        private FragmentBillingMain injectFragmentBillingMain(FragmentBillingMain main) {
            DaggerFragment_MembersInjector.injectAndroidInjector(main, subcomponent.getDispatchingInjector());
            BaseFragmentInjector.setUiUtils(main, subcomponent.uiUtilsProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(main, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setViewModelFactory(main, component.viewModelFactory());
            // First get() here builds the context, lifecycle and observer chain; a second
            // injection through the same subcomponent would reuse all three.
            BillingMainInjector.injectDownloadObserver(main, downloadObserverProvider.get());
            return main;
        }

        /**
         * Entry point for FragmentBillingMain; it delegates and drops the returned reference
         * because the fragment is filled in place.
         */
        @Override
        public void inject(FragmentBillingMain main) {
            injectFragmentBillingMain(main);
        }
    }
}
