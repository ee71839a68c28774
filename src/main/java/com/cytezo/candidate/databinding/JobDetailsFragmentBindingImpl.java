/*
 * Turns the views found under the layout root into the parent's fields, then wires one click
 * handler onto nine of them. Shared state is the mDirtyFlags bitmask, guarded by
 * synchronized(this). setHandler sets bit 0x1 and invalidateAll sets bit 0x2, and each then calls
 * requestRebind to schedule executeBindings. That pass takes a snapshot of the mask, clears it,
 * and if either bit was set, pushes a listener or null onto every clickable view. The handler is
 * wrapped in one lazily created OnClickListenerImpl, which is reused on every later pass that has
 * a handler, so those views keep sharing a single listener object.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class JobDetailsFragmentBindingImpl extends JobDetailsFragmentBinding {

    /**
     * Null because this layout declares no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. Only slots 10 to 60 appear
     * here. Slot 0 is the root and slots 1 to 9 are the nine views whose tags the constructor
     * clears, so those ten are located without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 10);
        sViewsWithIds.put(R.id.fragmentToolbar, 11);
        sViewsWithIds.put(R.id.ivCompanyLogo, 12);
        sViewsWithIds.put(R.id.tvCompanyName, 13);
        sViewsWithIds.put(R.id.tvJobTitle, 14);
        sViewsWithIds.put(R.id.infoLayout, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.cardTopBar, 17);
        sViewsWithIds.put(R.id.viewToolbarSeparator, 18);
        sViewsWithIds.put(R.id.layoutStatus, 19);
        sViewsWithIds.put(R.id.tvStatus, 20);
        sViewsWithIds.put(R.id.tvScore, 21);
        sViewsWithIds.put(R.id.tvHotJob, 22);
        sViewsWithIds.put(R.id.tvAppliedCount, 23);
        sViewsWithIds.put(R.id.tvPostedTime, 24);
        sViewsWithIds.put(R.id.tvJobDetailsActiveStatus, 25);
        sViewsWithIds.put(R.id.viewStatusSeparator, 26);
        sViewsWithIds.put(R.id.layoutMainData, 27);
        sViewsWithIds.put(R.id.tvLocation, 28);
        sViewsWithIds.put(R.id.tvExperience, 29);
        sViewsWithIds.put(R.id.tvPayRate, 30);
        sViewsWithIds.put(R.id.tvJobType, 31);
        sViewsWithIds.put(R.id.tvDuration, 32);
        sViewsWithIds.put(R.id.tvStartDate, 33);
        sViewsWithIds.put(R.id.tvJobNoLonger, 34);
        sViewsWithIds.put(R.id.viewRowSeparator, 35);
        sViewsWithIds.put(R.id.workRow1, 36);
        sViewsWithIds.put(R.id.tvWorkPermit, 37);
        sViewsWithIds.put(R.id.tvWorkPermitMore, 38);
        sViewsWithIds.put(R.id.tvWorkTravel, 39);
        sViewsWithIds.put(R.id.workRow2, 40);
        sViewsWithIds.put(R.id.tvWorkRelocate, 41);
        sViewsWithIds.put(R.id.tvWorkRemote, 42);
        sViewsWithIds.put(R.id.viewSeparatorWork, 43);
        sViewsWithIds.put(R.id.layoutContact, 44);
        sViewsWithIds.put(R.id.tvContactName, 45);
        sViewsWithIds.put(R.id.tvContactDesignation, 46);
        sViewsWithIds.put(R.id.tvContactNumber, 47);
        sViewsWithIds.put(R.id.tvContactEmail, 48);
        sViewsWithIds.put(R.id.layoutAssessmentReport, 49);
        sViewsWithIds.put(R.id.tvVideoAssess, 50);
        sViewsWithIds.put(R.id.tvTechAssess, 51);
        sViewsWithIds.put(R.id.tabLayout, 52);
        sViewsWithIds.put(R.id.viewpager, 53);
        sViewsWithIds.put(R.id.layoutProgress, 54);
        sViewsWithIds.put(R.id.tvProgressMsg, 55);
        sViewsWithIds.put(R.id.layoutButtons, 56);
        sViewsWithIds.put(R.id.jobApplyProgress, 57);
        sViewsWithIds.put(R.id.btnStart, 58);
        sViewsWithIds.put(R.id.btnStartText, 59);
        sViewsWithIds.put(R.id.viewButtonsDivider, 60);
    }
    /**
     * Slot 0 of the bindings array, the layout's root ConstraintLayout, held only so its tag can
     * be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Stays null until the first binding pass that sees a non-null handler. After that, later
     * passes reuse this same wrapper and only swap the listener inside it.
     */
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * 61 is the size of the bindings array: slots 0 through 60, one more than the highest index
     * used in sViewsWithIds.
     */
    public JobDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings slot is cast to the parent constructor's matching parameter type. For example
     * slot 10 becomes appBar and slot 6 becomes btnApply, so the indexes here must agree with
     * sViewsWithIds and with the tags in the layout. The 0 passed as local field count means no
     * observable fields are watched.
     */
    private JobDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ScrollView) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[18]
            , (com.cytezo.candidate.views.wcviewpager.WrapContentViewPager) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            );
        // Clears the tag each of these views carried for the lookup, which leaves the View tags
        // free for the app's own use.
        this.btnApply.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnShortlist.setTag(null);
        this.btnTechAssessment.setTag(null);
        this.btnVideoAssessment.setTag(null);
        this.ivGoBack.setTag(null);
        this.ivLinkedIn.setTag(null);
        this.ivTwitter.setTag(null);
        this.ivWebSite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind call on that root returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass runs even if setHandler is never called.
        // In that case all nine views get a null listener.
        invalidateAll();
    }

    /**
     * Assigning 0x2 rather than OR-ing it in is enough, because executeBindings tests the mask
     * against 0x3 and treats bits 0x1 and 0x2 the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. Because mDirtyFlags starts as all ones, this already
     * reports pending work before the constructor's invalidateAll runs.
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
     * Only variable id 6 is known here, the same id setHandler reports through
     * notifyPropertyChanged. Any other id returns false, so the caller can tell the variable does
     * not belong to this binding. Passing an object that is not a View.OnClickListener under id 6
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x1 under the lock, notifies property observers, then asks for
     * a rebind. The views get the new listener only when executeBindings runs.
     */
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Always false, because the constructor registered zero observable local fields, so no field
     * change can make this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The mask is copied and zeroed inside the same lock. A setHandler call that arrives while the
     * views are being updated therefore sets a fresh bit and causes another pass rather than being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl Handler__onClick = null;
        android.view.View.OnClickListener Handler = mHandler;

        // 0x3 covers both flags. After the constructor, the mask 0x2 AND 0x3 gives 2; after
        // setHandler alone, the mask 0x1 AND 0x3 gives 1. Either result is non-zero, so the
        // listener is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves Handler__onClick null, so the nine views below are given a
                // null listener, which replaces any listener a previous pass set.
                if (Handler != null) {
                    // Creates the wrapper once, then on later passes stores the new handler into
                    // the same instance. setValue returns the wrapper itself for a non-null
                    // handler.
                    Handler__onClick = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(Handler));
                }
        }
        // Every one of the nine views receives the same listener object, so one handler must tell
        // the clicks apart, for example by the clicked view's id.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnApply.setOnClickListener(Handler__onClick);
            this.btnConfirm.setOnClickListener(Handler__onClick);
            this.btnShortlist.setOnClickListener(Handler__onClick);
            this.btnTechAssessment.setOnClickListener(Handler__onClick);
            this.btnVideoAssessment.setOnClickListener(Handler__onClick);
            this.ivGoBack.setOnClickListener(Handler__onClick);
            this.ivLinkedIn.setOnClickListener(Handler__onClick);
            this.ivTwitter.setOnClickListener(Handler__onClick);
            this.ivWebSite.setOnClickListener(Handler__onClick);
        }
    }
    /**
     * Forwards clicks to the handler held in value. Because the instance is reused, changing the
     * handler changes what every attached view calls.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value makes the caller attach no listener at all, rather
            // than a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handler
        flag 1 (0x2L): null
    flag mapping end*/
}
