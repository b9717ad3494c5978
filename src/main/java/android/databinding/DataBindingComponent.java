package android.databinding;

/**
 * The data binding compiler writes this for each app, with a getter per instance binding adapter.
 * This app's layouts use only static adapters, so it has no members.
 */
public interface DataBindingComponent {
}
