/*
 * Sets the view model's validationRepository field directly; ValidationStepsViewModelFactory.get
 * calls it right after construction.
 */
package ellalix;

import com.dorrario.md.ui.validation.ValidationStepsViewModel;

import app.customer.ValidationRepository;

public final class ValidationStepsViewModelMembersInjector {
    public static void injectRepository(ValidationStepsViewModel instance, ValidationRepository repository) {
        instance.validationRepository = repository;
    }
}
