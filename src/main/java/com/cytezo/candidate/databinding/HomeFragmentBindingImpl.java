/*
 * Binds the dashboard layout, whose root and inner LinearLayout hold five included card bindings
 * and three plain views. The constructor maps a 10-slot array, passes the cards to the base class,
 * clears the binding tags and schedules a first pass. Each card has one observed slot and its own
 * dirty bit, and invalidateAll sets a separate full-refresh bit. Refresh, pending checks,
 * lifecycle owner and execution are each forwarded to all five cards, while executeBindings sets
 * nothing on this binding's own views.
 */
package com.cytezo.candidate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The LinearLayout at index 1 contains the five includes, which fill slots 2 to
        // 6 in the listed order: search, profile, quick actions, matching jobs and assessments.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_search_dashboard", "layout_home_profile_card_new", "layout_quick_action_dashboard", "layout_matching_jobs_dashboard", "layout_assessments_dashboard"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.cytezo.candidate.R.layout.layout_search_dashboard, com.cytezo.candidate.R.layout.layout_home_profile_card_new, com.cytezo.candidate.R.layout.layout_quick_action_dashboard,
                com.cytezo.candidate.R.layout.layout_matching_jobs_dashboard, com.cytezo.candidate.R.layout.layout_assessments_dashboard});
        // Id-only views take slots 7 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cytezo.candidate.R.id.home_parent, 7);
        sViewsWithIds.put(com.cytezo.candidate.R.id.scrollView, 8);
        sViewsWithIds.put(com.cytezo.candidate.R.id.search_fab, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The container at slot 1 that holds the five included cards.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-entry array from the root's tree, and the includes become child
        // bindings at slots 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots, one for each card. The slots are passed from 6 down to 2 so they
        // match the parameter order, which starts with assessments.
        super(bindingComponent, root, 5
            , (com.cytezo.candidate.databinding.LayoutAssessmentsDashboardBinding) bindings[6]
            , (com.cytezo.candidate.databinding.LayoutMatchingJobsDashboardBinding) bindings[5]
            , (com.cytezo.candidate.databinding.LayoutQuickActionDashboardBinding) bindings[4]
            , (com.cytezo.candidate.databinding.LayoutHomeProfileCardNewBinding) bindings[3]
            , (com.cytezo.candidate.databinding.LayoutSearchDashboardBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            );
        // Slot 0 is the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Each card keeps its own flags, so each is
                // invalidated separately.
                mDirtyFlags = 0x40L;
        }
        cardSearch.invalidateAll();
        cardProfile.invalidateAll();
        cardMyJobs.invalidateAll();
        cardMatchingJobs.invalidateAll();
        cardAssesments.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first card with pending work, in the order search, profile, my
        // jobs, matching jobs, assessments.
        if (cardSearch.hasPendingBindings()) {
            return true;
        }
        if (cardProfile.hasPendingBindings()) {
            return true;
        }
        if (cardMyJobs.hasPendingBindings()) {
            return true;
        }
        if (cardMatchingJobs.hasPendingBindings()) {
            return true;
        }
        if (cardAssesments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted here. Any other id returns false.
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
        // Only stores the value for getHandler. No dirty bit is set, no property is notified and
        // no rebind is requested, and executeBindings reads no handler.
        this.mHandler = Handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each card receives the same owner, so their observers follow one lifecycle.
        cardSearch.setLifecycleOwner(lifecycleOwner);
        cardProfile.setLifecycleOwner(lifecycleOwner);
        cardMyJobs.setLifecycleOwner(lifecycleOwner);
        cardMatchingJobs.setLifecycleOwner(lifecycleOwner);
        cardAssesments.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow their own order: 0 assessments, 1 search, 2 profile, 3 matching
        // jobs, 4 my jobs. This is not the order of the constructor parameters.
        switch (localFieldId) {
            case 0 :
                return onChangeCardAssesments((com.cytezo.candidate.databinding.LayoutAssessmentsDashboardBinding) object, fieldId);
            case 1 :
                return onChangeCardSearch((com.cytezo.candidate.databinding.LayoutSearchDashboardBinding) object, fieldId);
            case 2 :
                return onChangeCardProfile((com.cytezo.candidate.databinding.LayoutHomeProfileCardNewBinding) object, fieldId);
            case 3 :
                return onChangeCardMatchingJobs((com.cytezo.candidate.databinding.LayoutMatchingJobsDashboardBinding) object, fieldId);
            case 4 :
                return onChangeCardMyJobs((com.cytezo.candidate.databinding.LayoutQuickActionDashboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardAssesments(com.cytezo.candidate.databinding.LayoutAssessmentsDashboardBinding CardAssesmentsObj, int fieldId) {
        // An all-properties change (fieldId 0) on a card sets that card's bit: 0x1 assessments,
        // 0x2 search, 0x4 profile, 0x8 matching jobs, 0x10 my jobs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardSearch(com.cytezo.candidate.databinding.LayoutSearchDashboardBinding CardSearchObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardProfile(com.cytezo.candidate.databinding.LayoutHomeProfileCardNewBinding CardProfileObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardMatchingJobs(com.cytezo.candidate.databinding.LayoutMatchingJobsDashboardBinding CardMatchingJobsObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardMyJobs(com.cytezo.candidate.databinding.LayoutQuickActionDashboardBinding CardMyJobsObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because this binding has no expressions of its
        // own. Every pass just runs all five cards in turn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardSearch);
        executeBindingsOn(cardProfile);
        executeBindingsOn(cardMyJobs);
        executeBindingsOn(cardMatchingJobs);
        executeBindingsOn(cardAssesments);
    }
}
