/*
 * Concrete binding for the jobs list layout. Its root ConstraintLayout is itself a named view, so
 * slot 0 goes to the superclass as clParent rather than to a private field. Three views found by
 * id fill slots 1 to 3. A click handler is accepted through variable id 6 and kept in mHandler.
 * setHandler sets no dirty bit and requests no rebind, and executeBindings only clears flags, so
 * no view listener is set from the handler in this class.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for R.layout.fragment_myjobs.
 */
public class MyJobsFragmentBindingImpl extends MyJobsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order here (list 1, shimmer 2, no-data text 3) differs from the superclass
        // parameter order used in the constructor.
        sViewsWithIds.put(R.id.rvMyJobsList, 1);
        sViewsWithIds.put(R.id.slParent, 2);
        sViewsWithIds.put(R.id.clMyJobsNoDataFound, 3);
    }

    public MyJobsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root at slot 0 plus three id-mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyJobsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order: no-data text (slot 3), root (slot 0), list
        // (slot 1), shimmer (slot 2).
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (ShimmerFrameLayout) bindings[2]
            );
        // clParent is the root view, so clearing its tag plays the part that mboundView0 plays in
        // sibling bindings.
        this.clParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-invalidation bit 0x2 is set here; the handler bit 0x1 is not set by
            // any method in this class.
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
        // Variable id 6 is routed to setHandler; any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (6 == variableId) {
            setHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable View.OnClickListener Handler) {
        // This only stores the handler: it sets no dirty bit and sends no notification, so nothing
        // is rebound from this call.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags; no view is updated from mHandler here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
