package androidx.databinding;

/**
 * The app's data-binding component, in the form the data-binding compiler generates it. The app's
 * layouts use no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
