// Stand-in for the data binding runtime's androidx.databinding.DataBindingComponent (library not
// served here). The app's binding adapters are all static, so the component has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
