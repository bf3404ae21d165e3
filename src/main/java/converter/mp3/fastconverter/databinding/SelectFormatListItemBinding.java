/*
 * Abstract binding for a format-picker row whose only view is a radio button; the generated
 * subclass implements the setter for its nullable model. Every static inflate and bind overload
 * resolves to the select_format_list_item layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;

public abstract class SelectFormatListItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Bindable model field: subclasses assign it in setModel, and getModel returns whatever was
     * last stored.
     */
    @Nullable
    @Bindable
    protected converter.mp3.fastconverter.screens.conversionsettings.model.SelectFormatListItem mModel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbItem;

    @androidx.annotation.Nullable
    public converter.mp3.fastconverter.screens.conversionsettings.model.SelectFormatListItem getModel() {
        return mModel;
    }

    public abstract void setModel(@androidx.annotation.Nullable converter.mp3.fastconverter.screens.conversionsettings.model.SelectFormatListItem model);
    /**
     * Takes the view already located by the subclass; _localFieldCount tells the base class how
     * many observables it tracks.
     */
    protected SelectFormatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatRadioButton rbItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbItem = rbItem;
    }

    /**
     * With a non-null root and attachToRoot false, the row gets layout params from root but is not
     * added to it.
     */
    @NonNull
        public static SelectFormatListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
        @Deprecated
        public static SelectFormatListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
            return ViewDataBinding.<SelectFormatListItemBinding>inflateInternal(inflater, R.layout.select_format_list_item, root, attachToRoot, bindingComponent);
        }
    @NonNull
        public static SelectFormatListItemBinding inflate(@NonNull LayoutInflater inflater) {
           return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
        @Deprecated
        public static SelectFormatListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
            return ViewDataBinding.<SelectFormatListItemBinding>inflateInternal(inflater, R.layout.select_format_list_item, null, false, bindingComponent);
        }
    @NonNull
        public static SelectFormatListItemBinding bind(@NonNull View view) {
          return bind(view, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
        @Deprecated
        public static SelectFormatListItemBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
          return (SelectFormatListItemBinding)bind(bindingComponent, view, R.layout.select_format_list_item);
        }
}
