/*
 * Wraps the activity_main layout as a binding that holds 21 view references, one per named widget,
 * as final fields. A subclass locates the views and passes them to the constructor. The static
 * inflate and bind methods reach that subclass through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, passing R.layout.activity_main. The overloads without a component argument
 * forward to the ones that take one, supplying DataBindingUtil.getDefaultComponent(). Callers
 * therefore either inflate a new view tree or attach a binding to a view that was already inflated
 * from this layout.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * The fields are final and assigned only in the constructor, so the view references are fixed
     * for the life of the binding. Their order matches the constructor's parameter order, which
     * the subclass relies on when it passes views positionally.
     */
    public final Button btnPro;
    public final ConstraintLayout content;
    public final FrameLayout fragmentContainer;
    public final ImageView imageRupor;
    public final ImageView imageTape;
    public final FrameLayout layoutOffer;
    public final ImageButton searchBackButton;
    public final ImageButton searchButton;
    public final ConstraintLayout searchContainer;
    public final AppCompatTextView searchFileTypeText;
    public final EditText searchInput;
    public final ImageButton searchInputResetButton;
    public final LinearLayout searchLinearLayout;
    public final FrameLayout snackbar;
    public final ToggleButton tbSearchAudio;
    public final ToggleButton tbSearchVideo;
    public final Toolbar toolbar;
    public final ConstraintLayout topLayout;
    public final TextView tvConversions;
    public final TextView tvConversionsLeft;
    public final TextView tvConversionsSecond;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores each view
     * argument in the field of the same name. The subclass passes 0 as _localFieldCount.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnPro, ConstraintLayout content, FrameLayout fragmentContainer, ImageView imageRupor,
        ImageView imageTape, FrameLayout layoutOffer, ImageButton searchBackButton,
        ImageButton searchButton, ConstraintLayout searchContainer,
        AppCompatTextView searchFileTypeText, EditText searchInput,
        ImageButton searchInputResetButton, LinearLayout searchLinearLayout, FrameLayout snackbar,
        ToggleButton tbSearchAudio, ToggleButton tbSearchVideo, Toolbar toolbar,
        ConstraintLayout topLayout, TextView tvConversions, TextView tvConversionsLeft,
        TextView tvConversionsSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPro = btnPro;
        this.content = content;
        this.fragmentContainer = fragmentContainer;
        this.imageRupor = imageRupor;
        this.imageTape = imageTape;
        this.layoutOffer = layoutOffer;
        this.searchBackButton = searchBackButton;
        this.searchButton = searchButton;
        this.searchContainer = searchContainer;
        this.searchFileTypeText = searchFileTypeText;
        this.searchInput = searchInput;
        this.searchInputResetButton = searchInputResetButton;
        this.searchLinearLayout = searchLinearLayout;
        this.snackbar = snackbar;
        this.tbSearchAudio = tbSearchAudio;
        this.tbSearchVideo = tbSearchVideo;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.tvConversions = tvConversions;
        this.tvConversionsLeft = tvConversionsLeft;
        this.tvConversionsSecond = tvConversionsSecond;
    }

    /**
     * Convenience overload that supplies the default binding component from DataBindingUtil.
     */
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_main through ViewDataBinding.inflateInternal. When attachToRoot
     * is true, the inflated tree is added to root. The overloads without a component delegate
     * here.
     */
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent by delegating to the two-argument overload with the default
     * component.
     */
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the inflated tree is returned unattached.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Binds an existing view, which should be the root of an activity_main tree, using the default
     * component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for this layout id, so the result is cast to
        // this type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
