package androidx.databinding;

/**
 * The app's binding component. Its layouts use no instance binding adapters, so it has no members;
 * bindings take it, or null, where the data-binding runtime hands one on.
 */
public interface DataBindingComponent {
}
