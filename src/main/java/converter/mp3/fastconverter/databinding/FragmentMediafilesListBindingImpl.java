/*
 * Connects the media-files list layout to typed view references and binds no variables. The static
 * table gives five view ids the slots 1–5 of the array that mapBindings fills, and slot 0 holds
 * the root layout. The private constructor casts each slot into a superclass field, then requests
 * a first rebind. The dirty-flag methods only track whether a rebind is pending: invalidateAll
 * sets one bit, and executeBindings clears it because there are no expressions to evaluate.
 */
package converter.mp3.fastconverter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import converter.mp3.fastconverter.R;

public class FragmentMediafilesListBindingImpl extends FragmentMediafilesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the bindings array, so the array size 6 passed to
        // mapBindings must stay above the largest index, 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_sort, 1);
        sViewsWithIds.put(R.id.pullToRefresh, 2);
        sViewsWithIds.put(R.id.rv_mediafiles, 3);
        sViewsWithIds.put(R.id.adView, 4);
        sViewsWithIds.put(R.id.fab, 5);
    }

    public FragmentMediafilesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMediafilesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the superclass constructor's parameters, not slot order:
        // the AdView from slot 4 comes first and the Spinner from slot 1 comes last. A new view
        // needs a table entry and a cast in the matching parameter position. The 0 means no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (AdView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (FloatingActionButton) bindings[5]
            , (SwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (Spinner) bindings[1]
            );
        this.clMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit, so hasPendingBindings
                // reports true until executeBindings runs.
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
            // With no bound expressions, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
