package androidx.databinding;

/**
 * The component the data-binding compiler writes into each app. No binding adapter of this app is
 * an instance method used by a layout expression, so it declares no getters; the bindings only
 * pass it through.
 */
public interface DataBindingComponent {
}
