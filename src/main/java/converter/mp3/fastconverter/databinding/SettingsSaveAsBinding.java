/*
 * Declares the binding type for the save-as settings layout: it holds the layout's five views and
 * the view model, and offers inflate and bind factories. A subclass must supply setViewModel. The
 * inflate overloads without a component use the default component, and they all end in
 * inflateInternal or bind with R.layout.settings_save_as.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel;

public abstract class SettingsSaveAsBinding extends ViewDataBinding {

    @NonNull
    public final com.github.aakira.expandablelayout.ExpandableRelativeLayout expandedSaveAs;
    @NonNull
    public final ImageView ivSaveAs;
    @NonNull
    public final ConstraintLayout saveAsContainer;
    @NonNull
    public final ConstraintLayout saveAsHolder;
    @NonNull
    public final TextView tvSavePath;
    @Bindable
    protected IConversionSettingsViewModel mViewModel;

    /**
     * The views arrive already located and cast from the inflated tree, and each is kept in a
     * final field. _localFieldCount sets how many observable slots the base class reserves.
     */
    protected SettingsSaveAsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.aakira.expandablelayout.ExpandableRelativeLayout expandedSaveAs
        , ImageView ivSaveAs
        , ConstraintLayout saveAsContainer
        , ConstraintLayout saveAsHolder
        , TextView tvSavePath
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandedSaveAs = expandedSaveAs;
        this.ivSaveAs = ivSaveAs;
        this.saveAsContainer = saveAsContainer;
        this.saveAsHolder = saveAsHolder;
        this.tvSavePath = tvSavePath;
    }

    public abstract void setViewModel(@Nullable IConversionSettingsViewModel viewModel);

    @Nullable
    public IConversionSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsSaveAsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return SettingsSaveAsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsSaveAsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot and root are passed through unchanged, so a caller passing false still gets
        // layout parameters from root without the view being added to it.
        return ViewDataBinding.<SettingsSaveAsBinding>inflateInternal(inflater, R.layout.settings_save_as, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsSaveAsBinding inflate(@NonNull LayoutInflater inflater) {
        return SettingsSaveAsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsSaveAsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attach set to false, so the returned root view is not attached
        // anywhere and has no parent layout parameters.
        return ViewDataBinding.<SettingsSaveAsBinding>inflateInternal(inflater, R.layout.settings_save_as, null, false, component);
    }

    public static SettingsSaveAsBinding bind(@NonNull View view) {
        return SettingsSaveAsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsSaveAsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a settings_save_as layout.
        return (SettingsSaveAsBinding)bind(component, view, R.layout.settings_save_as);
    }
}
