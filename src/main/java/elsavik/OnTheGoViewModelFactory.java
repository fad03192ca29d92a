/*
 * Builds a new OnTheGoViewModel on each get using the no-argument constructor. It then fills two
 * fields through OnTheGoViewModelMembersInjector: the AuthRepository from the first provider and
 * the CustomerDataService from the second.
 */
package elsavik;

import com.dorrario.md.ui.onthego.OnTheGoViewModel;

import javax.inject.Provider;

import injectutil.InstanceFactory;

import app.customer.AuthRepository;
import app.customer.CustomerDataService;

public final class OnTheGoViewModelFactory implements InstanceFactory<OnTheGoViewModel> {
    private final Provider<AuthRepository> viewModelProviderA;
    private final Provider<CustomerDataService> viewModelProviderB;

    public OnTheGoViewModelFactory(Provider<AuthRepository> viewModelProviderA, Provider<CustomerDataService> viewModelProviderB) {
        this.viewModelProviderA = viewModelProviderA;
        this.viewModelProviderB = viewModelProviderB;
    }

    public static OnTheGoViewModelFactory create(Provider<AuthRepository> viewModelProviderA, Provider<CustomerDataService> viewModelProviderB) {
        return new OnTheGoViewModelFactory(viewModelProviderA, viewModelProviderB);
    }

    /**
     * Returns a view model with neither dependency set; get injects both right after.
     */
    public static OnTheGoViewModel newViewModel() {
        return new OnTheGoViewModel();
    }

    @Override
    public OnTheGoViewModel get() {
        // Both providers are read on every call, so whether instances are shared is decided by the
        // providers passed to create.
        OnTheGoViewModel instance = newViewModel();
        OnTheGoViewModelMembersInjector.injectCallback(instance, this.viewModelProviderA.get());
        OnTheGoViewModelMembersInjector.injectRepository(instance, this.viewModelProviderB.get());
        return instance;
    }
}
