package androidx.databinding;

/**
 * What the data-binding compiler generates in the app: the component the bindings take. The app
 * declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
