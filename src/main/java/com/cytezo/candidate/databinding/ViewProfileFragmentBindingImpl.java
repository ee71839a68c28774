/*
 * Implements the profile screen binding. The constructor maps the inflated layout into a 35-slot
 * array, hands the views to the superclass, clears their lookup tags and schedules a first full
 * bind. State changes set bits in mDirtyFlags, either through setHandler or through onFieldChange
 * when one of the four section bindings reports a change. executeBindings takes and clears those
 * bits, reattaches the click handler to seven views when the handler bit or the full-invalidate
 * bit is set, then runs the bindings of all four sections. Invalidation, pending checks and
 * lifecycle owners are also passed down to the four sections.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.profile.model.UserProfileDetails;

public class ViewProfileFragmentBindingImpl extends ViewProfileFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 9 to 12 of the 35 hold the four section layouts included inside the view at slot
        // 6. The three arrays give, in matching order, each include's tag name, its slot and its
        // layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(6,
                new String[]{"view_profile_section_personal_details", "view_profile_section_employment_details", "view_profile_section_education_history", "view_profile_section_reference_details"},
                new int[]{9, 10, 11, 12},
                new int[]{R.layout.view_profile_section_personal_details, R.layout.view_profile_section_employment_details, R.layout.view_profile_section_education_history, R.layout.view_profile_section_reference_details});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 13 to 34. Slots 0 to 8 that are not includes are filled by
        // mapBindings from the views' binding tags.
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.appBarLayout, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.tvLastUpdate, 16);
        sViewsWithIds.put(R.id.layoutStepper, 17);
        sViewsWithIds.put(R.id.stepBasicTvTitle, 18);
        sViewsWithIds.put(R.id.stepBasicView, 19);
        sViewsWithIds.put(R.id.stepWorkTvTitle, 20);
        sViewsWithIds.put(R.id.stepWorkView, 21);
        sViewsWithIds.put(R.id.stepEducationTvTitle, 22);
        sViewsWithIds.put(R.id.stepEducationView, 23);
        sViewsWithIds.put(R.id.stepReferTvTitle, 24);
        sViewsWithIds.put(R.id.stepReferView, 25);
        sViewsWithIds.put(R.id.scrollView, 26);
        sViewsWithIds.put(R.id.tvTitlePersonal, 27);
        sViewsWithIds.put(R.id.tvTitleEmployment, 28);
        sViewsWithIds.put(R.id.tvTitleEducation, 29);
        sViewsWithIds.put(R.id.tvTitleReference, 30);
        sViewsWithIds.put(R.id.layoutButtons, 31);
        sViewsWithIds.put(R.id.viewButtonsDivider, 32);
        sViewsWithIds.put(R.id.expandPicContainer, 33);
        sViewsWithIds.put(R.id.expandedProfilePic, 34);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Wrapper created on first use and reused on later binds. setValue swaps its delegate instead
     * of allocating a new listener.
     */
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ViewProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ViewProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per section binding, numbered 0 to 3
        // as in onFieldChange. Each view argument is the slot its view was mapped to; for example,
        // slot 0 is the container and slot 1 is ivBack.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (ViewProfileSectionEducationHistoryBinding) bindings[11]
                , (ViewProfileSectionEmploymentDetailsBinding) bindings[10]
                , (ViewProfileSectionPersonalDetailsBinding) bindings[9]
                , (ViewProfileSectionReferenceDetailsBinding) bindings[12]
                , (android.widget.HorizontalScrollView) bindings[17]
                , (android.widget.ProgressBar) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (android.view.View) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (android.view.View) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (android.view.View) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (android.view.View) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (android.view.View) bindings[32]
        );
        // Clears the tags mapBindings used to locate these tagged views. The views found by id are
        // not touched.
        this.btnProfileEdit.setTag(null);
        this.btnProfileShare.setTag(null);
        this.container.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.stepBasicLayout.setTag(null);
        this.stepEducationLayout.setTag(null);
        this.stepReferLayout.setTag(null);
        this.stepWorkLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings attaches the current handler,
        // which is still null here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits. executeBindings tests only 0x20 and 0x40, so
            // the dropped section bits would have had no effect.
            mDirtyFlags = 0x40L;
        }
        layoutPersonal.invalidateAll();
        layoutEmployment.invalidateAll();
        layoutEducation.invalidateAll();
        layoutReference.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then asks each section in turn, returning true at
        // the first one with work pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPersonal.hasPendingBindings()) {
            return true;
        }
        if (layoutEmployment.hasPendingBindings()) {
            return true;
        }
        if (layoutEducation.hasPendingBindings()) {
            return true;
        }
        if (layoutReference.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the "profile" variable id, 6 the "handler" variable id
        if (11 == variableId) {
            setProfile((UserProfileDetails) variable);
        } else if (6 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        } else {
            // Any other id leaves all state unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are not in include order: employment is 0, education 1, personal 2 and
        // reference 3. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutEmployment((ViewProfileSectionEmploymentDetailsBinding) object, fieldId);
            case 1:
                return onChangeLayoutEducation((ViewProfileSectionEducationHistoryBinding) object, fieldId);
            case 2:
                return onChangeLayoutPersonal((ViewProfileSectionPersonalDetailsBinding) object, fieldId);
            case 3:
                return onChangeLayoutReference((ViewProfileSectionReferenceDetailsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutEmployment(ViewProfileSectionEmploymentDetailsBinding LayoutEmployment, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized (this) {
                // Each section has its own bit: 0x1 here, then 0x2, 0x4 and 0x8 for education,
                // personal and reference. Returning true tells ViewDataBinding to request a
                // rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to a single property of the section are not tracked, so no rebind of this parent
        // follows.
        return false;
    }

    private boolean onChangeLayoutEducation(ViewProfileSectionEducationHistoryBinding LayoutEducation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutPersonal(ViewProfileSectionPersonalDetailsBinding LayoutPersonal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutReference(ViewProfileSectionReferenceDetailsBinding LayoutReference, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a setter running during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // 0x60 is the handler bit 0x20 plus the full-invalidate bit 0x40. After setHandler the
        // flags hold 0x20, and 0x20 & 0x60 is nonzero. A change reported only by the personal
        // section gives 0x4 & 0x60 = 0, so the listeners are left alone.
        if ((dirtyFlags & 0x60L) != 0) {
            // read handler::onClick
            if (handler != null) {
                // With a non-null handler, the shared wrapper takes it as its delegate and becomes
                // the listener. With a null handler the local stays null.
                handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // All seven views get the same listener, and the handler receives the clicked view to
            // tell them apart. A null listener removes any earlier one.
            this.btnProfileEdit.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.btnProfileShare.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.stepBasicLayout.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.stepEducationLayout.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.stepReferLayout.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.stepWorkLayout.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // The section bindings are run on every pass, whichever bits were set here.
        executeBindingsOn(layoutPersonal);
        executeBindingsOn(layoutEmployment);
        executeBindingsOn(layoutEducation);
        executeBindingsOn(layoutReference);
    }

    @Override
    public void setProfile(@Nullable UserProfileDetails profile) {
        // Stores the profile without setting a dirty bit or requesting a rebind. executeBindings
        // does not read it.
        this.mProfile = profile;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x20 makes the next executeBindings reattach the click listeners.
            mDirtyFlags |= 0x20L;
        }
        // Notifies this binding's property listeners before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each section gets the same owner as this binding.
        layoutPersonal.setLifecycleOwner(lifecycleOwner);
        layoutEmployment.setLifecycleOwner(lifecycleOwner);
        layoutEducation.setLifecycleOwner(lifecycleOwner);
        layoutReference.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Lets one listener instance stay attached across handler changes. setValue returns null for a
     * null delegate, so a wrapper with nothing to call is not handed out.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here: executeBindings calls setValue only with a non-null handler,
            // and setValue returns this only in that case.
            this.value.onClick(arg0);
        }
    }
}
