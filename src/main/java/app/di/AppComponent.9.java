/*
 * Wires dependencies into screens. The outer component holds application-wide providers such as
 * preferences, the connectivity observer and the card-token view model. Each nested class builds a
 * small chain of per-screen providers in its constructor and then fills a given instance through
 * its inject method. Activity components start from the activity instance and derive a host
 * provider from it, either directly or through a screen module's factory; that host feeds the
 * navigator and UI-utils factories. The two fragment-level injectors take the Android injector and
 * UI utils from an enclosing PayNowActivityInjector, and take preferences and the view-model
 * factory from the outer component.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import app.connectivity.ConnectivityObserver;
import app.connectivity.ConnectivityReceiver;
import app.context.fragment.FragmentContextFactory;
import app.context.fragment.FragmentContextModule;
import app.customer.StatementsRepository;
import app.di.activity.AccountAddInfoSubcomponent;
import app.di.activity.ActivityModule;
import app.di.activity.AddTransponderSubcomponent;
import app.di.activity.AlertsSubcomponent;
import app.di.activity.CommuterPlanHistorySubcomponent;
import app.di.activity.ContactSubcomponent;
import app.di.activity.HelpSubcomponent;
import app.di.activity.HomePbpSubcomponent;
import app.di.activity.HomeSubcomponent;
import app.di.activity.LandingSubcomponent;
import app.di.activity.LoginSubcomponent;
import app.di.activity.MoreOptionsSubcomponent;
import app.di.activity.NavigatorFactory;
import app.di.activity.PayTollsSubcomponent;
import app.di.activity.SplashSubcomponent;
import app.di.activity.StatementsSubcomponent;
import app.di.activity.TollNoticeDueSubcomponent;
import app.di.activity.TollsDueTransactionInfoSubcomponent;
import app.di.activity.TranspondersSubcomponent;
import app.di.activity.UiUtilsFactory;
import app.di.activity.VehiclesSubcomponent;
import app.di.download.ActivityDownloadModule;
import app.di.download.ActivityDownloadObserverFactory;
import app.di.download.ActivityLifecycleFactory;
import app.di.download.FragmentDownloadModule;
import app.di.download.FragmentDownloadObserverFactory;
import app.di.download.FragmentLifecycleFactory;
import app.di.fragment.FragmentInjector;
import app.di.fragment.ViewInjector;
import app.preferences.AppPrefs;
import app.statements.StatementsActivityInjector;
import app.tolls.adapter.TollNoticeTabsAdapter;
import app.tolls.inject.PayTollsActivityDataFactory;
import app.tolls.inject.PayTollsActivityInjector;
import app.tolls.inject.PayTollsActivityProvidesFactory;
import app.tolls.inject.PayTollsModule;
import app.tolls.inject.TollNoticeDueActivityProvidesFactory;
import app.tolls.inject.TollNoticeDueModule;
import app.tolls.inject.TollsDueInfoModule;
import app.tolls.inject.TollsDueTransactionInfoActivityProvidesFactory;
import com.dorrario.md.ui.alerts.AlertsActivity;
import com.dorrario.md.ui.base.BaseActivityInjector;
import com.dorrario.md.ui.base.BaseFragmentInjector;
import com.dorrario.md.ui.contact.ContactActivity;
import com.dorrario.md.ui.paytolls.PayTollsActivity;
import com.dorrario.md.ui.paytolls.TollsDueTransactionInfoActivity;
import com.dorrario.md.ui.paytolls.fragments.noticetolldue.TollNoticeDueActivity;
import com.dorrario.md.ui.profile.info.addinfo.AccountAddInfoActivity;
import com.dorrario.md.ui.statements.StatementsActivity;
import com.dorrario.md.ui.transponders.TranspondersActivity;
import com.dorrario.md.ui.transponders.addtransponder.AddTransponderActivity;
import com.dorrario.md.ui.transponders.commuter.CommuterPlanHistoryActivity;
import com.dorrario.md.ui.vehicles.VehiclesActivity;
import com.dorrario.md.utils.download.DownloadObserver;
import com.dorrario.md.utils.ui.UiUtils;

import jwt.TokenParser;
import navigation.BaseNavigator;
import payment.CardTokenViewModel;
import paynow.CustomerRecord;
import paynow.CustomerRecordInjector;
import paynow.PayNowOptionsFragment;
import paynow.PayNowOptionsInjector;

// Application component; each nested component injects one activity or fragment.
public final class AppComponent implements ApplicationInjector {
  /**
   * Read only by ViewMembersInjector, which passes the value it returns to PayNowOptionsInjector
   * at injection time.
   */
  private md.a_2<CardTokenViewModel> cardTokenViewModelProvider;

  private md.a_2<SplashSubcomponent.Builder> splashActivityInjectorFactoryProvider;

  private md.a_2<StatementsRepository> statementsRepositoryProvider;

  private md.a_2<HelpSubcomponent.Builder> helpActivityInjectorFactoryProvider;

  private md.a_2<MoreOptionsSubcomponent.Builder> moreOptionsActivityInjectorFactoryProvider;

  private md.a_2<LandingSubcomponent.Builder> landingActivityInjectorFactoryProvider;

  private md.a_2<LoginSubcomponent.Builder> loginActivityInjectorFactoryProvider;

  /**
   * Read by every nested injector for setPreferences. The nested classes are static, so they have
   * no implicit outer instance and reach this field through their own appComponent reference.
   */
  private md.a_2<AppPrefs> appPrefsProvider;

  private md.a_2<HomeSubcomponent.Builder> homeActivityInjectorFactoryProvider;

  private md.a_2<HomePbpSubcomponent.Builder> homePbpActivityInjectorFactoryProvider;

  private md.a_2<ConnectivityReceiver> connectivityReceiverProvider;

  /**
   * Read by each activity component for setConnectivityObserver. Neither fragment-level injector
   * reads it, so those instances get no connectivity observer from this component.
   */
  private md.a_2<ConnectivityObserver> connectivityObserverProvider;

  private md.a_2<TokenParser> tokenParserProvider;

  private final AppComponent component = this;

  /**
   * Injects CustomerRecord instances by combining three sources: providers built here from the
   * instance, providers owned by the parent activity injector, and providers on the outer
   * component. One instance of this class serves one CustomerRecord, because the instance passed
   * to the constructor seeds the whole provider chain.
   */
  private static final class FragmentMembersInjector implements FragmentInjector {
    /**
     * Seeded with the constructor's instance; the context factory below reads it.
     */
    private md.a_2<CustomerRecord> fragmentProvider;
    /**
     * Derived from the instance through FragmentContextModule; both the lifecycle and the
     * download-observer factories consume it.
     */
    private md.a_2<Context> contextProvider;
    /**
     * Derived from the context provider through FragmentDownloadModule; the download-observer
     * factory needs it.
     */
    private md.a_2<Lifecycle> lifecycleProvider;
    /**
     * The last link in the chain; it is the value CustomerRecordInjector receives.
     */
    private md.a_2<DownloadObserver> downloadObserverProvider;

    private final FragmentMembersInjector self = this;
    /**
     * Outer component, used for preferences and the view-model factory.
     */
    private final AppComponent appComponent;
    /**
     * Parent activity-level injector; its androidInjector() and uiUtilsProvider supply the Android
     * injection and UI utils, so this injector depends on the parent being fully set up.
     */
    private final PayNowActivityInjector parent;

    /**
     * Stores both references before building providers, so the providers exist by the time inject
     * can be called on the finished object.
     */
    private FragmentMembersInjector(AppComponent appComponent,
        PayNowActivityInjector activityInjector, FragmentContextModule fragmentContextModule,
        FragmentDownloadModule downloadModule, CustomerRecord fragment) {
      this.appComponent = appComponent;
      this.parent = activityInjector;
      initializeMembersInjector(fragmentContextModule, downloadModule, fragment);
    }

    /**
     * Builds the chain in dependency order: instance, then context, then lifecycle, then download
     * observer. Each factory receives providers assigned on earlier lines, so moving a line above
     * the one it depends on would hand a null provider to that factory.
     */
    private void initializeMembersInjector(FragmentContextModule fragmentContextModule,
        FragmentDownloadModule downloadModule, CustomerRecord fragment) {
      // The raw instance goes through vc.d_2.a, while the factory results below go through
      // vc.b_2.a. Later steps consume it only as a provider, never as the object itself.
      this.fragmentProvider = vc.d_2.a(fragment);
      // The context depends only on the module and the instance provider. It is the first value
      // derived from the instance and is shared by the two later factories.
      this.contextProvider = vc.b_2.a(FragmentContextFactory.create(fragmentContextModule, fragmentProvider));
      // Needs contextProvider to be assigned already. The same download module object is used
      // again on the next line.
      this.lifecycleProvider = vc.b_2.a(FragmentLifecycleFactory.create(downloadModule, contextProvider));
      // Takes both the context and the lifecycle provider. This is why it must run last, after
      // both fields are set.
      this.downloadObserverProvider = vc.b_2.a(
          FragmentDownloadObserverFactory.create(downloadModule, contextProvider, lifecycleProvider));
    }

    /**
     * Applies the shared base-fragment setters first and the CustomerRecord-specific download
     * observer last. Each get() runs at injection time, so it returns whatever those providers
     * produce at that moment. Returns the same object it was given.
     */
    private CustomerRecord injectCustomerRecord(CustomerRecord instance) {
      // Uses the parent activity injector's Android injector, not the application one that the
      // activity components use.
      uc.g_2.a(instance, parent.androidInjector());
      // UI utils come from the parent activity injector, so they are bound to that activity's host
      // rather than to the fragment.
      BaseFragmentInjector.setUiUtils(instance, parent.uiUtilsProvider.get());
      BaseFragmentInjector.setPreferences(instance, appComponent.appPrefsProvider.get());
      // createViewModelFactory() is called on every injection rather than read from a stored
      // provider field.
      BaseFragmentInjector.setViewModelFactory(instance, appComponent.createViewModelFactory());
      // Draws on the provider chain built in initializeMembersInjector, so it depends on the
      // constructor having completed.
      CustomerRecordInjector.inject(instance, downloadObserverProvider.get());
      return instance;
    }

    /**
     * Entry point from FragmentInjector; it discards the returned instance because the fields are
     * set in place.
     */
    @Override
    public void inject(CustomerRecord instance) {
      injectCustomerRecord(instance);
    }
  }

  /**
   * Injects PayNowOptionsFragment with the same four base-fragment steps as
   * FragmentMembersInjector. Its extra dependency is the application-level card-token view model,
   * so it builds no per-instance providers of its own.
   */
  private static final class ViewMembersInjector implements ViewInjector {
    private final ViewMembersInjector self = this;
    private final AppComponent appComponent;
    private final PayNowActivityInjector parent;

    /**
     * Keeps only the outer component and the parent injector. Every injected value is fetched from
     * their providers at inject time.
     */
    private ViewMembersInjector(AppComponent appComponent,
        PayNowActivityInjector activityInjector, PayNowOptionsFragment fragment) {
      this.appComponent = appComponent;
      this.parent = activityInjector;
    }

    /**
     * Follows the same base sequence as injectCustomerRecord: Android injection, UI utils,
     * preferences, view-model factory. Then it adds the card-token view model from the outer
     * component and returns the same instance.
     */
    private PayNowOptionsFragment injectPayNowOptionsFragment(PayNowOptionsFragment instance) {
      // As with CustomerRecord, Android injection goes through the parent activity's injector.
      uc.g_2.a(instance, parent.androidInjector());
      BaseFragmentInjector.setUiUtils(instance, parent.uiUtilsProvider.get());
      BaseFragmentInjector.setPreferences(instance, appComponent.appPrefsProvider.get());
      BaseFragmentInjector.setViewModelFactory(instance, appComponent.createViewModelFactory());
      // The only screen-specific value, and it is taken from the application-level provider, not
      // from a per-fragment one.
      PayNowOptionsInjector.inject(instance, appComponent.cardTokenViewModelProvider.get());
      return instance;
    }

    /**
     * ViewInjector entry point; it delegates to the private method and drops its return value.
     */
    @Override
    public void inject(PayNowOptionsFragment instance) {
      injectPayNowOptionsFragment(instance);
    }
  }

  /**
   * Component for AccountAddInfoActivity. It follows the plain activity pattern: the host is taken
   * straight from the activity, and injection sets only the five base-activity dependencies.
   */
  private static final class AccountAddInfoActivityComponent
      implements AccountAddInfoSubcomponent {
    /**
     * Seeded with the activity instance given to the constructor; everything else in this
     * component derives from it.
     */
    private md.a_2<AccountAddInfoActivity> activityProvider;
    /**
     * Host provider shared by the navigator and UI-utils factories, so both see the same host.
     */
    private md.a_2<uc.b_2> activityHostProvider;
    private md.a_2<BaseNavigator> navigatorProvider;
    private md.a_2<UiUtils> uiUtilsProvider;

    private final AccountAddInfoActivityComponent self = this;
    /**
     * Outer component, used for the Android injector, view-model factory, connectivity observer
     * and preferences.
     */
    private final AppComponent appComponent;

    /**
     * Builds the providers in the constructor, so an instance is ready to inject as soon as it
     * exists.
     */
    private AccountAddInfoActivityComponent(AppComponent appComponent,
        ActivityModule activityModule, AccountAddInfoActivity instance) {
      this.appComponent = appComponent;
      initialize(activityModule, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ActivityModule activityModule,
        AccountAddInfoActivity instance) {
      // Seeds the chain with the activity given at construction. The inject method receives an
      // activity too, but the navigator and UI utils are built from this seeded one.
      this.activityProvider = vc.d_2.a(instance);
      // Here the host provider wraps the activity provider directly, with no screen module in
      // between. The three toll screens below differ at this step.
      this.activityHostProvider = vc.b_2.a(activityProvider);
      // Must follow the host assignment; navigator and UI utils both read activityHostProvider and
      // would receive null if moved above it.
      this.navigatorProvider = vc.b_2.a(NavigatorFactory.create(activityModule, activityHostProvider));
      this.uiUtilsProvider = vc.b_2.a(UiUtilsFactory.create(activityModule, activityHostProvider));
    }

    @Override
    public void inject(AccountAddInfoActivity instance) {
      injectAccountAddInfoActivity(instance);
    }

    /**
     * Runs the Android injector first, then sets the view-model factory, navigator, connectivity
     * observer, UI utils and preferences. The same fixed order recurs in every activity component.
     */
    private AccountAddInfoActivity injectAccountAddInfoActivity(AccountAddInfoActivity instance) {
      // Passes the outer component's Android injector; the fragment-level injectors pass their
      // parent's injector at this step instead.
      uc.c_2.a(instance, appComponent.androidInjector());
      BaseActivityInjector.setViewModelFactory(instance, appComponent.createViewModelFactory());
      BaseActivityInjector.setNavigator(instance, navigatorProvider.get());
      BaseActivityInjector.setConnectivityObserver(instance, appComponent.connectivityObserverProvider.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, appComponent.appPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Component for TollsDueTransactionInfoActivity. Unlike the plain pattern, its host provider is
   * produced by a screen module factory from TollsDueInfoModule rather than taken from the
   * activity directly.
   */
  private static final class TollsDueTransactionInfoActivityComponent
      implements TollsDueTransactionInfoSubcomponent {
    private md.a_2<TollsDueTransactionInfoActivity> activityProvider;
    private md.a_2<uc.b_2> activityHostProvider;
    private md.a_2<BaseNavigator> navigatorProvider;
    private md.a_2<UiUtils> uiUtilsProvider;

    private final TollsDueTransactionInfoActivityComponent self = this;
    private final AppComponent appComponent;

    /**
     * Takes the screen module in addition to ActivityModule; both are consumed only during
     * initialize.
     */
    private TollsDueTransactionInfoActivityComponent(AppComponent appComponent,
        TollsDueInfoModule module, ActivityModule activityModule,
        TollsDueTransactionInfoActivity instance) {
      this.appComponent = appComponent;
      initialize(module, activityModule, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(TollsDueInfoModule module,
        ActivityModule activityModule, TollsDueTransactionInfoActivity instance) {
      this.activityProvider = vc.d_2.a(instance);
      // The host comes from TollsDueTransactionInfoActivityProvidesFactory applied to the module
      // and the activity provider. The navigator and UI utils are then built on this host, not on
      // the raw activity.
      this.activityHostProvider = vc.b_2.a(
          TollsDueTransactionInfoActivityProvidesFactory.create(module, activityProvider));
      // Depends on the module-derived host assigned just above.
      this.navigatorProvider = vc.b_2.a(NavigatorFactory.create(activityModule, activityHostProvider));
      this.uiUtilsProvider = vc.b_2.a(UiUtilsFactory.create(activityModule, activityHostProvider));
    }

    @Override
    public void inject(TollsDueTransactionInfoActivity instance) {
      injectTollsDueTransactionInfoActivity(instance);
    }

    /**
     * Injects only the base-activity dependencies; the screen module affects the result only
     * through the navigator and UI utils it shaped.
     */
    private TollsDueTransactionInfoActivity injectTollsDueTransactionInfoActivity(
        TollsDueTransactionInfoActivity instance) {
      uc.c_2.a(instance, appComponent.androidInjector());
      BaseActivityInjector.setViewModelFactory(instance, appComponent.createViewModelFactory());
      BaseActivityInjector.setNavigator(instance, navigatorProvider.get());
      BaseActivityInjector.setConnectivityObserver(instance, appComponent.connectivityObserverProvider.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, appComponent.appPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Component for TollNoticeDueActivity. It is built like the transaction-info component, with the
   * host supplied by a TollNoticeDueModule factory.
   */
  private static final class TollNoticeDueActivityComponent
      implements TollNoticeDueSubcomponent {
    private md.a_2<TollNoticeDueActivity> activityProvider;
    private md.a_2<uc.b_2> activityHostProvider;
    private md.a_2<BaseNavigator> navigatorProvider;
    private md.a_2<UiUtils> uiUtilsProvider;

    private final TollNoticeDueActivityComponent self = this;
    private final AppComponent appComponent;

    /**
     * Needs both TollNoticeDueModule and ActivityModule; the first decides the host, the second
     * builds navigator and UI utils on it.
     */
    private TollNoticeDueActivityComponent(AppComponent appComponent,
        TollNoticeDueModule module, ActivityModule activityModule,
        TollNoticeDueActivity instance) {
      this.appComponent = appComponent;
      initialize(module, activityModule, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(TollNoticeDueModule module,
        ActivityModule activityModule, TollNoticeDueActivity instance) {
      this.activityProvider = vc.d_2.a(instance);
      // The module factory turns the activity provider into the host that the two following
      // factories consume.
      this.activityHostProvider = vc.b_2.a(
          TollNoticeDueActivityProvidesFactory.create(module, activityProvider));
      this.navigatorProvider = vc.b_2.a(NavigatorFactory.create(activityModule, activityHostProvider));
      this.uiUtilsProvider = vc.b_2.a(UiUtilsFactory.create(activityModule, activityHostProvider));
    }

    @Override
    public void inject(TollNoticeDueActivity instance) {
      injectTollNoticeDueActivity(instance);
    }

    /**
     * Sets the same five base dependencies after the Android injector; it has no screen-specific
     * setter.
     */
    private TollNoticeDueActivity injectTollNoticeDueActivity(TollNoticeDueActivity instance) {
      uc.c_2.a(instance, appComponent.androidInjector());
      BaseActivityInjector.setViewModelFactory(instance, appComponent.createViewModelFactory());
      BaseActivityInjector.setNavigator(instance, navigatorProvider.get());
      BaseActivityInjector.setConnectivityObserver(instance, appComponent.connectivityObserverProvider.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, appComponent.appPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Component for PayTollsActivity. It resembles the toll-notice component but adds a
   * TollNoticeTabsAdapter built from the same PayTollsModule and injected after the base
   * dependencies.
   */
  private static final class PayTollsActivityComponent
      implements PayTollsSubcomponent {
    private md.a_2<PayTollsActivity> activityProvider;
    private md.a_2<uc.b_2> activityHostProvider;
    private md.a_2<BaseNavigator> navigatorProvider;
    private md.a_2<UiUtils> uiUtilsProvider;
    /**
     * Created from the module and the activity provider, not from the host, so it does not depend
     * on the navigator or UI-utils chain.
     */
    private md.a_2<TollNoticeTabsAdapter> handlerProvider;
    private final PayTollsActivityComponent self = this;
    private final AppComponent appComponent;

    /**
     * The module is used twice in initialize, once for the host and once for the adapter.
     */
    private PayTollsActivityComponent(AppComponent appComponent,
        PayTollsModule module, ActivityModule activityModule,
        PayTollsActivity instance) {
      this.appComponent = appComponent;
      initialize(module, activityModule, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(PayTollsModule module,
        ActivityModule activityModule, PayTollsActivity instance) {
      this.activityProvider = vc.d_2.a(instance);
      // The module-based host for this screen; the navigator and UI utils below consume it.
      this.activityHostProvider = vc.b_2.a(
          PayTollsActivityProvidesFactory.create(module, activityProvider));
      this.navigatorProvider = vc.b_2.a(NavigatorFactory.create(activityModule, activityHostProvider));
      this.uiUtilsProvider = vc.b_2.a(UiUtilsFactory.create(activityModule, activityHostProvider));
      // Assigned last but depends only on activityProvider, so its position after the host chain
      // is not forced by the data flow.
      this.handlerProvider = vc.b_2.a(PayTollsActivityDataFactory.create(module, activityProvider));
    }

    @Override
    public void inject(PayTollsActivity instance) {
      injectPayTollsActivity(instance);
    }

    /**
     * Performs the common base-activity steps, then hands the adapter to PayTollsActivityInjector
     * as the final step.
     */
    private PayTollsActivity injectPayTollsActivity(PayTollsActivity instance) {
      uc.c_2.a(instance, appComponent.androidInjector());
      BaseActivityInjector.setViewModelFactory(instance, appComponent.createViewModelFactory());
      BaseActivityInjector.setNavigator(instance, navigatorProvider.get());
      BaseActivityInjector.setConnectivityObserver(instance, appComponent.connectivityObserverProvider.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, appComponent.appPrefsProvider.get());
      // This extra step is the only injection that differs from the plain activity components.
      PayTollsActivityInjector.injectHandler(instance, handlerProvider.get());
      return instance;
    }
  }

  /**
   * Component for ContactActivity, following the plain pattern: host taken directly from the
   * activity, and only base dependencies injected.
   */
  private static final class ContactActivityComponent implements ContactSubcomponent {
    private md.a_2<ContactActivity> activityProvider;
    private md.a_2<uc.b_2> activityHostProvider;
    private md.a_2<BaseNavigator> navigatorProvider;
    private md.a_2<UiUtils> uiUtilsProvider;
    private final ContactActivityComponent self = this;
    private final AppComponent appComponent;

    /**
     * Receives the activity under a different parameter name but passes it straight to initialize
     * like the other components.
     */
    private ContactActivityComponent(AppComponent appComponent,
                              ActivityModule activityModule,
                              ContactActivity contactActivity) {
      this.appComponent = appComponent;
      initialize(activityModule, contactActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ActivityModule activityModule, ContactActivity instance) {
      this.activityProvider = vc.d_2.a(instance);
      // Direct host derivation, as in AccountAddInfoActivityComponent.
      this.activityHostProvider = vc.b_2.a(activityProvider);
      this.navigatorProvider = vc.b_2.a(NavigatorFactory.create(activityModule, activityHostProvider));
      this.uiUtilsProvider = vc.b_2.a(UiUtilsFactory.create(activityModule, activityHostProvider));
    }

    @Override
    public void inject(ContactActivity instance) {
      injectContactActivity(instance);
    }

    /**
     * Identical base sequence; the Android injector comes from the outer component.
     */
    private ContactActivity injectContactActivity(ContactActivity instance) {
      uc.c_2.a(instance, appComponent.androidInjector());
      BaseActivityInjector.setViewModelFactory(instance, appComponent.createViewModelFactory());
      BaseActivityInjector.setNavigator(instance, navigatorProvider.get());
      BaseActivityInjector.setConnectivityObserver(instance, appComponent.connectivityObserverProvider.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, appComponent.appPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Component for StatementsActivity. On top of the plain activity chain it builds a lifecycle
   * provider and a download observer from ActivityDownloadModule, and the observer is injected
   * after the base dependencies.
   */
  private static final class StatementsActivityComponent
      implements StatementsSubcomponent {
    private md.a_2<StatementsActivity> activityProvider;
    private md.a_2<uc.b_2> activityHostProvider;
    private md.a_2<BaseNavigator> navigatorProvider;
    private md.a_2<UiUtils> uiUtilsProvider;
    /**
     * Built from the activity provider, not the host, and used only as input to the download
     * observer.
     */
    private md.a_2<Lifecycle> lifecycleProvider;
    private md.a_2<DownloadObserver> downloadObserverProvider;
    private final StatementsActivityComponent self = this;
    private final AppComponent appComponent;

    /**
     * Takes ActivityDownloadModule as well as ActivityModule; both modules are used only while the
     * providers are being built.
     */
    private StatementsActivityComponent(AppComponent appComponent,
        ActivityModule activityModule, ActivityDownloadModule downloadModule,
        StatementsActivity instance) {
      this.appComponent = appComponent;
      initialize(activityModule, downloadModule, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ActivityModule activityModule, ActivityDownloadModule downloadModule,
        StatementsActivity instance) {
      this.activityProvider = vc.d_2.a(instance);
      this.activityHostProvider = vc.b_2.a(activityProvider);
      this.navigatorProvider = vc.b_2.a(NavigatorFactory.create(activityModule, activityHostProvider));
      this.uiUtilsProvider = vc.b_2.a(UiUtilsFactory.create(activityModule, activityHostProvider));
      // The activity provider is cast to the raw md.a_2 type, which lets it be passed where the
      // factory declares a different type argument. That unchecked conversion is what the
      // annotation on this method suppresses.
      this.lifecycleProvider = vc.b_2.a(
          ActivityLifecycleFactory.create(downloadModule, (md.a_2) activityProvider));
      // Reads lifecycleProvider, so it has to stay below the assignment just above. It also
      // receives the activity provider through the same raw cast.
      this.downloadObserverProvider = vc.b_2.a(ActivityDownloadObserverFactory.create(
          downloadModule, (md.a_2) activityProvider, lifecycleProvider));
    }

    @Override
    public void inject(StatementsActivity instance) {
      injectStatementsActivity(instance);
    }

    /**
     * The base steps run first; StatementsActivityInjector then receives the download observer
     * from the chain built in initialize.
     */
    private StatementsActivity injectStatementsActivity(StatementsActivity instance) {
      uc.c_2.a(instance, appComponent.androidInjector());
      BaseActivityInjector.setViewModelFactory(instance, appComponent.createViewModelFactory());
      BaseActivityInjector.setNavigator(instance, navigatorProvider.get());
      BaseActivityInjector.setConnectivityObserver(instance, appComponent.connectivityObserverProvider.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, appComponent.appPrefsProvider.get());
      StatementsActivityInjector.inject(instance, downloadObserverProvider.get());
      return instance;
    }
  }

  /**
   * Component for AlertsActivity in the plain pattern, with only base dependencies.
   */
  private static final class AlertsActivityComponent implements AlertsSubcomponent {
    private md.a_2<AlertsActivity> activityProvider;
    private md.a_2<uc.b_2> activityHostProvider;
    private md.a_2<BaseNavigator> navigatorProvider;
    private md.a_2<UiUtils> uiUtilsProvider;
    private final AlertsActivityComponent self = this;
    private final AppComponent appComponent;

    /**
     * Builds its providers immediately from the module and the activity instance.
     */
    private AlertsActivityComponent(AppComponent appComponent, ActivityModule activityModule,
        AlertsActivity instance) {
      this.appComponent = appComponent;
      initialize(activityModule, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ActivityModule activityModule, AlertsActivity instance) {
      // The activity provider seeds the host, which in turn seeds the navigator and UI utils.
      this.activityProvider = vc.d_2.a(instance);
      this.activityHostProvider = vc.b_2.a(activityProvider);
      this.navigatorProvider = vc.b_2.a(NavigatorFactory.create(activityModule, activityHostProvider));
      this.uiUtilsProvider = vc.b_2.a(UiUtilsFactory.create(activityModule, activityHostProvider));
    }

    @Override
    public void inject(AlertsActivity instance) {
      injectAlertsActivity(instance);
    }

    /**
     * Injects the base set only, in the shared order, starting with the outer Android injector.
     */
    private AlertsActivity injectAlertsActivity(AlertsActivity instance) {
      uc.c_2.a(instance, appComponent.androidInjector());
      BaseActivityInjector.setViewModelFactory(instance, appComponent.createViewModelFactory());
      BaseActivityInjector.setNavigator(instance, navigatorProvider.get());
      BaseActivityInjector.setConnectivityObserver(instance, appComponent.connectivityObserverProvider.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, appComponent.appPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Component for AddTransponderActivity in the plain pattern.
   */
  private static final class AddTransponderActivityComponent
      implements AddTransponderSubcomponent {
    private md.a_2<AddTransponderActivity> activityProvider;
    private md.a_2<uc.b_2> activityHostProvider;
    private md.a_2<BaseNavigator> navigatorProvider;
    private md.a_2<UiUtils> uiUtilsProvider;

    private final AddTransponderActivityComponent self = this;
    private final AppComponent appComponent;

    private AddTransponderActivityComponent(AppComponent appComponent,
        ActivityModule activityModule, AddTransponderActivity instance) {
      this.appComponent = appComponent;
      initialize(activityModule, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ActivityModule activityModule,
        AddTransponderActivity instance) {
      // Same dependency order as the other plain components: activity, then host, then navigator
      // and UI utils.
      this.activityProvider = vc.d_2.a(instance);
      this.activityHostProvider = vc.b_2.a(activityProvider);
      this.navigatorProvider = vc.b_2.a(NavigatorFactory.create(activityModule, activityHostProvider));
      this.uiUtilsProvider = vc.b_2.a(UiUtilsFactory.create(activityModule, activityHostProvider));
    }

    @Override
    public void inject(AddTransponderActivity instance) {
      injectAddTransponderActivity(instance);
    }

    /**
     * Sets no transponder-specific field; only the five base dependencies follow the Android
     * injector.
     */
    private AddTransponderActivity injectAddTransponderActivity(AddTransponderActivity instance) {
      uc.c_2.a(instance, appComponent.androidInjector());
      BaseActivityInjector.setViewModelFactory(instance, appComponent.createViewModelFactory());
      BaseActivityInjector.setNavigator(instance, navigatorProvider.get());
      BaseActivityInjector.setConnectivityObserver(instance, appComponent.connectivityObserverProvider.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, appComponent.appPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Component for CommuterPlanHistoryActivity in the plain pattern.
   */
  private static final class CommuterPlanHistoryActivityComponent
      implements CommuterPlanHistorySubcomponent {
    private md.a_2<CommuterPlanHistoryActivity> activityProvider;
    private md.a_2<uc.b_2> activityHostProvider;
    private md.a_2<BaseNavigator> navigatorProvider;
    private md.a_2<UiUtils> uiUtilsProvider;

    private final CommuterPlanHistoryActivityComponent self = this;
    private final AppComponent appComponent;

    private CommuterPlanHistoryActivityComponent(AppComponent appComponent,
        ActivityModule activityModule, CommuterPlanHistoryActivity instance) {
      this.appComponent = appComponent;
      initialize(activityModule, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ActivityModule activityModule,
        CommuterPlanHistoryActivity instance) {
      // Each field here depends on one assigned earlier in this method, so the four lines keep
      // this order.
      this.activityProvider = vc.d_2.a(instance);
      this.activityHostProvider = vc.b_2.a(activityProvider);
      this.navigatorProvider = vc.b_2.a(NavigatorFactory.create(activityModule, activityHostProvider));
      this.uiUtilsProvider = vc.b_2.a(UiUtilsFactory.create(activityModule, activityHostProvider));
    }

    @Override
    public void inject(CommuterPlanHistoryActivity instance) {
      injectCommuterPlanHistoryActivity(instance);
    }

    /**
     * Base dependencies only; the navigator and UI utils come from this component's own providers,
     * the rest from the outer component.
     */
    private CommuterPlanHistoryActivity injectCommuterPlanHistoryActivity(
        CommuterPlanHistoryActivity instance) {
      uc.c_2.a(instance, appComponent.androidInjector());
      BaseActivityInjector.setViewModelFactory(instance, appComponent.createViewModelFactory());
      BaseActivityInjector.setNavigator(instance, navigatorProvider.get());
      BaseActivityInjector.setConnectivityObserver(instance, appComponent.connectivityObserverProvider.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, appComponent.appPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Component for TranspondersActivity in the plain pattern.
   */
  private static final class TranspondersActivityComponent
      implements TranspondersSubcomponent {
    private md.a_2<TranspondersActivity> activityProvider;
    private md.a_2<uc.b_2> activityHostProvider;
    private md.a_2<BaseNavigator> navigatorProvider;
    private md.a_2<UiUtils> uiUtilsProvider;

    private final TranspondersActivityComponent self = this;
    private final AppComponent appComponent;

    private TranspondersActivityComponent(AppComponent appComponent,
        ActivityModule activityModule, TranspondersActivity instance) {
      this.appComponent = appComponent;
      initialize(activityModule, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ActivityModule activityModule,
        TranspondersActivity instance) {
      // The constructor's activity seeds the chain; the instance later passed to inject is only
      // the target of the setters.
      this.activityProvider = vc.d_2.a(instance);
      this.activityHostProvider = vc.b_2.a(activityProvider);
      this.navigatorProvider = vc.b_2.a(NavigatorFactory.create(activityModule, activityHostProvider));
      this.uiUtilsProvider = vc.b_2.a(UiUtilsFactory.create(activityModule, activityHostProvider));
    }

    @Override
    public void inject(TranspondersActivity instance) {
      injectTranspondersActivity(instance);
    }

    /**
     * Uses the same order as every activity component: Android injector, view-model factory,
     * navigator, connectivity observer, UI utils, preferences.
     */
    private TranspondersActivity injectTranspondersActivity(TranspondersActivity instance) {
      uc.c_2.a(instance, appComponent.androidInjector());
      BaseActivityInjector.setViewModelFactory(instance, appComponent.createViewModelFactory());
      BaseActivityInjector.setNavigator(instance, navigatorProvider.get());
      BaseActivityInjector.setConnectivityObserver(instance, appComponent.connectivityObserverProvider.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, appComponent.appPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Component for VehiclesActivity in the plain pattern.
   */
  private static final class VehiclesActivityComponent
      implements VehiclesSubcomponent {
    private md.a_2<VehiclesActivity> activityProvider;
    private md.a_2<uc.b_2> activityHostProvider;
    private md.a_2<BaseNavigator> navigatorProvider;
    private md.a_2<UiUtils> uiUtilsProvider;

    private final VehiclesActivityComponent self = this;
    private final AppComponent appComponent;

    private VehiclesActivityComponent(AppComponent appComponent,
        ActivityModule activityModule, VehiclesActivity instance) {
      this.appComponent = appComponent;
      initialize(activityModule, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ActivityModule activityModule, VehiclesActivity instance) {
      // Seeds the provider chain that navigator and UI utils are built from.
      this.activityProvider = vc.d_2.a(instance);
      this.activityHostProvider = vc.b_2.a(activityProvider);
      this.navigatorProvider = vc.b_2.a(NavigatorFactory.create(activityModule, activityHostProvider));
      this.uiUtilsProvider = vc.b_2.a(UiUtilsFactory.create(activityModule, activityHostProvider));
    }

    @Override
    public void inject(VehiclesActivity instance) {
      injectVehiclesActivity(instance);
    }

    /**
     * Base-only injection; as in all activity components, createViewModelFactory() is called
     * afresh on each inject.
     */
    private VehiclesActivity injectVehiclesActivity(VehiclesActivity instance) {
      uc.c_2.a(instance, appComponent.androidInjector());
      BaseActivityInjector.setViewModelFactory(instance, appComponent.createViewModelFactory());
      BaseActivityInjector.setNavigator(instance, navigatorProvider.get());
      BaseActivityInjector.setConnectivityObserver(instance, appComponent.connectivityObserverProvider.get());
      BaseActivityInjector.setUiUtils(instance, uiUtilsProvider.get());
      BaseActivityInjector.setPreferences(instance, appComponent.appPrefsProvider.get());
      return instance;
    }
  }
}
