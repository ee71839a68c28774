/*
 * Concrete binding for the quick-action dashboard: the constructor maps fourteen views from the
 * inflated tree into a slot array, passes them to the parent's final fields and marks the binding
 * dirty. The binding has no variables or observed fields. So setVariable stores nothing,
 * onFieldChange never reports a change, and executeBindings only resets the dirty flag.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

public class LayoutQuickActionDashboardBindingImpl extends LayoutQuickActionDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvQuickAction, 1);
        sViewsWithIds.put(R.id.tvShortListedNumber, 2);
        sViewsWithIds.put(R.id.tvShortListed, 3);
        sViewsWithIds.put(R.id.tvAppliedNumber, 4);
        sViewsWithIds.put(R.id.tvApplied, 5);
        sViewsWithIds.put(R.id.tvInterviewNumber, 6);
        sViewsWithIds.put(R.id.tvInterviews, 7);
        sViewsWithIds.put(R.id.tvFinalistNumber, 8);
        sViewsWithIds.put(R.id.tvFinalist, 9);
        // The resource id is skills_parent while the parent field is skillsParent; slot 10 links
        // the two.
        sViewsWithIds.put(R.id.skills_parent, 10);
        sViewsWithIds.put(R.id.SkillListRecycler, 11);
        sViewsWithIds.put(R.id.tvHint, 12);
        sViewsWithIds.put(R.id.dashboardSearchJobs, 13);
    }

    private long mDirtyFlags = -1L;

    public LayoutQuickActionDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: the root CardView at 0 plus the thirteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutQuickActionDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order: SkillListRecycler comes first yet
        // reads bindings[11], the slot given to R.id.SkillListRecycler above.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[11]
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[13]
            , (ConstraintLayout) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tag of the root CardView at slot 0 once the mapping above has read it.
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
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, because the binding has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: the parent was given zero local fields, so there are none to
        // observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
