/*
 * Supplies the concrete binding for concat_list_item. mapBindings fills six slots: the root at 0
 * and five tagged views at 1 to 5. The private constructor hands these views to
 * ConcatListItemBinding in parameter order. setVariable routes the model id to setModel, which
 * stores the item. mDirtyFlags, guarded by this object's lock, tracks whether a rebind is pending,
 * and executeBindings clears it without touching any view.
 */
package converter.mp3.fastconverter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.screens.conversionsettings.model.ConcatListItem;

public class ConcatListItemBindingImpl extends ConcatListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the five child views. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_thumb_cut_element, 1);
        sViewsWithIds.put(R.id.image_thumb, 2);
        sViewsWithIds.put(R.id.tv_duration, 3);
        sViewsWithIds.put(R.id.iv_remove_button, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    public ConcatListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root plus the five registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConcatListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: image_thumb_cut_element is registered at 1, so bindings[1] becomes the CardView
        // imageThumbCutElement, and the root at bindings[0] becomes cardView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag so setRootTag can associate this binding with it.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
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
        // 31 is the generated id of the "model" variable
        if (31 == variableId) {
            // A value that is not a ConcatListItem makes this cast throw ClassCastException. Null
            // passes through and clears the model.
            setModel((ConcatListItem) variable);
        }
        else {
            // Any other id is reported as not handled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ConcatListItem Model) {
        // Stores the reference that getModel returns. No view is written from it here.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state seen by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialized to all ones. invalidateAll in the constructor body then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
