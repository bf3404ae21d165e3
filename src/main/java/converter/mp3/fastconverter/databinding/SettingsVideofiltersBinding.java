/*
 * Holds typed references to the video-filters layout's expandable container, icon, recycler view,
 * title and holder, together with the bindable view-model field, and offers static factories for
 * that layout. Each inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind
 * with R.layout.settings_videofilters. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to a subclass, which stores the
 * model in mViewModel.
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

public abstract class SettingsVideofiltersBinding extends ViewDataBinding {

    @NonNull
    public final com.github.aakira.expandablelayout.ExpandableRelativeLayout expandedVideoFilters;
    @NonNull
    public final android.widget.ImageView ivVideofilters;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideoFilters;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoFiltersHolder;
    @Bindable
    protected IConversionSettingsViewModel mViewModel;

    /**
     * Receives views already found in the inflated hierarchy and the subclass's count of observed
     * slots. All five references are fixed here.
     */
    protected SettingsVideofiltersBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.aakira.expandablelayout.ExpandableRelativeLayout expandedVideoFilters, android.widget.ImageView ivVideofilters, androidx.recyclerview.widget.RecyclerView rvVideoFilters, android.widget.TextView tvTitle, androidx.constraintlayout.widget.ConstraintLayout videoFiltersHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandedVideoFilters = expandedVideoFilters;
        this.ivVideofilters = ivVideofilters;
        this.rvVideoFilters = rvVideoFilters;
        this.tvTitle = tvTitle;
        this.videoFiltersHolder = videoFiltersHolder;
    }

    public abstract void setViewModel(@Nullable IConversionSettingsViewModel viewModel);

    @Nullable
    public IConversionSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsVideofiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsVideofiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root and
        // root's layout params apply.
        return ViewDataBinding.<SettingsVideofiltersBinding>inflateInternal(inflater, R.layout.settings_videofilters, root, attachToRoot, component);
    }
    @NonNull
    public static SettingsVideofiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsVideofiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<SettingsVideofiltersBinding>inflateInternal(inflater, R.layout.settings_videofilters, null, false, component);
    }
    public static SettingsVideofiltersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsVideofiltersBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view from settings_videofilters instead of inflating a new one.
        return (SettingsVideofiltersBinding)bind(component, view, R.layout.settings_videofilters);
    }
}
