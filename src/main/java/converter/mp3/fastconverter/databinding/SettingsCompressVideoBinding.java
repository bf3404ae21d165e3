/*
 * Abstract binding for the video-compression settings section. It exposes the section's views as
 * public final fields and holds an IConversionSettingsViewModel, which the generated subclass
 * assigns in setViewModel. The section has four levels (none, medium, strong and very strong),
 * each with a radio button, a text view and a label view, plus an icon and an expandable
 * container. Every static inflate and bind overload targets the settings_compress_video layout and
 * uses DataBindingUtil's default component unless one is passed.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;

public abstract class SettingsCompressVideoBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null until setViewModel stores a value; getViewModel returns the last one stored.
     */
    @Nullable
    @Bindable
    protected converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel mViewModel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout compressHolder;

    /**
     * This view type comes from the expandablelayout library; this class neither expands nor
     * collapses it.
     */
    @NonNull
    public final com.github.aakira.expandablelayout.ExpandableRelativeLayout expandedCompress;

    @NonNull
    public final android.widget.ImageView ivCompressVideo;

    /**
     * One radio button per compression level; nothing in this class groups them or tracks which
     * one is checked.
     */
    @NonNull
    public final android.widget.RadioButton rbMediumCompress;

    @NonNull
    public final android.widget.RadioButton rbNoCompress;

    @NonNull
    public final android.widget.RadioButton rbStrongCompress;

    @NonNull
    public final android.widget.RadioButton rbVeryStrongCompress;

    /**
     * One text view per level, separate from the tvLabel fields of the same level.
     */
    @NonNull
    public final android.widget.TextView textMediumCompress;

    @NonNull
    public final android.widget.TextView textNoCompress;

    @NonNull
    public final android.widget.TextView textStrongCompress;

    @NonNull
    public final android.widget.TextView textVeryStrongCompress;

    @NonNull
    public final TextView tvLabelMediumCompression;

    @NonNull
    public final TextView tvLabelNoCompression;

    @NonNull
    public final TextView tvLabelStrongCompression;

    @NonNull
    public final TextView tvLabelVeryStrongCompression;

    @androidx.annotation.Nullable
    public converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel viewModel);
    /**
     * The views arrive in alphabetical field order. Most share a type, so a swapped argument would
     * still compile and store the wrong view in a field.
     */
    protected SettingsCompressVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout compressHolder
        , com.github.aakira.expandablelayout.ExpandableRelativeLayout expandedCompress
        , android.widget.ImageView ivCompressVideo
        , android.widget.RadioButton rbMediumCompress
        , android.widget.RadioButton rbNoCompress
        , android.widget.RadioButton rbStrongCompress
        , android.widget.RadioButton rbVeryStrongCompress
        , android.widget.TextView textMediumCompress
        , android.widget.TextView textNoCompress
        , android.widget.TextView textStrongCompress
        , android.widget.TextView textVeryStrongCompress
        , TextView tvLabelMediumCompression
        , TextView tvLabelNoCompression
        , TextView tvLabelStrongCompression
        , TextView tvLabelVeryStrongCompression
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compressHolder = compressHolder;
        this.expandedCompress = expandedCompress;
        this.ivCompressVideo = ivCompressVideo;
        this.rbMediumCompress = rbMediumCompress;
        this.rbNoCompress = rbNoCompress;
        this.rbStrongCompress = rbStrongCompress;
        this.rbVeryStrongCompress = rbVeryStrongCompress;
        this.textMediumCompress = textMediumCompress;
        this.textNoCompress = textNoCompress;
        this.textStrongCompress = textStrongCompress;
        this.textVeryStrongCompress = textVeryStrongCompress;
        this.tvLabelMediumCompression = tvLabelMediumCompression;
        this.tvLabelNoCompression = tvLabelNoCompression;
        this.tvLabelStrongCompression = tvLabelStrongCompression;
        this.tvLabelVeryStrongCompression = tvLabelVeryStrongCompression;
    }

    /**
     * Delegates to the four-argument overload with the default component; with attachToRoot true
     * the inflated view is added to root.
     */
    @NonNull
        public static SettingsCompressVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    /**
     * Takes an explicit component; inflateInternal inflates the layout and returns its binding
     * cast to this type.
     */
    @NonNull
        @Deprecated
        public static SettingsCompressVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
            return ViewDataBinding.<SettingsCompressVideoBinding>inflateInternal(inflater, R.layout.settings_compress_video, root, attachToRoot, bindingComponent);
        }
    @NonNull
        public static SettingsCompressVideoBinding inflate(@NonNull LayoutInflater inflater) {
           return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    /**
     * Same as the one-argument form but with a caller-supplied component: no parent and not
     * attached.
     */
    @NonNull
        @Deprecated
        public static SettingsCompressVideoBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
            return ViewDataBinding.<SettingsCompressVideoBinding>inflateInternal(inflater, R.layout.settings_compress_video, null, false, bindingComponent);
        }
    @NonNull
        public static SettingsCompressVideoBinding bind(@NonNull View view) {
          return bind(view, DataBindingUtil.getDefaultComponent());
        }
    /**
     * Binds an already inflated view and casts the base result to this type, so the view should
     * come from settings_compress_video.
     */
    @NonNull
        @Deprecated
        public static SettingsCompressVideoBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
          return (SettingsCompressVideoBinding)bind(bindingComponent, view, R.layout.settings_compress_video);
        }
}
