/*
 * Keeps the select-format layout in step with an IConversionSettingsViewModel and two LiveData
 * values it exposes: the selected format text and the list of format items. Three local observable
 * slots feed onFieldChange: 0 is the selected-format LiveData, 1 the view model and 2 the
 * format-list LiveData. Each notification becomes bits in mDirtyFlags. executeBindings takes those
 * bits, reads again only the affected values, re-points the LiveData slots and pushes the results
 * into the views. Clicks on selectFormatHolder reach onLayoutExpanded through mCallback1.
 */
package converter.mp3.fastconverter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import converter.mp3.fastconverter.R;

public class SettingsSelectFormatBindingImpl extends SettingsSelectFormatBinding implements converter.mp3.fastconverter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the format icon and the expandable container are found by id, at slots 5 and 6.
        // Slots 0 to 4 are the root, the holder, the expander icon, the selected-format text and
        // the recycler view.
        sViewsWithIds.put(R.id.iv_select_format, 5);
        sViewsWithIds.put(R.id.expanded_select_format, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsSelectFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingsSelectFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three local observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivExpander.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFormatList.setTag(null);
        this.selectFormatHolder.setTag(null);
        this.tvSelectedFormat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new converter.mp3.fastconverter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It lies in every mask executeBindings tests: 0x2a,
                // 0x23, 0x26, 0x32 and the listener's own 0x20.
                mDirtyFlags = 0x20L;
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
        // Variable id 56 is the only one handled. Other ids return false.
        if (56 == variableId) {
            setViewModel((converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel ViewModel) {
        // The view model uses slot 1, because slot 0 belongs to the selected-format LiveData. Bit
        // 0x2 is in every value mask, so a new model causes everything to be read again.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on each slot only ever being registered with the type handled
                // here. Slots 0 and 2 are registered through updateLiveDataRegistration in
                // executeBindings, and slot 1 through setViewModel.
                return onChangeViewModelSelectedFormat((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelFormatList((androidx.lifecycle.LiveData<java.util.List<converter.mp3.fastconverter.screens.conversionsettings.model.SelectFormatListItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData value change arrives with field id 0. It marks the same bit as view-model field
     * 43, so either path refreshes the text.
     */
    private boolean onChangeViewModelSelectedFormat(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * View-model notifications map to bits as follows. Id 0 (the whole object) gives 0x2. Id 42
     * gives 0x8, for the expander icon and text visibility. Id 43 gives 0x1, for the selected
     * text. Id 20 gives 0x4, for the list. Id 4 gives 0x10, for the list height. Unknown ids
     * return false.
     */
    private boolean onChangeViewModel(converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which view-model field 20 also marks, so the list is sent again whichever way the
     * change arrives.
     */
    private boolean onChangeViewModelFormatList(androidx.lifecycle.LiveData<java.util.List<converter.mp3.fastconverter.screens.conversionsettings.model.SelectFormatListItem>> ViewModelFormatList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGetSelectFormatExpanded = false;
        converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedFormat = null;
        int viewModelGetSelectFormatExpandedViewVisibilityGone = 0;
        float viewModelAudioRvFormatListHeight = 0f;
        androidx.lifecycle.LiveData<java.util.List<converter.mp3.fastconverter.screens.conversionsettings.model.SelectFormatListItem>> viewModelFormatList = null;
        java.util.List<converter.mp3.fastconverter.screens.conversionsettings.model.SelectFormatListItem> viewModelFormatListGetValue = null;
        android.graphics.drawable.Drawable viewModelGetSelectFormatExpandedIvExpanderAndroidDrawableIcExpandLessBlack24dpIvExpanderAndroidDrawableIcExpandMoreBlack24dp = null;
        boolean viewModelAudio = false;
        java.lang.String viewModelSelectedFormatAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedFormat = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x2a covers bits 0x2, 0x8 and 0x20. Example: expanded true gives the
            // expand-less icon and hides tvSelectedFormat with GONE. False, which includes a null
            // view model, gives the expand-more icon and VISIBLE.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelectFormatExpanded()
                    viewModelGetSelectFormatExpanded = viewModel.isSelectFormatExpanded();
                }
                if(viewModelGetSelectFormatExpanded) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                // read viewModel.isSelectFormatExpanded() ? @drawable/ic_expand_less_black_24dp : @drawable/ic_expand_more_black_24dp
                viewModelGetSelectFormatExpandedIvExpanderAndroidDrawableIcExpandLessBlack24dpIvExpanderAndroidDrawableIcExpandMoreBlack24dp = ((viewModelGetSelectFormatExpanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivExpander.getContext(), R.drawable.ic_expand_less_black_24dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivExpander.getContext(), R.drawable.ic_expand_more_black_24dp)));
                // read viewModel.isSelectFormatExpanded() ? View.GONE : View.VISIBLE
                viewModelGetSelectFormatExpandedViewVisibilityGone = ((viewModelGetSelectFormatExpanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x23 covers bits 0x1, 0x2 and 0x20. The LiveData is fetched again, so whichever
            // instance the view model now returns is the one observed.
            if ((dirtyFlags & 0x23L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSelectedFormat()
                    viewModelSelectedFormat = viewModel.getSelectedFormat();
                }
                // Points slot 0 at the current LiveData, so its later value changes come back
                // through onChangeViewModelSelectedFormat. With no view model, the slot is given
                // null.
                updateLiveDataRegistration(0, viewModelSelectedFormat);


                // getValue is null until the LiveData holds a value, so the text is set to null.
                if (viewModelSelectedFormat != null) {
                    // read viewModel.getSelectedFormat().getValue()
                    viewModelSelectedFormatAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedFormat = viewModelSelectedFormat.getValue();
                }
            }
            // Mask 0x26 covers bits 0x2, 0x4 and 0x20, and reads the list the same way through
            // slot 2. A null LiveData or an unset value passes null to setRecyclerViewProperties.
            if ((dirtyFlags & 0x26L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getFormatList()
                    viewModelFormatList = viewModel.getFormatList();
                }
                updateLiveDataRegistration(2, viewModelFormatList);


                if (viewModelFormatList != null) {
                    // read viewModel.getFormatList().getValue()
                    viewModelFormatListGetValue = viewModelFormatList.getValue();
                }
            }
            // Mask 0x32 covers bits 0x2, 0x10 and 0x20, and picks the recycler height. The audio
            // dimension is used when isAudio is true. Otherwise the video dimension is used, which
            // also applies with no view model. getDimension returns pixels as a float.
            if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isAudio()
                    viewModelAudio = viewModel.isAudio();
                }
                if(viewModelAudio) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }


                // read viewModel.isAudio() ? @dimen/selectFormatRecyclerViewHeightForAudio : @dimen/selectFormatRecyclerViewHeightForVideo
                viewModelAudioRvFormatListHeight = ((viewModelAudio) ? (rvFormatList.getResources().getDimension(R.dimen.selectFormatRecyclerViewHeightForAudio)) : (rvFormatList.getResources().getDimension(R.dimen.selectFormatRecyclerViewHeightForVideo)));
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExpander, viewModelGetSelectFormatExpandedIvExpanderAndroidDrawableIcExpandLessBlack24dpIvExpanderAndroidDrawableIcExpandMoreBlack24dp);
            this.tvSelectedFormat.setVisibility(viewModelGetSelectFormatExpandedViewVisibilityGone);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            converter.mp3.fastconverter.utils.binding.BindingAdapterKt.setRecyclerViewProperties(this.rvFormatList, viewModelFormatListGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            converter.mp3.fastconverter.utils.binding.BindingsUtilsKt.setLayoutHeight(this.rvFormatList, viewModelAudioRvFormatListHeight);
        }
        // mCallback1 never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.selectFormatHolder.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedFormat, viewModelSelectedFormatAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedFormat);
        }
    }
    // callback when item is clicked
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel viewModel = mViewModel;



        // With no view model the click does nothing. sourceId is not checked, because mCallback1
        // is the only callback created with this listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onLayoutExpanded(callbackArg_0);
        }
    }
}
