/*
 * Wraps the conversion_list_admob_item layout, exposing an AdView from Google Mobile Ads and a
 * ProgressBar. A subclass passes both views to the constructor, where they are stored as final
 * fields. The static inflate and bind methods resolve the binding for
 * R.layout.conversion_list_admob_item, using DataBindingUtil's default component unless one is
 * supplied.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import converter.mp3.fastconverter.R;

public abstract class ConversionListAdmobItemBinding extends ViewDataBinding {

    /**
     * Holds the ad view inflated from the layout. It is fixed after construction.
     */
    public final AdView adView;
    public final ProgressBar pbLoading;

    /**
     * Forwards the base arguments to ViewDataBinding, then stores the two views in the order
     * received.
     */
    protected ConversionListAdmobItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AdView adView, ProgressBar pbLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.pbLoading = pbLoading;
    }

    /**
     * Delegates with the default binding component.
     */
    public static ConversionListAdmobItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversionListAdmobItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.conversion_list_admob_item and attaches it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ConversionListAdmobItemBinding>inflateInternal(inflater, R.layout.conversion_list_admob_item, root, attachToRoot, component);
    }

    public static ConversionListAdmobItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversionListAdmobItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null root and no attachment.
        return ViewDataBinding.<ConversionListAdmobItemBinding>inflateInternal(inflater, R.layout.conversion_list_admob_item, null, false, component);
    }

    public static ConversionListAdmobItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversionListAdmobItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the result is cast to this type.
        return (ConversionListAdmobItemBinding)bind(component, view, R.layout.conversion_list_admob_item);
    }
}
