/*
 * Binds the video-compression settings layout to an IConversionSettingsViewModel: a header toggles
 * whether the section is expanded, four radio buttons pick a VideoCompression level, and four text
 * views show the size for each level. setViewModel and onChangeViewModel only turn property
 * changes into bits in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of
 * those bits, reads from the view model only the values whose bits are set, and pushes them into
 * the views. Clicks pass through OnClickListener wrappers, each built with a source id, into
 * _internalCallbackOnClick, which calls back into whichever view model is current at click time.
 */
package converter.mp3.fastconverter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import converter.mp3.fastconverter.R;

public class SettingsCompressVideoBindingImpl extends SettingsCompressVideoBinding implements converter.mp3.fastconverter.generated.callback.OnClickListener.Listener {

    /**
     * No nested layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array (11–16) for views that have ids but no
     * binding expressions, so the constructor can still find them by slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_compress_video, 11);
        sViewsWithIds.put(R.id.expanded_compress, 12);
        sViewsWithIds.put(R.id.tvLabelNoCompression, 13);
        sViewsWithIds.put(R.id.tvLabelMediumCompression, 14);
        sViewsWithIds.put(R.id.tvLabelStrongCompression, 15);
        sViewsWithIds.put(R.id.tvLabelVeryStrongCompression, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The arrow icon inside the header; its drawable follows the view model's compressExpanded
     * flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The field numbers differ from the source ids given in the constructor: mCallback3 carries id
     * 1 (header), mCallback4 id 2, mCallback5 id 3, mCallback6 id 4, and mCallback7 id 5.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree into a 17-slot array (indices 0–16), and the private
     * constructor casts each slot to its view type.
     */
    public SettingsCompressVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SettingsCompressVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, in slot 0, is
        // watched. Each cast's slot index must match the order of the super constructor's
        // parameters, or a view lands in the wrong field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to locate views, so the views' tags are free for
        // other use.
        this.compressHolder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rbMediumCompress.setTag(null);
        this.rbNoCompress.setTag(null);
        this.rbStrongCompress.setTag(null);
        this.rbVeryStrongCompress.setTag(null);
        this.textMediumCompress.setTag(null);
        this.textNoCompress.setTag(null);
        this.textStrongCompress.setTag(null);
        this.textVeryStrongCompress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new converter.mp3.fastconverter.generated.callback.OnClickListener(this, 4);
        mCallback4 = new converter.mp3.fastconverter.generated.callback.OnClickListener(this, 2);
        mCallback7 = new converter.mp3.fastconverter.generated.callback.OnClickListener(this, 5);
        mCallback5 = new converter.mp3.fastconverter.generated.callback.OnClickListener(this, 3);
        mCallback3 = new converter.mp3.fastconverter.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with flag 7 only, which still forces
        // a complete first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) is in every mask that executeBindings tests, so all values are
                // re-read and the click listeners are attached. For example, 0x80 & 0x85 = 0x80,
                // which is non-zero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to ask, so any set bit at all means a pending rebind.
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
        // Moves the observer in slot 0 to the new view model and stops watching the old one. With
        // null it only drops the observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 (_all) is part of every value mask, so replacing the view model refreshes
            // every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel ViewModel, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // compressExpanded
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // videoCompression
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // sizeNoCompression
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // sizeMediumCompression
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // sizeStrongCompression
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // sizeVeryStrongCompression
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during binding sets new bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelSizeVeryStrongCompression = null;
        java.lang.String viewModelSizeMediumCompression = null;
        boolean javaLangObjectViewModelVideoCompressionConverterMp3FastconverterScreensConversionsettingsModelVideoCompressionNO_COMPRESSION = false;
        java.lang.String viewModelSizeStrongCompression = null;
        boolean javaLangObjectViewModelVideoCompressionConverterMp3FastconverterScreensConversionsettingsModelVideoCompressionVERY_STRONG_COMPRESSION = false;
        converter.mp3.fastconverter.screens.conversionsettings.model.VideoCompression videoCompressionViewModelGetVideoCompression = null;
        boolean javaLangObjectViewModelVideoCompressionConverterMp3FastconverterScreensConversionsettingsModelVideoCompressionMEDIUM_COMPRESSION = false;
        boolean javaLangObjectViewModelVideoCompressionConverterMp3FastconverterScreensConversionsettingsModelVideoCompressionSTRONG_COMPRESSION = false;
        java.lang.String viewModelSizeNoCompression = null;
        android.graphics.drawable.Drawable compressExpandedBooleanViewMboundView2AndroidViewViewRBooleanTrueAndroidViewViewRBooleanFalseRDrawableIcExpandLessBlack24dpRDrawableIcExpandMoreBlack24dp = null;
        boolean compressExpanded = false;

        // 0xff covers flags 0–7; the local flags 8 and 9 can only be set further down.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x85 is flags 0, 2 and 7: a new view model, a change to videoCompression, or a full
            // invalidation. If the view model is null, the value stays null and all four
            // comparisons are false, so no radio button is checked.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::getVideoCompression()
                        videoCompressionViewModelGetVideoCompression = viewModel.getVideoCompression();
                    }


                    // read (ViewModel.videoCompression) == (VideoCompression.NO_COMPRESSION)
                    javaLangObjectViewModelVideoCompressionConverterMp3FastconverterScreensConversionsettingsModelVideoCompressionNO_COMPRESSION = (videoCompressionViewModelGetVideoCompression)==(converter.mp3.fastconverter.screens.conversionsettings.model.VideoCompression.NO_COMPRESSION);
                    // read (ViewModel.videoCompression) == (VideoCompression.MEDIUM_COMPRESSION)
                    javaLangObjectViewModelVideoCompressionConverterMp3FastconverterScreensConversionsettingsModelVideoCompressionMEDIUM_COMPRESSION = (videoCompressionViewModelGetVideoCompression)==(converter.mp3.fastconverter.screens.conversionsettings.model.VideoCompression.MEDIUM_COMPRESSION);
                    // read (ViewModel.videoCompression) == (VideoCompression.VERY_STRONG_COMPRESSION)
                    javaLangObjectViewModelVideoCompressionConverterMp3FastconverterScreensConversionsettingsModelVideoCompressionVERY_STRONG_COMPRESSION = (videoCompressionViewModelGetVideoCompression)==(converter.mp3.fastconverter.screens.conversionsettings.model.VideoCompression.VERY_STRONG_COMPRESSION);
                    // read (ViewModel.videoCompression) == (VideoCompression.STRONG_COMPRESSION)
                    javaLangObjectViewModelVideoCompressionConverterMp3FastconverterScreensConversionsettingsModelVideoCompressionSTRONG_COMPRESSION = (videoCompressionViewModelGetVideoCompression)==(converter.mp3.fastconverter.screens.conversionsettings.model.VideoCompression.STRONG_COMPRESSION);
            }
            // 0xc1 is flags 0, 6 and 7; the very-strong size is re-read only then, and stays null
            // if there is no view model.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::getSizeVeryStrongCompression()
                        viewModelSizeVeryStrongCompression = viewModel.getSizeVeryStrongCompression();
                    }
            }
            // 0x91 is flags 0, 4 and 7 for the medium size.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::getSizeMediumCompression()
                        viewModelSizeMediumCompression = viewModel.getSizeMediumCompression();
                    }
            }
            // 0xa1 is flags 0, 5 and 7 for the strong size.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::getSizeStrongCompression()
                        viewModelSizeStrongCompression = viewModel.getSizeStrongCompression();
                    }
            }
                // 0x83 is flags 0, 1 and 7: a new view model, a change to compressExpanded, or a
                // full invalidation.
                if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::isCompressExpanded
                        compressExpanded = viewModel.isCompressExpanded();
                    }
                    if(compressExpanded) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // read compressExpanded ? @drawable/ic_expand_less_black_24dp : @drawable/ic_expand_more_black_24dp
                    if(compressExpanded) {
                            compressExpandedBooleanViewMboundView2AndroidViewViewRBooleanTrueAndroidViewViewRBooleanFalseRDrawableIcExpandLessBlack24dpRDrawableIcExpandMoreBlack24dp = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_expand_less_black_24dp);
                    }
                    else {
                            compressExpandedBooleanViewMboundView2AndroidViewViewRBooleanTrueAndroidViewViewRBooleanFalseRDrawableIcExpandLessBlack24dpRDrawableIcExpandMoreBlack24dp = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_expand_more_black_24dp);
                    }
                }
            // 0x89 is flags 0, 3 and 7 for the no-compression size.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::getSizeNoCompression()
                        viewModelSizeNoCompression = viewModel.getSizeNoCompression();
                    }
            }
        }
        // The listeners are attached only on a full invalidation, in practice once after
        // construction. They do not need to be rebound when the view model changes, because each
        // click reads mViewModel when it happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.compressHolder.setOnClickListener(mCallback3);
            this.rbMediumCompress.setOnClickListener(mCallback5);
            this.rbNoCompress.setOnClickListener(mCallback4);
            this.rbStrongCompress.setOnClickListener(mCallback6);
            this.rbVeryStrongCompress.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // This mask must match the one that computed the drawable. Otherwise a stale or null
            // drawable would be applied.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, compressExpandedBooleanViewMboundView2AndroidViewViewRBooleanTrueAndroidViewViewRBooleanFalseRDrawableIcExpandLessBlack24dpRDrawableIcExpandMoreBlack24dp);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Since videoCompression can equal at most one constant, at most one of the four
            // buttons ends up checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMediumCompress, javaLangObjectViewModelVideoCompressionConverterMp3FastconverterScreensConversionsettingsModelVideoCompressionMEDIUM_COMPRESSION);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNoCompress, javaLangObjectViewModelVideoCompressionConverterMp3FastconverterScreensConversionsettingsModelVideoCompressionNO_COMPRESSION);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbStrongCompress, javaLangObjectViewModelVideoCompressionConverterMp3FastconverterScreensConversionsettingsModelVideoCompressionSTRONG_COMPRESSION);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbVeryStrongCompress, javaLangObjectViewModelVideoCompressionConverterMp3FastconverterScreensConversionsettingsModelVideoCompressionVERY_STRONG_COMPRESSION);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // A null size, as when there is no view model, is passed to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMediumCompress, viewModelSizeMediumCompression);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNoCompress, viewModelSizeNoCompression);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStrongCompress, viewModelSizeStrongCompression);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVeryStrongCompress, viewModelSizeVeryStrongCompression);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel viewModel = mViewModel;

        // The source ids match the wrappers built in the constructor: 1 is the header, and 2–5 are
        // the no, medium, strong and very strong buttons in that order. The view model is read
        // into a local once, so the null check and the call use the same object.
        switch(sourceId) {
            case 1: {
                // viewModel.onLayoutExpanded(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLayoutExpanded(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Only the view model is updated here. The buttons' checked state changes only
                    // when the view model reports videoCompression (field 53), which sets flag 0x4
                    // and triggers a rebind.
                    viewModel.setVideoCompression(converter.mp3.fastconverter.screens.conversionsettings.model.VideoCompression.NO_COMPRESSION);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setVideoCompression(converter.mp3.fastconverter.screens.conversionsettings.model.VideoCompression.MEDIUM_COMPRESSION);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setVideoCompression(converter.mp3.fastconverter.screens.conversionsettings.model.VideoCompression.STRONG_COMPRESSION);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setVideoCompression(converter.mp3.fastconverter.screens.conversionsettings.model.VideoCompression.VERY_STRONG_COMPRESSION);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel._all
        flag 1 (0x2L): viewModel.compressExpanded
        flag 2 (0x4L): viewModel.videoCompression
        flag 3 (0x8L): viewModel.sizeNoCompression
        flag 4 (0x10L): viewModel.sizeMediumCompression
        flag 5 (0x20L): viewModel.sizeStrongCompression
        flag 6 (0x40L): viewModel.sizeVeryStrongCompression
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.compressExpanded ? @drawable/ic_expand_less_black_24dp : @drawable/ic_expand_more_black_24dp
        flag 9 (0x200L): viewModel.compressExpanded ? @drawable/ic_expand_less_black_24dp : @drawable/ic_expand_more_black_24dp
    flag mapping end*/
}
