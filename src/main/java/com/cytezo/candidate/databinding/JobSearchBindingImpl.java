/*
 * Connects the search_job_fragment views to one click handler and keeps the included card binding
 * in step with this one. The constructor maps the inflated tree into a 13-slot array and gives the
 * slots to the parent constructor. It then calls invalidateAll, which marks everything dirty and
 * requests a rebind. setHandler and changes in the card set bits in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, reattaches the listener when the handler bit or the
 * full-refresh bit is set, and then runs the card's own bindings.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.search_job_fragment.
 */
public class JobSearchBindingImpl extends JobSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds an include, whose search_job_skill_card layout fills slot 4 and becomes
        // jobSearchCard. Slots 5 to 12 come from the id map below; slots 0 to 3 are not in it, and
        // the constructor clears their tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
            new String[] {"search_job_skill_card"},
            new int[] {4},
            new int[] {R.layout.search_job_skill_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapContainer, 5);
        sViewsWithIds.put(R.id.cvShortCard, 6);
        sViewsWithIds.put(R.id.tvInputSkills, 7);
        sViewsWithIds.put(R.id.tvInputLocation, 8);
        sViewsWithIds.put(R.id.cvResult, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.pbLoading, 11);
        sViewsWithIds.put(R.id.rvJobs, 12);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public JobSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private JobSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included card, which
        // matches the only case in onFieldChange.
        super(bindingComponent, root, 1
            , (CardView) bindings[9]
            , (CardView) bindings[6]
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (SearchJobCardBinding) bindings[4]
            , (FrameLayout) bindings[5]
            , (ProgressBar) bindings[11]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        this.cvTopCard.setTag(null);
        this.ivEditInput.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterBy.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit, and it falls inside the 0x6 mask that executeBindings
            // checks, so the first pass also attaches the listeners.
            mDirtyFlags = 0x4L;
        }
        jobSearchCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (jobSearchCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is routed to setHandler; any other id returns false and changes
        // nothing.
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
            // Sets handler bit 0x2 before the rebind request; since 0x2 & 0x6 is nonzero, the next
            // pass reattaches the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        jobSearchCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJobSearchCard((SearchJobCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJobSearchCard(SearchJobCardBinding JobSearchCard, int fieldId) {
        // Only field id 0 of the card sets bit 0x1. That bit lies outside the 0x6 mask, so it does
        // not reattach the listeners, but the card's bindings still run at the end of
        // executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setHandler call made during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handler = mHandler;
        View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // For example, after setHandler(h) the flags are 0x2, so h is wrapped here; with a null
        // handler the wrapper stays null and both views lose their click listener.
        if ((dirtyFlags & 0x6L) != 0) {
                // One OnClickListenerImpl is created lazily and reused on later passes; setValue
                // returns it only when the handler is non-null.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivEditInput.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvFilterBy.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // Runs whether or not any local bits were set, so the included card applies its pending
        // changes in the same pass.
        executeBindingsOn(jobSearchCard);
    }
    /**
     * Forwards each click to the stored listener. Because setValue returns null for a null
     * listener, a null handler leaves the views with no listener rather than an empty wrapper.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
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
        flag 0 (0x1L): jobSearchCard
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
