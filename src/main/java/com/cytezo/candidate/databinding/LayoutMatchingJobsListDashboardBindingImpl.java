/*
 * Concrete binding for the matching-jobs list layout: it walks the inflated tree once, hands the
 * eight views to the parent's fields, and tracks a single dirty flag. The binding has no variables
 * or observed fields, so setVariable, onFieldChange and executeBindings do no view work. The flag
 * only records whether a rebind is still pending.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class LayoutMatchingJobsListDashboardBindingImpl extends LayoutMatchingJobsListDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot its view takes in the bindings array; the numbers here fix the
        // indices used in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvJobRole, 1);
        sViewsWithIds.put(R.id.tvCompanyName, 2);
        sViewsWithIds.put(R.id.tvCity, 3);
        sViewsWithIds.put(R.id.Views1, 4);
        sViewsWithIds.put(R.id.tvMatchPercent, 5);
        sViewsWithIds.put(R.id.tvShortlist, 6);
        sViewsWithIds.put(R.id.tvApply, 7);
    }

    private long mDirtyFlags = -1L;

    public LayoutMatchingJobsListDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root CardView at 0 plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMatchingJobsListDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: Views1 takes
        // bindings[4] because R.id.Views1 maps to 4. Six of the slots are text views, so a swapped
        // index would still compile and cast but would wire the wrong view to a field.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (CardView) bindings[0]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        this.cardVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
