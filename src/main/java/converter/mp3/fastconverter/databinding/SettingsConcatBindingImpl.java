/*
 * Binds the concatenation-settings layout to an IConversionSettingsViewModel using two observed
 * slots: slot 1 for the view model itself and slot 0 for its concatList LiveData. Changes from
 * either slot become bits in mDirtyFlags. executeBindings takes a snapshot of those bits and only
 * then reads the expanded flag (for the arrow icon), the audio flag (for the title text) and the
 * list (for the RecyclerView). A single click wrapper on the header forwards taps to the view
 * model's onLayoutExpanded.
 */
package converter.mp3.fastconverter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import converter.mp3.fastconverter.R;

public class SettingsConcatBindingImpl extends SettingsConcatBinding implements converter.mp3.fastconverter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The arrow and the expandable section have ids but no expressions, so they are given
        // fixed slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_concat, 5);
        sViewsWithIds.put(R.id.expanded_concat, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The arrow icon inside the header; its drawable follows concatExpanded.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback19;

    /**
     * The bindings array has 7 slots (0–6) that line up with the casts in the private constructor.
     */
    public SettingsConcatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingsConcatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the list LiveData and slot 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate views.
        this.concatHolder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvConcatList.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new converter.mp3.fastconverter.generated.callback.OnClickListener(this, 1);
        // Sets only flag 4 (0x10), which is present in every mask, so the first pass reads all
        // values and attaches the header listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, 0x10 & 0x13 = 0x10, which is non-zero, so the list is read on a
                // full invalidation.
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
        // viewModel
        if (56 == variableId) {
            setViewModel((converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel ViewModel) {
        // The view model uses slot 1 here, unlike the compress binding, because slot 0 is kept for
        // the LiveData.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (_all) is in every value mask, so a new view model refreshes the arrow, the
            // title and the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 delivers LiveData value changes and slot 1 delivers view-model property changes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConcatList((androidx.lifecycle.LiveData<java.util.List<converter.mp3.fastconverter.screens.conversionsettings.model.ConcatListItem>>) object, fieldId);
            case 1 :
                return onChangeViewModel((converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData observer always reports fieldId 0. It sets flag 0 so that only the list is
     * re-read.
     */
    private boolean onChangeViewModelConcatList(androidx.lifecycle.LiveData<java.util.List<converter.mp3.fastconverter.screens.conversionsettings.model.ConcatListItem>> ViewModelConcatList, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel ViewModel, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // audio
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // concatExpanded
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // concatList
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        boolean viewModelIsConcatExpanded = false;
        converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel viewModel = mViewModel;
        java.util.List<converter.mp3.fastconverter.screens.conversionsettings.model.ConcatListItem> viewModelConcatListGetValue = null;
        java.lang.String viewModelIsAudioConcatAudioConcatVideo = null;
        android.graphics.drawable.Drawable concatExpandedBooleanMboundView3AndroidViewViewRBooleanTrueAndroidViewViewRBooleanFalseRDrawableIcExpandLessBlack24dpRDrawableIcExpandMoreBlack24dp = null;
        androidx.lifecycle.LiveData<java.util.List<converter.mp3.fastconverter.screens.conversionsettings.model.ConcatListItem>> viewModelConcatList = null;
        boolean viewModelIsAudio = false;

        // 0x1f covers flags 0–4; flags 5–8 are set only further down.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1a is flags 1, 3 and 4. With no view model, the expanded flag stays false and
                // the "more" arrow is shown.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.concatExpanded
                            viewModelIsConcatExpanded = viewModel.isConcatExpanded();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelIsConcatExpanded) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read viewModel.concatExpanded ? @drawable/ic_expand_less_black_24dp : @drawable/ic_expand_more_black_24dp
                        concatExpandedBooleanMboundView3AndroidViewViewRBooleanTrueAndroidViewViewRBooleanFalseRDrawableIcExpandLessBlack24dpRDrawableIcExpandMoreBlack24dp = viewModelIsConcatExpanded
                            ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_expand_less_black_24dp)
                            : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_expand_more_black_24dp);
                }
                // 0x16 is flags 1, 2 and 4. With no view model, audio stays false and the title
                // becomes concat_video.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.audio
                            viewModelIsAudio = viewModel.isAudio();
                        }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(viewModelIsAudio) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read viewModel.audio ? @string/concat_audio : @string/concat_video
                        viewModelIsAudioConcatAudioConcatVideo = viewModelIsAudio
                            ? tvTitle.getResources().getString(R.string.concat_audio)
                            : tvTitle.getResources().getString(R.string.concat_video);
                }
                // 0x13 is flags 0, 1 and 4: a list value change, a new view model, or a full
                // invalidation.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.concatList
                            viewModelConcatList = viewModel.getConcatList();
                        }
                        // Points observation slot 0 at the current LiveData, dropping the previous
                        // one. This must run on every rebind of the list so that later value
                        // changes keep setting flag 0.
                        updateLiveDataRegistration(0, viewModelConcatList);


                        // getValue can still be null before the LiveData has a value, and then
                        // null is handed to the adapter.
                        if (viewModelConcatList != null) {
                            // read viewModel.concatList.getValue()
                            viewModelConcatListGetValue = viewModelConcatList.getValue();
                        }
                }
        }
        // The header listener is attached only on a full invalidation, because the callback reads
        // mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.concatHolder.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, concatExpandedBooleanMboundView3AndroidViewViewRBooleanTrueAndroidViewViewRBooleanFalseRDrawableIcExpandLessBlack24dpRDrawableIcExpandMoreBlack24dp);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The list, possibly null, is handed to the project's own binding adapter, which owns
            // how the RecyclerView displays it.
            converter.mp3.fastconverter.utils.binding.BindingAdapterKt.setRecyclerViewProperties(this.rvConcatList, viewModelConcatListGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelIsAudioConcatAudioConcatVideo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // There is only one click wrapper, so sourceId is not examined. The view model is read
        // once into a local so that the check and the call use the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onLayoutExpanded(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.concatList
        flag 1 (0x2L): viewModel._all
        flag 2 (0x4L): viewModel.audio
        flag 3 (0x8L): viewModel.concatExpanded
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.concatExpanded ? @drawable/ic_expand_less_black_24dp : @drawable/ic_expand_more_black_24dp
        flag 6 (0x40L): viewModel.concatExpanded ? @drawable/ic_expand_less_black_24dp : @drawable/ic_expand_more_black_24dp
        flag 7 (0x80L): viewModel.audio ? @string/concat_audio : @string/concat_video
        flag 8 (0x100L): viewModel.audio ? @string/concat_audio : @string/concat_video
    flag mapping end*/
}
