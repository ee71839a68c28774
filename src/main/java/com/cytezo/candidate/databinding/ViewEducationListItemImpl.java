/*
 * Finds the seven child views of an education row, hands them to the parent's fields and keeps the
 * root layout itself. The constructor maps the view tree, stores slot 0 as the root and marks
 * everything dirty. executeBindings later only clears that flag. setVariable keeps nothing, so the
 * views are never given values from here.
 */
package com.cytezo.candidate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class ViewEducationListItemImpl extends ViewEducationListItem {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to a slot from 1 to 7; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDegreeName, 1);
        sViewsWithIds.put(R.id.tvSchoolName, 2);
        sViewsWithIds.put(R.id.tvMajorIn, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvGpaKey, 5);
        sViewsWithIds.put(R.id.tvGpaValue, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    /**
     * Every bit is set until the constructor's invalidateAll stores 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewEducationListItemImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ViewEducationListItemImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Reordered to match the parent's parameters: the divider comes from slot 7, tvDate from
        // 4, tvDegreeName from 1, and so on.
        super(bindingComponent, view, 0
                , (View) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then ties this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock as hasPendingBindings and executeBindings, so the flag
            // is set, read and reset one thread at a time.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag; the views keep their current content.
            mDirtyFlags = 0;
        }
    }
}
