/*
 * Resolves the employment-details views and tracks whether any binding work is pending. A static
 * table maps each view id to a slot. The public constructor has mapBindings fill a 22-slot array
 * by walking the root, and the private constructor casts each slot into the superclass fields.
 * With no variables or observable fields, the binding logic reduces to a dirty flag: invalidateAll
 * sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class ViewProfileSectionEmploymentDetailsBindingImpl extends ViewProfileSectionEmploymentDetailsBinding  {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers link ids to the array. For example, the view with id tvClientName lands in
        // slot 7, and the private constructor passes bindings[7] as tvClientName. Slot 0 is not
        // assigned here; it is read as cvPersonalDetails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvExecutiveSummaryTitle, 1);
        sViewsWithIds.put(R.id.tvExecutiveSummary, 2);
        sViewsWithIds.put(R.id.viewSummary, 3);
        sViewsWithIds.put(R.id.layoutCurrentProject, 4);
        sViewsWithIds.put(R.id.tvCurrentProjectDetails, 5);
        sViewsWithIds.put(R.id.tvProjectName, 6);
        sViewsWithIds.put(R.id.tvClientName, 7);
        sViewsWithIds.put(R.id.tvRecruiterName, 8);
        sViewsWithIds.put(R.id.tvRecruiterNumber, 9);
        sViewsWithIds.put(R.id.tvRecruiterProfile, 10);
        sViewsWithIds.put(R.id.tvRecruiterEmailId, 11);
        sViewsWithIds.put(R.id.tvManagerName, 12);
        sViewsWithIds.put(R.id.tvManagerNumber, 13);
        sViewsWithIds.put(R.id.tvManager, 14);
        sViewsWithIds.put(R.id.tvManagerEmailId, 15);
        sViewsWithIds.put(R.id.view3, 16);
        sViewsWithIds.put(R.id.tvWorkExperience, 17);
        sViewsWithIds.put(R.id.rvWorkExperience, 18);
        sViewsWithIds.put(R.id.view4, 19);
        sViewsWithIds.put(R.id.tvWorkPreferences, 20);
        sViewsWithIds.put(R.id.rvWorkPreference, 21);
    }

    public ViewProfileSectionEmploymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot, 21, so every id in the table fits. Adding a view
        // needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewProfileSectionEmploymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[3]
            );
        // Clears the tag on the root card; setRootTag then records this binding on root.
        this.cvPersonalDetails.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is a single thing to invalidate. The lock guards
                // every later read and write of mDirtyFlags in this class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as set while storing nothing, since this class holds no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag and writes nothing to any view, so text and lists must be set
            // by callers through the fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
