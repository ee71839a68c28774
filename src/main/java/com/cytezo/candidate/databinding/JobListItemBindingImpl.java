/*
 * Binding for a job list row with two variables, a click handler (id 6) and a Job (id 8). The
 * constructor maps 13 slots, passes all of them to the base class with the root ConstraintLayout
 * in slot 0, clears the root's tag and marks everything dirty. setJob sets bit 0x2 and requests a
 * rebind, while setHandler only stores its value. executeBindings clears every bit without
 * touching a view, so neither variable reaches the views through this class.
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

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.searchjobs.models.Job;

/**
 * Binding for R.layout.job_list_item.
 */
public class JobListItemBindingImpl extends JobListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 come from ids; slot 0, the root, is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.job_profile_name, 1);
        sViewsWithIds.put(R.id.job_matching_percentage, 2);
        sViewsWithIds.put(R.id.job_company_name, 3);
        sViewsWithIds.put(R.id.job_company_location, 4);
        sViewsWithIds.put(R.id.required_exp_job, 5);
        sViewsWithIds.put(R.id.vertical_divider_one, 6);
        sViewsWithIds.put(R.id.job_compensation_per_hour, 7);
        sViewsWithIds.put(R.id.vertical_divider_two, 8);
        sViewsWithIds.put(R.id.job_created_at, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.tvShortlist, 11);
        sViewsWithIds.put(R.id.job_apply_btn, 12);
    }

    public JobListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private JobListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; the same-typed
        // text views and dividers would compile even if swapped.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[11]
            , (View) bindings[6]
            , (View) bindings[8]
            , (View) bindings[10]
            );
        // Only the root carried a binding tag, and it was needed just for mapping.
        this.jobListSelection.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to the invalidate bit 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The invalidate bit is 0x4 because handler and job take 0x1 and 0x2.
            mDirtyFlags = 0x4L;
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
        // Ids 6 and 8 are handled; any other id returns false, and a wrongly typed value throws
        // ClassCastException.
        if (6 == variableId) {
            setHandler((View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setJob((Job) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable View.OnClickListener Handler) {
        // Stores the value only: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mHandler = Handler;
    }

    @Override
    public void setJob(@Nullable Job Job) {
        // Stored before the bit is set so that a pass sees the new Job.
        this.mJob = Job;
        synchronized(this) {
            // 0x2 is the job bit.
            mDirtyFlags |= 0x2L;
        }
        // Announces property 8, then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside a Job never trigger a pass from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pass; neither the handler nor the Job is written to any view
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): job
        flag 2 (0x4L): null
    flag mapping end*/
}
