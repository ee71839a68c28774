/*
 * Concrete binding for filter_fragment that finds its views, keeps the click handler and applies
 * it to five clickable views. Construction maps the tree into a 15-slot array, passes the slots to
 * the base constructor, clears view tags and calls invalidateAll so that a first pass runs.
 * setHandler and invalidateAll record bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears those bits, and when either bit is set it wraps
 * the handler in one reused OnClickListenerImpl and assigns it, or null, to every clickable view.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;
import com.cytezo.candidate.views.range.RangeSeekBar;

/**
 * Binding for R.layout.filter_fragment.
 */
public class FilterFragmentBindingImpl extends FilterFragmentBinding {

    /**
     * No included layouts exist in this tree, so the include table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 6 to 14 for views reached only by id; for example, rvSkills
        // goes to slot 14, the last of the 15. Slots 0 to 5 hold the root and the five clickable
        // views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seekBarRange, 6);
        sViewsWithIds.put(R.id.etExpMin, 7);
        sViewsWithIds.put(R.id.etExpMax, 8);
        sViewsWithIds.put(R.id.etPayMin, 9);
        sViewsWithIds.put(R.id.etPayMax, 10);
        sViewsWithIds.put(R.id.tvPayHint, 11);
        sViewsWithIds.put(R.id.cbFullTime, 12);
        sViewsWithIds.put(R.id.cbContract, 13);
        sViewsWithIds.put(R.id.rvSkills, 14);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills an array of 15 slots, one for each bound view, which
     * the private constructor then casts.
     */
    public FilterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's field order, not the slot order: cbContract comes
     * from slot 13, before etExpMax from slot 8.
     */
    private FilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (AppCompatCheckBox) bindings[13]
            , (AppCompatCheckBox) bindings[12]
            , (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[10]
            , (AppCompatEditText) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[14]
            , (RangeSeekBar) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        // Clears the tags of the views located by tag once mapping has read them.
        this.btnConfirm.setTag(null);
        this.ivAddLocation.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddLocationHint.setTag(null);
        this.tvReset.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same view can find it.
        setRootTag(root);
        // Sets the initial dirty bit, so the first executeBindings assigns listeners even when no
        // handler has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags instead of ORing them, which drops a pending handler bit; 0x2
            // still lies inside the 0x3 mask, so the next pass rewires everything from the current
            // mHandler.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is waiting for executeBindings; it reads the flags
            // under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; any other id returns false and leaves the binding unchanged. A
        // value that is not an OnClickListener fails the cast with a ClassCastException.
        if (6 == variableId) {
            setHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets only the handler bit; for example, flags of 0 become 0x1, which passes the 0x3
            // test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 6 changed before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so a field change never triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags in one locked step, so a setHandler during the
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handler = mHandler;
        View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the local listener null, so the views below have their
                // click listeners cleared.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // All five views receive the same wrapper instance, so one handler gets every click and
        // tells the views apart by the View passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnConfirm.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivAddLocation.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvAddLocationHint.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvReset.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to its current target; the binding creates one instance lazily and reuses it
     * across passes, replacing only the target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target so that the result can go straight to
            // setOnClickListener; executeBindings calls this only with a non-null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
