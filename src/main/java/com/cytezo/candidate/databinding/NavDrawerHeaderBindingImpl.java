/*
 * Concrete binding for the side menu header, which includes a switch layout. The include table
 * places that layout inside the root, in slot 1, and three views found by id fill slots 2 to 4.
 * There is one local field, the included binding, and a change to it with fieldId 0 sets dirty bit
 * 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the child. The child is therefore invalidated, checked, given the same lifecycle owner and bound
 * whenever the parent is.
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
import androidx.lifecycle.LifecycleOwner;

import com.cytezo.candidate.R;
import com.cytezo.candidate.views.CircleImageView;

/**
 * Binding for R.layout.side_menu_header.
 */
public class NavDrawerHeaderBindingImpl extends NavDrawerHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the five slots passed to mapBindings; each slot that holds a parent
        // of includes needs an entry here.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the root that contains the include. The single include goes to slot 1 and
        // uses the given layout resource.
        sIncludes.setIncludes(0,
            new String[] {"side_menu_header_switch_layout"},
            new int[] {1},
            new int[] {R.layout.side_menu_header_switch_layout});
        sViewsWithIds = new SparseIntArray();
        // These id slots start at 2, because slot 1 is taken by the included binding.
        sViewsWithIds.put(R.id.navUserImage, 2);
        sViewsWithIds.put(R.id.navUserName, 3);
        sViewsWithIds.put(R.id.navUserDesignation, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public NavDrawerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root (slot 0), the include (slot 1) and three id-mapped views
        // (slots 2 to 4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NavDrawerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, is observed as local field 0.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[4]
            , (CircleImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (SwitchLayoutBinding) bindings[1]
            );
        // The root ConstraintLayout is kept in mboundView0 and its tag is cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind of the header also refreshes the included
        // layout.
        switchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header counts as pending when only the child has work, even if the header's own
        // flags are clear.
        if (switchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is checked, and true is returned for any id.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner as the parent, so both observe under one lifecycle.
        switchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other index reports no change.
                return onChangeSwitchLayout((SwitchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchLayout(SwitchLayoutBinding SwitchLayout, int fieldId) {
        // fieldId 0 is the all-properties change. Any other property id is ignored and returns
        // false, so it triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The header has no bound values of its own, so its flags are simply cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, so the included layout is brought up
        // to date together with the header.
        executeBindingsOn(switchLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
