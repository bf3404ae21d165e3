/*
 * Holds the typed view references for the concat-settings layout and the bindable view-model
 * field. Its static inflate and bind methods all resolve to the settings_concat layout and return
 * the concrete binding. A subclass supplies setViewModel and the logic that pushes view-model
 * state into these views.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;

public abstract class SettingsConcatBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout concatHolder;

    @NonNull
    public final com.github.aakira.expandablelayout.ExpandableRelativeLayout expandedConcat;

    @NonNull
    public final android.widget.ImageView ivConcat;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvConcatList;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Written only through the subclass's setViewModel, which also registers an observer.
     * Assigning the field directly would not update the views.
     */
    @Bindable
    protected converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for the subclass.
     */
    protected SettingsConcatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout concatHolder,
        com.github.aakira.expandablelayout.ExpandableRelativeLayout expandedConcat,
        android.widget.ImageView ivConcat,
        androidx.recyclerview.widget.RecyclerView rvConcatList,
        android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.concatHolder = concatHolder;
        this.expandedConcat = expandedConcat;
        this.ivConcat = ivConcat;
        this.rvConcatList = rvConcatList;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel viewModel);

    @Nullable
    public converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component and the given parent. With attachToRoot false, the root
     * only supplies layout parameters.
     */
    @NonNull
    public static SettingsConcatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsConcatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates settings_concat and builds the binding that matches that layout.
        return ViewDataBinding.<SettingsConcatBinding>inflateInternal(inflater, R.layout.settings_concat, root, attachToRoot, component);
    }
    @NonNull
    public static SettingsConcatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsConcatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return ViewDataBinding.<SettingsConcatBinding>inflateInternal(inflater, R.layout.settings_concat, null, false, component);
    }
    /**
     * For a view that is already inflated. The cast assumes the view is the root of a
     * settings_concat layout.
     */
    public static SettingsConcatBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsConcatBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingsConcatBinding)bind(component, view, R.layout.settings_concat);
    }
}
