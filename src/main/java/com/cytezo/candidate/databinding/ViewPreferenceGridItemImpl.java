/*
 * Binds a preference grid item layout that has no variables. The constructor finds the root
 * ConstraintLayout and four child views and passes the children to the superclass. After that the
 * class only tracks whether a rebind is pending: invalidateAll, hasPendingBindings and
 * executeBindings set, test and clear one dirty bit, because there are no expressions to apply.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class ViewPreferenceGridItemImpl extends ViewPreferenceGridItem {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these four
        // ids take slots 1 to 4, and mapBindings below is sized 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPrefIcon, 1);
        sViewsWithIds.put(R.id.tvPrefTitle, 2);
        sViewsWithIds.put(R.id.tvWorkPermitMore, 3);
        sViewsWithIds.put(R.id.tvPrefKey, 4);
    }

    public ViewPreferenceGridItemImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewPreferenceGridItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass is told there are zero observed fields. The view arguments are picked by
        // slot rather than in slot order: slot 4 goes second, ahead of slots 2 and 3.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending. executeBindings resets it to 0.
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
        // Accepts any variable id and reports it as set, without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
