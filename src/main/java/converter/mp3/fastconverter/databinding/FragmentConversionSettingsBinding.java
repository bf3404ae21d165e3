/*
 * Declares the binding for the conversion settings layout. It holds that layout's views, among
 * them seven nested bindings for included setting sections, a Brightcove video view with a SeekBar
 * for preview, an AdView inside adsContainer, and the convert button. Two bindable variables,
 * isPlaying and the view model, are stored in protected fields. Their setters are abstract, so a
 * subclass decides how each one refreshes the views, and the getters only return the fields.
 * Static factories inflate or bind R.layout.fragment_conversion_settings, and the overloads
 * without a component use the default one.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel;

public abstract class FragmentConversionSettingsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.widget.FrameLayout adsContainer;
    @NonNull
    public final android.widget.Button btnConvert;
    /**
     * Each nested section is its own binding object, and its inner views are reached through it
     * rather than through this class.
     */
    @NonNull
    public final SettingsCompressVideoBinding compressionPart;
    @NonNull
    public final SettingsConcatBinding concatPart;
    @NonNull
    public final SettingsCutVideoBinding cutPart;
    @NonNull
    public final SettingsEditInfoBinding editPart;
    @NonNull
    public final SettingsSelectFormatBinding formatSelectPart;
    @NonNull
    public final android.widget.ImageView iconVideoPlay;
    @NonNull
    public final android.widget.ImageView ivRemoveAudio;
    @NonNull
    public final android.widget.ImageView ivRemoveAudioSwitch;
    @NonNull
    public final android.widget.ScrollView mainScrollView;
    @NonNull
    public final android.widget.FrameLayout previewContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout removeAudio;
    @NonNull
    public final SettingsSaveAsBinding saveAsPart;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final android.widget.TextView tvRemoveAudio;
    @NonNull
    public final android.widget.TextView tvRemoveAudioValue;
    @NonNull
    public final SettingsVideofiltersBinding videoFiltersPart;
    @NonNull
    public final com.brightcove.player.view.BrightcoveExoPlayerTextureVideoView vvPreview;

    /**
     * It is held as an ObservableBoolean so that a change of its value, not only a new object, can
     * be observed; it is null until setIsPlaying is called.
     */
    @Bindable
    protected ObservableBoolean mIsPlaying;
    /**
     * Written by the subclass's setViewModel; it is null until a model is set.
     */
    @Bindable
    protected IConversionSettingsViewModel mViewModel;

    /**
     * The subclass passes the views in this parameter order, and _localFieldCount sets how many
     * observer slots the base class keeps.
     */
    protected FragmentConversionSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView
        , android.widget.FrameLayout adsContainer
        , android.widget.Button btnConvert
        , SettingsCompressVideoBinding compressionPart
        , SettingsConcatBinding concatPart
        , SettingsCutVideoBinding cutPart
        , SettingsEditInfoBinding editPart
        , SettingsSelectFormatBinding formatSelectPart
        , android.widget.ImageView iconVideoPlay
        , android.widget.ImageView ivRemoveAudio
        , android.widget.ImageView ivRemoveAudioSwitch
        , android.widget.ScrollView mainScrollView
        , android.widget.FrameLayout previewContainer
        , androidx.constraintlayout.widget.ConstraintLayout removeAudio
        , SettingsSaveAsBinding saveAsPart
        , android.widget.SeekBar seekBar
        , android.widget.TextView tvRemoveAudio
        , android.widget.TextView tvRemoveAudioValue
        , SettingsVideofiltersBinding videoFiltersPart
        , com.brightcove.player.view.BrightcoveExoPlayerTextureVideoView vvPreview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.adsContainer = adsContainer;
        this.btnConvert = btnConvert;
        this.compressionPart = compressionPart;
        this.concatPart = concatPart;
        this.cutPart = cutPart;
        this.editPart = editPart;
        this.formatSelectPart = formatSelectPart;
        this.iconVideoPlay = iconVideoPlay;
        this.ivRemoveAudio = ivRemoveAudio;
        this.ivRemoveAudioSwitch = ivRemoveAudioSwitch;
        this.mainScrollView = mainScrollView;
        this.previewContainer = previewContainer;
        this.removeAudio = removeAudio;
        this.saveAsPart = saveAsPart;
        this.seekBar = seekBar;
        this.tvRemoveAudio = tvRemoveAudio;
        this.tvRemoveAudioValue = tvRemoveAudioValue;
        this.videoFiltersPart = videoFiltersPart;
        this.vvPreview = vvPreview;
    }

    /**
     * Abstract: the subclass stores the value and decides what gets refreshed when it changes.
     */
    public abstract void setIsPlaying(@Nullable ObservableBoolean isPlaying);

    @Nullable
    public ObservableBoolean getIsPlaying() {
        return mIsPlaying;
    }

    public abstract void setViewModel(@Nullable IConversionSettingsViewModel viewModel);

    @Nullable
    public IConversionSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentConversionSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; the four-argument overload performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConversionSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConversionSettingsBinding>inflateInternal(inflater, R.layout.fragment_conversion_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConversionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConversionSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<FragmentConversionSettingsBinding>inflateInternal(inflater, R.layout.fragment_conversion_settings, null, false, component);
    }

    public static FragmentConversionSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConversionSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of fragment_conversion_settings, because the base
        // bind chooses the binding class from that layout id.
        return (FragmentConversionSettingsBinding)bind(component, view, R.layout.fragment_conversion_settings);
    }
}
