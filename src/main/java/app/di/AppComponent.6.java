/*
 * Builds the injectors that fill in the dependencies of the validation-steps activity, its three
 * step fragments and two pay-tolls fragments, using shared providers held in the fields of the
 * outer AppComponent. A ValidationStepsSubcomponentImpl is made for one ValidationStepsActivity,
 * sets up its providers in initialize, and gives each fragment or dialog it hosts a
 * DispatchingAndroidInjector built from a class-keyed map of injector factories. Each
 * step-fragment factory returns an injector tied to that same validation subcomponent, so the
 * steps reuse its uiUtilsProvider and dispatching injector. The two pay-tolls fragment injectors
 * get their parent from a TransactionDueActivityInjector instead. Each inject method first runs
 * FragmentInjection or ActivityInjection, then sets UiUtils, AppPrefs and the view-model factory,
 * plus any observer that screen needs.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import com.dorrario.md.MaintainenceActivity;
import com.dorrario.md.ui.alerts.AlertsActivity;
import com.dorrario.md.ui.base.BaseActivityInjector;
import com.dorrario.md.ui.base.BaseFragmentInjector;
import com.dorrario.md.ui.billing.BillingActivity;
import com.dorrario.md.ui.billing.BillingDetailsActivity;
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
import com.dorrario.md.ui.paytolls.fragments.transactiondue.ContextFactory;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.DownloadObserverInjector;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.FragmentContextProvider;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsOptionsFragment;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.PayTollsReceiptFragment;
import com.dorrario.md.ui.paytolls.fragments.transactiondue.ReceiptObserverInjector;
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
import com.dorrario.md.ui.validation.fragments.validationSteps.PinValidationFragment;
import com.dorrario.md.ui.validation.fragments.validationSteps.StepOneFragment;
import com.dorrario.md.ui.validation.fragments.validationSteps.StepThreeFragment;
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

import activitybindings.ActivityModule;
import activitybindings.AddTransponderActivitySubcomponent;
import activitybindings.AddTransponderSubcomponent;
import activitybindings.AlertsSubcomponent;
import activitybindings.ApplicationSubcomponent;
import app.di.BillingActivitySubcomponent;
import activitybindings.BillingDetailsSubcomponent;
import activitybindings.BillingSubcomponent;
import activitybindings.ChallengeQuestionSubcomponent;
import activitybindings.CommuterPlanHistorySubcomponent;
import activitybindings.CommuterSubcomponent;
import activitybindings.ContactSubcomponent;
import activitybindings.CreateAccountSubcomponent;
import activitybindings.DialogSubcomponent;
import activitybindings.DiscountHistorySubcomponent;
import activitybindings.DiscountInfoSubcomponent;
import activitybindings.EditInfoSubcomponent;
import activitybindings.EditSecurityInfoSubcomponent;
import activitybindings.HelpSubcomponentModule;
import activitybindings.HomePbpSubcomponent;
import activitybindings.HomeSubcomponent;
import activitybindings.LandingSubcomponent;
import activitybindings.LoginSubcomponent;
import activitybindings.MoreOptionsSubcomponent;
import activitybindings.NoticeFragmentSubcomponent;
import activitybindings.OnTheGoSubcomponent;
import activitybindings.PayNowSubcomponent;
import activitybindings.PayTollsSubcomponent;
import activitybindings.PaymentSubcomponent;
import activitybindings.PresenterModule;
import activitybindings.SignUpAddTransponderSubcomponent;
import activitybindings.SignUpBillingSubcomponent;
import activitybindings.SignUpSubcomponent;
import activitybindings.SplashSubcomponent;
import activitybindings.TollNoticeDueSubcomponent;
import activitybindings.TollsDueTransactionInfoSubcomponent;
import activitybindings.TollsSubcomponent;
import activitybindings.TransactionDueSubcomponent;
import activitybindings.TransactionsSubcomponent;
import activitybindings.TransponderDetailsSubcomponent;
import activitybindings.TransponderInfoSubcomponent;
import activitybindings.UiUtilsModule;
import activitybindings.ValidationSubcomponent;
import activitybindings.VehicleFormSubcomponent;
import activitybindings.VehiclesSubcomponent;
import activitybindings.ViewSubcomponent;

import fragmentbindings.AccountValidationSubcomponent;
import fragmentbindings.AddOrUpdateVehicleSubcomponent;
import fragmentbindings.AddPaymentMethodDialogSubcomponent;
import fragmentbindings.BeginAccountValidationSubcomponent;
import fragmentbindings.DisclosureFragmentSubcomponent;
import fragmentbindings.ReplaceLostTransponderDialogSubcomponent;
import fragmentbindings.SendPinSuccessDialogSubcomponent;
import fragmentbindings.SignupTermsAndConditionFragmentSubcomponent;
import fragmentbindings.StepOneComponent;
import fragmentbindings.StepThreeComponent;
import fragmentbindings.StepTwoComponent;
import fragmentbindings.TollNoticeDueComponent;
import fragmentbindings.TransactionDueFragmentComponent;
import fragmentbindings.ViewSubcomponentFactory;
import fragmentbindings.WarningDialogSubcomponent;

import app.customer.StatementsRepository;

import provider.CreatorProvider;
import navigation.BaseNavigator;
import injection.ActivityHost;
import injection.ActivityInjection;
import injection.FragmentInjection;
import connectivity.ConnectivityObserver;
import app.preferences.AppPrefs;
import jwt.TokenParser;
import payment.CardTokenViewModel;
import otg.transponder.OtgTransponderDialog;
import app.account.ui.AccountValidationDialog;
import app.account.ui.BeginAccountValidationDialog;
import app.di2.LifecycleDownloadModule;
import app.di2.LifecycleProvider;
import app.di2.DownloadObserverProvider;
import wiring.Checks;
import wiring.Instances;
import wiring.ProviderMapBuilder;
import wiring.ScopedProviders;

// Dependency graph wiring for the app's activities, dialogs and fragments.
public final class AppComponent implements ApplicationInjector {

    /**
     * Registered under SplashActivity in the validation subcomponent's injector map.
     */
    private CreatorProvider<SplashSubcomponent.SplashSubcomponentBuilder> splashActivityFactory;

    /**
     * Supplies the AppPrefs that each inject method here passes to setPreferences, for the
     * activity and for all five fragment types alike.
     */
    private CreatorProvider<AppPrefs> analyticsTrackerProvider;

    private final AppComponent component = this;

    /**
     * Registered under NotificationSettingsActivity in the injector map, not under a sign-up
     * billing screen, even though its builder type is SignUpBillingSubcomponent.
     */
    private CreatorProvider<SignUpBillingSubcomponent.SignUpBillingSubcomponentBuilder> notificationInjectorProvider;

    /**
     * Registered under AccountValidationDialog, so it is looked up when that dialog asks to be
     * injected.
     */
    private CreatorProvider<AccountValidationSubcomponent.AccountValidationSubcomponentBuilder> billingFragmentInjector;

    /**
     * Registered under BeginAccountValidationDialog in the injector map.
     */
    private CreatorProvider<BeginAccountValidationSubcomponent.BeginAccountValidationSubcomponentBuilder> factory;

    /**
     * Supplies the ConnectivityObserver that injectValidationStepsActivity passes to
     * BaseActivityInjector.setNavigator.
     */
    private CreatorProvider<ConnectivityObserver> preferencesProvider;

    /**
     * Registered under LoginActivity in the injector map, even though the field name mentions
     * alerts.
     */
    private CreatorProvider<LoginSubcomponent.LoginSubcomponentBuilder> alertsProvider;

    private CreatorProvider<DiscountInfoSubcomponent.DiscountInfoSubcomponentBuilder> discountInfoActivityFactory;

    private CreatorProvider<HomeSubcomponent.HomeSubcomponentBuilder> homeActivityFactory;

    /**
     * Registered under SignUpActivity in the injector map.
     */
    private CreatorProvider<BillingSubcomponent.BillingSubcomponentBuilder> billingViewModelProvider;

    private CreatorProvider<CreateAccountSubcomponent.CreateAccountSubcomponentBuilder> createAccountActivityFactory;

    /**
     * Registered under MaintainenceActivity in the injector map.
     */
    private CreatorProvider<SignUpSubcomponent.SignUpSubcomponentBuilder> signUpSubcomponentFactory;

    private CreatorProvider<PayTollsSubcomponent.PayTollsSubcomponentBuilder> payTollsSubcomponentFactory;

    private CreatorProvider<OnTheGoSubcomponent.OnTheGoSubcomponentBuilder> onTheGoActivityFactory;

    private CreatorProvider<PayNowSubcomponent.PayNowSubcomponentBuilder> payNowActivityFactory;

    /**
     * Holds a VehicleFormSubcomponent builder and is registered under
     * OneTimeReplenishmentActivity.
     */
    private CreatorProvider<VehicleFormSubcomponent.VehicleFormSubcomponentBuilder> oneTimeReplenishmentActivityFactory;

    private CreatorProvider<AlertsSubcomponent.AlertsSubcomponentBuilder> alertsActivityFactory;

    /**
     * Holds a NoticeFragmentSubcomponent builder and is registered under PaymentActivity.
     */
    private CreatorProvider<NoticeFragmentSubcomponent.NoticeFragmentSubcomponentBuilder> paymentActivityFactory;

    /**
     * Registered under SignUpAddTransponderActivity; AddTransponderActivity uses
     * addTransponderActivityFactory instead.
     */
    private CreatorProvider<AddTransponderSubcomponent.AddTransponderSubcomponentBuilder> addTransponderFactory;

    /**
     * Registered under EditInfoActivity in the injector map.
     */
    private CreatorProvider<ChallengeQuestionSubcomponent.ChallengeQuestionSubcomponentBuilder> challengeQuestionViewModelProvider;

    private CreatorProvider<AddTransponderActivitySubcomponent.AddTransponderActivitySubcomponentBuilder> addTransponderActivityFactory;

    private CreatorProvider<MoreOptionsSubcomponent.MoreOptionsSubcomponentBuilder> moreOptionsActivityFactory;

    private CreatorProvider<LandingSubcomponent.LandingSubcomponentBuilder> landingActivityFactory;

    /**
     * Holds a TransactionsSubcomponent builder and is registered under TransactionsActivity.
     */
    private CreatorProvider<TransactionsSubcomponent.TransactionsSubcomponentBuilder> signUpViewModelProvider;

    private CreatorProvider<TransponderInfoSubcomponent.TransponderInfoSubcomponentBuilder> transponderInfoActivityFactory;

    private CreatorProvider<TransponderDetailsSubcomponent.TransponderDetailsSubcomponentBuilder> transponderDetailsActivityFactory;

    /**
     * Holds a DialogSubcomponent builder and is registered under BillingAddInfoActivity.
     */
    private CreatorProvider<DialogSubcomponent.DialogSubcomponentBuilder> billingAddInfoActivityFactory;

    private CreatorProvider<TokenParser> dataStoreProvider;

    private CreatorProvider<BillingDetailsSubcomponent.BillingDetailsSubcomponentBuilder> billingDetailsFactory;

    /**
     * Holds a CommuterSubcomponent builder and is registered under SummaryPbpActivity.
     */
    private CreatorProvider<CommuterSubcomponent.CommuterSubcomponentBuilder> forgotPasswordViewModelProvider;

    /**
     * Holds a HomePbpSubcomponent builder and is registered under HomePbpActivity.
     */
    private CreatorProvider<HomePbpSubcomponent.HomePbpSubcomponentBuilder> commuterProvider;

    /**
     * Registered under TranspondersActivity in the injector map.
     */
    private CreatorProvider<CommuterPlanHistorySubcomponent.CommuterPlanHistorySubcomponentBuilder> commuterPlanHistoryViewModelProvider;

    private CreatorProvider<BillingActivitySubcomponent.BillingActivitySubcomponentBuilder> billingActivityFactory;

    /**
     * Registered under ProfileActivity in the injector map; EditInfoActivity is keyed to
     * challengeQuestionViewModelProvider.
     */
    private CreatorProvider<EditInfoSubcomponent.EditInfoSubcomponentBuilder> editInfoFactory;

    /**
     * Holds a VehiclesSubcomponent builder and is registered under StatementsActivity.
     */
    private CreatorProvider<VehiclesSubcomponent.VehiclesSubcomponentBuilder> signUpVehiclesViewModelProvider;

    private CreatorProvider<AddOrUpdateVehicleSubcomponent.AddOrUpdateVehicleSubcomponentBuilder> addOrUpdateVehicleInjectorFactory;

    private CreatorProvider<AddPaymentMethodDialogSubcomponent.AddPaymentMethodDialogSubcomponentBuilder> addPaymentMethodDialogFactory;

    private CreatorProvider<DisclosureFragmentSubcomponent.DisclosureFragmentSubcomponentBuilder> disclosureFragmentFactory;

    private CreatorProvider<SignupTermsAndConditionFragmentSubcomponent.SignupTermsAndConditionFragmentSubcomponentBuilder> signupTermsFragmentFactory;

    /**
     * Holds the Help builder and is registered under HelpActivity; ContactActivity uses
     * contactActivityFactory.
     */
    private CreatorProvider<HelpSubcomponentModule.HelpSubcomponentBuilder> contactViewModelProvider;

    private CreatorProvider<ContactSubcomponent.ContactSubcomponentBuilder> contactActivityFactory;

    /**
     * Holds a ViewSubcomponent builder and is registered under CivilPenaltiesPopUpActivity.
     */
    private CreatorProvider<ViewSubcomponent.ViewSubcomponentBuilder> civilPenaltiesFactory;

    /**
     * Holds an ApplicationSubcomponent builder and is registered under AccountAddInfoActivity.
     */
    private CreatorProvider<ApplicationSubcomponent.ApplicationSubcomponentBuilder> accountAddInfoActivityFactory;

    /**
     * Registered under ValidationStepsActivity, so this provider's builder is what creates a
     * ValidationStepsSubcomponentImpl-style injector for that activity.
     */
    private CreatorProvider<ValidationSubcomponent.ValidationSubcomponentBuilder> validationInjectorProvider;

    /**
     * Holds a TollsSubcomponent builder and is registered under SummaryActivity.
     */
    private CreatorProvider<TollsSubcomponent.TollsSubcomponentBuilder> loginViewModelProvider;

    private CreatorProvider<WarningDialogSubcomponent.WarningDialogSubcomponentBuilder> warningDialogFactory;

    private CreatorProvider<ReplaceLostTransponderDialogSubcomponent.ReplaceLostTransponderDialogSubcomponentBuilder> replaceLostTransponderDialogFactory;

    /**
     * Supplies the CardTokenViewModel that TollNoticeDueSubcomponentImpl hands to
     * ReceiptObserverInjector.injectObserver for PayTollsOptionsFragment.
     */
    private CreatorProvider<CardTokenViewModel> billingRepositoryProvider;

    private CreatorProvider<SendPinSuccessDialogSubcomponent.SendPinSuccessDialogSubcomponentBuilder> sendPinSuccessDialogFactory;

    private CreatorProvider<StatementsRepository> sessionProvider;

    private CreatorProvider<TransactionDueSubcomponent.TransactionDueSubcomponentBuilder> transactionDueActivityFactory;

    /**
     * Registered under TransponderDiscountPlanHistoryActivity in the injector map.
     */
    private CreatorProvider<DiscountHistorySubcomponent.DiscountHistorySubcomponentBuilder> discountHistoryInjectorProvider;

    private CreatorProvider<EditSecurityInfoSubcomponent.EditSecurityInfoSubcomponentBuilder> editSecurityInfoActivityFactory;

    /**
     * Registered under OtgTransponderDialog in the injector map.
     */
    private CreatorProvider<ViewSubcomponentFactory.ViewSubcomponentBuilder> alertDialogSubcomponentFactory;

    /**
     * Holds a PaymentSubcomponent builder and is registered under VehiclesActivity.
     */
    private CreatorProvider<PaymentSubcomponent.PaymentSubcomponentBuilder> paymentViewModelProvider;

    /**
     * Holds a SignUpAddTransponderSubcomponent builder and is registered under
     * CommuterPlanHistoryActivity.
     */
    private CreatorProvider<SignUpAddTransponderSubcomponent.SignUpAddTransponderSubcomponentBuilder> addTransponderViewModelProvider;

    private CreatorProvider<TollNoticeDueSubcomponent.TollNoticeDueSubcomponentBuilder> tollNoticeDueActivityFactory;

    private CreatorProvider<TollsDueTransactionInfoSubcomponent.TollsDueTransactionInfoSubcomponentBuilder> tollsDueTransactionInfoActivityFactory;

    /**
     * Builds the injector for StepThreeFragment; a new one is made each time
     * stepThreeFactoryProvider.get is called, and it carries the validation subcomponent that
     * created it.
     */
    private static final class StepThreeComponentFactory implements StepThreeComponent.StepThreeComponentBuilder {
        private final AppComponent component;

        private final ValidationStepsSubcomponentImpl parent;

        private StepThreeComponentFactory(
                AppComponent component,
                ValidationStepsSubcomponentImpl parent) {
            this.component = component;
            this.parent = parent;
        }

        @Override
        public StepThreeComponent create(StepThreeFragment fragment) {
            // The fragment goes through Checks.requireNonNull before any injector is built; the
            // injector does not keep the fragment, since inject receives it again.
            Checks.requireNonNull(fragment);
            return new StepThreeInjector(component, parent, fragment);
        }
    }

    /**
     * Builds the injector for PinValidationFragment, the second validation step, tied to the same
     * validation subcomponent as the other steps.
     */
    private static final class StepTwoSubcomponentFactory implements StepTwoComponent.StepTwoComponentBuilder {
        private final AppComponent component;

        private final ValidationStepsSubcomponentImpl parent;

        private StepTwoSubcomponentFactory(
                AppComponent component,
                ValidationStepsSubcomponentImpl parent) {
            this.component = component;
            this.parent = parent;
        }

        @Override
        public StepTwoComponent create(PinValidationFragment fragment) {
            Checks.requireNonNull(fragment);
            return new StepTwoSubcomponentImpl(component, parent, fragment);
        }
    }

    /**
     * Builds the injector for StepOneFragment; like the other step factories it stores only the
     * outer component and the validation subcomponent.
     */
    private static final class StepOneComponentFactory implements StepOneComponent.StepOneComponentBuilder {
        private final AppComponent component;

        private final ValidationStepsSubcomponentImpl parent;

        private StepOneComponentFactory(
                AppComponent component,
                ValidationStepsSubcomponentImpl parent) {
            this.component = component;
            this.parent = parent;
        }

        @Override
        public StepOneComponent create(StepOneFragment fragment) {
            Checks.requireNonNull(fragment);
            return new StepOneInjector(component, parent, fragment);
        }
    }

    /**
     * Injector for PayTollsReceiptFragment that owns its own context, lifecycle and
     * download-observer providers, taking UiUtils and the dispatching injector from its
     * TransactionDueActivityInjector parent.
     */
    private static final class TransactionDueSubcomponentImpl implements TransactionDueFragmentComponent {
        private final AppComponent component;

        private final TransactionDueActivityInjector parentComponent;

        /**
         * Self reference; nothing shown reads it.
         */
        private final TransactionDueSubcomponentImpl subcomponent = this;

        private CreatorProvider<PayTollsReceiptFragment> transactionDueFragmentProvider;

        private CreatorProvider<Context> contextProvider;

        private CreatorProvider<Lifecycle> lifecycleProvider;

        private CreatorProvider<DownloadObserver> downloadObserverProvider;

        private TransactionDueSubcomponentImpl(
                AppComponent component,
                TransactionDueActivityInjector parentComponent,
                LifecycleDownloadModule lifecycleDownloadModule, FragmentContextProvider contextModule,
                PayTollsReceiptFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            // Providers are built once here, so each TransactionDueSubcomponentImpl carries one
            // provider chain tied to the fragment it was created for.
            initialize(lifecycleDownloadModule, contextModule, fragment);
        }

        private void initialize(final LifecycleDownloadModule lifecycleDownloadModule, final FragmentContextProvider contextModule,
                                final PayTollsReceiptFragment fragment) {
            // Wraps the given fragment as a provider; it is the root of the chain below, so it
            // must be set first.
            this.transactionDueFragmentProvider = Instances.instance(fragment);
            // The Context is derived from the fragment provider through the
            // FragmentContextProvider module; it has to exist before the lifecycle and observer
            // providers, which take it as input.
            this.contextProvider = ScopedProviders.scoped(ContextFactory.create(contextModule, transactionDueFragmentProvider));
            // Reads contextProvider as it is at this moment, so reordering these lines would hand
            // a null provider to LifecycleProvider.
            this.lifecycleProvider = ScopedProviders.scoped(LifecycleProvider.provideLifecycle(lifecycleDownloadModule, contextProvider));
            // The DownloadObserver needs both the context and the lifecycle providers, so it is
            // created last; its value later reaches the fragment through DownloadObserverInjector.
            this.downloadObserverProvider = ScopedProviders.scoped(DownloadObserverProvider.provideDownloadObserver(lifecycleDownloadModule, contextProvider, lifecycleProvider));
        }

        private PayTollsReceiptFragment injectTransactionDueFragment(PayTollsReceiptFragment instance) {
            // Nested fragments and dialogs are dispatched through the parent activity injector's
            // map, not a map of this subcomponent's own.
            FragmentInjection.inject(instance, parentComponent.createDispatchingInjector());
            // The parent's uiUtilsProvider is read through a cast to UiUtils, so a value of
            // another type would fail here with a ClassCastException.
            BaseFragmentInjector.setUiUtils(instance, (UiUtils) parentComponent.uiUtilsProvider.get());
            BaseFragmentInjector.setPreferences(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setViewModelFactory(instance, component.createViewModelFactory());
            // The download observer is set after the base fields, and it comes from this
            // subcomponent's own chain rather than the outer component.
            DownloadObserverInjector.injectDownloadObserver(instance, downloadObserverProvider.get());
            return instance;
        }

        @Override
        public void inject(PayTollsReceiptFragment fragment) {
            injectTransactionDueFragment(fragment);
        }
    }

    /**
     * Injector for PayTollsOptionsFragment; unlike the receipt fragment it holds no providers of
     * its own and draws its observer from the outer component.
     */
    private static final class TollNoticeDueSubcomponentImpl implements TollNoticeDueComponent {
        private final AppComponent component;

        private final TollNoticeDueSubcomponentImpl self = this;

        private final TransactionDueActivityInjector parentComponent;

        private TollNoticeDueSubcomponentImpl(
                AppComponent component,
                TransactionDueActivityInjector parentComponent, PayTollsOptionsFragment transactionDueFragment) {
            this.component = component;
            this.parentComponent = parentComponent;
        }

        private PayTollsOptionsFragment injectTollNoticeFragment(PayTollsOptionsFragment instance) {
            // Uses the same TransactionDueActivityInjector dispatching injector and UiUtils as the
            // receipt fragment, so both pay-tolls fragments share what their parent activity
            // provides.
            FragmentInjection.inject(instance, parentComponent.createDispatchingInjector());
            BaseFragmentInjector.setUiUtils(instance, (UiUtils) parentComponent.uiUtilsProvider.get());
            BaseFragmentInjector.setPreferences(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setViewModelFactory(instance, component.createViewModelFactory());
            // The observer is the CardTokenViewModel from billingRepositoryProvider, set last
            // after the base fields.
            ReceiptObserverInjector.injectObserver(instance, component.billingRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(PayTollsOptionsFragment fragment) {
            injectTollNoticeFragment(fragment);
        }
    }

    /**
     * Injector scope for one ValidationStepsActivity: it serves the activity's navigator binding
     * and UiUtils, and builds the class-keyed map its step fragments and dialogs are dispatched
     * through.
     */
    private static final class ValidationStepsSubcomponentImpl implements ValidationSubcomponent {
        private final AppComponent component;

        private final ValidationStepsSubcomponentImpl self = this;

        /**
         * The three step-factory providers are registered in the injector map under
         * StepOneFragment, PinValidationFragment and StepThreeFragment.
         */
        private CreatorProvider<StepOneComponent.StepOneComponentBuilder> stepOneFactoryProvider;

        private CreatorProvider<StepTwoComponent.StepTwoComponentBuilder> stepTwoFactoryProvider;

        private CreatorProvider<StepThreeComponent.StepThreeComponentBuilder> stepThreeFactoryProvider;

        private CreatorProvider<ValidationStepsActivity> activityProvider;

        /**
         * Holds the activity itself, served as an ActivityHost; PresenterModule and UiUtilsModule
         * both take it as input.
         */
        private CreatorProvider<ActivityHost> fragmentInjectorProvider;

        private CreatorProvider<BaseNavigator> injectorProvider;

        private CreatorProvider<UiUtils> uiUtilsProvider;

        private ValidationStepsSubcomponentImpl(
                AppComponent component,
                ActivityModule activityModule,
                ValidationStepsActivity activity) {
            this.component = component;
            // The activity is captured only inside initialize; the subcomponent keeps it through
            // activityProvider, not a field of its own.
            initialize(activityModule, activity);
        }

        private DispatchingAndroidInjector<Object> getDispatchingInjector() {
            // Builds a new DispatchingAndroidInjector, and a new map, on each call; the
            // string-keyed map is empty, so lookups go only by the injected object's class.
            return DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), Collections.emptyMap());
        }

        private void initialize(final ActivityModule activityModule,
                                final ValidationStepsActivity activity) {
            // Each get returns a new StepOneComponentFactory carrying this subcomponent, so step
            // injectors reach its uiUtilsProvider and dispatching injector.
            this.stepOneFactoryProvider = new CreatorProvider<StepOneComponent.StepOneComponentBuilder>() {
                @Override
                public StepOneComponent.StepOneComponentBuilder get() {
                    return new StepOneComponentFactory(component, self);
                }
            };
            // PinValidationFragment is the fragment this factory's injector fills, as shown by the
            // map key below.
            this.stepTwoFactoryProvider = new CreatorProvider<StepTwoComponent.StepTwoComponentBuilder>() {
                @Override
                public StepTwoComponent.StepTwoComponentBuilder get() {
                    return new StepTwoSubcomponentFactory(component, self);
                }
            };
            this.stepThreeFactoryProvider = new CreatorProvider<StepThreeComponent.StepThreeComponentBuilder>() {
                @Override
                public StepThreeComponent.StepThreeComponentBuilder get() {
                    return new StepThreeComponentFactory(component, self);
                }
            };
            // Wraps the given activity; the providers that follow all derive from it, so it must
            // be assigned first.
            this.activityProvider = Instances.instance(activity);
            // A raw cast serves the ValidationStepsActivity as the ActivityHost, so no type check
            // happens here; a mismatch would surface only where the value is used as an
            // ActivityHost.
            this.fragmentInjectorProvider = ScopedProviders.scoped((CreatorProvider) this.activityProvider);
            // The BaseNavigator comes from PresenterModule using the activity module and host;
            // injectValidationStepsActivity passes it to setBinding.
            this.injectorProvider = ScopedProviders.scoped(PresenterModule.provide(activityModule, fragmentInjectorProvider));
            // UiUtils is built from the same host provider; the activity and its three step
            // fragments all read this one provider.
            this.uiUtilsProvider = ScopedProviders.scoped(UiUtilsModule.provide(activityModule, this.fragmentInjectorProvider));
        }

        private ValidationStepsActivity injectValidationStepsActivity(ValidationStepsActivity instance) {
            // Runs first, so the activity's dispatching injector is in place before the remaining
            // fields are set.
            ActivityInjection.inject(instance, getDispatchingInjector());
            BaseActivityInjector.setViewModelFactory(instance, component.createViewModelFactory());
            // The BaseNavigator from injectorProvider goes to setBinding, while setNavigator below
            // receives the outer component's ConnectivityObserver.
            BaseActivityInjector.setBinding(instance, injectorProvider.get());
            BaseActivityInjector.setNavigator(instance, component.preferencesProvider.get());
            BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
            BaseActivityInjector.setPreferences(instance, component.analyticsTrackerProvider.get());
            return instance;
        }

        // Injector factories keyed by the activity, dialog or fragment class they inject.
        private Map<Class<?>, CreatorProvider<AndroidInjector.Factory<?>>> getActivityInjectorMap() {
            // 56 matches the number of put calls below, 43 activities, 10 dialogs or fragments and
            // the 3 step fragments, so it should change when a key is added or removed. Values are
            // read from the outer component's fields each time the map is built, and the raw casts
            // mean a value that is not really an AndroidInjector.Factory would fail only when that
            // class is dispatched.
            return ProviderMapBuilder.<Class<?>, CreatorProvider<AndroidInjector.Factory<?>>>newMapBuilder(56)
                    .put(SplashActivity.class, (CreatorProvider) component.splashActivityFactory)
                    .put(HelpActivity.class, (CreatorProvider) component.contactViewModelProvider)
                    .put(MoreOptionsActivity.class, (CreatorProvider) component.moreOptionsActivityFactory)
                    .put(LandingActivity.class, (CreatorProvider) component.landingActivityFactory)
                    .put(LoginActivity.class, (CreatorProvider) component.alertsProvider)
                    .put(HomeActivity.class, (CreatorProvider) component.homeActivityFactory)
                    .put(HomePbpActivity.class, (CreatorProvider) component.commuterProvider)
                    .put(SignUpActivity.class, (CreatorProvider) component.billingViewModelProvider)
                    .put(CreateAccountActivity.class, (CreatorProvider) component.createAccountActivityFactory)
                    .put(OnTheGoActivity.class, (CreatorProvider) component.onTheGoActivityFactory)
                    .put(SummaryActivity.class, (CreatorProvider) component.loginViewModelProvider)
                    .put(SummaryPbpActivity.class, (CreatorProvider) component.forgotPasswordViewModelProvider)
                    .put(ProfileActivity.class, (CreatorProvider) component.editInfoFactory)
                    .put(EditInfoActivity.class, (CreatorProvider) component.challengeQuestionViewModelProvider)
                    .put(EditSecurityInfoActivity.class, (CreatorProvider) component.editSecurityInfoActivityFactory)
                    .put(TransactionsActivity.class, (CreatorProvider) component.signUpViewModelProvider)
                    .put(BillingActivity.class, (CreatorProvider) component.billingActivityFactory)
                    .put(BillingDetailsActivity.class, (CreatorProvider) component.billingDetailsFactory)
                    .put(VehiclesActivity.class, (CreatorProvider) component.paymentViewModelProvider)
                    .put(TranspondersActivity.class, (CreatorProvider) component.commuterPlanHistoryViewModelProvider)
                    .put(CommuterPlanHistoryActivity.class, (CreatorProvider) component.addTransponderViewModelProvider)
                    .put(AddTransponderActivity.class, (CreatorProvider) component.addTransponderActivityFactory)
                    .put(AlertsActivity.class, (CreatorProvider) component.alertsActivityFactory)
                    .put(StatementsActivity.class, (CreatorProvider) component.signUpVehiclesViewModelProvider)
                    .put(ContactActivity.class, (CreatorProvider) component.contactActivityFactory)
                    .put(PayTollsActivity.class, (CreatorProvider) component.payTollsSubcomponentFactory)
                    .put(TollNoticeDueActivity.class, (CreatorProvider) component.tollNoticeDueActivityFactory)
                    .put(TollsDueTransactionInfoActivity.class, (CreatorProvider) component.tollsDueTransactionInfoActivityFactory)
                    .put(AccountAddInfoActivity.class, (CreatorProvider) component.accountAddInfoActivityFactory)
                    .put(PayNowActivity.class, (CreatorProvider) component.payNowActivityFactory)
                    .put(OneTimeReplenishmentActivity.class, (CreatorProvider) component.oneTimeReplenishmentActivityFactory)
                    .put(PaymentActivity.class, (CreatorProvider) component.paymentActivityFactory)
                    .put(SignUpAddTransponderActivity.class, (CreatorProvider) component.addTransponderFactory)
                    .put(BillingAddInfoActivity.class, (CreatorProvider) component.billingAddInfoActivityFactory)
                    .put(TransponderInfoActivity.class, (CreatorProvider) component.transponderInfoActivityFactory)
                    .put(DiscountInfoActivity.class, (CreatorProvider) component.discountInfoActivityFactory)
                    .put(TransponderDetailsActivity.class, (CreatorProvider) component.transponderDetailsActivityFactory)
                    .put(ValidationStepsActivity.class, (CreatorProvider) component.validationInjectorProvider)
                    .put(TransactionDueActivity.class, (CreatorProvider) component.transactionDueActivityFactory)
                    .put(NotificationSettingsActivity.class, (CreatorProvider) component.notificationInjectorProvider)
                    .put(CivilPenaltiesPopUpActivity.class, (CreatorProvider) component.civilPenaltiesFactory)
                    .put(TransponderDiscountPlanHistoryActivity.class, (CreatorProvider) component.discountHistoryInjectorProvider)
                    .put(MaintainenceActivity.class, (CreatorProvider) component.signUpSubcomponentFactory)
                    .put(AccountValidationDialog.class, (CreatorProvider<AndroidInjector.Factory<?>>) (CreatorProvider) component.billingFragmentInjector)
                    .put(BeginAccountValidationDialog.class, (CreatorProvider<AndroidInjector.Factory<?>>) (CreatorProvider) component.factory)
                    .put(OtgTransponderDialog.class, (CreatorProvider<AndroidInjector.Factory<?>>) (CreatorProvider) component.alertDialogSubcomponentFactory)
                    .put(WarningDialog.class, (CreatorProvider<AndroidInjector.Factory<?>>) (CreatorProvider) component.warningDialogFactory)
                    .put(SendPinSuccessDialog.class, (CreatorProvider<AndroidInjector.Factory<?>>) (CreatorProvider) component.sendPinSuccessDialogFactory)
                    .put(ReplaceLostTransponderDialog.class, (CreatorProvider<AndroidInjector.Factory<?>>) (CreatorProvider) component.replaceLostTransponderDialogFactory)
                    .put(AddOrUpdateVehicleDialogFragment.class, (CreatorProvider<AndroidInjector.Factory<?>>) (CreatorProvider) component.addOrUpdateVehicleInjectorFactory)
                    .put(AddPaymentMethodDialog.class, (CreatorProvider<AndroidInjector.Factory<?>>) (CreatorProvider) component.addPaymentMethodDialogFactory)
                    .put(DisclosureFragment.class, (CreatorProvider<AndroidInjector.Factory<?>>) (CreatorProvider) component.disclosureFragmentFactory)
                    .put(SignupTermsAndConditionFragment.class, (CreatorProvider<AndroidInjector.Factory<?>>) (CreatorProvider) component.signupTermsFragmentFactory)
                    .put(StepOneFragment.class, (CreatorProvider<AndroidInjector.Factory<?>>) (CreatorProvider) stepOneFactoryProvider)
                    .put(PinValidationFragment.class, (CreatorProvider<AndroidInjector.Factory<?>>) (CreatorProvider) stepTwoFactoryProvider)
                    .put(StepThreeFragment.class, (CreatorProvider<AndroidInjector.Factory<?>>) (CreatorProvider) stepThreeFactoryProvider)
                    .build();
        }

        @Override
        public void inject(ValidationStepsActivity activity) {
            // Injection goes through injectValidationStepsActivity; its return value is not needed
            // here.
            injectValidationStepsActivity(activity);
        }
    }

    /**
     * Injects StepThreeFragment using the dispatching injector and UiUtils of the validation
     * subcomponent that hosts it.
     */
    private static final class StepThreeInjector implements StepThreeComponent {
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
            // getDispatchingInjector builds a fresh map on each call, so every step fragment
            // injected gets its own DispatchingAndroidInjector instance over the same providers.
            FragmentInjection.inject(instance, stepThreeDependencies.getDispatchingInjector());
            // Reads the validation subcomponent's uiUtilsProvider, the same one the activity was
            // given in injectValidationStepsActivity.
            BaseFragmentInjector.setUiUtils(instance, stepThreeDependencies.uiUtilsProvider.get());
            BaseFragmentInjector.setPreferences(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setViewModelFactory(instance, component.createViewModelFactory());
            return instance;
        }

        @Override
        public void inject(StepThreeFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Injects PinValidationFragment, the second validation step, the same way as the other two
     * step injectors.
     */
    private static final class StepTwoSubcomponentImpl implements StepTwoComponent {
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

        /**
         * Sets the dispatching injector first, then UiUtils, AppPrefs and the view-model factory,
         * the same order the other fragment injectors use.
         */
        private PinValidationFragment injectMembers(PinValidationFragment instance) {
            FragmentInjection.inject(instance, validationStepDependencies.getDispatchingInjector());
            BaseFragmentInjector.setUiUtils(instance, validationStepDependencies.uiUtilsProvider.get());
            BaseFragmentInjector.setPreferences(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setViewModelFactory(instance, component.createViewModelFactory());
            return instance;
        }

        @Override
        public void inject(PinValidationFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Injects StepOneFragment; the constructor's fragment argument is ignored and inject receives
     * the fragment directly.
     */
    private static final class StepOneInjector implements StepOneComponent {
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
            // Dialogs and fragments opened from StepOneFragment are looked up in the validation
            // subcomponent's class-keyed map.
            FragmentInjection.inject(instance, stepOneDependencies.getDispatchingInjector());
            BaseFragmentInjector.setUiUtils(instance, stepOneDependencies.uiUtilsProvider.get());
            BaseFragmentInjector.setPreferences(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setViewModelFactory(instance, component.createViewModelFactory());
            return instance;
        }

        @Override
        public void inject(StepOneFragment fragment) {
            injectMembers(fragment);
        }
    }
}
