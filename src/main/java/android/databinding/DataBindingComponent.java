package android.databinding;

/**
 * Normally generated: one getter per class holding instance @BindingAdapter methods. Every
 * binding adapter in this app is static, so it has no members.
 */
public interface DataBindingComponent {
}
