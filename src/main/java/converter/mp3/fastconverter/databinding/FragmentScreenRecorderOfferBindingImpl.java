/*
 * Fills the offer-screen binding's twelve view fields from an inflated tree and binds no
 * variables. mapBindings places each view listed in the id table at its slot, 1 to 12, and puts
 * the root layout at slot 0. The private constructor casts the slots into the superclass
 * parameters, keeps the root privately and requests a first rebind. The remaining methods only
 * track a pending-rebind flag that executeBindings clears.
 */
package converter.mp3.fastconverter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;

public class FragmentScreenRecorderOfferBindingImpl extends FragmentScreenRecorderOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 12, so the array size 13 passed to mapBindings leaves room for the
        // root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.imgOpenGooglePlay, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.text3, 6);
        sViewsWithIds.put(R.id.text5, 7);
        sViewsWithIds.put(R.id.text6, 8);
        sViewsWithIds.put(R.id.imageView5, 9);
        sViewsWithIds.put(R.id.iv_winner_cup, 10);
        sViewsWithIds.put(R.id.tv_winner_cup, 11);
        sViewsWithIds.put(R.id.group_winner_cup, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentScreenRecorderOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentScreenRecorderOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. The first argument, groupWinnerCup, comes from
        // slot 12, and title comes from slot 2. Adding a view means editing the table, the array
        // size and this argument list together.
        super(bindingComponent, root, 0
            , (Group) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            );
        // The superclass has no field for the root, so it is kept here and its tag is reset to
        // null after mapping.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark that a rebind is pending, because no expression
                // has to be recomputed.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
