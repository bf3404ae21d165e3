/*
 * Wraps the concat_list_item_button layout, exposing a single Button named bAddButton. A subclass
 * supplies the button through the constructor. The static inflate and bind methods locate that
 * subclass for R.layout.concat_list_item_button, defaulting the binding component from
 * DataBindingUtil.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;

public abstract class ConcatListItemButtonBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass found at slot 1.
     */
    public final Button bAddButton;

    /**
     * Passes the component, root and local field count to ViewDataBinding before storing the
     * button.
     */
    protected ConcatListItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button bAddButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bAddButton = bAddButton;
    }

    /**
     * Uses the default binding component.
     */
    public static ConcatListItemButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConcatListItemButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.concat_list_item_button, adding it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ConcatListItemButtonBinding>inflateInternal(inflater, R.layout.concat_list_item_button, root, attachToRoot, component);
    }

    public static ConcatListItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConcatListItemButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, leaving the view detached.
        return ViewDataBinding.<ConcatListItemButtonBinding>inflateInternal(inflater, R.layout.concat_list_item_button, null, false, component);
    }

    public static ConcatListItemButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConcatListItemButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind for this layout id to this type.
        return (ConcatListItemButtonBinding)bind(component, view, R.layout.concat_list_item_button);
    }
}
