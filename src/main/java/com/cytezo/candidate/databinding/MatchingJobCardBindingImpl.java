/*
 * Keeps the job card views in step with its click handler through a bitmask of dirty flags.
 * Setters and child changes set bits, a rebind is scheduled, and executeBindings clears the mask
 * and updates only what the set bits cover. Bit 0x1 marks a change in the nested empty-state
 * binding, 0x2 a new handler, and 0x4 a full invalidation. Only one view changes here: tvViewAll,
 * whose click listener forwards to the handler through a reused OnClickListenerImpl. Each pass
 * ends by running the nested binding's own pass.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.dashboard_item_job.
 */
public class MatchingJobCardBindingImpl extends MatchingJobCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. The empty-state layout included under the root view (slot
        // 0) is bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"dashboard_card_job_empty"},
            new int[] {2},
            new int[] {R.layout.dashboard_card_job_empty});
        // Slots 3 to 5 are views found by id. Slot 1 (tvViewAll) is found through its binding tag
        // instead, because it carries an expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pbMatchJob, 3);
        sViewsWithIds.put(R.id.tvMatchJobProgress, 4);
        sViewsWithIds.put(R.id.rvMatchingJobs, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public MatchingJobCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the six-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MatchingJobCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the nested empty-state binding.
        super(bindingComponent, root, 1
            , (MatchJobsEmptyBinding) bindings[2]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views. setRootTag then records this
        // binding on the root so that a later bind call on the same view can reuse it.
        this.mboundView0.setTag(null);
        this.tvViewAll.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets tvViewAll's listener even if setHandler
        // is never called. In that case the listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, since 0x4 alone already satisfies every check in
            // executeBindings, including the 0x6 test.
            mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own dirty mask, so it has to be invalidated separately.
        matchingJobsEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested binding counts as pending here, because this binding's
        // pass runs the child's pass.
        if (matchingJobsEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same id that setHandler passes to notifyPropertyChanged. Any other id returns
        // false so the caller knows it was not handled.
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
        // Stores the handler, ORs in bit 0x2, notifies observers and schedules a pass. Several
        // calls before that pass only set the same bit again, so they result in one rebind that
        // uses the last handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested binding follows the same lifecycle as this one.
        matchingJobsEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the nested binding, matching the local field count given to the
                // constructor.
                return onChangeMatchingJobsEmpty((MatchJobsEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchingJobsEmpty(MatchJobsEmptyBinding MatchingJobsEmpty, int fieldId) {
        // fieldId 0 is the library's whole-object change. It sets bit 0x1, and returning true
        // makes the base class schedule a pass, in which executeBindingsOn refreshes the child.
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
        // The mask is copied and zeroed under the lock, so bits set by a setter during the pass
        // stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handler = mHandler;
        View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // 0x6 covers a new handler (0x2) or a full invalidation (0x4). For example, flags of 0x1
        // from a child change give 0x1 & 0x6 = 0, so the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // One wrapper is created lazily and reused, so a new handler only retargets it. A
                // null handler leaves the local null, which removes the listener from tvViewAll.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvViewAll.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // Runs the nested binding's pending pass after this binding's own updates.
        executeBindingsOn(matchingJobsEmpty);
    }
    /**
     * Forwards clicks to the handler held in value. setValue returns null for a null handler, so
     * the caller installs no listener at all instead of a wrapper with no target.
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
        flag 0 (0x1L): matchingJobsEmpty
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
