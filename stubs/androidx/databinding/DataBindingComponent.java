// Stand-in for androidx.databinding:databinding-runtime (not served here): the DataBindingComponent
// interface that the data-binding compiler generates. This project has no instance binding
// adapters, so the generated interface declares no methods.
package androidx.databinding;

public interface DataBindingComponent {
}
