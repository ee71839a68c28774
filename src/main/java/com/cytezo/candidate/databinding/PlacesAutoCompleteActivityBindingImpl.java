/*
 * Locates the views of activity_places_auto_complete and exposes them through the parent's fields
 * without binding any data. The constructor maps the tree into seven slots, passes six of them to
 * the parent in its parameter order, keeps the root LinearLayout from slot 0 and calls
 * invalidateAll. The dirty flag only tracks a pending pass: invalidateAll sets 0x1, and
 * executeBindings clears it without changing any view.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.activity_places_auto_complete.
 */
public class PlacesAutoCompleteActivityBindingImpl extends PlacesAutoCompleteActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor; for example,
        // PbProgress is stored at 5 and read back as bindings[5].
        sViewsWithIds.put(R.id.placesToolbar, 1);
        sViewsWithIds.put(R.id.placesIvBackBtn, 2);
        sViewsWithIds.put(R.id.placesEtSearchBox, 3);
        sViewsWithIds.put(R.id.placesIvClearBtn, 4);
        sViewsWithIds.put(R.id.PbProgress, 5);
        sViewsWithIds.put(R.id.bindRvPlaces, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PlacesAutoCompleteActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six views found by id at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlacesAutoCompleteActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects progress bar, list, search box, back button, clear button and
        // toolbar, hence the indexes out of order.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[6]
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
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
        // Any variableId is accepted, and nothing is stored.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
