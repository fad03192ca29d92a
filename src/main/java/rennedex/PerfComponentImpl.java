/*
 * Wires Firebase Performance Monitoring through Dagger. Builder collects a
 * FirebasePerformanceModule, and build checks it and calls the private constructor. initialize
 * turns each module provides-method into a factory provider and feeds all seven into
 * FirebasePerformance_Factory. getPerfConfig is the only read path.
 */
package rennedex;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.FirebasePerformance_Factory;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesConfigResolverFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesFirebaseAppFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesFirebaseInstallationsFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesRemoteConfigComponentFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesRemoteConfigManagerFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesSessionManagerFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Exposes one FirebasePerformance built from the providers that FirebasePerformanceModule
 * supplies. Only the monitor provider is wrapped in DoubleCheck.
 */
public final class PerfComponentImpl implements PerfComponent {
    /**
     * Field names do not follow the types they hold, so go by each generic type: for example,
     * sessionProvider carries the RemoteConfigComponent provider and traceProvider carries the
     * FirebaseInstallationsApi one.
     */
    private dagger.internal.Provider<FirebaseApp> appConfigProvider;
    /**
     * The first get creates the FirebasePerformance, and later gets return that same instance.
     */
    private dagger.internal.Provider<FirebasePerformance> perfConfigInstance;
    private dagger.internal.Provider<ConfigResolver> perfConfigProvider;
    private dagger.internal.Provider<SessionManager> sessionManagerProvider;
    private dagger.internal.Provider<Provider<RemoteConfigComponent>> sessionProvider;
    private dagger.internal.Provider<Provider<TransportFactory>> remoteConfigProvider;
    private dagger.internal.Provider<FirebaseInstallationsApi> traceProvider;
    private dagger.internal.Provider<RemoteConfigManager> remoteConfigManagerProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that the
     * module is non-null.
     */
    private PerfComponentImpl(FirebasePerformanceModule perfApplication) {
        initialize(perfApplication);
    }

    /**
     * The locals appConfig, remoteConfig, perfConfig and sessionManager must be assigned before
     * the final FirebasePerformance_Factory.create call, which uses them together with three of
     * the fields.
     */
    private void initialize(FirebasePerformanceModule perfApplication) {
        dagger.internal.Provider<FirebaseApp> appConfig = FirebasePerformanceModule_ProvidesFirebaseAppFactory.create(perfApplication);
        appConfigProvider = appConfig;
        dagger.internal.Provider<Provider<RemoteConfigComponent>> remoteConfig = FirebasePerformanceModule_ProvidesRemoteConfigComponentFactory.create(perfApplication);
        sessionProvider = remoteConfig;
        traceProvider = FirebasePerformanceModule_ProvidesFirebaseInstallationsFactory.create(perfApplication);
        remoteConfigProvider = FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory.create(perfApplication);
        remoteConfigManagerProvider = FirebasePerformanceModule_ProvidesRemoteConfigManagerFactory.create(perfApplication);
        dagger.internal.Provider<ConfigResolver> perfConfig = FirebasePerformanceModule_ProvidesConfigResolverFactory.create(perfApplication);
        perfConfigProvider = perfConfig;
        FirebasePerformanceModule_ProvidesSessionManagerFactory sessionManager = FirebasePerformanceModule_ProvidesSessionManagerFactory.create(perfApplication);
        sessionManagerProvider = sessionManager;
        // The dependency providers go in unwrapped; only the resulting monitor provider goes
        // through DoubleCheck.provider.
        this.perfConfigInstance = DoubleCheck.provider(FirebasePerformance_Factory.create(appConfig, remoteConfig, this.traceProvider, this.remoteConfigProvider, this.remoteConfigManagerProvider, perfConfig, sessionManager));
    }

    /**
     * Within this class the dependency factories are reached only through the memoized provider,
     * so each is invoked once, when the first call builds the monitor.
     */
    @Override
    public FirebasePerformance getPerfConfig() {
        // Every call is served by the DoubleCheck built in initialize.
        return this.perfConfigInstance.get();
    }

    /**
     * Call module(...) and then build(); calling build without module throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private FirebasePerformanceModule module;

        private Builder() {
        }

        /**
         * Rejects null at once, so a missing module fails here rather than at build; a second call
         * replaces the earlier module.
         */
        public Builder module(FirebasePerformanceModule perfApplication) {
            this.module = Preconditions.checkNotNull(perfApplication);
            return this;
        }

        public PerfComponent build() {
            // Fails if module() was never called, since the component cannot be wired without a
            // FirebasePerformanceModule.
            Preconditions.checkBuilderRequirement(this.module, FirebasePerformanceModule.class);
            // Each build creates a separate component with its own memoized FirebasePerformance,
            // so one instance is kept only by reusing one component.
            return new PerfComponentImpl(this.module);
        }
    }
}
