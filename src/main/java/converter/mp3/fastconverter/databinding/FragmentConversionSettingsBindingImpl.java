/*
 * Binds the conversion settings screen's views to a view model and an observable "is playing"
 * flag, and sends clicks on two views back to that view model. Setters and change callbacks do not
 * touch views; they set bits in a dirty-flag word and request a rebind. executeBindings later
 * takes those bits, reads only the view-model values the bits cover, and pushes them to the views.
 * Seven included sub-layouts share this binding's view model and lifecycle owner, and are
 * invalidated, checked for pending work and executed together with it.
 */
package converter.mp3.fastconverter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import converter.mp3.fastconverter.R;

/**
 * Implements the click-callback listener so both click listeners created in the constructor reach
 * _internalCallbackOnClick, each carrying its own source id.
 */
public class FragmentConversionSettingsBindingImpl extends FragmentConversionSettingsBinding implements converter.mp3.fastconverter.generated.callback.OnClickListener.Listener {

    /**
     * The seven included layouts all sit under the view at index 1, and their bindings occupy
     * slots 17 to 23 of the views array, in the same order as the layout names and resource ids
     * listed with them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expressions: scroll view, preview container and ads
     * container, placed at slots 24 to 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 27 is the total slot count, the same size the public constructor passes to mapBindings,
        // so slots run from 0 to 26.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1,
                new String[]{"settings_select_format", "settings_edit_info", "settings_compress_video", "settings_cut_video", "settings_concat", "settings_videofilters", "settings_save_as"},
                new int[]{17, 18, 19, 20, 21, 22, 23},
                new int[]{R.layout.settings_select_format, R.layout.settings_edit_info, R.layout.settings_compress_video, R.layout.settings_cut_video, R.layout.settings_concat, R.layout.settings_videofilters, R.layout.settings_save_as});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_scroll_view, 24);
        sViewsWithIds.put(R.id.preview_container, 25);
        sViewsWithIds.put(R.id.ads_container, 26);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Index 1 is the container that hosts all seven included layouts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mboundView14 and the progress bar mboundView16 are always shown in opposite states, switched
     * by the ads-loading-spinner flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.ProgressBar mboundView16;
    // listeners
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Both listeners are created once in the constructor: mCallback39 carries source id 1
     * (remove-audio row) and mCallback40 carries id 2 (convert button). They are attached only
     * during a full rebind.
     */
    private final android.view.View.OnClickListener mCallback39;
    // Dirty flag
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root view and fills a 27-slot array of views and included bindings;
     * the private constructor then reads each field from its fixed slot.
     */
    public FragmentConversionSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentConversionSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable slots this binding uses, matching cases 0 to 9 in
        // onFieldChange; each cast takes a base-class field from its fixed index in the array.
        super(bindingComponent, root, 10
                , (com.google.android.gms.ads.AdView) bindings[8]
                , (android.widget.FrameLayout) bindings[26]
                , (android.widget.Button) bindings[15]
                , (converter.mp3.fastconverter.databinding.SettingsCompressVideoBinding) bindings[19]
                , (converter.mp3.fastconverter.databinding.SettingsConcatBinding) bindings[21]
                , (converter.mp3.fastconverter.databinding.SettingsCutVideoBinding) bindings[20]
                , (converter.mp3.fastconverter.databinding.SettingsEditInfoBinding) bindings[18]
                , (converter.mp3.fastconverter.databinding.SettingsSelectFormatBinding) bindings[17]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ScrollView) bindings[24]
                , (android.widget.FrameLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (converter.mp3.fastconverter.databinding.SettingsSaveAsBinding) bindings[23]
                , (android.widget.SeekBar) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (converter.mp3.fastconverter.databinding.SettingsVideofiltersBinding) bindings[22]
                , (com.brightcove.player.view.BrightcoveExoPlayerTextureVideoView) bindings[2]
        );
        // Each view's tag is cleared once the view has been taken from the array.
        this.adView.setTag(null);
        this.btnConvert.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.compressionPart);
        setContainedBinding(this.concatPart);
        setContainedBinding(this.cutPart);
        setContainedBinding(this.editPart);
        setContainedBinding(this.formatSelectPart);
        this.iconVideoPlay.setTag(null);
        this.ivRemoveAudio.setTag(null);
        this.ivRemoveAudioSwitch.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.removeAudio.setTag(null);
        setContainedBinding(this.saveAsPart);
        this.seekBar.setTag(null);
        this.tvRemoveAudio.setTag(null);
        this.tvRemoveAudioValue.setTag(null);
        setContainedBinding(this.videoFiltersPart);
        this.vvPreview.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback39 = new converter.mp3.fastconverter.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before invalidateAll, because the first full pass attaches them
        // to the views.
        mCallback40 = new converter.mp3.fastconverter.generated.callback.OnClickListener(this, 2);
        // Called last so the first pass reads every value only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40000 is flag 18 ("all"). Every view-update mask in executeBindings includes this
            // bit, so the next pass recomputes every view and attaches the click listeners.
            // Assigning replaces any earlier bits, including the initial -1.
            mDirtyFlags = 0x40000L;
        }
        // The included bindings are fully invalidated as well, so their next pass also recomputes
        // everything; requestRebind then schedules the pass.
        formatSelectPart.invalidateAll();
        editPart.invalidateAll();
        compressionPart.invalidateAll();
        cutPart.invalidateAll();
        concatPart.invalidateAll();
        videoFiltersPart.invalidateAll();
        saveAsPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags under the lock first, then each included part in a
            // fixed order, and stops at the first one with pending work. It returns false only
            // when nothing anywhere is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (formatSelectPart.hasPendingBindings()) {
            return true;
        }
        if (editPart.hasPendingBindings()) {
            return true;
        }
        if (compressionPart.hasPendingBindings()) {
            return true;
        }
        if (cutPart.hasPendingBindings()) {
            return true;
        }
        if (concatPart.hasPendingBindings()) {
            return true;
        }
        if (videoFiltersPart.hasPendingBindings()) {
            return true;
        }
        if (saveAsPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 27 and 56 are the only variables this layout accepts. Any other id returns false so
        // the caller knows the variable is not used here. A value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        // 27: isPlaying, 56: viewModel
        if (27 == variableId) {
            setIsPlaying((androidx.databinding.ObservableBoolean) variable);
        } else if (56 == variableId) {
            setViewModel((converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsPlaying(@Nullable androidx.databinding.ObservableBoolean isPlaying) {
        // Slot 5 ties later changes of this ObservableBoolean to case 5 in onFieldChange. Flag
        // 0x20 makes the next pass recompute the play/pause icon, and property 27 is announced to
        // this binding's own listeners.
        updateRegistration(5, isPlaying);
        this.mIsPlaying = isPlaying;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel viewModel) {
        // Slot 9 ties later view-model property changes to onChangeViewModel. Flag 0x200 is
        // included in every view-model mask in executeBindings, so replacing the view model
        // refreshes all of its outputs and hands it to the included parts.
        updateRegistration(9, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included part receives the same owner as this binding, so LiveData they observe
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        formatSelectPart.setLifecycleOwner(lifecycleOwner);
        editPart.setLifecycleOwner(lifecycleOwner);
        compressionPart.setLifecycleOwner(lifecycleOwner);
        cutPart.setLifecycleOwner(lifecycleOwner);
        concatPart.setLifecycleOwner(lifecycleOwner);
        videoFiltersPart.setLifecycleOwner(lifecycleOwner);
        saveAsPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration. Returning true means the change
        // marked something dirty and a rebind should follow; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVideoFiltersPart((converter.mp3.fastconverter.databinding.SettingsVideofiltersBinding) object, fieldId);
            case 1:
                return onChangeEditPart((converter.mp3.fastconverter.databinding.SettingsEditInfoBinding) object, fieldId);
            case 2:
                return onChangeSaveAsPart((converter.mp3.fastconverter.databinding.SettingsSaveAsBinding) object, fieldId);
            case 3:
                return onChangeViewModelIsLicensed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeFormatSelectPart((converter.mp3.fastconverter.databinding.SettingsSelectFormatBinding) object, fieldId);
            case 5:
                return onChangeIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeCompressionPart((converter.mp3.fastconverter.databinding.SettingsCompressVideoBinding) object, fieldId);
            case 7:
                return onChangeCutPart((converter.mp3.fastconverter.databinding.SettingsCutVideoBinding) object, fieldId);
            case 8:
                return onChangeConcatPart((converter.mp3.fastconverter.databinding.SettingsConcatBinding) object, fieldId);
            case 9:
                return onChangeViewModel((converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * The handlers for included parts share one shape: only field id 0 sets the part's bit and
     * returns true. Any other id from that part returns false and leaves this binding unchanged.
     */
    private boolean onChangeVideoFiltersPart(converter.mp3.fastconverter.databinding.SettingsVideofiltersBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditPart(converter.mp3.fastconverter.databinding.SettingsEditInfoBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSaveAsPart(converter.mp3.fastconverter.databinding.SettingsSaveAsBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The isLicensed LiveData is registered at slot 3 during executeBindings. Its bit 0x8 lies in
     * mask 0x40208, so a new value only recomputes the ad view's visibility.
     */
    private boolean onChangeViewModelIsLicensed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLicensed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormatSelectPart(converter.mp3.fastconverter.databinding.SettingsSelectFormatBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the same bit as setIsPlaying, so both a toggle of the value and a replaced object
     * refresh the icon.
     */
    private boolean onChangeIsPlaying(androidx.databinding.ObservableBoolean IsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompressionPart(converter.mp3.fastconverter.databinding.SettingsCompressVideoBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCutPart(converter.mp3.fastconverter.databinding.SettingsCutVideoBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConcatPart(converter.mp3.fastconverter.databinding.SettingsConcatBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 sets the same bit as setViewModel and refreshes every output. Each other listed
     * id sets one property bit. For example, a seekbarProgress change (id 41) sets 0x2000, and the
     * next pass runs only the progress block with mask 0x42200. Unlisted ids return false.
     */
    private boolean onChangeViewModel(converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 6) {
            // availablePreview
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 4) {
            // audio
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 29) {
            // maxRange
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 41) {
            // seekbarProgress
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 7) {
            // canAudioDisable
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 5) {
            // audioDisabled
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 1) {
            // adsLoadingSpinnerVisible
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 12) {
            // convertPossible
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so any change that arrives while views
        // are being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass works with the same objects
        // even if a setter replaces them meanwhile.
        androidx.databinding.ObservableBoolean isPlaying = mIsPlaying;
        // These defaults stand when a source is null. With a null view model, for example, the
        // convert button is disabled, the seekbar max and progress are 0, and the ad view stays
        // visible.
        boolean isPlayingGet = false;
        boolean viewModelIsLicensedGetValue = false;
        converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel viewModel = mViewModel;
        int viewModelGetMaxRange = 0;
        java.lang.String removeAudioValueText = null;
        boolean viewModelIsConvertPossible = false;
        boolean viewModelIsAvailablePreview = false;
        int previewPlaceholderVisibility = 0;
        int previewVisibility = 0;
        int seekbarProgress = 0;
        boolean viewModelIsAdsLoadingSpinnerVisible = false;
        boolean viewModelIsAudio = false;
        android.graphics.drawable.Drawable removeAudioSwitchDrawable = null;
        android.graphics.drawable.Drawable iconVideoPlayDrawable = null;
        boolean viewModelIsCanAudioDisable = false;
        int ivRemoveAudioSwitchColor = 0;
        int tvRemoveAudioValueColor = 0;
        int ivRemoveAudioColor = 0;
        int tvRemoveAudioColor = 0;

        // Runs when isPlaying, the view model, isAvailablePreview or "all" is dirty. A null
        // isPlaying reads as false. The high bits set here record which branch was taken.
        if ((dirtyFlags & 0x40620L) != 0) {
            // read isPlaying.get()
            if (isPlaying != null) {
                isPlayingGet = isPlaying.get();
            }
            if (isPlayingGet) {
                dirtyFlags |= 0x400000000L;
            } else {
                dirtyFlags |= 0x200000000L;
            }
        }
        // 0x7fe08 combines the isLicensed bit, the view-model bits 9 to 17, and "all". When only
        // isPlaying or an included part changed, no view-model getter is called.
        if ((dirtyFlags & 0x7fe08L) != 0) {

            if (((dirtyFlags & 0x41200L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.maxRange
                    viewModelGetMaxRange = viewModel.getMaxRange();
                }
            }
            // The LiveData is registered again each time, so after the view model is replaced, the
            // new view model's LiveData is the one observed.
            if (((dirtyFlags & 0x40208L) != 0)) {
                // read viewModel.isLicensed
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLicensed = null;
                if (viewModel != null) {
                    viewModelIsLicensed = viewModel.getIsLicensed();
                }
                updateLiveDataRegistration(3, viewModelIsLicensed);

                // read viewModel.isLicensed.getValue()
                viewModelIsLicensedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLicensed != null ? viewModelIsLicensed.getValue() : null);
                // safeUnbox turns a null value into false, so the ad view stays visible until the
                // LiveData holds true.
                if (viewModelIsLicensedGetValue) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // The two visibilities are always opposite: with a preview available, the placeholder
            // is GONE and the seekbar and video are VISIBLE, and without one the reverse holds.
            if (((dirtyFlags & 0x40600L) != 0)) {
                // read viewModel.isAvailablePreview()
                if (viewModel != null) {
                    viewModelIsAvailablePreview = viewModel.isAvailablePreview();
                }
                if ((dirtyFlags & 0x40600L) != 0) {
                    if (viewModelIsAvailablePreview) {
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                previewPlaceholderVisibility = viewModelIsAvailablePreview ? android.view.View.GONE : android.view.View.VISIBLE;
                previewVisibility = viewModelIsAvailablePreview ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x42200L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.seekbarProgress
                    seekbarProgress = viewModel.getSeekbarProgress();
                }
            }
            // The spinner flag is only read here; the two opposite visibilities are applied
            // further down.
            if (((dirtyFlags & 0x50200L) != 0)) {
                // read viewModel.isAdsLoadingSpinnerVisible
                if (viewModel != null) {
                    viewModelIsAdsLoadingSpinnerVisible = viewModel.isAdsLoadingSpinnerVisible();
                }
                if ((dirtyFlags & 0x50200L) != 0) {
                    if (viewModelIsAdsLoadingSpinnerVisible) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // isAudio controls only mboundView3, which is shown when true and removed from layout
            // (GONE) when false.
            if (((dirtyFlags & 0x40a00L) != 0)) {
                // read viewModel.isAudio
                if (viewModel != null) {
                    viewModelIsAudio = viewModel.isAudio();
                }
                if ((dirtyFlags & 0x40a00L) != 0) {
                    if (viewModelIsAudio) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
            if (((dirtyFlags & 0x60200L) != 0)) {
                // read viewModel.isConvertPossible
                if (viewModel != null) {
                    viewModelIsConvertPossible = viewModel.isConvertPossible();
                }
            }
            // When audio is disabled, the value text is text_on and the switch shows ic_toggle_on;
            // otherwise text_off and ic_toggle_off. Each resource is loaded from its own target
            // view's context.
            if (((dirtyFlags & 0x48200L) != 0)) {
                // read viewModel.isAudioDisabled
                boolean viewModelIsAudioDisabled = false;
                if (viewModel != null) {
                    viewModelIsAudioDisabled = viewModel.isAudioDisabled();
                }
                if ((dirtyFlags & 0x48200L) != 0) {
                    if (viewModelIsAudioDisabled) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if (viewModelIsAudioDisabled) {
                    // read viewModel.isAudioDisabled ? text_on : text_off
                    removeAudioValueText = this.tvRemoveAudioValue.getResources().getString(R.string.text_on);
                } else {
                    // read viewModel.isAudioDisabled ? text_on : text_off
                    removeAudioValueText = this.tvRemoveAudioValue.getResources().getString(R.string.text_off);
                }

                if (viewModelIsAudioDisabled) {
                    removeAudioSwitchDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivRemoveAudioSwitch.getContext(), R.drawable.ic_toggle_on);
                } else {
                    removeAudioSwitchDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivRemoveAudioSwitch.getContext(), R.drawable.ic_toggle_off);
                }
            }
            // When audio can be disabled, the two icons use colorProgressBackground and the two
            // texts use colorSettingPartTitle. When it can't, all four use disableExpandLayout.
            if (((dirtyFlags & 0x44200L) != 0)) {
                // read viewModel.isCanAudioDisable
                if (viewModel != null) {
                    viewModelIsCanAudioDisable = viewModel.isCanAudioDisable();
                }
                if ((dirtyFlags & 0x44200L) != 0) {
                    if (viewModelIsCanAudioDisable) {
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if (viewModelIsCanAudioDisable) {
                    // read viewModel.isCanAudioDisable ? colorProgressBackground : disableExpandLayout
                    ivRemoveAudioSwitchColor = getColorFromResource(this.ivRemoveAudioSwitch, R.color.colorProgressBackground);
                } else {
                    // read viewModel.isCanAudioDisable ? colorProgressBackground : disableExpandLayout
                    ivRemoveAudioSwitchColor = getColorFromResource(this.ivRemoveAudioSwitch, R.color.disableExpandLayout);
                }
                if (viewModelIsCanAudioDisable) {
                    // read viewModel.isCanAudioDisable ? colorSettingPartTitle : disableExpandLayout
                    tvRemoveAudioValueColor = getColorFromResource(this.tvRemoveAudioValue, R.color.colorSettingPartTitle);
                } else {
                    // read viewModel.isCanAudioDisable ? colorSettingPartTitle : disableExpandLayout
                    tvRemoveAudioValueColor = getColorFromResource(this.tvRemoveAudioValue, R.color.disableExpandLayout);
                }
                if (viewModelIsCanAudioDisable) {
                    // read viewModel.isCanAudioDisable ? colorProgressBackground : disableExpandLayout
                    ivRemoveAudioColor = getColorFromResource(this.ivRemoveAudio, R.color.colorProgressBackground);
                } else {
                    // read viewModel.isCanAudioDisable ? colorProgressBackground : disableExpandLayout
                    ivRemoveAudioColor = getColorFromResource(this.ivRemoveAudio, R.color.disableExpandLayout);
                }
                if (viewModelIsCanAudioDisable) {
                    // read viewModel.isCanAudioDisable ? colorSettingPartTitle : disableExpandLayout
                    tvRemoveAudioColor = getColorFromResource(this.tvRemoveAudio, R.color.colorSettingPartTitle);
                } else {
                    // read viewModel.isCanAudioDisable ? colorSettingPartTitle : disableExpandLayout
                    tvRemoveAudioColor = getColorFromResource(this.tvRemoveAudio, R.color.disableExpandLayout);
                }
            }
        }
        // Bit 0x400000000 is set only when isPlaying read true. If only isPlaying changed, the
        // block above did not read isAvailablePreview, so it is read here. When isPlaying is
        // false, the preview value does not affect the icon, so it is not read.
        if ((dirtyFlags & 0x400000000L) != 0) {
            // isPlaying is set: read viewModel.isAvailablePreview() for the play icon
            if (viewModel != null) {
                viewModelIsAvailablePreview = viewModel.isAvailablePreview();
            }
            if ((dirtyFlags & 0x40600L) != 0) {
                if (viewModelIsAvailablePreview) {
                    dirtyFlags |= 0x400000000000L;
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }
        // Traced cases: playing with a preview available shows ic_pause_rounded; playing without a
        // preview, or not playing, shows ic_play_rounded.
        if ((dirtyFlags & 0x40620L) != 0) {
            // read isPlaying.get() ? viewModel.isAvailablePreview() : false
            boolean isPlayingAndAvailablePreview = isPlayingGet ? viewModelIsAvailablePreview : false;
            if (isPlayingAndAvailablePreview) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
            iconVideoPlayDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconVideoPlay.getContext(), isPlayingAndAvailablePreview ? R.drawable.ic_pause_rounded : R.drawable.ic_play_rounded);
        }
        if ((dirtyFlags & 0x40208L) != 0) {

            // The ad view is hidden only when the licensed value is true.
            this.adView.setVisibility(viewModelIsLicensedGetValue ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            this.btnConvert.setEnabled(viewModelIsConvertPossible);
        }
        // The listeners are attached only on a full pass (flag 18), which the constructor's
        // invalidateAll guarantees once.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.btnConvert.setOnClickListener(mCallback40);
            this.removeAudio.setOnClickListener(mCallback39);
        }
        // Each included part receives the current view model, which may be null, whenever it is
        // replaced or on a full pass.
        if ((dirtyFlags & 0x40200L) != 0) {

            this.compressionPart.setViewModel(viewModel);
            this.concatPart.setViewModel(viewModel);
            this.cutPart.setViewModel(viewModel);
            this.editPart.setViewModel(viewModel);
            this.formatSelectPart.setViewModel(viewModel);
            this.saveAsPart.setViewModel(viewModel);
            this.videoFiltersPart.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x40620L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconVideoPlay, iconVideoPlayDrawable);
        }
        if ((dirtyFlags & 0x44200L) != 0) {
            // setImageTintList exists only from API 21. On older devices the icons keep their
            // existing tint, while the text colors below are still applied.
            if (getBuildSdkInt() >= 21) {

                this.ivRemoveAudio.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivRemoveAudioColor));
                this.ivRemoveAudioSwitch.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivRemoveAudioSwitchColor));
            }
            this.tvRemoveAudio.setTextColor(tvRemoveAudioColor);
            this.tvRemoveAudioValue.setTextColor(tvRemoveAudioValueColor);
        }
        if ((dirtyFlags & 0x48200L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRemoveAudioSwitch, removeAudioSwitchDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemoveAudioValue, removeAudioValueText);
        }
        if ((dirtyFlags & 0x50200L) != 0) {

            // INVISIBLE rather than GONE keeps each view's space, so the layout does not shift
            // when the spinner toggles.
            this.mboundView14.setVisibility(viewModelIsAdsLoadingSpinnerVisible ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            this.mboundView16.setVisibility(viewModelIsAdsLoadingSpinnerVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x40a00L) != 0) {

            this.mboundView3.setVisibility(viewModelIsAudio ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x40600L) != 0) {

            this.mboundView5.setVisibility(previewPlaceholderVisibility);
            this.mboundView6.setVisibility(previewPlaceholderVisibility);
            // The seekbar and the video view always share the same visibility.
            this.seekBar.setVisibility(previewVisibility);
            this.vvPreview.setVisibility(previewVisibility);
        }
        if ((dirtyFlags & 0x41200L) != 0) {

            // The max is set before the progress at the next step. For example, on the first pass
            // moving from max 0 to max 100 with progress 50, setting progress first would clamp it
            // to 0.
            this.seekBar.setMax(viewModelGetMaxRange);
        }
        if ((dirtyFlags & 0x42200L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, seekbarProgress);
        }
        // The included bindings run after this layout's own updates, so they bind with the view
        // model passed to them above.
        executeBindingsOn(formatSelectPart);
        executeBindingsOn(editPart);
        executeBindingsOn(compressionPart);
        executeBindingsOn(cutPart);
        executeBindingsOn(concatPart);
        executeBindingsOn(videoFiltersPart);
        executeBindingsOn(saveAsPart);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match those given when the listeners were created. mViewModel is copied to a
        // local so the null check and the call use the same object. A click while the view model
        // is null does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.switchAudioDisabled();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConvertButtonClick();
                }
                break;
            }
        }
    }

    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): videoFiltersPart
        flag 1 (0x2L): editPart
        flag 2 (0x4L): saveAsPart
        flag 3 (0x8L): viewModel.isLicensed
        flag 4 (0x10L): formatSelectPart
        flag 5 (0x20L): isPlaying
        flag 6 (0x40L): compressionPart
        flag 7 (0x80L): cutPart
        flag 8 (0x100L): concatPart
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): viewModel.isAvailablePreview
        flag 11 (0x800L): viewModel.isAudio
        flag 12 (0x1000L): viewModel.maxRange
        flag 13 (0x2000L): viewModel.seekbarProgress
        flag 14 (0x4000L): viewModel.isCanAudioDisable
        flag 15 (0x8000L): viewModel.isAudioDisabled
        flag 16 (0x10000L): viewModel.isAdsLoadingSpinnerVisible
        flag 17 (0x20000L): viewModel.isConvertPossible
        flag 18 (0x40000L): all (invalidateAll, listeners)
    flag mapping end*/
}
