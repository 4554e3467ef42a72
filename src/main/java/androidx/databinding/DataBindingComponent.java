package androidx.databinding;

/**
 * The binding component that the data-binding compiler writes for an app. The app's binding adapters are static
 * (com.zalmeno.ss.core.binding.BindingAdapters), so the component carries no adapter instances.
 */
public interface DataBindingComponent {
}
