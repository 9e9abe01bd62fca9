package android.databinding;

/**
 * Stands in for the data-binding runtime's DataBindingComponent: the object a binding is created
 * with. The app's layouts use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
