/*
 * Binds a time-editor view model to a layout with four number pickers (hourDigit, minuteDigit,
 * secondDigit, deciSecondDigit), a label and three clickable views. Each LiveData change or
 * view-model swap sets a bit in mDirtyFlags. executeBindings later takes and clears those bits,
 * re-reads only the affected LiveData, re-points the observers and pushes values into the pickers
 * and the label. Input flows the other way: each view gets a small listener that carries a numeric
 * source id, and the two _internalCallback methods switch on that id to call cancel, save or a
 * setter on the view model.
 */
package converter.mp3.fastconverter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.NumberPickerBindingAdapter;

import converter.mp3.fastconverter.R;

public class FragmentBottomTimeEditorBindingImpl extends FragmentBottomTimeEditorBinding implements converter.mp3.fastconverter.generated.callback.OnClickListener.Listener, converter.mp3.fastconverter.generated.callback.OnValueChangeListener.Listener {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id: titleText goes to
        // bindings[9] and digitGroup to bindings[10], the two highest of the 11 slots mapBindings
        // fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.digitGroup, 10);
    }

    /**
     * Root FrameLayout, taken from bindings[0]; it is kept only so its tag can be cleared.
     */
    private final android.widget.FrameLayout mboundView0;
    /**
     * The click listeners carry the number given to them in the constructor, which is the source
     * id that _internalCallbackOnClick switches on: mCallback8 is 1, mCallback13 is 6 and
     * mCallback14 is 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The value-change listeners carry source ids 2 to 5 (mCallback9 to mCallback12), which
     * _internalCallbackOnValueChange maps to setHour, setMinute, setSecond and setDeciSecond.
     */
    @Nullable
    private final android.widget.NumberPicker.OnValueChangeListener mCallback9;
    @Nullable
    private final android.widget.NumberPicker.OnValueChangeListener mCallback10;
    @Nullable
    private final android.widget.NumberPicker.OnValueChangeListener mCallback11;
    @Nullable
    private final android.widget.NumberPicker.OnValueChangeListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Bit set of pending work: 0x1 minuteValue, 0x2 label, 0x4 secondValue, 0x8 deciSecondValue,
     * 0x10 hourValue, 0x20 view model replaced, 0x40 full refresh that also attaches listeners. It
     * starts at -1, but the constructor's invalidateAll narrows it to 0x40 at once. All access is
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentBottomTimeEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 11 covers indices 0 to 10 as used below, and the private constructor
        // casts its views out of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentBottomTimeEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, matching localFieldId 0 to 4 in
        // onFieldChange. Each cast must match the view type at that slot in the layout, otherwise
        // a ClassCastException is thrown here.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[7]
                , (android.widget.NumberPicker) bindings[6]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.NumberPicker) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.NumberPicker) bindings[4]
                , (android.widget.Button) bindings[8]
                , (android.widget.NumberPicker) bindings[5]
                , (android.widget.TextView) bindings[9]
        );
        // Only the views that have bindings or listeners get their tags reset; digitGroup and
        // titleText, which are found by id, keep theirs.
        this.cancelButton.setTag(null);
        this.deciSecondDigit.setTag(null);
        this.hourDigit.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.minuteDigit.setTag(null);
        this.saveButton.setTag(null);
        this.secondDigit.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.mCallback13 = new converter.mp3.fastconverter.generated.callback.OnClickListener(this, 6);
        this.mCallback11 = new converter.mp3.fastconverter.generated.callback.OnValueChangeListener(this, 4);
        this.mCallback8 = new converter.mp3.fastconverter.generated.callback.OnClickListener(this, 1);
        this.mCallback14 = new converter.mp3.fastconverter.generated.callback.OnClickListener(this, 7);
        this.mCallback12 = new converter.mp3.fastconverter.generated.callback.OnValueChangeListener(this, 5);
        this.mCallback10 = new converter.mp3.fastconverter.generated.callback.OnValueChangeListener(this, 3);
        this.mCallback9 = new converter.mp3.fastconverter.generated.callback.OnValueChangeListener(this, 2);
        // Schedules the first pass: 0x40 attaches every listener, and because 0x40 lies inside all
        // five read masks it also reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing into them; 0x40 alone is enough because
            // every mask in executeBindings includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any change until the executeBindings pass that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 56 is accepted. For any other id nothing is stored, and false reports
        // that the id was not handled.
        if (56 == variableId) {
            // A null value is allowed and clears the model; an object of another type throws
            // ClassCastException.
            setViewModel((converter.mp3.fastconverter.screens.bottomtimeeditor.interfaces.IBottomTimeEditorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable converter.mp3.fastconverter.screens.bottomtimeeditor.interfaces.IBottomTimeEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of all five read masks, so a new model makes the next pass re-read
            // every LiveData and move each observer slot onto the new model's LiveData. Listeners
            // are not reattached, because that needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 minute, 1 label, 2
        // second, 3 deciSecond, 4 hour. An unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMinuteValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelSecondValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelDeciSecondValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelHourValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMinuteValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMinuteValue, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1 and returns true so a rebind is
        // requested; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelLabel, int fieldId) {
        // Same pattern as the minute handler, using bit 0x2 for the label.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSecondValue, int fieldId) {
        // Same pattern, using bit 0x4 for secondValue.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeciSecondValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDeciSecondValue, int fieldId) {
        // Same pattern, using bit 0x8 for deciSecondValue.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHourValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHourValue, int fieldId) {
        // Same pattern, using bit 0x10 for hourValue.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model, a LiveData or its value is null, these defaults stay: safeUnbox turns
        // a null Integer into 0, so the picker shows 0, and the label gets null.
        int HourValueInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHourValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMinuteValue = null;
        int MinuteValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelLabel = null;
        java.lang.String ViewModelLabelGetValue = null;
        converter.mp3.fastconverter.screens.bottomtimeeditor.interfaces.IBottomTimeEditorViewModel ViewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSecondValue = null;
        java.lang.Integer ViewModelHourValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDeciSecondValue = null;
        java.lang.Integer ViewModelDeciSecondValueGetValue = null;
        int SecondValueInt = 0;
        int DeciSecondValueInt = 0;
        java.lang.Integer ViewModelSecondValueGetValue = null;
        java.lang.Integer ViewModelMinuteValueGetValue = null;

        // 0x7f is the union of all seven bits, so every pending change passes this check.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the minute bit 0x1 plus 0x20 and 0x40. For example, if only secondValue
            // changed, the flags are 0x4, 0x4 & 0x61 is 0, so this block is skipped while the 0x64
            // block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.minuteValue
                        ViewModelMinuteValue = ViewModel.getMinuteValue();
                    }
                    // Points slot 0 at the current LiveData, or clears the slot when it is null;
                    // this is what routes later minute changes to onFieldChange case 0.
                    updateLiveDataRegistration(0, ViewModelMinuteValue);


                    if (ViewModelMinuteValue != null) {
                        // read ViewModel.minuteValue.getValue()
                        ViewModelMinuteValueGetValue = ViewModelMinuteValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.minuteValue.getValue())
                    MinuteValueInt = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelMinuteValueGetValue);
            }
            // 0x62 is the label bit together with the view-model and full-refresh bits; the label
            // is a String and is not unboxed.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.label
                        ViewModelLabel = ViewModel.getLabel();
                    }
                    updateLiveDataRegistration(1, ViewModelLabel);


                    if (ViewModelLabel != null) {
                        // read ViewModel.label.getValue()
                        ViewModelLabelGetValue = ViewModelLabel.getValue();
                    }
            }
            // 0x64 is the secondValue bit together with 0x20 and 0x40.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.secondValue
                        ViewModelSecondValue = ViewModel.getSecondValue();
                    }
                    updateLiveDataRegistration(2, ViewModelSecondValue);


                    if (ViewModelSecondValue != null) {
                        // read ViewModel.secondValue.getValue()
                        ViewModelSecondValueGetValue = ViewModelSecondValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.secondValue.getValue())
                    SecondValueInt = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSecondValueGetValue);
            }
            // 0x68 is the deciSecondValue bit together with 0x20 and 0x40.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.deciSecondValue
                        ViewModelDeciSecondValue = ViewModel.getDeciSecondValue();
                    }
                    updateLiveDataRegistration(3, ViewModelDeciSecondValue);


                    if (ViewModelDeciSecondValue != null) {
                        // read ViewModel.deciSecondValue.getValue()
                        ViewModelDeciSecondValueGetValue = ViewModelDeciSecondValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.deciSecondValue.getValue())
                    DeciSecondValueInt = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDeciSecondValueGetValue);
            }
            // 0x70 is the hourValue bit together with 0x20 and 0x40.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.hourValue
                        ViewModelHourValue = ViewModel.getHourValue();
                    }
                    updateLiveDataRegistration(4, ViewModelHourValue);


                    if (ViewModelHourValue != null) {
                        // read ViewModel.hourValue.getValue()
                        ViewModelHourValueGetValue = ViewModelHourValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hourValue.getValue())
                    HourValueInt = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHourValueGetValue);
            }
        }
        // Listeners are attached only in a full-refresh pass. A later view-model swap does not
        // need new ones, because the callbacks read mViewModel at event time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cancelButton.setOnClickListener(mCallback13);
            // The inverse listener is null, so a picker change reaches the view model only through
            // mCallback12 and setDeciSecond, not through two-way binding.
            NumberPickerBindingAdapter.setListeners(this.deciSecondDigit, mCallback12, (androidx.databinding.InverseBindingListener)null);
            NumberPickerBindingAdapter.setListeners(this.hourDigit, mCallback9, (androidx.databinding.InverseBindingListener)null);
            // The ImageView shares cancel behaviour with cancelButton: source ids 1 and 6 both
            // call cancel.
            this.mboundView1.setOnClickListener(mCallback8);
            NumberPickerBindingAdapter.setListeners(this.minuteDigit, mCallback10, (androidx.databinding.InverseBindingListener)null);
            this.saveButton.setOnClickListener(mCallback14);
            NumberPickerBindingAdapter.setListeners(this.secondDigit, mCallback11, (androidx.databinding.InverseBindingListener)null);
        }
        // Each write uses the same mask as its read above, so a view is only updated in a pass
        // that also read its value.
        if ((dirtyFlags & 0x68L) != 0) {

            NumberPickerBindingAdapter.setValue(this.deciSecondDigit, DeciSecondValueInt);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            NumberPickerBindingAdapter.setValue(this.hourDigit, HourValueInt);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives null when there is no model or no label value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, ViewModelLabelGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            NumberPickerBindingAdapter.setValue(this.minuteDigit, MinuteValueInt);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            NumberPickerBindingAdapter.setValue(this.secondDigit, SecondValueInt);
        }
    }
    /**
     * mViewModel is copied once, so the null check and the call see the same object. With no model
     * the click does nothing, and an id other than 1, 6 or 7 is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        converter.mp3.fastconverter.screens.bottomtimeeditor.interfaces.IBottomTimeEditorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancel();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancel();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.save();
                }
                break;
            }
        }
    }
    /**
     * The picker's two int arguments are passed through unchanged and in the order received. If
     * there is no view model the change is dropped and the picker keeps the value the user picked.
     */
    public final void _internalCallbackOnValueChange(int sourceId , android.widget.NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        converter.mp3.fastconverter.screens.bottomtimeeditor.interfaces.IBottomTimeEditorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setSecond(callbackArg_1, callbackArg_2)
                    viewModel.setSecond(callbackArg_1, callbackArg_2);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setDeciSecond(callbackArg_1, callbackArg_2)
                    viewModel.setDeciSecond(callbackArg_1, callbackArg_2);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setMinute(callbackArg_1, callbackArg_2)
                    viewModel.setMinute(callbackArg_1, callbackArg_2);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setHour(callbackArg_1, callbackArg_2)
                    viewModel.setHour(callbackArg_1, callbackArg_2);
                }
                break;
            }
        }
    }
}
