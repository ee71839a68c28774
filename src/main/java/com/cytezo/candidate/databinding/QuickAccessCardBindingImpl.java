/*
 * Drives the quick-actions card from a click handler and a Myjobs model, and keeps its included
 * search-job card binding refreshed with it. The flags are: 0x1 when the included card reports
 * field 0 changed, 0x2 for the handler, 0x4 for the model, and 0x8 for a full refresh. In
 * executeBindings, the 0xc mask gates reading the four counts into the count texts, and the 0xa
 * mask gates attaching one shared click wrapper to nine views. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the included binding, so the parent and
 * child move together.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.dashboard.model.Myjobs;

/**
 * Binding for R.layout.dashboard_item_quick_actions.
 */
public class QuickAccessCardBindingImpl extends QuickAccessCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 is the slot count. The include sits inside the view at slot 9, and its binding is
        // stored in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(9,
            new String[] {"search_job_skill_card"},
            new int[] {10},
            new int[] {R.layout.search_job_skill_card});
        sViewsWithIds = new SparseIntArray();
        // The refresh progress bar and message have ids but no expressions, so they get slots 11
        // and 12.
        sViewsWithIds.put(R.id.refreshProgress, 11);
        sViewsWithIds.put(R.id.refreshProgressMsg, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public QuickAccessCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QuickAccessCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: jobSearchCard is local field 0, whose changes arrive in
        // onFieldChange. The views follow the base constructor's order rather than slot order, for
        // example tvCountShortlisted from slot 1 and tvCountApplied from slot 3.
        super(bindingComponent, root, 1
            , (SearchJobCardBinding) bindings[10]
            , (CardView) bindings[9]
            , (ProgressBar) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.layoutSearchJobs.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountApplied.setTag(null);
        this.tvCountFinalist.setTag(null);
        this.tvCountInterview.setTag(null);
        this.tvCountShortlisted.setTag(null);
        this.tvTitleApplied.setTag(null);
        this.tvTitleFinalist.setTag(null);
        this.tvTitleInterview.setTag(null);
        this.tvTitleShortlisted.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 forces both the count and listener blocks to run. The included card is
            // invalidated too, so both bindings are refreshed.
            mDirtyFlags = 0x8L;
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
        // The card counts as pending while the included binding still has work, even when this
        // binding's own flags are clear.
        if (jobSearchCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 9 pick the handler and the model. Any other id leaves variableSet false.
        if (6 == variableId) {
            setHandler((View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setMyJobs((Myjobs) variable);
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
            // Flag 0x2 is matched by the 0xa mask, so only the listener block reruns.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setMyJobs(@Nullable Myjobs MyJobs) {
        this.mMyJobs = MyJobs;
        synchronized(this) {
            // Flag 0x4 is matched by the 0xc mask, so only the count texts are refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding so both are tied to one owner.
        jobSearchCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included card's binding; changes on any other local field are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeJobSearchCard((SearchJobCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJobSearchCard(SearchJobCardBinding JobSearchCard, int fieldId) {
        // Only field id 0 raises flag 0x1. That flag is outside both masks below, so it keeps the
        // binding pending but does not rerun either block.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handler = mHandler;
        Myjobs myJobs = mMyJobs;
        View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String myJobsShortlistedCount = null;
        java.lang.String myJobsAppliedCount = null;
        java.lang.String myJobsInterviewedCount = null;
        java.lang.String myJobsFinalistCount = null;

        // The 0xc mask is the model flag plus full refresh. For example, after setMyJobs the flags
        // are 0x4: 0x4 & 0xc is nonzero, so the counts are read, while 0x4 & 0xa is zero, so the
        // listeners are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null model leaves all four strings null, and those nulls are passed to setText
                // below.
                if (myJobs != null) {
                    // read myJobs.shortlistedCount
                    myJobsShortlistedCount = myJobs.getShortlistedCount();
                    // read myJobs.appliedCount
                    myJobsAppliedCount = myJobs.getAppliedCount();
                    // read myJobs.interviewedCount
                    myJobsInterviewedCount = myJobs.getInterviewedCount();
                    // read myJobs.finalistCount
                    myJobsFinalistCount = myJobs.getFinalistCount();
                }
        }

        // The 0xa mask is the handler flag plus full refresh. A non-null handler reuses one lazily
        // created wrapper; a null handler leaves the local null, which clears the listeners.
        if ((dirtyFlags & 0xaL) != 0) {
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Every count and title view and the search card's container share the same listener,
            // so they all reach one handler.
            this.layoutSearchJobs.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvCountApplied.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvCountFinalist.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvCountInterview.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvCountShortlisted.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvTitleApplied.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvTitleFinalist.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvTitleInterview.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvTitleShortlisted.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // This uses the same mask as the read above, so the texts are written only on passes where
        // the model was read.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountApplied, myJobsAppliedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountFinalist, myJobsFinalistCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountInterview, myJobsInterviewedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountShortlisted, myJobsShortlistedCount);
        }
        // Runs the included card's pending bindings at the end of this pass, so one pass updates
        // both layouts.
        executeBindingsOn(jobSearchCard);
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener to
            // remove the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the wrapped handler. The wrapper is attached only after
            // receiving a non-null one.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobSearchCard
        flag 1 (0x2L): handler
        flag 2 (0x4L): myJobs
        flag 3 (0x8L): null
    flag mapping end*/
}
