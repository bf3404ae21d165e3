package androidx.databinding;

/**
 * The binding component of this app. Its bindings call every binding adapter statically, so it
 * has no members.
 */
public interface DataBindingComponent {
}
