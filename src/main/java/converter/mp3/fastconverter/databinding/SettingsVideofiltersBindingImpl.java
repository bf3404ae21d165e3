/*
 * Binds a settings section for video filters to a conversion-settings view model. It tints the
 * section icon and title text by whether the output format is video, tints and swaps the expand
 * arrow by whether filters are enabled and expanded, and forwards clicks on the header to the view
 * model. The view model is observed as local field 0, so each property change sets a dirty bit in
 * onChangeViewModel. executeBindings later reads those bits and updates only the views whose
 * inputs changed.
 */
package converter.mp3.fastconverter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import converter.mp3.fastconverter.R;

public class SettingsVideofiltersBindingImpl extends SettingsVideofiltersBinding implements converter.mp3.fastconverter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the expandable container and the recycler view are looked up by id, at binding
        // slots 5 and 6; slots 0 to 4 are filled from the layout without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expanded_video_filters, 5);
        sViewsWithIds.put(R.id.rv_video_filters, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    private converter.mp3.fastconverter.generated.callback.OnClickListener mCallback2;

    public SettingsVideofiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned into an array of 7 slots (0 to 6), which the private constructor
        // then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingsVideofiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the view model, which matches
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The views taken from the bindings array have their tags cleared once they are mapped.
        this.ivVideofilters.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        this.videoFiltersHolder.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which does not look at
        // it.
        mCallback2 = new converter.mp3.fastconverter.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial value of mDirtyFlags with 0x10, so the first pass
        // runs every block, including the one-time click listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 passes all four masks in executeBindings (0x19, 0x15, 0x13 and 0x10),
                // so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56: viewModel
        if (56 == variableId) {
            setViewModel((converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel ViewModel) {
        // Registering the view model in observer slot 0 routes its property notifications into
        // onFieldChange; passing a new model swaps out the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of all three value masks, so a new model makes every view state be
            // read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets its own dirty bit, and true tells the base class a rebind is
     * needed; unknown ids return false and trigger nothing. Example: property 55 sets 0x4, which
     * matches only mask 0x15, so only the arrow drawable is reloaded.
     */
    private boolean onChangeViewModel(converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel ViewModel, int fieldId) {
        // 0: any property, 33: outputFormatVideo, 55: videoFiltersExpanded, 54: videoFiltersEnabled
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and is handled in the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelOutputFormatVideo = false;
        android.graphics.drawable.Drawable viewModelVideoFiltersExpandedGetDrawable = null;
        int viewModelVideoFiltersEnabledViewModelVideoFiltersEnabledColorDisable = 0;
        converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel viewModel = mViewModel;
        int viewModelVideoFiltersColor = 0;
        boolean viewModelVideoFiltersExpanded = false;
        boolean viewModelVideoFiltersEnabled = false;
        int viewModelOutputFormatVideoViewModelOutputFormatVideoColorDisable = 0;

        // 0x19 covers full invalidation, a new view model and videoFiltersEnabled; with a null
        // view model the flag stays false and the arrow gets the disabled colour.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVideoFiltersEnabled()
                    viewModelVideoFiltersEnabled = viewModel.isVideoFiltersEnabled();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelVideoFiltersEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isVideoFiltersEnabled()? @color/colorProgressBackground:@color/disableExpandLayout
                viewModelVideoFiltersEnabledViewModelVideoFiltersEnabledColorDisable = ((viewModelVideoFiltersEnabled) ? (getColorFromResource(mboundView4, R.color.colorProgressBackground)) : (getColorFromResource(mboundView4, R.color.disableExpandLayout)));
        }
        // 0x15 covers full invalidation, a new view model and videoFiltersExpanded; when it is
        // false, including with no model, the expand-more icon is chosen.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVideoFiltersExpanded()
                    viewModelVideoFiltersExpanded = viewModel.isVideoFiltersExpanded();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(viewModelVideoFiltersExpanded) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (viewModel.isVideoFiltersExpanded()) ? (@drawable/ic_expand_less_black_24dp) : (@drawable/ic_expand_more_black_24dp)
                viewModelVideoFiltersExpandedGetDrawable = (viewModelVideoFiltersExpanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_expand_less_black_24dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_expand_more_black_24dp));
        }
        // 0x13 covers full invalidation, a new view model and outputFormatVideo; one boolean
        // decides both the title colour and the icon tint.
        if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOutputFormatVideo()
                    viewModelOutputFormatVideo = viewModel.isOutputFormatVideo();
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(viewModelOutputFormatVideo) {
                        dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.isOutputFormatVideo()? @color/colorSettingPartTitle:@color/disableExpandLayout
                viewModelVideoFiltersColor = ((viewModelOutputFormatVideo) ? (getColorFromResource(tvTitle, R.color.colorSettingPartTitle)) : (getColorFromResource(tvTitle, R.color.disableExpandLayout)));
                // read viewModel.isOutputFormatVideo()? @color/colorProgressBackground:@color/disableExpandLayout
                viewModelOutputFormatVideoViewModelOutputFormatVideoColorDisable = ((viewModelOutputFormatVideo) ? (getColorFromResource(ivVideofilters, R.color.colorProgressBackground)) : (getColorFromResource(ivVideofilters, R.color.disableExpandLayout)));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // setImageTintList exists only from API 21, so older devices keep the icon's own
            // colours.
            if (getBuildSdkInt() >= 21) {
                this.ivVideofilters.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelOutputFormatVideoViewModelOutputFormatVideoColorDisable));
            }
            this.tvTitle.setTextColor(viewModelVideoFiltersColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelVideoFiltersExpandedGetDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.mboundView4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelVideoFiltersEnabledViewModelVideoFiltersEnabledColorDisable));
            }
        }
        // Only a full invalidation sets 0x10, so the listener is attached once and not again on
        // later property changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.videoFiltersHolder.setOnClickListener(mCallback2);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that comes before any view model is set does nothing, and does not throw.
        if (viewModelJavaLangObjectNull) {


            viewModel.onLayoutExpanded(callbackArg_0);
        }
    }
    /**
     * Bits 0 to 3 record which input changed and bit 4 marks full invalidation; the other bits are
     * written only to the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.outputFormatVideo
        flag 2 (0x4L): viewModel.videoFiltersExpanded
        flag 3 (0x8L): viewModel.videoFiltersEnabled
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.videoFiltersEnabled? @color/colorProgressBackground:@color/disableExpandLayout
        flag 6 (0x40L): viewModel.videoFiltersEnabled? @color/colorProgressBackground:@color/disableExpandLayout
        flag 7 (0x80L): viewModel.outputFormatVideo? @color/colorSettingPartTitle:@color/disableExpandLayout
        flag 8 (0x100L): viewModel.outputFormatVideo? @color/colorSettingPartTitle:@color/disableExpandLayout
        flag 9 (0x200L): (viewModel.videoFiltersExpanded) ? (@drawable/ic_expand_less_black_24dp) : (@drawable/ic_expand_more_black_24dp)
        flag 10 (0x400L): (viewModel.videoFiltersExpanded) ? (@drawable/ic_expand_less_black_24dp) : (@drawable/ic_expand_more_black_24dp)
        flag 11 (0x800L): viewModel.outputFormatVideo? @color/colorProgressBackground:@color/disableExpandLayout
        flag 12 (0x1000L): viewModel.outputFormatVideo? @color/colorProgressBackground:@color/disableExpandLayout
    flag mapping end*/
}
