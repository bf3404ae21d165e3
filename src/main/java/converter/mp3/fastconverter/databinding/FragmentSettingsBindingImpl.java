/*
 * Binds the settings layout to a SettingsViewModel in both directions. setViewModel registers the
 * model as observed local field 0. Property changes then reach onChangeViewModel, which sets one
 * dirty bit per property. executeBindings later rereads only the properties whose bits are set, or
 * all of them when the model bit 0x1 or the full-refresh bit 0x10 is set. It writes them to the
 * path summary text, the visibility of a container and the switch. User input flows the other way:
 * the switch's inverse listener writes its checked state through setPersonalizedAds, and two click
 * listeners pass their source id to _internalCallbackOnClick, which calls the matching model
 * handler.
 */
package converter.mp3.fastconverter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.generated.callback.OnClickListener;
import converter.mp3.fastconverter.screens.settings.view.SettingsViewModel;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 6–9 are found by id. Slots 0–5 are the root and the views that carry bindings
        // or listeners, and all ten fit in the array size 10 passed to mapBindings.
        sViewsWithIds.put(R.id.conversion_section, 6);
        sViewsWithIds.put(R.id.choose_file_Path_title, 7);
        sViewsWithIds.put(R.id.ads_settings, 8);
        sViewsWithIds.put(R.id.personalized_ads_text, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback24;
    /**
     * Fires when the switch's checked state changes and copies it into the model. It is attached
     * in executeBindings only on a full refresh, and it does nothing while no model is set.
     */
    private InverseBindingListener personalizedAdsSwitcherandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.personalizedAds
            //         is viewModel.setPersonalizedAds((boolean) callbackArg_0)
            boolean callbackArg_0 = personalizedAdsSwitcher.isChecked();
            SettingsViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPersonalizedAds(((boolean) (callbackArg_0)));
            }
        }
    };

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the view model at index 0 that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (SwitchCompat) bindings[5]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[1]
            );
        // Each view that takes part in bindings has its tag reset to null once mapping has found
        // it.
        this.chooseFilePathSummary.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.personalizedAdsContainer.setTag(null);
        this.personalizedAdsSwitcher.setTag(null);
        this.settingsDirectoryPathContainer.setTag(null);
        setRootTag(root);
        // The id given to each listener selects its branch in _internalCallbackOnClick: 2 is the
        // personalized-ads container and 1 is the directory-path container.
        mCallback25 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full refresh. Every mask in executeBindings includes it, so all
                // three properties are reread and the listeners are attached.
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
        // Only variable id 56, the viewModel, is accepted, and any other id returns false so the
        // caller knows it was not handled.
        boolean variableSet = true;
        // viewModel
        if (56 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        // Observes the new model as local field 0, so that its property notifications are
        // delivered to onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new model rereads all three properties. The
            // listeners are not rebound, because that needs 0x10, but they read mViewModel when
            // fired and pick up the new model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewModel variable (id 56) changed.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed property id to a dirty bit: 0 sets 0x1, 39 sets 0x2, 2 sets 0x4 and 35
     * sets 0x8. Returning true asks for a rebind, while any other id returns false and is ignored.
     */
    private boolean onChangeViewModel(SettingsViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // saveDirectory
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // adsSettingsVisible
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // personalizedAds
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAdsSettingsVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelPersonalizedAds = false;
        String viewModelSaveDirectory = null;
        SettingsViewModel viewModel = mViewModel;
        boolean viewModelAdsSettingsVisible = false;

        // Each mask combines one property bit with 0x1 and 0x10: 0x19 is personalizedAds, 0x13 is
        // saveDirectory and 0x15 is adsSettingsVisible. For example, if only saveDirectory
        // changed, dirtyFlags is 0x2. Then 0x2 & 0x13 is nonzero, so the summary is updated, while
        // 0x2 & 0x19 and 0x2 & 0x15 are zero, so the switch and the container are left untouched.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.personalizedAds
                            viewModelPersonalizedAds = viewModel.getPersonalizedAds();
                        }
                }
                if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.saveDirectory
                            viewModelSaveDirectory = viewModel.getSaveDirectory();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adsSettingsVisible
                            viewModelAdsSettingsVisible = viewModel.getAdsSettingsVisible();
                        }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewModelAdsSettingsVisible) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // true gives View.VISIBLE, while false gives View.GONE, and false is also
                        // the result when no model is set.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAdsSettingsVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelAdsSettingsVisible)?View.VISIBLE:View.GONE;
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // With no model, viewModelSaveDirectory stays null and the summary is set from null.
            TextViewBindingAdapter.setText(this.chooseFilePathSummary, viewModelSaveDirectory);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAdsSettingsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full refresh, and they read mViewModel when fired
            // rather than capturing it here.
            this.personalizedAdsContainer.setOnClickListener(mCallback25);
            // Passes no checked-change listener of its own, only the inverse listener, so a user
            // toggle reaches the model through setPersonalizedAds.
            CompoundButtonBindingAdapter.setListeners(this.personalizedAdsSwitcher, (CompoundButton.OnCheckedChangeListener)null, personalizedAdsSwitcherandroidCheckedAttrChanged);
            this.settingsDirectoryPathContainer.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // When no model is set, viewModelPersonalizedAds keeps its default false and the
            // switch is unchecked.
            CompoundButtonBindingAdapter.setChecked(this.personalizedAdsSwitcher, viewModelPersonalizedAds);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SettingsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // An id other than 1 or 2 falls through with no effect, and a null model turns either
        // click into a no-op.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPersonalizedAdsContainerClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDownloadPathClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
