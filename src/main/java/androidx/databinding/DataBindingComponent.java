package androidx.databinding;

/**
 * The component type passed to bindings. The app declares no binding adapters on instances, so it
 * has no methods.
 */
public interface DataBindingComponent {
}
