/*
 * Declares the typed view handles and the bindable view-model slot for the select-format settings
 * layout, plus static factories that inflate that layout or wrap an existing view. Every overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.settings_select_format. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel;

public abstract class SettingsSelectFormatBinding extends ViewDataBinding {

    @NonNull
    public final com.github.aakira.expandablelayout.ExpandableRelativeLayout expandedSelectFormat;
    @NonNull
    public final android.widget.ImageView ivExpander;
    @NonNull
    public final android.widget.ImageView ivSelectFormat;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFormatList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selectFormatHolder;
    @NonNull
    public final android.widget.TextView tvSelectedFormat;
    @Bindable
    protected IConversionSettingsViewModel mViewModel;

    /**
     * Subclasses pass views already found in the inflated hierarchy, plus how many observables
     * they track. The references are final and set only here.
     */
    protected SettingsSelectFormatBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.aakira.expandablelayout.ExpandableRelativeLayout expandedSelectFormat, android.widget.ImageView ivExpander, android.widget.ImageView ivSelectFormat, androidx.recyclerview.widget.RecyclerView rvFormatList, androidx.constraintlayout.widget.ConstraintLayout selectFormatHolder, android.widget.TextView tvSelectedFormat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandedSelectFormat = expandedSelectFormat;
        this.ivExpander = ivExpander;
        this.ivSelectFormat = ivSelectFormat;
        this.rvFormatList = rvFormatList;
        this.selectFormatHolder = selectFormatHolder;
        this.tvSelectedFormat = tvSelectedFormat;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind. getViewModel returns
     * that field, which is null until it is set.
     */
    public abstract void setViewModel(@Nullable IConversionSettingsViewModel viewModel);

    @Nullable
    public IConversionSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsSelectFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root as
        // a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsSelectFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingsSelectFormatBinding>inflateInternal(inflater, R.layout.settings_select_format, root, attachToRoot, component);
    }
    @NonNull
    public static SettingsSelectFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsSelectFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root element's layout params are not resolved against
        // any container. The caller must add the view itself.
        return ViewDataBinding.<SettingsSelectFormatBinding>inflateInternal(inflater, R.layout.settings_select_format, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from settings_select_format, instead of inflating a
     * new one.
     */
    public static SettingsSelectFormatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsSelectFormatBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingsSelectFormatBinding)bind(component, view, R.layout.settings_select_format);
    }
}
