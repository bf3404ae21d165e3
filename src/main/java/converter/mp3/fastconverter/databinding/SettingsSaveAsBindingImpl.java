/*
 * Binds a layout with a tappable save-as row, an expand/collapse icon and a save-path text to an
 * IConversionSettingsViewModel. Setting the view model, or a change notification from it, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks they hit. A click on saveAsHolder goes through mCallback38
 * to _internalCallbackOnClick, which passes the clicked view to onLayoutExpanded.
 */
package converter.mp3.fastconverter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import converter.mp3.fastconverter.R;

public class SettingsSaveAsBindingImpl extends SettingsSaveAsBinding implements converter.mp3.fastconverter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and stored at slots 4 to 6 of the
        // seven-slot array. Slots 0 to 3 hold the root, saveAsHolder, the icon and tvSavePath.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_save_as, 4);
        sViewsWithIds.put(R.id.expanded_save_as, 5);
        sViewsWithIds.put(R.id.save_as_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsSaveAsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingsSaveAsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is declared, used for the view model. Each cast must match the
        // view type at its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.saveAsHolder.setTag(null);
        this.tvSavePath.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new converter.mp3.fastconverter.generated.callback.OnClickListener(this, 1);
        // Schedules a first pass, so the listener, icon and text are set even if no view model is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in every mask that executeBindings tests (0xb, 0xd and 0x8), so a
                // full invalidation refreshes all three bindings. It replaces any earlier bits
                // rather than adding to them.
                mDirtyFlags = 0x8L;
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
        // Only variable id 56 is handled. Any other id changes nothing and returns false, so the
        // caller can tell it was ignored.
        if (56 == variableId) {
            setViewModel((converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel ViewModel) {
        // Watches the new view model as local slot 0, so its property notifications reach
        // onFieldChange. Bit 0x1 then makes every value that depends on the view model refresh.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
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
    private boolean onChangeViewModel(converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and marks 0x1. Id 38 marks 0x2, which only the
        // icon mask 0xb reads. Id 40 marks 0x4, which only the text mask 0xd reads. Any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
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
            // Reading and zeroing the flags under one lock means a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSaveAsExpanded = false;
        converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelSavePath = null;
        android.graphics.drawable.Drawable viewModelIsSaveAsExpandedMboundView2AndroidDrawableIcExpandMoreBlack24dpMboundView2AndroidDrawableIcExpandLessBlack24dp = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a field-38 notification leaves dirtyFlags at 0x2. 0x2 & 0xb is nonzero but
            // 0x2 & 0xd is zero, so only the icon is recomputed. With a null view model the row
            // counts as collapsed, and the expand-more icon is used.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSaveAsExpanded
                    viewModelIsSaveAsExpanded = viewModel.isSaveAsExpanded();
                }
                if(viewModelIsSaveAsExpanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read viewModel.isSaveAsExpanded ? @drawable/ic_expand_less_black_24dp : @drawable/ic_expand_more_black_24dp
                viewModelIsSaveAsExpandedMboundView2AndroidDrawableIcExpandMoreBlack24dpMboundView2AndroidDrawableIcExpandLessBlack24dp = ((viewModelIsSaveAsExpanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_expand_less_black_24dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_expand_more_black_24dp)));
            }
        }
        // The save path is read again for 0x1, 0x4 or 0x8. With no view model it stays null, and
        // the text is set to null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.savePath
                    viewModelSavePath = viewModel.getSavePath();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIsSaveAsExpandedMboundView2AndroidDrawableIcExpandMoreBlack24dpMboundView2AndroidDrawableIcExpandLessBlack24dp);
        }
        // mCallback38 never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.saveAsHolder.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSavePath, viewModelSavePath);
        }
    }
    // callback when item is clicked
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel viewModel = mViewModel;



        // With no view model the click does nothing. sourceId is not checked, because mCallback38
        // is the only callback created with this listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onLayoutExpanded(callbackArg_0);
        }
    }
}
