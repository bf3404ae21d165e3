/*
 * Shows or hides the ad banner on the conversion list screen, based on the view model's isLicensed
 * LiveData. Setting the model or a change in that LiveData sets a dirty bit. executeBindings then
 * reads the value, keeps the single observer slot on the current LiveData, and sets the AdView to
 * GONE when the value is true and to VISIBLE otherwise. The RecyclerView is only exposed, never
 * bound.
 */
package converter.mp3.fastconverter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListViewModel;

public class FragmentConversionListBindingImpl extends FragmentConversionListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, in slot 2; slot 0 holds the root and slot 1 the
        // AdView.
        sViewsWithIds.put(R.id.rv_conversion, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 isLicensed changed, 0x2 view model replaced, 0x4 full refresh. The value starts at
     * -1, and the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentConversionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentConversionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observer slot, slot 0, used for isLicensed.
        super(bindingComponent, root, 1
                , (com.google.android.gms.ads.AdView) bindings[1]

                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.adView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Uses the same variable id, 56, as the view model; for any other id nothing is stored and
        // false is returned.
        if (56 == variableId) {
            setViewModel((IConversionListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable IConversionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 lies inside the 0x7 mask, so a new model makes the next pass re-read isLicensed
            // and move the observer to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLicensed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLicensed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLicensed, int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1 and returns true; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so changes that arrive during the
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelIsLicensedGetValue = null;
        converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListViewModel ViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLicensed = null;
        // Holds the visibility computed below. If no bit was set, this stays 0 and is never
        // applied.
        int adViewVISIBILITYAdViewAndroidGONEViewModelIsLicensedGetValueAdViewAndroidVISIBLEAdViewAndroidGONE = 0;

        // All three bits lead to the same work, so both checks use 0x7 and any pending bit
        // recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isLicensed
                        ViewModelIsLicensed = ViewModel.getIsLicensed();
                    }
                    // Slot 0 follows the current LiveData, and is cleared when there is no model
                    // or no LiveData.
                    updateLiveDataRegistration(0, ViewModelIsLicensed);


                    if (ViewModelIsLicensed != null) {
                        // read ViewModel.isLicensed.getValue()
                        ViewModelIsLicensedGetValue = ViewModelIsLicensed.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLicensed.getValue())
                    boolean viewModelIsLicensedGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLicensedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsLicensedGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsLicensedGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLicensedGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLicensed.getValue()) ? View.GONE : View.VISIBLE
                    adViewVISIBILITYAdViewAndroidGONEViewModelIsLicensedGetValueAdViewAndroidVISIBLEAdViewAndroidGONE = ((viewModelIsLicensedGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLicensedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // A null model, LiveData or value unboxes to false and leaves the banner VISIBLE; only
        // true hides it. For example, when isLicensed becomes true, bit 0x1 is set, 0x1 & 0x7 is
        // nonzero, and the AdView becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.adView.setVisibility(adViewVISIBILITYAdViewAndroidGONEViewModelIsLicensedGetValueAdViewAndroidVISIBLEAdViewAndroidGONE);
        }
    }
}
