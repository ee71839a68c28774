/*
 * Concrete binding for the search job card: it locates the card's eighteen id-bearing views and
 * the root CardView, and hands the eighteen to the base class. It binds no data. invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single invalidate bit, so a
 * rebind pass clears the flag and changes nothing on screen.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.search_job_card.
 */
public class JobCardBindingImpl extends JobCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the card includes no other layouts.
        sIncludes = null;
        // Ids map to slots 1 to 18; slot 0 is left out because the root is found by its binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCompanyLogo, 1);
        sViewsWithIds.put(R.id.tvJobTitle, 2);
        sViewsWithIds.put(R.id.tvCompanyName, 3);
        sViewsWithIds.put(R.id.tvScore, 4);
        sViewsWithIds.put(R.id.tvExperience, 5);
        sViewsWithIds.put(R.id.tvPayRate, 6);
        sViewsWithIds.put(R.id.tvLocation, 7);
        sViewsWithIds.put(R.id.tvPostedAt, 8);
        sViewsWithIds.put(R.id.tvDescription, 9);
        sViewsWithIds.put(R.id.tvHotJob, 10);
        sViewsWithIds.put(R.id.tvAppliedCount, 11);
        sViewsWithIds.put(R.id.tvContactPerson, 12);
        sViewsWithIds.put(R.id.viewActionBorder, 13);
        sViewsWithIds.put(R.id.btnShortlist, 14);
        sViewsWithIds.put(R.id.pbShortlist, 15);
        sViewsWithIds.put(R.id.btnApplyJob, 16);
        sViewsWithIds.put(R.id.pbApply, 17);
        sViewsWithIds.put(R.id.tvAction, 18);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public JobCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, covering the root plus the eighteen listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private JobCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, not slot order.
        // For example, slot 16 comes first because btnApplyJob sorts first.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[17]
            , (ProgressBar) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (View) bindings[13]
            );
        this.mboundView0 = (CardView) bindings[0];
        // The root's tag served only to locate it during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate bit and schedules the
        // first, empty, pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding defines.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id returns true and the value is discarded, because this class has no variable
        // fields to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
