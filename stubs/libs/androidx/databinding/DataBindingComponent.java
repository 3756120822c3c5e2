// Stands in for androidx.databinding.DataBindingComponent, the interface the data-binding compiler
// generates for an app (empty here: the app declares no binding adapters that need a component).
package androidx.databinding;

public interface DataBindingComponent {
}
