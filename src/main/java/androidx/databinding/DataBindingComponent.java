package androidx.databinding;

/**
 * The app's data-binding component: the binding adapters a data-binding layout may ask for. The
 * app's data-binding layouts use none, so it declares no getters.
 */
public interface DataBindingComponent {
}
