/*
 * Connects each screen and dialog of the app to its dependencies. The top-level class keeps one
 * CreatorProvider per screen or dialog, each yielding a builder for that screen's injector. It
 * also keeps shared providers for AppPrefs, a ConnectivityObserver and a ConnectivityReceiver.
 * Each nested activity injector holds its activity in a provider, derives an ActivityHost provider
 * from it, builds BaseNavigator and UiUtils providers from that host, and on inject passes these
 * and the shared component values to BaseActivityInjector setters. The transaction-due injector
 * also builds its own dispatching Android injector from a class-keyed map that adds two fragment
 * builders bound to itself.
 */
package app.di;

import com.dorrario.md.MaintainenceActivity;
import com.dorrario.md.ui.alerts.AlertsActivity;
import com.dorrario.md.ui.base.BaseActivityInjector;
import com.dorrario.md.ui.billing.BillingActivity;
import com.dorrario.md.ui.billing.BillingActivity2;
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
import com.dorrario.md.ui.paytolls.fragments.transactiondue.FragmentContextProvider;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsOptionsFragment;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsReceiptFragment;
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

import app.account.ui.AccountValidationDialog;
import app.account.ui.BeginAccountValidationDialog;
import app.di2.LifecycleDownloadModule;
import app.preferences.AppPrefs;
import app.tolls.inject.TransactionDueActivityProvidesFactory;
import app.tolls.inject.TransactionDueModule;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import jwt.TokenParser;
import provider.CreatorProvider;
import connectivity.ConnectivityObserver;
import connectivity.ConnectivityReceiver;
import otg.transponder.OtgTransponderDialog;
import injection.ActivityHost;
import injection.ActivityInjection;
import navigation.BaseNavigator;
import wiring.Checks;
import wiring.Holders;
import wiring.MapBuilder;
import wiring.ProviderCache;

import bindings.AccountAddInfoSubcomponent;
import bindings.ActivityModule;
import bindings.AddTransponderActivitySubcomponent;
import bindings.AddTransponderSubcomponent;
import bindings.AddTransponderViewModelSubcomponent;
import bindings.AlertsSubcomponent;
import app.di.BillingActivitySubcomponent;
import bindings.BillingDetailsSubcomponent;
import bindings.BillingInjectorSubcomponent;
import bindings.BillingSubcomponent;
import bindings.CommuterPlanHistorySubcomponent;
import bindings.ContactSubcomponent;
import bindings.CreateAccountSubcomponent;
import bindings.DialogSubcomponent;
import bindings.DiscountHistorySubcomponent;
import bindings.EditInfoSubcomponent;
import bindings.EditSecurityInfoSubcomponent;
import bindings.ForgotPasswordSubcomponent;
import bindings.HelpSubcomponentModule;
import bindings.HomePbpSubcomponent;
import bindings.HomeSubcomponent;
import bindings.LandingSubcomponent;
import bindings.LoginSubcomponent;
import bindings.LoginViewModelSubcomponent;
import bindings.MoreOptionsSubcomponent;
import bindings.MoreOptionsSubcomponent2;
import bindings.PayNowSubcomponent;
import bindings.PayTollsSubcomponent;
import bindings.PaymentActivitySubcomponent;
import bindings.PaymentSubcomponent;
import bindings.PaymentViewModelSubcomponent;
import bindings.PresenterModule_ProvidePresenter$feature_activity_releaseFactory;
import bindings.SignUpBillingSubcomponent;
import bindings.SignUpProfileSubcomponent;
import bindings.SignUpSubcomponent;
import bindings.SignUpVehiclesSubcomponent;
import bindings.SplashSubcomponent;
import bindings.TransactionDueSubcomponent;
import bindings.TransponderDetailsSubcomponent;
import bindings.TransponderInfoSubcomponent;
import bindings.UiUtilsModule_ProvideUiUtils$feature_activity_releaseFactory;
import bindings.UiUtilsSubcomponent;
import bindings.ValidationSubcomponent;
import bindings.VehicleFormSubcomponent;
import bindings.ViewKSubcomponent;
import bindings.ViewSubcomponent;

import fragmentbindings.BillingDialogSubcomponent;
import fragmentbindings.CustomViewGSubcomponent;
import fragmentbindings.CustomViewHSubcomponent;
import fragmentbindings.CustomViewLSubcomponent;
import fragmentbindings.CustomViewNSubcomponent;
import fragmentbindings.CustomViewVSubcomponent;
import fragmentbindings.TollNoticeDueSubcomponent;
import fragmentbindings.TransactionDueFragmentSubcomponent;
import fragmentbindings.ViewISubcomponent;
import fragmentbindings.ViewJSubcomponent;
import fragmentbindings.ViewOSubcomponent;
import fragmentbindings.ViewSubcomponentFactory;

import java.util.Collections;
import java.util.Map;

// Application dependency graph: shared provider fields and the per-screen injectors built from them.
public final class AppComponent implements ApplicationInjector {
    /**
     * Source of the builder keyed to PayTollsActivity. For this field and the ones below, the
     * class each one serves is set by the put calls in mapActivityInjectors, not by the field
     * name.
     */
    private CreatorProvider<PayTollsSubcomponent.PayTollsSubcomponentBuilder> payTollsSubcomponentFactory;

    /**
     * Keyed to TollNoticeDueActivity in mapActivityInjectors.
     */
    private CreatorProvider<BillingInjectorSubcomponent.BillingInjectorSubcomponentBuilder>
            billingInjectorProvider;

    /**
     * Keyed to TollsDueTransactionInfoActivity in mapActivityInjectors.
     */
    private CreatorProvider<PaymentSubcomponent.PaymentSubcomponentBuilder> paymentFactory;

    private CreatorProvider<AccountAddInfoSubcomponent.AccountAddInfoSubcomponentBuilder>
            accountAddInfoActivityFactory;

    private CreatorProvider<PayNowSubcomponent.PayNowSubcomponentBuilder> payNowActivityFactory;

    /**
     * Yields a VehicleFormSubcomponent builder and is keyed to OneTimeReplenishmentActivity.
     */
    private CreatorProvider<VehicleFormSubcomponent.VehicleFormSubcomponentBuilder>
            oneTimeReplenishmentActivityFactory;

    private CreatorProvider<PaymentActivitySubcomponent.PaymentActivitySubcomponentBuilder>
            paymentActivityFactory;

    private CreatorProvider<AddTransponderSubcomponent.AddTransponderSubcomponentBuilder>
            addTransponderFactory;

    /**
     * Yields a DialogSubcomponent builder and is keyed to BillingAddInfoActivity.
     */
    private CreatorProvider<DialogSubcomponent.DialogSubcomponentBuilder> billingAddInfoActivityFactory;

    private CreatorProvider<TransponderInfoSubcomponent.TransponderInfoSubcomponentBuilder>
            transponderInfoActivityFactory;

    private CreatorProvider<ViewKSubcomponent.ViewKSubcomponentBuilder> discountInfoActivityFactory;

    private CreatorProvider<TransponderDetailsSubcomponent.TransponderDetailsSubcomponentBuilder>
            transponderDetailsActivityFactory;

    private CreatorProvider<ValidationSubcomponent.ValidationSubcomponentBuilder>
            validationInjectorProvider;

    private CreatorProvider<TransactionDueSubcomponent.TransactionDueSubcomponentBuilder>
            transactionDueActivityFactory;

    /**
     * Keyed to NotificationSettingsActivity. The NotificationSettingsActivityInjector class below
     * implements SignUpBillingSubcomponent, the type this builder produces.
     */
    private CreatorProvider<SignUpBillingSubcomponent.SignUpBillingSubcomponentBuilder>
            notificationInjectorProvider;

    /**
     * Keyed to CivilPenaltiesPopUpActivity. CivilPenaltiesPopUpActivityInjector below implements
     * ViewSubcomponent, the type this builder produces.
     */
    private CreatorProvider<ViewSubcomponent.ViewSubcomponentBuilder> civilPenaltiesFactory;

    /**
     * Keyed to TransponderDiscountPlanHistoryActivity, whose injector below implements
     * DiscountHistorySubcomponent.
     */
    private CreatorProvider<DiscountHistorySubcomponent.DiscountHistorySubcomponentBuilder>
            discountHistoryInjectorProvider;

    /**
     * Keyed to MaintainenceActivity in mapActivityInjectors.
     */
    private CreatorProvider<SignUpSubcomponent.SignUpSubcomponentBuilder>
            maintenanceActivityFactory;

    /**
     * Keyed to AccountValidationDialog, the first of the dialog and fragment entries in the map.
     */
    private CreatorProvider<BillingDialogSubcomponent.BillingDialogSubcomponentBuilder>
            billingFragmentInjector;

    /**
     * Keyed to BeginAccountValidationDialog.
     */
    private CreatorProvider<ViewISubcomponent.ViewISubcomponentBuilder> factory;

    /**
     * Keyed to OtgTransponderDialog.
     */
    private CreatorProvider<ViewSubcomponentFactory.ViewSubcomponentFactoryBuilder>
            alertDialogSubcomponentFactory;

    private CreatorProvider<CustomViewNSubcomponent.CustomViewNSubcomponentBuilder>
            customViewA1InjectorFactory;

    private CreatorProvider<CustomViewVSubcomponent.CustomViewVSubcomponentBuilder>
            customViewTwoSubcomponentFactory;

    private CreatorProvider<CustomViewLSubcomponent.CustomViewLSubcomponentBuilder>
            customViewK0InjectorFactory;

    /**
     * Keyed to AddOrUpdateVehicleDialogFragment.
     */
    private CreatorProvider<CustomViewGSubcomponent.CustomViewGSubcomponentBuilder>
            addOrUpdateVehicleInjectorFactory;

    private CreatorProvider<CustomViewHSubcomponent.CustomViewHSubcomponentBuilder>
            customViewEInjectorFactory;

    private CreatorProvider<ViewJSubcomponent.ViewJSubcomponentBuilder> customViewFiveSubcomponentFactory;

    private CreatorProvider<SplashSubcomponent.SplashSubcomponentBuilder> splashActivityFactory;

    private CreatorProvider<ViewOSubcomponent.ViewOSubcomponentBuilder> customViewOInjectorFactory;

    /**
     * Keyed to HelpActivity in mapActivityInjectors.
     */
    private CreatorProvider<HelpSubcomponentModule.HelpSubcomponentBuilder> contactViewModelProvider;

    private CreatorProvider<MoreOptionsSubcomponent2.MoreOptionsSubcomponentBuilder> moreOptionsActivityFactory;

    private CreatorProvider<LandingSubcomponent.LandingSubcomponentBuilder> landingActivityFactory;

    /**
     * Keyed to LoginActivity in mapActivityInjectors.
     */
    private CreatorProvider<LoginSubcomponent.LoginSubcomponentBuilder> alertsProvider;

    /**
     * Shared AppPrefs source. Every activity injector in this file passes its value to
     * BaseActivityInjector.setPreferences, so a change here reaches all of them.
     */
    private CreatorProvider<AppPrefs> analyticsTrackerProvider;

    private CreatorProvider<HomeSubcomponent.HomeSubcomponentBuilder> homeActivityFactory;

    private CreatorProvider<HomePbpSubcomponent.HomePbpSubcomponentBuilder> commuterProvider;

    /**
     * Keyed to SignUpActivity in mapActivityInjectors.
     */
    private CreatorProvider<BillingSubcomponent.BillingSubcomponentBuilder> billingViewModelProvider;

    private CreatorProvider<CreateAccountSubcomponent.CreateAccountSubcomponentBuilder>
            createAccountActivityFactory;

    private CreatorProvider<SignUpProfileSubcomponent.SignUpProfileSubcomponentBuilder>
            onTheGoActivityFactory;

    /**
     * Keyed to SummaryActivity in mapActivityInjectors.
     */
    private CreatorProvider<LoginViewModelSubcomponent.LoginViewModelSubcomponentBuilder>
            loginViewModelProvider;

    private CreatorProvider<ConnectivityReceiver> analytics;

    /**
     * Keyed to SummaryPbpActivity in mapActivityInjectors.
     */
    private CreatorProvider<ForgotPasswordSubcomponent.ForgotPasswordSubcomponentBuilder>
            forgotPasswordViewModelProvider;

    /**
     * Shared ConnectivityObserver source. Every activity injector in this file passes its value to
     * BaseActivityInjector.setNavigator.
     */
    private CreatorProvider<ConnectivityObserver> preferencesProvider;

    /**
     * Keyed to ProfileActivity; the next field is keyed to EditInfoActivity.
     */
    private CreatorProvider<EditInfoSubcomponent.EditInfoSubcomponentBuilder> editInfoFactory;

    private CreatorProvider<UiUtilsSubcomponent.UiUtilsSubcomponentBuilder>
            challengeQuestionViewModelProvider;

    private CreatorProvider<EditSecurityInfoSubcomponent.EditSecurityInfoSubcomponentBuilder>
            editSecurityInfoActivityFactory;

    /**
     * Keyed to TransactionsActivity in mapActivityInjectors.
     */
    private CreatorProvider<MoreOptionsSubcomponent.MoreOptionsSubcomponentBuilder>
            signUpViewModelProvider;

    private CreatorProvider<BillingActivitySubcomponent.BillingActivitySubcomponentBuilder>
            billingActivityFactory;

    private CreatorProvider<BillingDetailsSubcomponent.BillingDetailsSubcomponentBuilder>
            billingDetailsFactory;

    private CreatorProvider<TokenParser> dataStoreProvider;

    /**
     * Keyed to VehiclesActivity; the next two fields are keyed to TranspondersActivity and
     * CommuterPlanHistoryActivity.
     */
    private CreatorProvider<PaymentViewModelSubcomponent.PaymentViewModelSubcomponentBuilder>
            paymentViewModelProvider2;

    private CreatorProvider<CommuterPlanHistorySubcomponent.CommuterPlanHistorySubcomponentBuilder>
            commuterPlanHistoryViewModelProvider2;

    private CreatorProvider<AddTransponderViewModelSubcomponent.AddTransponderViewModelSubcomponentBuilder>
            addTransponderViewModelProvider2;

    private CreatorProvider<AddTransponderActivitySubcomponent.AddTransponderActivitySubcomponentBuilder>
            addTransponderActivityFactory;

    private CreatorProvider<AlertsSubcomponent.AlertsSubcomponentBuilder> alertsActivityFactory;

    /**
     * Keyed to StatementsActivity in mapActivityInjectors.
     */
    private CreatorProvider<SignUpVehiclesSubcomponent.SignUpVehiclesSubcomponentBuilder>
            signUpVehiclesViewModelProvider;

    private CreatorProvider<ContactSubcomponent.ContactSubcomponentBuilder> contactActivityFactory;

    private final AppComponent component = this;

    /**
     * Builds the subcomponent for a PayTollsReceiptFragment hosted by TransactionDueActivity. The
     * activity injector's fragmentBuilderProvider hands out instances, and each one carries that
     * injector on to the fragment subcomponent it creates.
     */
    private static final class TransactionDueFragmentBuilder
            implements TransactionDueFragmentSubcomponent.TransactionDueFragmentSubcomponentBuilder {
        private final AppComponent component;

        private final TransactionDueActivityInjector injector;

        private TransactionDueFragmentBuilder(AppComponent component, TransactionDueActivityInjector injector) {
            this.component = component;
            this.injector = injector;
        }

        @Override
        public TransactionDueFragmentSubcomponent create(PayTollsReceiptFragment fragment) {
            Checks.checkPresent(fragment);
            // Each create call makes a new LifecycleDownloadModule and FragmentContextProvider, so
            // no module instance is shared between two fragment injections.
            return new TransactionDueSubcomponentImpl(component, injector, new LifecycleDownloadModule(), new FragmentContextProvider(),
                    fragment);
        }
    }

    /**
     * Builder for PayTollsOptionsFragment, returned by the activity injector's
     * childBuilderProvider. Its TollNoticeDueSubcomponentImpl takes no extra modules, only the
     * component, the activity injector and the fragment.
     */
    private static final class TransactionDueChildBuilder
            implements TollNoticeDueSubcomponent.TollNoticeDueSubcomponentBuilder {
        private final AppComponent component;

        private final TransactionDueActivityInjector injector;

        private TransactionDueChildBuilder(AppComponent component, TransactionDueActivityInjector injector) {
            this.component = component;
            this.injector = injector;
        }

        @Override
        public TollNoticeDueSubcomponent create(PayTollsOptionsFragment fragment) {
            Checks.checkPresent(fragment);
            return new TollNoticeDueSubcomponentImpl(component, injector, fragment);
        }
    }


    /**
     * Injector for TransponderDiscountPlanHistoryActivity. The CivilPenaltiesPopUp and
     * NotificationSettings injectors below repeat this wiring with another activity type, so keep
     * the three in step when changing it.
     */
    private static final class TransponderDiscountPlanHistoryActivityInjector implements DiscountHistorySubcomponent {
        /**
         * All four providers are assigned in initialize during construction, so none is null once
         * the constructor returns.
         */
        private CreatorProvider<TransponderDiscountPlanHistoryActivity> activityProvider;

        private CreatorProvider<ActivityHost> activityContextProvider;

        private CreatorProvider<BaseNavigator> viewModelProvider;

        private CreatorProvider<UiUtils> uiUtilsProvider;

        private final TransponderDiscountPlanHistoryActivityInjector self = this;

        private final AppComponent component;

        private TransponderDiscountPlanHistoryActivityInjector(AppComponent component, ActivityModule activityModule,
                                                               TransponderDiscountPlanHistoryActivity activity) {
            this.component = component;
            // Must run in the constructor because inject reads viewModelProvider and
            // uiUtilsProvider, which stay null until initialize sets them.
            initialize(activityModule, activity);
        }

        private void initialize(final ActivityModule activityModule,
                                TransponderDiscountPlanHistoryActivity activity) {
            // The nested assignments run innermost first. The activity is held in activityProvider
            // and wrapped as activityContextProvider. That host provider then goes to the
            // presenter factory, whose result becomes the BaseNavigator provider.
            this.viewModelProvider = ProviderCache.cached(
                    PresenterModule_ProvidePresenter$feature_activity_releaseFactory.create(
                            activityModule, activityContextProvider = ProviderCache.cached(activityProvider = Holders.holdValue(activity))));
            // Reads activityContextProvider, which was assigned inside the statement above.
            // Running this statement first would hand a null host provider to the UiUtils factory.
            // Both factories receive the same host provider object.
            this.uiUtilsProvider = ProviderCache.cached(UiUtilsModule_ProvideUiUtils$feature_activity_releaseFactory.create(activityModule,
                    activityContextProvider));
        }

        private TransponderDiscountPlanHistoryActivity injectMembers(TransponderDiscountPlanHistoryActivity instance) {
            // Uses the component-wide androidInjector, unlike TransactionDueActivityInjector,
            // which builds a dispatching injector of its own.
            ActivityInjection.injectAndroid(instance, component.androidInjector());
            BaseActivityInjector.setViewModelFactory(instance, component.createViewModelFactory());
            // setBinding receives the BaseNavigator from the presenter factory, while setNavigator
            // on the next line receives the component's ConnectivityObserver.
            BaseActivityInjector.setBinding(instance, viewModelProvider.get());
            BaseActivityInjector.setNavigator(instance, component.preferencesProvider.get());
            BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
            BaseActivityInjector.setPreferences(instance, component.analyticsTrackerProvider.get());
            return instance;
        }

        @Override
        public void inject(TransponderDiscountPlanHistoryActivity activity) {
            // The instance returned by injectMembers is dropped; inject acts only through the
            // setters applied to the activity.
            injectMembers(activity);
        }
    }

    /**
     * Same wiring as TransponderDiscountPlanHistoryActivityInjector, typed for
     * CivilPenaltiesPopUpActivity and exposed as a ViewSubcomponent.
     */
    private static final class CivilPenaltiesPopUpActivityInjector implements ViewSubcomponent {
        private CreatorProvider<CivilPenaltiesPopUpActivity> activityProvider;

        private CreatorProvider<ActivityHost> activityContextProvider;

        private CreatorProvider<BaseNavigator> viewModelProvider;

        private CreatorProvider<UiUtils> uiUtilsProvider;

        private final CivilPenaltiesPopUpActivityInjector self = this;

        private final AppComponent component;

        private CivilPenaltiesPopUpActivityInjector(AppComponent component, ActivityModule activityModule,
                                                    CivilPenaltiesPopUpActivity activity) {
            this.component = component;
            initialize(activityModule, activity);
        }

        private void initialize(final ActivityModule activityModule, CivilPenaltiesPopUpActivity activity) {
            // The same order rule applies here: activityContextProvider is assigned inside this
            // expression and read by the next statement.
            this.viewModelProvider = ProviderCache.cached(
                    PresenterModule_ProvidePresenter$feature_activity_releaseFactory.create(
                            activityModule, activityContextProvider = ProviderCache.cached(activityProvider = Holders.holdValue(activity))));
            this.uiUtilsProvider = ProviderCache.cached(UiUtilsModule_ProvideUiUtils$feature_activity_releaseFactory.create(activityModule,
                    activityContextProvider));
        }

        private CivilPenaltiesPopUpActivity injectMembers(CivilPenaltiesPopUpActivity instance) {
            // Same sequence as the other plain activity injectors: Android injection through the
            // component injector, then the five BaseActivityInjector setters.
            ActivityInjection.injectAndroid(instance, component.androidInjector());
            BaseActivityInjector.setViewModelFactory(instance, component.createViewModelFactory());
            BaseActivityInjector.setBinding(instance, viewModelProvider.get());
            BaseActivityInjector.setNavigator(instance, component.preferencesProvider.get());
            BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
            BaseActivityInjector.setPreferences(instance, component.analyticsTrackerProvider.get());
            return instance;
        }

        @Override
        public void inject(CivilPenaltiesPopUpActivity activity) {
            injectMembers(activity);
        }
    }

    /**
     * The same wiring once more, for NotificationSettingsActivity, exposed as a
     * SignUpBillingSubcomponent.
     */
    private static final class NotificationSettingsActivityInjector implements SignUpBillingSubcomponent {
        private CreatorProvider<NotificationSettingsActivity> activityProvider;

        private CreatorProvider<ActivityHost> activityContextProvider;

        private CreatorProvider<BaseNavigator> viewModelProvider;

        private CreatorProvider<UiUtils> uiUtilsProvider;

        private final NotificationSettingsActivityInjector self = this;

        private final AppComponent component;

        private NotificationSettingsActivityInjector(AppComponent component, ActivityModule activityModule,
                                                     NotificationSettingsActivity activity) {
            this.component = component;
            initialize(activityModule, activity);
        }

        private void initialize(final ActivityModule activityModule,
                                NotificationSettingsActivity activity) {
            // activityContextProvider is assigned inside this expression; the UiUtils statement
            // below depends on it being set first.
            this.viewModelProvider = ProviderCache.cached(
                    PresenterModule_ProvidePresenter$feature_activity_releaseFactory.create(
                            activityModule, activityContextProvider = ProviderCache.cached(activityProvider = Holders.holdValue(activity))));
            this.uiUtilsProvider = ProviderCache.cached(UiUtilsModule_ProvideUiUtils$feature_activity_releaseFactory.create(activityModule,
                    activityContextProvider));
        }

        private NotificationSettingsActivity injectMembers(NotificationSettingsActivity instance) {
            ActivityInjection.injectAndroid(instance, component.androidInjector());
            BaseActivityInjector.setViewModelFactory(instance, component.createViewModelFactory());
            BaseActivityInjector.setBinding(instance, viewModelProvider.get());
            BaseActivityInjector.setNavigator(instance, component.preferencesProvider.get());
            BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
            BaseActivityInjector.setPreferences(instance, component.analyticsTrackerProvider.get());
            return instance;
        }

        @Override
        public void inject(NotificationSettingsActivity activity) {
            injectMembers(activity);
        }
    }

    /**
     * Injector for TransactionDueActivity. Unlike the three injectors above, it derives the
     * ActivityHost through TransactionDueModule and gives the activity its own dispatching
     * injector, so the two pay-tolls fragments it hosts go to builders bound to this injector.
     */
    private static final class TransactionDueActivityInjector implements TransactionDueSubcomponent {
        /**
         * Each get call returns a new TransactionDueChildBuilder; mapActivityInjectors keys it to
         * PayTollsOptionsFragment.
         */
        private CreatorProvider<TollNoticeDueSubcomponent.TollNoticeDueSubcomponentBuilder> childBuilderProvider;

        /**
         * Each get call returns a new TransactionDueFragmentBuilder; mapActivityInjectors keys it
         * to PayTollsReceiptFragment.
         */
        private CreatorProvider<TransactionDueFragmentSubcomponent.TransactionDueFragmentSubcomponentBuilder> fragmentBuilderProvider;

        private CreatorProvider<TransactionDueActivity> activityProvider;

        private CreatorProvider<ActivityHost> activityContextProvider;

        private CreatorProvider<BaseNavigator> viewModelProvider;

        private CreatorProvider<UiUtils> uiUtilsProvider;

        /**
         * Passed to both fragment builders, so their subcomponents get this activity injector
         * instance rather than a new one.
         */
        private final TransactionDueActivityInjector self = this;

        private final AppComponent component;

        private TransactionDueActivityInjector(AppComponent component, TransactionDueModule transactionDueModule,
                                               ActivityModule activityModule, TransactionDueActivity activity) {
            this.component = component;
            initialize(transactionDueModule, activityModule, activity);
        }

        // Activity-level injector that also knows the two transaction-due fragments.
        private DispatchingAndroidInjector<Object> createDispatchingInjector() {
            // The string-keyed map is empty, so routing uses only the class-keyed map. That map is
            // rebuilt on each call, and this method is called once per injectMembers.
            return DispatchingAndroidInjector_Factory.newInstance(mapActivityInjectors(), Collections.emptyMap());
        }

        private void initialize(final TransactionDueModule transactionDueModule,
                                final ActivityModule activityModule, TransactionDueActivity activity) {
            // These anonymous providers are not wrapped in ProviderCache.cached. Each get returns
            // a new builder, while self ties every builder to this one injector.
            this.childBuilderProvider = new CreatorProvider<TollNoticeDueSubcomponent.TollNoticeDueSubcomponentBuilder>() {
                @Override
                public TollNoticeDueSubcomponent.TollNoticeDueSubcomponentBuilder get() {
                    return new TransactionDueChildBuilder(component, self);
                }
            };
            this.fragmentBuilderProvider = new CreatorProvider<TransactionDueFragmentSubcomponent.TransactionDueFragmentSubcomponentBuilder>() {
                @Override
                public TransactionDueFragmentSubcomponent.TransactionDueFragmentSubcomponentBuilder get() {
                    return new TransactionDueFragmentBuilder(component, self);
                }
            };
            // Unlike the other injectors, the ActivityHost comes from
            // TransactionDueActivityProvidesFactory, applied to the module and the held activity.
            // The result is wrapped with ProviderCache.cached and fed to the presenter factory for
            // the BaseNavigator provider.
            this.viewModelProvider = ProviderCache.cached(
                    PresenterModule_ProvidePresenter$feature_activity_releaseFactory.create(
                            activityModule,
                            activityContextProvider = ProviderCache.cached(TransactionDueActivityProvidesFactory.create(transactionDueModule,
                                    activityProvider = Holders.holdValue(activity)))));
            // Reads activityContextProvider, which is set inside the statement above, so these two
            // statements must stay in this order.
            this.uiUtilsProvider = ProviderCache.cached(UiUtilsModule_ProvideUiUtils$feature_activity_releaseFactory.create(activityModule,
                    activityContextProvider));
        }

        private TransactionDueActivity injectMembers(TransactionDueActivity instance) {
            // Installs the activity-local dispatching injector. Fragments attached to this
            // activity are then routed through mapActivityInjectors, including the two fragment
            // builders bound to this injector.
            ActivityInjection.injectAndroid(instance, createDispatchingInjector());
            BaseActivityInjector.setViewModelFactory(instance, component.createViewModelFactory());
            BaseActivityInjector.setBinding(instance, viewModelProvider.get());
            BaseActivityInjector.setNavigator(instance, component.preferencesProvider.get());
            BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
            BaseActivityInjector.setPreferences(instance, component.analyticsTrackerProvider.get());
            return instance;
        }

        /**
         * Lists every builder the dispatching injector can route to, keyed by the class being
         * injected: 43 Activity classes and 10 dialogs or fragments from component fields, plus
         * the two fragment builders local to this injector. For example, injecting a
         * PayTollsReceiptFragment finds fragmentBuilderProvider, whose builder creates
         * TransactionDueSubcomponentImpl for that fragment.
         */
        private Map<Class<?>, CreatorProvider<AndroidInjector.Factory<?>>> mapActivityInjectors() {
            // The 55 passed to newMapBuilder equals the number of put calls below (53 component
            // fields plus 2 local providers). Keep it matched when adding or removing an entry.
            return MapBuilder.<Class<?>, CreatorProvider<AndroidInjector.Factory<?>>>newMapBuilder(55)
                    .put(SplashActivity.class, component.splashActivityFactory)
                    .put(HelpActivity.class, component.contactViewModelProvider)
                    .put(MoreOptionsActivity.class, component.moreOptionsActivityFactory)
                    .put(LandingActivity.class, component.landingActivityFactory)
                    .put(LoginActivity.class, component.alertsProvider)
                    .put(HomeActivity.class, component.homeActivityFactory)
                    .put(HomePbpActivity.class, component.commuterProvider)
                    .put(SignUpActivity.class, component.billingViewModelProvider)
                    .put(CreateAccountActivity.class, component.createAccountActivityFactory)
                    .put(OnTheGoActivity.class, component.onTheGoActivityFactory)
                    .put(SummaryActivity.class, component.loginViewModelProvider)
                    .put(SummaryPbpActivity.class, component.forgotPasswordViewModelProvider)
                    .put(ProfileActivity.class, component.editInfoFactory)
                    .put(EditInfoActivity.class, component.challengeQuestionViewModelProvider)
                    .put(EditSecurityInfoActivity.class, component.editSecurityInfoActivityFactory)
                    .put(TransactionsActivity.class, component.signUpViewModelProvider)
                    .put(BillingActivity.class, component.billingActivityFactory)
                    .put(BillingActivity2.class, component.billingDetailsFactory)
                    .put(VehiclesActivity.class, component.paymentViewModelProvider2)
                    .put(TranspondersActivity.class, component.commuterPlanHistoryViewModelProvider2)
                    .put(CommuterPlanHistoryActivity.class, component.addTransponderViewModelProvider2)
                    .put(AddTransponderActivity.class, component.addTransponderActivityFactory)
                    .put(AlertsActivity.class, component.alertsActivityFactory)
                    .put(StatementsActivity.class, component.signUpVehiclesViewModelProvider)
                    .put(ContactActivity.class, component.contactActivityFactory)
                    .put(PayTollsActivity.class, component.payTollsSubcomponentFactory)
                    .put(TollNoticeDueActivity.class, component.billingInjectorProvider)
                    .put(TollsDueTransactionInfoActivity.class, component.paymentFactory)
                    .put(AccountAddInfoActivity.class, component.accountAddInfoActivityFactory)
                    .put(PayNowActivity.class, component.payNowActivityFactory)
                    .put(OneTimeReplenishmentActivity.class, component.oneTimeReplenishmentActivityFactory)
                    .put(PaymentActivity.class, component.paymentActivityFactory)
                    .put(SignUpAddTransponderActivity.class, component.addTransponderFactory)
                    .put(BillingAddInfoActivity.class, component.billingAddInfoActivityFactory)
                    .put(TransponderInfoActivity.class, component.transponderInfoActivityFactory)
                    .put(DiscountInfoActivity.class, component.discountInfoActivityFactory)
                    .put(TransponderDetailsActivity.class, component.transponderDetailsActivityFactory)
                    .put(ValidationStepsActivity.class, component.validationInjectorProvider)
                    .put(TransactionDueActivity.class, component.transactionDueActivityFactory)
                    .put(NotificationSettingsActivity.class, component.notificationInjectorProvider)
                    .put(CivilPenaltiesPopUpActivity.class, component.civilPenaltiesFactory)
                    .put(TransponderDiscountPlanHistoryActivity.class, component.discountHistoryInjectorProvider)
                    .put(MaintainenceActivity.class, component.maintenanceActivityFactory)
                    .put(AccountValidationDialog.class, component.billingFragmentInjector)
                    .put(BeginAccountValidationDialog.class, component.factory)
                    .put(OtgTransponderDialog.class, component.alertDialogSubcomponentFactory)
                    .put(WarningDialog.class, component.customViewA1InjectorFactory)
                    .put(SendPinSuccessDialog.class, component.customViewTwoSubcomponentFactory)
                    .put(ReplaceLostTransponderDialog.class, component.customViewK0InjectorFactory)
                    .put(AddOrUpdateVehicleDialogFragment.class, component.addOrUpdateVehicleInjectorFactory)
                    .put(AddPaymentMethodDialog.class, component.customViewEInjectorFactory)
                    .put(DisclosureFragment.class, component.customViewFiveSubcomponentFactory)
                    .put(SignupTermsAndConditionFragment.class, component.customViewOInjectorFactory)
                    .put(PayTollsOptionsFragment.class, childBuilderProvider)
                    .put(PayTollsReceiptFragment.class, fragmentBuilderProvider).build();
        }

        /**
         * Entry point for the activity. It runs injectMembers, whose first step installs the
         * dispatching injector built from mapActivityInjectors.
         */
        @Override
        public void inject(TransactionDueActivity activity) {
            injectMembers(activity);
        }
    }

}
