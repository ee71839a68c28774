/*
 * Concrete binding for job_details_tab_job. It resolves the root and 44 id-bearing views into an
 * array, passes them to the abstract parent's constructor, and keeps a dirty flag that drives the
 * refresh cycle. The static id table fixes each view's array slot, mapBindings fills those slots
 * from the inflated hierarchy, and the private constructor casts each slot to its field type.
 * Because the binding holds no variables or expressions, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one flag bit, each under the object's lock.
 */
package com.cytezo.candidate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class TabJobFragmentBindingImpl extends TabJobFragmentBinding  {

    /**
     * No included layouts are mapped, and mapBindings accepts null for that.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // mapBindings fills on its own. For example, jobDurationLine goes to slot 16, and
        // bindings[16] is the first view passed to the parent constructor, so it ends up in the
        // field jobDurationLine. Adding a view needs a new id here, a larger array size and a
        // matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvJobVideoTitle, 1);
        sViewsWithIds.put(R.id.rvJobVideos, 2);
        sViewsWithIds.put(R.id.tabJobDescTitle, 3);
        sViewsWithIds.put(R.id.tabJobDescMsg, 4);
        sViewsWithIds.put(R.id.tabJobReqTitle, 5);
        sViewsWithIds.put(R.id.tabJobReqMsg, 6);
        sViewsWithIds.put(R.id.tabJobPositionTitle, 7);
        sViewsWithIds.put(R.id.tvJobTitleValue, 8);
        sViewsWithIds.put(R.id.tvJobTitleKey, 9);
        sViewsWithIds.put(R.id.jobTitleLine, 10);
        sViewsWithIds.put(R.id.tvLocationValue, 11);
        sViewsWithIds.put(R.id.tvLocationKey, 12);
        sViewsWithIds.put(R.id.jobLocationLine, 13);
        sViewsWithIds.put(R.id.tvDurationValue, 14);
        sViewsWithIds.put(R.id.tvDurationKey, 15);
        sViewsWithIds.put(R.id.jobDurationLine, 16);
        sViewsWithIds.put(R.id.tvExpValue, 17);
        sViewsWithIds.put(R.id.tvExpKey, 18);
        sViewsWithIds.put(R.id.jobExpLine, 19);
        sViewsWithIds.put(R.id.tvPayRateValue, 20);
        sViewsWithIds.put(R.id.tvPayRateKey, 21);
        sViewsWithIds.put(R.id.jobPayRateLine, 22);
        sViewsWithIds.put(R.id.tvStartDateValue, 23);
        sViewsWithIds.put(R.id.tvStartDateKey, 24);
        sViewsWithIds.put(R.id.jobStartDateLine, 25);
        sViewsWithIds.put(R.id.layoutWorkPrefs, 26);
        sViewsWithIds.put(R.id.tabJobWorkPrefTitle, 27);
        sViewsWithIds.put(R.id.tvWorkPermitValue, 28);
        sViewsWithIds.put(R.id.tvWorkPermitValueMore, 29);
        sViewsWithIds.put(R.id.tvWorkPermitKey, 30);
        sViewsWithIds.put(R.id.jobWorkPermitLine, 31);
        sViewsWithIds.put(R.id.tvWorkRemoteValue, 32);
        sViewsWithIds.put(R.id.tvWorkRemoteKey, 33);
        sViewsWithIds.put(R.id.workRemoteLine, 34);
        sViewsWithIds.put(R.id.tvWorkRelocateValue, 35);
        sViewsWithIds.put(R.id.tvWorkRelocateKey, 36);
        sViewsWithIds.put(R.id.workRelocateLine, 37);
        sViewsWithIds.put(R.id.tvWorkTravelValue, 38);
        sViewsWithIds.put(R.id.tvWorkTravelKey, 39);
        sViewsWithIds.put(R.id.workTravelLine, 40);
        sViewsWithIds.put(R.id.tvMandatorySkills, 41);
        sViewsWithIds.put(R.id.rvMandatorySkills, 42);
        sViewsWithIds.put(R.id.tvOptionalSkills, 43);
        sViewsWithIds.put(R.id.rvOptionalSkills, 44);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The array length is 45: slot 0 for the root plus slots 1 to 44 from sViewsWithIds, so every
     * index in the table must stay below 45.
     */
    public TabJobFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Split from the public constructor because Java lets a value be computed before super only
     * inside the arguments of a this(...) call; here that value is the array.
     */
    private TabJobFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's name-sorted parameter order, not slot order, which is why
        // the slot numbers jump around. The leading 0 tells ViewDataBinding that this binding
        // observes no local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[40]
            );
        // Slot 0 holds the layout's root view; the cast assumes that root is a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that marked the root for mapping, which leaves the view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later bind calls with the same view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the one flag bit this binding uses. requestRebind runs after the lock is released, so
     * scheduling never holds it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings clears the flags. Reading under the lock pairs
     * with those writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and stores nothing, since the binding has no variable fields to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the count passed up is 0), so no field change ever
     * calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags. With no expressions to evaluate, any text or adapters that other code
     * has set on these views are left as they are.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
