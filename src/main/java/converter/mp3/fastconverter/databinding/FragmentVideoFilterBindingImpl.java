/*
 * Keeps the video filter screen in step with its view model using the bits of mDirtyFlags. Bits 0
 * to 3 stand for four LiveData values: the filter level, the preview image path, and two separate
 * observations of the filter-enabled flag. Bit 4 stands for the model itself and bit 5 (0x20) for
 * a full refresh. Setting the model or a LiveData change sets bits and requests a rebind;
 * executeBindings then takes and clears the bits, re-reads and re-registers only the affected
 * LiveData, and pushes the values into the views. Clicks on three views return through
 * _internalCallbackOnClick, and seek bar progress goes to the model through OnProgressChangedImpl.
 */
package converter.mp3.fastconverter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.BR;
import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.generated.callback.OnClickListener;
import converter.mp3.fastconverter.screens.videofilter.interfaces.IVideoFilterViewModel;

public class FragmentVideoFilterBindingImpl extends FragmentVideoFilterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no expressions of their own to fixed slots 9 to 12 of the
     * 13-entry array that mapBindings fills; slots 0 to 8 hold the root and the views that carry
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_remove_audio, 9);
        sViewsWithIds.put(R.id.lay_sharpness, 10);
        sViewsWithIds.put(R.id.img_filter, 11);
        sViewsWithIds.put(R.id.tv_filter, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The progress bar has no public field; it is shown only while the preview image path is null.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Click callbacks are created once in the constructor with source ids 1, 2 and 3. They do not
     * depend on the view model, so they are attached only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Created lazily on the first rebind that has a view model and reused afterwards; only its
     * target model changes.
     */
    @Nullable
    private FragmentVideoFilterBindingImpl.OnProgressChangedImpl mFilterValueListener;

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with the
     * full-refresh bit 0x20 alone.
     */
    private long mDirtyFlags = -1L;
    public FragmentVideoFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of slots in the bindings array, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVideoFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed as local field count matches the LiveData registration slots 0 to 3 used in
        // executeBindings. Each array index here must match the one sViewsWithIds or the layout
        // assigns to that view.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // These views were located through their tags during mapBindings; clearing the tags leaves
        // getTag returning null for other code.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.imgPreview.setTag(null);
        this.ivRemoveAudioSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.sbFilter.setTag(null);
        this.tvRemoveAudioValue.setTag(null);
        this.view.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 3);
        // Each id is the sourceId that _internalCallbackOnClick switches on: 1 for the field named
        // view, 2 for cancel and 3 for save.
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        // Schedules the first binding pass, in which every branch runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits. That is harmless because 0x20
                // lies inside every mask in executeBindings, so each value is re-read anyway, and
                // it is the only bit that attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from LiveData changes that have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the same property id that setViewModel reports through notifyPropertyChanged; any
        // other id returns false and nothing is stored.
        if (56 == variableId) {
            setViewModel((IVideoFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IVideoFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x31, 0x32, 0x34, 0x38 and 0x30, so a new model re-reads all
            // its LiveData and rewires the seek bar callback. It leaves the click listeners
            // untouched, since those read mViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Slots 2 and 3 observe the
        // same isFilterEnabled LiveData but drive different views, so each has its own bit. An
        // unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelImagePath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFilterEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFilterEnabled1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFilterValue, int fieldId) {
        // LiveData changes arrive as BR._all; only then is the bit set and true returned, so that
        // a rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImagePath(androidx.lifecycle.LiveData<java.lang.String> ViewModelImagePath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFilterEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFilterEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which feeds only the seek bar's enabled state, while slot 2's 0x4 feeds the
     * toggle icon and its text.
     */
    private boolean onChangeViewModelIsFilterEnabled1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFilterEnabled1, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that lands during this pass
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFilterValueGetValue = 0;
        java.lang.String viewModelImagePathGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImagePath = null;
        boolean viewModelImagePathGetValueJavaLangObjectNull = false;
        int viewModelImagePathViewTVisibleViewGONE = 0;
        java.lang.String stringValueTextValueText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFilterEnabled1 = null;
        android.graphics.drawable.Drawable valueRemoveAudioSwitchAndroidAttrDrawableValueRemoveAudioSwitchImgAndroidDrawableIcToggleOnValueRemoveAudioSwitchAndroidAttrDrawableValueRemoveAudioSwitchImgAndroidDrawableIcToggleOff = null;
        java.lang.Boolean viewModelIsFilterEnabledGetValue1 = null;
        IVideoFilterViewModel viewModel = mViewModel;
        boolean booleanValue2Boolean2Boolean1 = false;
        boolean viewModelIsFilterEnabledGetValue = false;
        java.lang.Integer viewModelFilterValueGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFilterValue = null;
        FragmentVideoFilterBindingImpl.OnProgressChangedImpl viewModelCallbackViewModelOnFilterValueChangedSeekBarIntegerBooleanViewModelFromUser = null;

        // 0x3f covers bits 0 to 5; when none of them is set, nothing is re-read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the filter value bit, the model bit or the full-refresh bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.FilterValue
                        viewModelFilterValue = viewModel.getFilterValue();
                    }
                    // Points slot 0 at the current LiveData and drops the observer on any previous
                    // one; a null argument leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelFilterValue);


                    // safeUnbox turns a missing model, a missing LiveData or a null value into 0,
                    // so the seek bar then shows progress 0.
                    if (viewModelFilterValue != null) {
                        // read viewModel.FilterValue.getValue()
                        viewModelFilterValueGetValue1 = viewModelFilterValue.getValue();
                    }


                    // read ViewModel.FilterValue.getValue()
                    viewModelFilterValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterValueGetValue1);
            }
            // 0x32 is the image path bit, the model bit or the full-refresh bit.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ImagePath
                        viewModelImagePath = viewModel.getImagePath();
                    }
                    updateLiveDataRegistration(1, viewModelImagePath);


                    // A null path, including one caused by a missing model, makes the progress bar
                    // VISIBLE; any non-null path hides it with GONE.
                    if (viewModelImagePath != null) {
                        // read viewModel.ImagePath.getValue()
                        viewModelImagePathGetValue = viewModelImagePath.getValue();
                    }


                    // read ViewModel.ImagePath.getValue() == null
                    viewModelImagePathGetValueJavaLangObjectNull = (viewModelImagePathGetValue) == (null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelImagePathGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModel.ImagePath.getValue() == null ? View.VISIBLE : View.GONE
                    viewModelImagePathViewTVisibleViewGONE = viewModelImagePathGetValueJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x34 is slot 2's enabled flag, the model bit or the full-refresh bit; a null or
            // missing flag unboxes to false.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFilterEnabled
                        viewModelIsFilterEnabled1 = viewModel.isFilterEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelIsFilterEnabled1);


                    // A true value selects text_on and ic_toggle_on, and false, including null,
                    // selects text_off and ic_toggle_off.
                    if (viewModelIsFilterEnabled1 != null) {
                        // read viewModel.isFilterEnabled.getValue()
                        viewModelIsFilterEnabledGetValue1 = viewModelIsFilterEnabled1.getValue();
                    }


                    // read safeUnbox(ViewModel.isFilterEnabled.getValue())
                    booleanValue2Boolean2Boolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFilterEnabledGetValue1);
                if((dirtyFlags & 0x34L) != 0) {
                    if(booleanValue2Boolean2Boolean1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (safeUnbox(ViewModel.isFilterEnabled.getValue())) ? @string/text_on : @string/text_off
                    stringValueTextValueText = this.tvRemoveAudioValue.getResources().getString(booleanValue2Boolean2Boolean1 ? R.string.text_on : R.string.text_off);
                    // read (safeUnbox(ViewModel.isFilterEnabled.getValue())) ? @drawable/ic_toggle_on : @drawable/ic_toggle_off
                    valueRemoveAudioSwitchAndroidAttrDrawableValueRemoveAudioSwitchImgAndroidDrawableIcToggleOnValueRemoveAudioSwitchAndroidAttrDrawableValueRemoveAudioSwitchImgAndroidDrawableIcToggleOff = booleanValue2Boolean2Boolean1 ? AppCompatResources.getDrawable(this.ivRemoveAudioSwitch.getContext(), R.drawable.ic_toggle_on) : AppCompatResources.getDrawable(this.ivRemoveAudioSwitch.getContext(), R.drawable.ic_toggle_off);
            }
        }
        // The listener object is reused across passes and only retargeted. With a null model this
        // local stays null, so the seek bar gets no progress callback.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {



                    // read ViewModel::onFilterValueChanged
                    viewModelCallbackViewModelOnFilterValueChangedSeekBarIntegerBooleanViewModelFromUser = (((mFilterValueListener == null) ? (mFilterValueListener = new OnProgressChangedImpl()) : mFilterValueListener).setValue(viewModel));
        }
        // Reads isFilterEnabled again into the same local and registers it in slot 3; this value
        // only enables or disables the seek bar.
        if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFilterEnabled
                        viewModelIsFilterEnabled1 = viewModel.isFilterEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsFilterEnabled1);


                    if (viewModelIsFilterEnabled1 != null) {
                        // read viewModel.isFilterEnabled.getValue()
                        viewModelIsFilterEnabledGetValue1 = viewModelIsFilterEnabled1.getValue();
                    }


                    // read safeUnbox(ViewModel.isFilterEnabled.getValue())
                    viewModelIsFilterEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFilterEnabledGetValue1);
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full refresh (0x20), because the callbacks stay valid across
            // model changes.
            this.btnCancel.setOnClickListener(mCallback22);
            this.btnSave.setOnClickListener(mCallback23);
            this.view.setOnClickListener(mCallback21);
        }
        // The preview image and the progress bar update together, so the bar's visibility always
        // matches the path just applied.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.imgPreview, viewModelImagePathGetValue);
            this.mboundView2.setVisibility(viewModelImagePathViewTVisibleViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRemoveAudioSwitch, valueRemoveAudioSwitchAndroidAttrDrawableValueRemoveAudioSwitchImgAndroidDrawableIcToggleOnValueRemoveAudioSwitchAndroidAttrDrawableValueRemoveAudioSwitchImgAndroidDrawableIcToggleOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemoveAudioValue, stringValueTextValueText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.sbFilter.setEnabled(viewModelIsFilterEnabledGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbFilter, viewModelFilterValueGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Only the progress-changed slot of the seek bar adapter is used; the start-tracking,
            // stop-tracking and inverse-binding slots are null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbFilter, null, null, viewModelCallbackViewModelOnFilterValueChangedSeekBarIntegerBooleanViewModelFromUser, null);
        }
    }
    // Listener Stub Implementations
    public static class  OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        /**
         * The model that progress events go to, set through setValue before the listener is handed
         * to the adapter.
         */
        private IVideoFilterViewModel value;
        /**
         * Returns null for a null model, so callers pass no listener at all instead of one that
         * would call into null.
         */
        public OnProgressChangedImpl setValue(IVideoFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            // Forwards the seek bar, the new progress and whether the user moved it, unchanged.
            value.onFilterValueChanged(arg0, arg1, arg2); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            // Handles the save button. mViewModel is copied to a local once, so the null check and
            // the call use the same model even if setViewModel runs in between; a click with no
            // model is ignored.
            case 3: {
                // localize variables for thread safety
                // ViewModel
                IVideoFilterViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSaveClicked();
                }
                break;
            }
            // A click on the field named view toggles the filter-enabled state, and is ignored
            // when no model is set.
            case 1: {
                // localize variables for thread safety
                // ViewModel
                IVideoFilterViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onToggleFilterEnabled();
                }
                break;
            }
            // Handles the cancel button, and is ignored when no model is set.
            case 2: {
                // localize variables for thread safety
                // ViewModel
                IVideoFilterViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.FilterValue
        flag 1 (0x2L): viewModel.ImagePath
        flag 2 (0x4L): viewModel.isFilterEnabled
        flag 3 (0x8L): viewModel.isFilterEnabled
        flag 4 (0x10L): viewModel
    flag mapping end*/
}
