package androidx.databinding;

/**
 * The binding component interface, as the data-binding build step would generate it. The app's
 * binding adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
