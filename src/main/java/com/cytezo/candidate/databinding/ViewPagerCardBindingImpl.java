/*
 * Finds the card and the pager in a dashboard stat view, passes them to the parent's fields and
 * keeps the root layout. The constructor marks the binding dirty and requests a rebind.
 * executeBindings only clears that flag, and setVariable stores nothing, so the views get no
 * values from this class.
 */
package com.cytezo.candidate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.cytezo.candidate.views.HeightWrappingViewPager;

public class ViewPagerCardBindingImpl extends ViewPagerCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card goes to slot 1 and the pager to slot 2; slot 0 holds the root.
        sViewsWithIds.put(R.id.dashboard_quick_action_card, 1);
        sViewsWithIds.put(R.id.topViewPager, 2);
    }

    /**
     * Every bit is set until the constructor's invalidateAll stores 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewPagerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root plus the two ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ViewPagerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // If the layout uses other view types for these ids, these casts throw during
        // construction.
        super(bindingComponent, view, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (HeightWrappingViewPager) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then links this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind.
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
        boolean variableSet = true;
        // Returns true for any id without storing a value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag; the card and pager are left unchanged.
            mDirtyFlags = 0;
        }
    }
}
