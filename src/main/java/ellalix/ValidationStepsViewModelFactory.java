/*
 * Dagger factory that builds a new ValidationStepsViewModel on each get. The AppPrefs from the
 * first provider goes to the constructor, and then the ValidationRepository from the second is set
 * through ValidationStepsViewModelMembersInjector.
 */
package ellalix;

import com.dorrario.md.ui.validation.ValidationStepsViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.preferences.AppPrefs;

import app.customer.ValidationRepository;

public final class ValidationStepsViewModelFactory implements Factory<ValidationStepsViewModel> {
    private final Provider<AppPrefs> providerA;
    private final Provider<ValidationRepository> providerB;

    public ValidationStepsViewModelFactory(Provider<AppPrefs> providerA, Provider<ValidationRepository> providerB) {
        this.providerA = providerA;
        this.providerB = providerB;
    }

    public static ValidationStepsViewModelFactory create(Provider<AppPrefs> providerA, Provider<ValidationRepository> providerB) {
        return new ValidationStepsViewModelFactory(providerA, providerB);
    }

    /**
     * Returns a view model without its repository; get injects it right after construction.
     */
    public static ValidationStepsViewModel newViewModel(AppPrefs appPrefs) {
        return new ValidationStepsViewModel(appPrefs);
    }

    @Override
    public ValidationStepsViewModel get() {
        // Both providers are read on every call, so whether instances are shared is decided by the
        // providers passed to create.
        ValidationStepsViewModel instance = newViewModel(this.providerA.get());
        ValidationStepsViewModelMembersInjector.injectRepository(instance, this.providerB.get());
        return instance;
    }
}
