/*
 * Binds an IConversionSettingsViewModel to the cut-settings layout and pushes the model's title,
 * expand icon, start time, end time and range duration into the views. setViewModel and
 * onFieldChange each OR a bit into mDirtyFlags when the model or one of its properties changes.
 * executeBindings later takes a snapshot of those bits under the lock, clears them, reads only the
 * properties whose masks match, and updates only the matching views. A click on cutHolder goes
 * through mCallback20 to _internalCallbackOnClick, which passes the clicked view to the model's
 * onLayoutExpanded.
 */
package converter.mp3.fastconverter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.generated.callback.OnClickListener;

public class SettingsCutVideoBindingImpl extends SettingsCutVideoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views referenced only by id get fixed slots 7 to 11 in the array that mapBindings fills.
        // The private constructor reads these same indices, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cut, 7);
        sViewsWithIds.put(R.id.expanded_cut, 8);
        sViewsWithIds.put(R.id.time_container, 9);
        sViewsWithIds.put(R.id.helpInfo, 10);
        sViewsWithIds.put(R.id.range_seekbar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public SettingsCutVideoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, which has slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingsCutVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: slot 0, the view model, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (converter.mp3.playerwithtimeline.TimeLinePlayer) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on each bound view once it has been picked out of the bindings array;
        // setRootTag then records this binding on the root view.
        this.cutHolder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvRangeDuration.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        // This sets 0x40 alone, which is the only bit that installs the click listener. 0x40 is
        // also part of every update mask (0x43, 0x45, 0x49, 0x51, 0x61), so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits, including the all-ones
                // starting value, because 0x40 already forces a full refresh.
                mDirtyFlags = 0x40L;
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
        // Observing the model in slot 0 makes its property changes arrive at onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 stands for a new model and is part of every update mask, so all views are
            // refreshed from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId reports that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 4: audio
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 14: cutExpanded
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 50: startPosition
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 18: endPosition
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 34: partDuration
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unknown property id leaves the flags untouched and asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands while views are
        // updating sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String java_lang_String_partDuration = null;
        java.lang.String java_lang_String_endPosition = null;
        converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable ivCutViewAndroidDrawableDrawableExpandedCutViewIvCut = null;
        java.lang.String java_lang_String_startPosition = null;
        boolean audio = false;
        java.lang.String tvTitleViewResourcesGetStringTvTitleIsAudioR_string_cut_audioTvTitleViewResourcesGetStringR_string_cut_video = null;
        boolean cutExpanded = false;
        // 0x7f covers bits 0 to 6, which are all the input bits, so the model is read only when
        // one of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 is model (0x1) plus audio (0x2) plus the initial pass (0x40). If only audio
            // changes, the flags are 0x2: 0x2 & 0x43 is nonzero, so the title is recomputed, while
            // 0x2 & 0x51 is 0, so the end time is left alone.
            if ((dirtyFlags & 0x43L) != 0) {
                    // With a null model, audio stays false and the title falls back to the
                    // cut_video string.
                    if (viewModel != null) {
                        // read viewModel.audio
                        audio = viewModel.isAudio();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(audio) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read tvTitle.getResources().getString(audio ? R.string.cut_audio : R.string.cut_video)
                    tvTitleViewResourcesGetStringTvTitleIsAudioR_string_cut_audioTvTitleViewResourcesGetStringR_string_cut_video = ((audio) ? (tvTitle.getResources().getString(R.string.cut_audio)) : (tvTitle.getResources().getString(R.string.cut_video)));
            }
            if ((dirtyFlags & 0x51L) != 0) {



                    // With a null model the end-time string stays null; the same holds for the
                    // start time and duration below.
                    if (viewModel != null) {
                        // read viewModel.endPosition
                        java_lang_String_endPosition = viewModel.getEndPosition();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.startPosition
                        java_lang_String_startPosition = viewModel.getStartPosition();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {


                    // With a null model, cutExpanded stays false, so the expand-more icon is
                    // chosen. When the model is expanded, the expand-less icon is chosen instead,
                    // and both are loaded with the icon view's own context.
                    if (viewModel != null) {
                        // read viewModel.cutExpanded
                        cutExpanded = viewModel.isCutExpanded();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(cutExpanded) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read AppCompatResources.getDrawable(mboundView3.getContext(), cutExpanded ? R.drawable.ic_expand_less_black_24dp : R.drawable.ic_expand_more_black_24dp)
                    ivCutViewAndroidDrawableDrawableExpandedCutViewIvCut = ((cutExpanded) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_expand_less_black_24dp)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_expand_more_black_24dp)));
            }
            if ((dirtyFlags & 0x61L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.partDuration
                        java_lang_String_partDuration = viewModel.getPartDuration();
                    }
            }
        }
        // Model changes never set 0x40, so the listener is attached only on a pass started by
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cutHolder.setOnClickListener(mCallback20);
        }
        // Each view is updated under the same mask that computed its value, so a value is never
        // applied from a pass that skipped reading it.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, ivCutViewAndroidDrawableDrawableExpandedCutViewIvCut);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, java_lang_String_endPosition);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRangeDuration, java_lang_String_partDuration);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, java_lang_String_startPosition);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleViewResourcesGetStringTvTitleIsAudioR_string_cut_audioTvTitleViewResourcesGetStringR_string_cut_video);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so a concurrent setViewModel cannot turn it null
        // between the check and the call; a click with no model is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onLayoutExpanded(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.audio
        flag 2 (0x4L): viewModel.cutExpanded
        flag 3 (0x8L): viewModel.startPosition
        flag 4 (0x10L): viewModel.endPosition
        flag 5 (0x20L): viewModel.partDuration
        flag 6 (0x40L): null
        flag 7 (0x80L): cutExpanded ? R.drawable.ic_expand_less_black_24dp : R.drawable.ic_expand_more_black_24dp
        flag 8 (0x100L): cutExpanded ? R.drawable.ic_expand_less_black_24dp : R.drawable.ic_expand_more_black_24dp
        flag 9 (0x200L): audio ? R.string.cut_audio : R.string.cut_video
        flag 10 (0x400L): audio ? R.string.cut_audio : R.string.cut_video
    flag mapping end*/
}
