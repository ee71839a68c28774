/*
 * Concrete binding for dashboard_card_stat_assessments that finds its views once and routes clicks
 * on ivInfo and both browse views to the handler. Construction maps views into a 17-slot array,
 * passes them to the parent, clears the tags on the views found by tag and requests a first
 * rebind. setHandler and invalidateAll set bits in mDirtyFlags. executeBindings takes and clears
 * those bits under a lock and installs a single cached forwarding listener, or null when no
 * handler is set.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class AssessmentsCardBindingImpl extends AssessmentsCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are not in this map; the constructor reads them as the root, ivInfo,
        // tvBtnBrowseAssessment2 and tvBtnBrowseAssessment. Note the crossed order: bindings[3]
        // becomes tvBtnBrowseAssessment and bindings[2] becomes tvBtnBrowseAssessment2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.layoutAssessmentEmpty, 7);
        sViewsWithIds.put(R.id.noDataImage, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvHint, 10);
        sViewsWithIds.put(R.id.layoutAssessmentTaken, 11);
        sViewsWithIds.put(R.id.pieChart, 12);
        sViewsWithIds.put(R.id.tvPending, 13);
        sViewsWithIds.put(R.id.tvCompleted, 14);
        sViewsWithIds.put(R.id.tvInProgress, 15);
        sViewsWithIds.put(R.id.layoutProgress, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public AssessmentsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, covering indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AssessmentsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, so onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (lecho.lib.hellocharts.view.PieChartView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that were used to locate ivInfo and, below, the root and both browse
        // views.
        this.ivInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtnBrowseAssessment.setTag(null);
        this.tvBtnBrowseAssessment2.setTag(null);
        // Links this binding to the root view, then schedules the first pass so listeners are set;
        // they are null if no handler is set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which passes the 0x3 test in executeBindings and
                // forces the listeners to be reapplied.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 6 is the only one handled, matching notifyPropertyChanged in setHandler. Other ids
        // return false.
        if (6 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        // Locked so that this bit is not lost against the copy-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen together under the lock, so a later setHandler leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        OnClickListenerImpl androidViewViewOnClickListenerImpl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with a handler set, the cached wrapper (created once) is retargeted and
                // shared by all three views. With a null handler, all three get null.
                if (handler != null) {
                    // read handler::onClick
                    androidViewViewOnClickListenerImpl = (mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener;
                    androidViewViewOnClickListenerImpl = androidViewViewOnClickListenerImpl.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivInfo.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.tvBtnBrowseAssessment.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.tvBtnBrowseAssessment2.setOnClickListener(androidViewViewOnClickListenerImpl);
        }
    }
    /**
     * Wrapper whose target is swapped on each rebind. setValue with null yields null, so no empty
     * wrapper is installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the current target.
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
