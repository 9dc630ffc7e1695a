/*
 * Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent, which no registry
 * here serves. The app's bindings take it and pass it on; it holds no adapters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
