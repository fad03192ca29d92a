package rennedex;

import appconfig.AppConfig;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import deferred.DeferredProvider;

import inject.CreatorProvider;

import injectutil.CachingProvider;
import injectutil.InjectChecks;

import installations.api.InstallationIdProvider;

import perfcore.PerformanceMonitor;
import perfcore.PerformanceMonitorFactory;

import perfmodule.AppConfigProviderFactory;
import perfmodule.InstallationIdProviderFactory;
import perfmodule.PerfConfigProviderFactory;
import perfmodule.PerfModule;
import perfmodule.RemoteConfigManagerProviderFactory;
import perfmodule.RemoteConfigProviderFactory;
import perfmodule.SessionManagerProviderFactory;
import perfmodule.TransportProviderFactory;

import transport.EventTransport;

/**
 * Exposes one PerformanceMonitor built from the providers that PerfModule supplies. Only the
 * monitor provider is wrapped in CachingProvider.
 */
public final class PerfComponentImpl implements PerfComponent {
    private CreatorProvider<AppConfig> appConfigProvider;
    private CreatorProvider<PerformanceMonitor> perfConfigInstance;
    private CreatorProvider<com.google.firebase.perf.config.a_2> perfConfigProvider;
    private CreatorProvider<SessionManager> sessionManagerProvider;
    private CreatorProvider<DeferredProvider<com.google.firebase.remoteconfig.c_2>> sessionProvider;
    private CreatorProvider<DeferredProvider<EventTransport>> remoteConfigProvider;
    private CreatorProvider<InstallationIdProvider> traceProvider;
    private CreatorProvider<RemoteConfigManager> remoteConfigManagerProvider;

    private PerfComponentImpl(PerfModule perfApplication) {
        initialize(perfApplication);
    }

    private void initialize(PerfModule perfApplication) {
        CreatorProvider<AppConfig> appConfig = AppConfigProviderFactory.create(perfApplication);
        appConfigProvider = appConfig;
        CreatorProvider<DeferredProvider<com.google.firebase.remoteconfig.c_2>> remoteConfig = RemoteConfigProviderFactory.create(perfApplication);
        sessionProvider = remoteConfig;
        traceProvider = InstallationIdProviderFactory.create(perfApplication);
        remoteConfigProvider = TransportProviderFactory.create(perfApplication);
        remoteConfigManagerProvider = RemoteConfigManagerProviderFactory.create(perfApplication);
        CreatorProvider<com.google.firebase.perf.config.a_2> perfConfig = PerfConfigProviderFactory.create(perfApplication);
        perfConfigProvider = perfConfig;
        SessionManagerProviderFactory sessionManager = SessionManagerProviderFactory.create(perfApplication);
        sessionManagerProvider = sessionManager;
        // The dependency providers go in unwrapped; only the resulting monitor provider goes
        // through CachingProvider.of.
        this.perfConfigInstance = CachingProvider.of(PerformanceMonitorFactory.create(appConfig, remoteConfig, this.traceProvider, this.remoteConfigProvider, this.remoteConfigManagerProvider, perfConfig, sessionManager));
    }

    @Override
    public PerformanceMonitor getPerfConfig() {
        // Every call is served by the CachingProvider built in initialize.
        return this.perfConfigInstance.get();
    }

    /**
     * The Builder constructor is private, so this is the only way to get one.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PerfModule module;

        private Builder() {
        }

        /**
         * Rejects null right away, so a bad module fails here rather than at build time.
         */
        public Builder module(PerfModule perfApplication) {
            this.module = InjectChecks.requireNonNull(perfApplication);
            return this;
        }

        public PerfComponent build() {
            // Fails if module() was never called, since the component cannot be wired without a
            // PerfModule.
            InjectChecks.requireSet(this.module, PerfModule.class);
            return new PerfComponentImpl(this.module);
        }
    }
}
