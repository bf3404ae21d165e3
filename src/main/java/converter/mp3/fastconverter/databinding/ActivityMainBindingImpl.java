/*
 * Supplies the concrete binding for activity_main. A static id-to-slot table lets
 * ViewDataBinding.mapBindings collect the 20 tagged views plus the root into an array. The private
 * constructor casts each slot to its widget type and hands the views to ActivityMainBinding. A
 * single long, mDirtyFlags, is the shared state: invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it under a lock on this object. No variables or observable fields
 * exist, so executeBindings has nothing to write into the views.
 */
package converter.mp3.fastconverter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the array slot mapBindings fills. Slots start at 1 because slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.searchButton, 3);
        sViewsWithIds.put(R.id.layout_offer, 4);
        sViewsWithIds.put(R.id.imageTape, 5);
        sViewsWithIds.put(R.id.imageRupor, 6);
        sViewsWithIds.put(R.id.tv_conversions, 7);
        sViewsWithIds.put(R.id.btnPro, 8);
        sViewsWithIds.put(R.id.tv_conversions_left, 9);
        sViewsWithIds.put(R.id.tv_conversions_second, 10);
        sViewsWithIds.put(R.id.search_container, 11);
        sViewsWithIds.put(R.id.search_linear_layout, 12);
        sViewsWithIds.put(R.id.search_back_button, 13);
        sViewsWithIds.put(R.id.search_input, 14);
        sViewsWithIds.put(R.id.search_input_reset_button, 15);
        sViewsWithIds.put(R.id.search_file_type_text, 16);
        sViewsWithIds.put(R.id.tb_search_audio, 17);
        sViewsWithIds.put(R.id.tb_search_video, 18);
        sViewsWithIds.put(R.id.fragment_container, 19);
        sViewsWithIds.put(R.id.snackbar, 20);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 21 slots: the root in slot 0 plus the 20 ids registered in the
        // static table. The resulting array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the parent constructor expects, in parameter order. For
        // example, R.id.btnPro was registered at 8, so bindings[8] becomes the Button stored in
        // btnPro, while the root at bindings[0] becomes content.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ToggleButton) bindings[17]
            , (android.widget.ToggleButton) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on the root layout view before setRootTag records this binding on the
        // root.
        this.content.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x1 before requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a concurrent
            // update is not missed.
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
        // Returning false tells the base class that no bound observable changed, so no rebind is
        // scheduled from field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags marks the pending binding as done. No view properties are written
            // here.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The initializer runs after the super constructor returns but
     * before the rest of the constructor body, so invalidateAll's value replaces it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
