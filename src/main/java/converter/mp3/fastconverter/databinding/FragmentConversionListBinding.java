/*
 * Declares the binding for the conversion list layout. It exposes that layout's AdView and
 * RecyclerView, stores the bound IConversionListViewModel, and offers static factories that
 * inflate or bind R.layout.fragment_conversion_list. setViewModel is abstract, so a subclass
 * decides how a new model triggers a refresh, while getViewModel only returns the stored field.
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
import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListViewModel;

public abstract class FragmentConversionListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvConversion;

    /**
     * The subclass's setViewModel writes this field; it stays null until a model is set.
     */
    @Bindable
    protected IConversionListViewModel mViewModel;

    protected FragmentConversionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView
        , androidx.recyclerview.widget.RecyclerView rvConversion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.rvConversion = rvConversion;
    }

    public abstract void setViewModel(@Nullable IConversionListViewModel viewModel);

    @Nullable
    public IConversionListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentConversionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConversionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConversionListBinding>inflateInternal(inflater, R.layout.fragment_conversion_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConversionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no parent layout params are applied
        // to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConversionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentConversionListBinding>inflateInternal(inflater, R.layout.fragment_conversion_list, null, false, component);
    }

    public static FragmentConversionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConversionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of fragment_conversion_list, since the base bind
        // picks the binding class from that layout id.
        return (FragmentConversionListBinding)bind(component, view, R.layout.fragment_conversion_list);
    }
}
