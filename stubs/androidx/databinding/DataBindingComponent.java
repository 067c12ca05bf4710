package androidx.databinding;

/**
 * Stand-in for androidx.databinding's runtime (not served by any registry): the component that
 * generated bindings receive. The app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
