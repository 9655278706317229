package androidx.databinding;

/**
 * The binding component: empty, as every binding adapter of the app (AppBinding) is static.
 */
public interface DataBindingComponent {
}
