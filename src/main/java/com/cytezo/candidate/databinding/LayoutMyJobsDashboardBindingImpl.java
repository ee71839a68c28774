/*
 * Concrete binding for the my-jobs dashboard: one pass over the inflated tree fills a
 * fourteen-slot array. The constructor passes those views to the parent's final fields, and a
 * dirty flag tracks pending rebinds. No data is bound, so a rebind only clears the flag.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class LayoutMyJobsDashboardBindingImpl extends LayoutMyJobsDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 come from these puts, and the constructor below indexes by these numbers.
        sViewsWithIds.put(R.id.tvMyJobs, 1);
        sViewsWithIds.put(R.id.tvViewAllJobs, 2);
        sViewsWithIds.put(R.id.tvShortListedNumber, 3);
        sViewsWithIds.put(R.id.ivShortListed, 4);
        sViewsWithIds.put(R.id.tvShortListed, 5);
        sViewsWithIds.put(R.id.tvAppliedNumber, 6);
        sViewsWithIds.put(R.id.ivApplied, 7);
        sViewsWithIds.put(R.id.tvApplied, 8);
        sViewsWithIds.put(R.id.tvInterviewNumber, 9);
        sViewsWithIds.put(R.id.ivInterview, 10);
        sViewsWithIds.put(R.id.tvInterviews, 11);
        sViewsWithIds.put(R.id.tvGoodToHireNumber, 12);
        sViewsWithIds.put(R.id.ivGoodToHire, 13);
    }

    /**
     * -1L sets every bit; invalidateAll narrows it to 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutMyJobsDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutMyJobsDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the indices look shuffled:
        // ivApplied is bindings[7] and tvAppliedNumber is bindings[6]. Nine text-view slots share
        // one type, so a wrong index would compile and run but would wire the wrong view to a
        // field.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // This runs after super, so cardVideo, the root at slot 0, is already assigned.
        this.cardVideo.setTag(null);
        setRootTag(root);
        // Sets the flag and asks the framework to schedule executeBindings.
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
