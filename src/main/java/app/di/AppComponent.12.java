/*
 * Wires dependencies into seven activities, with one private nested subcomponent per activity,
 * each holding a reference to the enclosing AppComponent. A subcomponent's constructor stores that
 * parent and runs initialize. initialize wraps the given activity with vc.d_2.a and passes the
 * result to vc.b_2.a to get membersInjectorProvider. It then feeds that provider into
 * PresenterModule and UiUtilsModule to build the presenter and UI-utility providers. inject hands
 * the activity to injectMembers, which sets its fields through BaseActivityInjector from these
 * local providers plus the parent's androidInjector(), createViewModelFactory(),
 * preferencesProvider and analyticsTrackerProvider. Only the create-account subcomponent adds one
 * more step, giving the parent's accountRepository to SignUpInjectionHelper.
 */
package app.di;

import com.dorrario.md.ui.base.BaseActivityInjector;
import com.dorrario.md.ui.onthego.OnTheGoActivity;
import com.dorrario.md.ui.profile.ProfileActivity;
import com.dorrario.md.ui.profile.info.editinfo.EditInfoActivity;
import com.dorrario.md.ui.profile.security.editinfo.EditSecurityInfoActivity;
import com.dorrario.md.ui.signup.activities.createAccount.CreateAccountActivity;
import com.dorrario.md.ui.summary.SummaryActivity;
import com.dorrario.md.ui.summary.SummaryPbpActivity;
import com.dorrario.md.utils.ui.UiUtils;

import connectivity.ConnectivityObserver;
import connectivity.ConnectivityReceiver;

import app.preferences.AppPrefs;

import jwt.TokenParser;

import bindings.ActivityModule;
import bindings.CreateAccountSubcomponent;
import bindings.EditInfoSubcomponent;
import bindings.EditSecurityInfoSubcomponent;
import bindings.HelpSubcomponentModule;
import bindings.LandingSubcomponent;
import bindings.LoginSubcomponent;
import bindings.MoreOptionsSubcomponent2;
import bindings.OnTheGoSubcomponent;
import bindings.PresenterModule;
import bindings.ProfileSubcomponent;
import bindings.SplashSubcomponent;
import bindings.SummaryPbpSubcomponent;
import bindings.SummarySubcomponent;
import bindings.UiUtilsModule;

import signup.SignUpInjectionHelper;

import app.customer.SignUpRepository;

import navigation.BaseNavigator;

/**
 * The nested subcomponents are static classes, so they have no implicit outer instance and read
 * these private provider fields through their explicit parent reference.
 */
public final class AppComponent implements ApplicationInjector {
    private md.a_2<ConnectivityReceiver> analytics;

    /**
     * Holds ConnectivityObserver values despite its name; every subcomponent passes what get()
     * returns to BaseActivityInjector.setNavigator.
     */
    private md.a_2<ConnectivityObserver> preferencesProvider;

    private md.a_2<TokenParser> dataStoreProvider;

    /**
     * Holds AppPrefs values; every subcomponent passes what get() returns to
     * BaseActivityInjector.setPreferences.
     */
    private md.a_2<AppPrefs> analyticsTrackerProvider;


    private md.a_2<SplashSubcomponent.SplashSubcomponentBuilder> splashActivityFactory;

    private md.a_2<HelpSubcomponentModule.HelpSubcomponentBuilder> contactViewModelProvider;
    private md.a_2<MoreOptionsSubcomponent2.MoreOptionsSubcomponentBuilder> moreOptionsActivityFactory;
    private md.a_2<LandingSubcomponent.LandingSubcomponentBuilder> landingActivityFactory;
    private md.a_2<LoginSubcomponent.LoginSubcomponentBuilder> alertsProvider;

    /**
     * Read only by CreateAccountActivitySubcomponent, whose injection passes its value to
     * SignUpInjectionHelper.
     */
    private md.a_2<SignUpRepository> accountRepository;

    private final AppComponent component = this;

    /**
     * The presenter and UI utilities are built around the activity given to the constructor, while
     * inject sets fields on whatever activity it receives. Passing a different activity to inject
     * would give it collaborators built for the constructor's activity.
     */
    private static final class EditSecurityInfoActivitySubcomponent
            implements EditSecurityInfoSubcomponent {

        private md.a_2<EditSecurityInfoActivity> activityProvider;

        private md.a_2<uc.b_2> membersInjectorProvider;

        private md.a_2<BaseNavigator> presenterProvider;

        private md.a_2<UiUtils> utilsProvider;

        private final EditSecurityInfoActivitySubcomponent self = this;

        /**
         * Only stored by the constructor and not used by initialize, so a null parent fails on the
         * first inject call, not at construction.
         */
        private final AppComponent parent;

        private EditSecurityInfoActivitySubcomponent(
                AppComponent parent,
                ActivityModule activityModule,
                EditSecurityInfoActivity activity) {

            this.parent = parent;
            // Must run in the constructor because every provider field starts as null and
            // injectMembers calls get() on them.
            initialize(activityModule, activity);
        }

        private void initialize(
                final ActivityModule activityModule, final EditSecurityInfoActivity activity) {

            this.activityProvider = vc.d_2.a(activity);

            // Assigned before the next two steps because both read membersInjectorProvider; doing
            // them first would pass null into the module methods.
            this.membersInjectorProvider =
                    vc.b_2.a(this.activityProvider);

            // PresenterModule builds the presenter source from the activity module and
            // membersInjectorProvider, and that result then goes through vc.b_2.a, the same call
            // used for membersInjectorProvider.
            this.presenterProvider =
                    vc.b_2.a(
                            PresenterModule.providePresenter(
                                    activityModule, this.membersInjectorProvider));

            // Built the same way as the presenter, from the same activity module and
            // membersInjectorProvider, so both depend on the activity given at construction.
            this.utilsProvider =
                    vc.b_2.a(
                            UiUtilsModule.provideUiUtils(
                                    activityModule, this.membersInjectorProvider));
        }

        private EditSecurityInfoActivity injectMembers(EditSecurityInfoActivity instance) {
            // Runs before any BaseActivityInjector setter, using the parent's androidInjector()
            // rather than anything held by this subcomponent.
            uc.c_2.a(instance, parent.androidInjector());

            // createViewModelFactory() is called on the parent at each injection; this
            // subcomponent keeps no field for it.
            BaseActivityInjector.setViewModelFactory(instance, parent.createViewModelFactory());
            // setBinding receives the BaseNavigator from presenterProvider, while setNavigator
            // below receives a ConnectivityObserver from the parent.
            BaseActivityInjector.setBinding(instance, presenterProvider.get());

            // Dereferences the parent's field directly, so that field must be assigned before
            // inject runs or this line throws NullPointerException.
            BaseActivityInjector.setNavigator(instance, parent.preferencesProvider.get());
            BaseActivityInjector.setUiUtils(instance, utilsProvider.get());

            BaseActivityInjector.setPreferences(instance, parent.analyticsTrackerProvider.get());
            // The activity is modified in place; inject ignores this return value.
            return instance;
        }

        @Override
        public void inject(EditSecurityInfoActivity editActivity) {
            injectMembers(editActivity);
        }
    }

    /**
     * Same wiring as EditSecurityInfoActivitySubcomponent, typed for EditInfoActivity. All seven
     * subcomponents share this sequence and differ only in activity type, plus one extra step for
     * create-account.
     */
    private static final class EditInfoActivitySubcomponent
            implements EditInfoSubcomponent {

        private md.a_2<EditInfoActivity> activityProvider;

        private md.a_2<uc.b_2> membersInjectorProvider;

        private md.a_2<BaseNavigator> presenterProvider;

        private md.a_2<UiUtils> utilsProvider;

        private final EditInfoActivitySubcomponent self = this;

        private final AppComponent parent;

        private EditInfoActivitySubcomponent(
                AppComponent parent,
                ActivityModule activityModule,
                EditInfoActivity activity) {

            this.parent = parent;
            // Fills the four provider fields that injectMembers reads; skipping this leaves them
            // null.
            initialize(activityModule, activity);
        }

        private void initialize(
                final ActivityModule activityModule, final EditInfoActivity activity) {

            this.activityProvider = vc.d_2.a(activity);

            // Must be set before the presenter and UI-utility providers, which take it as an
            // argument.
            this.membersInjectorProvider =
                    vc.b_2.a(this.activityProvider);

            this.presenterProvider =
                    vc.b_2.a(
                            PresenterModule.providePresenter(
                                    activityModule, this.membersInjectorProvider));

            this.utilsProvider =
                    vc.b_2.a(
                            UiUtilsModule.provideUiUtils(
                                    activityModule, this.membersInjectorProvider));
        }

        private EditInfoActivity injectMembers(EditInfoActivity instance) {
            // Same first step as the other subcomponents: the parent's androidInjector() is
            // applied before the BaseActivityInjector setters.
            uc.c_2.a(instance, parent.androidInjector());

            BaseActivityInjector.setViewModelFactory(instance, parent.createViewModelFactory());
            BaseActivityInjector.setBinding(instance, presenterProvider.get());

            // Reads the parent's ConnectivityObserver source at each injection, so every injected
            // activity sees whatever that parent field holds at that moment.
            BaseActivityInjector.setNavigator(instance, parent.preferencesProvider.get());
            BaseActivityInjector.setUiUtils(instance, utilsProvider.get());

            // AppPrefs comes from the parent, not from ActivityModule, unlike the presenter and UI
            // utilities.
            BaseActivityInjector.setPreferences(instance, parent.analyticsTrackerProvider.get());
            return instance;
        }

        @Override
        public void inject(EditInfoActivity activity) {
            injectMembers(activity);
        }
    }

    /**
     * Wiring for ProfileActivity, identical in order to the edit-info subcomponents.
     */
    private static final class ProfileActivitySubcomponent
            implements ProfileSubcomponent {

        private md.a_2<ProfileActivity> activityProvider;

        private md.a_2<uc.b_2> membersInjectorProvider;

        private md.a_2<BaseNavigator> presenterProvider;

        private md.a_2<UiUtils> utilsProvider;

        private final ProfileActivitySubcomponent self = this;

        private final AppComponent parent;

        private ProfileActivitySubcomponent(
                AppComponent parent, ActivityModule activityModule, ProfileActivity activity) {

            this.parent = parent;
            // The activity passed here becomes the value behind activityProvider for the rest of
            // this subcomponent's life.
            initialize(activityModule, activity);
        }

        private void initialize(
                final ActivityModule activityModule, final ProfileActivity activity) {

            // Wraps this specific activity instance; the later providers are derived from it
            // through membersInjectorProvider.
            this.activityProvider = vc.d_2.a(activity);

            this.membersInjectorProvider =
                    vc.b_2.a(this.activityProvider);

            this.presenterProvider =
                    vc.b_2.a(
                            PresenterModule.providePresenter(
                                    activityModule, this.membersInjectorProvider));

            this.utilsProvider =
                    vc.b_2.a(
                            UiUtilsModule.provideUiUtils(
                                    activityModule, this.membersInjectorProvider));
        }

        private ProfileActivity injectMembers(ProfileActivity instance) {
            // Applied before the setters below, the same as in every other subcomponent.
            uc.c_2.a(instance, parent.androidInjector());

            BaseActivityInjector.setViewModelFactory(instance, parent.createViewModelFactory());
            BaseActivityInjector.setBinding(instance, presenterProvider.get());

            // A null parent.preferencesProvider makes this line throw, leaving the activity partly
            // injected because the earlier setters have already run.
            BaseActivityInjector.setNavigator(instance, parent.preferencesProvider.get());
            BaseActivityInjector.setUiUtils(instance, utilsProvider.get());

            BaseActivityInjector.setPreferences(instance, parent.analyticsTrackerProvider.get());
            return instance;
        }

        @Override
        public void inject(ProfileActivity profileActivity) {
            injectMembers(profileActivity);
        }
    }

    /**
     * Wiring for SummaryPbpActivity, kept separate from SummaryActivitySubcomponent because the
     * activity types differ.
     */
    private static final class SummaryPbpActivitySubcomponent
            implements SummaryPbpSubcomponent {

        private md.a_2<SummaryPbpActivity> activityProvider;

        private md.a_2<uc.b_2> membersInjectorProvider;

        private md.a_2<BaseNavigator> presenterProvider;

        private md.a_2<UiUtils> utilsProvider;

        private final SummaryPbpActivitySubcomponent self = this;

        private final AppComponent parent;

        private SummaryPbpActivitySubcomponent(
                AppComponent parent,
                ActivityModule activityModule,
                SummaryPbpActivity activity) {

            this.parent = parent;
            initialize(activityModule, activity);
        }

        /**
         * Same three-step build as the other subcomponents: activity, then
         * membersInjectorProvider, then the two module-built providers.
         */
        private void initialize(final ActivityModule activityModule, final SummaryPbpActivity activity) {

            this.activityProvider = vc.d_2.a(activity);

            this.membersInjectorProvider =
                    vc.b_2.a(this.activityProvider);

            this.presenterProvider =
                    vc.b_2.a(
                            PresenterModule.providePresenter(
                                    activityModule, this.membersInjectorProvider));

            this.utilsProvider =
                    vc.b_2.a(
                            UiUtilsModule.provideUiUtils(
                                    activityModule, this.membersInjectorProvider));
        }

        private SummaryPbpActivity injectMembers(SummaryPbpActivity instance) {
            // Runs first with the parent's androidInjector() before any BaseActivityInjector
            // setter.
            uc.c_2.a(instance, parent.androidInjector());

            BaseActivityInjector.setViewModelFactory(instance, parent.createViewModelFactory());
            BaseActivityInjector.setBinding(instance, presenterProvider.get());

            BaseActivityInjector.setNavigator(instance, parent.preferencesProvider.get());
            BaseActivityInjector.setUiUtils(instance, utilsProvider.get());

            // Last setter for this activity; unlike create-account, no SignUpInjectionHelper step
            // follows.
            BaseActivityInjector.setPreferences(instance, parent.analyticsTrackerProvider.get());
            return instance;
        }

        @Override
        public void inject(SummaryPbpActivity summaryActivity) {
            injectMembers(summaryActivity);
        }
    }

    /**
     * Wiring for SummaryActivity, matching SummaryPbpActivitySubcomponent except for the activity
     * type.
     */
    private static final class SummaryActivitySubcomponent implements SummarySubcomponent {

        private md.a_2<SummaryActivity> activityProvider;

        private md.a_2<uc.b_2> membersInjectorProvider;

        private md.a_2<BaseNavigator> presenterProvider;

        private md.a_2<UiUtils> utilsProvider;

        private final SummaryActivitySubcomponent self = this;

        private final AppComponent parent;

        private SummaryActivitySubcomponent(
                AppComponent parent, ActivityModule activityModule, SummaryActivity activity) {

            this.parent = parent;
            // The constructor does all provider setup, so an instance is ready for inject as soon
            // as it exists.
            initialize(activityModule, activity);
        }

        private void initialize(final ActivityModule activityModule, final SummaryActivity activity) {

            this.activityProvider = vc.d_2.a(activity);

            this.membersInjectorProvider =
                    vc.b_2.a(this.activityProvider);

            // Depends on membersInjectorProvider being assigned on the line above.
            this.presenterProvider =
                    vc.b_2.a(
                            PresenterModule.providePresenter(
                                    activityModule, this.membersInjectorProvider));

            this.utilsProvider =
                    vc.b_2.a(
                            UiUtilsModule.provideUiUtils(
                                    activityModule, this.membersInjectorProvider));
        }

        private SummaryActivity injectMembers(SummaryActivity instance) {
            uc.c_2.a(instance, parent.androidInjector());

            BaseActivityInjector.setViewModelFactory(instance, parent.createViewModelFactory());
            // The BaseNavigator here is the one tied to this subcomponent's constructor activity.
            BaseActivityInjector.setBinding(instance, presenterProvider.get());

            BaseActivityInjector.setNavigator(instance, parent.preferencesProvider.get());
            BaseActivityInjector.setUiUtils(instance, utilsProvider.get());

            BaseActivityInjector.setPreferences(instance, parent.analyticsTrackerProvider.get());
            return instance;
        }

        @Override
        public void inject(SummaryActivity summaryActivity) {
            injectMembers(summaryActivity);
        }
    }

    /**
     * Wiring for OnTheGoActivity, following the same order as the other subcomponents.
     */
    private static final class OnTheGoActivitySubcomponent
            implements OnTheGoSubcomponent {

        private md.a_2<OnTheGoActivity> activityProvider;

        private md.a_2<uc.b_2> membersInjectorProvider;

        private md.a_2<BaseNavigator> presenterProvider;

        private md.a_2<UiUtils> utilsProvider;

        private final OnTheGoActivitySubcomponent self = this;

        private final AppComponent parent;

        private OnTheGoActivitySubcomponent(
                AppComponent parent,
                ActivityModule activityModule,
                OnTheGoActivity activity) {

            this.parent = parent;
            initialize(activityModule, activity);
        }

        private void initialize(
                final ActivityModule activityModule, final OnTheGoActivity activity) {

            this.activityProvider = vc.d_2.a(activity);

            // Built from activityProvider, so it must follow the activity wrapping step.
            this.membersInjectorProvider =
                    vc.b_2.a(this.activityProvider);

            this.presenterProvider =
                    vc.b_2.a(
                            PresenterModule.providePresenter(
                                    activityModule, this.membersInjectorProvider));

            this.utilsProvider =
                    vc.b_2.a(
                            UiUtilsModule.provideUiUtils(
                                    activityModule, this.membersInjectorProvider));
        }

        private OnTheGoActivity injectMembers(OnTheGoActivity instance) {
            // Runs first with the parent's androidInjector() before any BaseActivityInjector
            // setter.
            uc.c_2.a(instance, parent.androidInjector());

            BaseActivityInjector.setViewModelFactory(instance, parent.createViewModelFactory());
            BaseActivityInjector.setBinding(instance, presenterProvider.get());

            BaseActivityInjector.setNavigator(instance, parent.preferencesProvider.get());
            BaseActivityInjector.setUiUtils(instance, utilsProvider.get());

            // Uses the same parent AppPrefs source as every other subcomponent.
            BaseActivityInjector.setPreferences(instance, parent.analyticsTrackerProvider.get());
            return instance;
        }

        @Override
        public void inject(OnTheGoActivity onTheGoActivity) {
            injectMembers(onTheGoActivity);
        }
    }

    /**
     * Wiring for CreateAccountActivity. It is the only subcomponent whose injection goes beyond
     * the shared BaseActivityInjector setters.
     */
    private static final class CreateAccountActivitySubcomponent
            implements CreateAccountSubcomponent {

        private md.a_2<CreateAccountActivity> activityProvider;

        private md.a_2<uc.b_2> membersInjectorProvider;

        private md.a_2<BaseNavigator> presenterProvider;

        private md.a_2<UiUtils> utilsProvider;

        private final CreateAccountActivitySubcomponent self = this;

        private final AppComponent parent;

        private CreateAccountActivitySubcomponent(
                AppComponent parent,
                ActivityModule activityModule,
                CreateAccountActivity activity) {

            this.parent = parent;
            // Builds the presenter and UI-utility providers exactly as the other subcomponents do;
            // the extra sign-up step needs no local provider.
            initialize(activityModule, activity);
        }

        private void initialize(
                final ActivityModule activityModule, final CreateAccountActivity activity) {

            this.activityProvider = vc.d_2.a(activity);

            this.membersInjectorProvider =
                    vc.b_2.a(this.activityProvider);

            this.presenterProvider =
                    vc.b_2.a(
                            PresenterModule.providePresenter(
                                    activityModule, this.membersInjectorProvider));

            this.utilsProvider =
                    vc.b_2.a(
                            UiUtilsModule.provideUiUtils(
                                    activityModule, this.membersInjectorProvider));
        }

        /**
         * Runs the shared sequence, then one extra step that depends on the parent's
         * accountRepository.
         */
        private CreateAccountActivity injectMembers(CreateAccountActivity instance) {
            uc.c_2.a(instance, parent.androidInjector());

            BaseActivityInjector.setViewModelFactory(instance, parent.createViewModelFactory());
            BaseActivityInjector.setBinding(instance, presenterProvider.get());

            BaseActivityInjector.setNavigator(instance, parent.preferencesProvider.get());
            BaseActivityInjector.setUiUtils(instance, utilsProvider.get());

            BaseActivityInjector.setPreferences(instance, parent.analyticsTrackerProvider.get());

            // Runs after all BaseActivityInjector setters. If parent.accountRepository is null
            // this throws only after the shared fields are already set, leaving the activity
            // partly injected.
            SignUpInjectionHelper.inject(instance, parent.accountRepository.get());
            return instance;
        }

        @Override
        public void inject(CreateAccountActivity createAccountActivity) {
            // Delegates to injectMembers, which returns the same activity that inject discards.
            injectMembers(createAccountActivity);
        }
    }
}
