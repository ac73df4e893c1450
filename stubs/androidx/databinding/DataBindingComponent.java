// Stand-in for androidx.databinding's runtime (not served here): the component handed to bindings.
// The app binds no adapters through it, so it holds nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
