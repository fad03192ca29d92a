/*
 * Writes the two dependency fields of OnTheGoViewModel directly, as OnTheGoViewModelFactory.get
 * does after construction; the CustomerDataService goes into the field named signUpRepository.
 */
package elsavik;

import com.dorrario.md.ui.onthego.OnTheGoViewModel;

import app.customer.AuthRepository;
import app.customer.CustomerDataService;

public final class OnTheGoViewModelMembersInjector {
    public static void injectCallback(OnTheGoViewModel instance, AuthRepository callback) {
        instance.authRepository = callback;
    }

    public static void injectRepository(OnTheGoViewModel instance, CustomerDataService repository) {
        instance.signUpRepository = repository;
    }
}
