/*
 * Binds the edit-profile screen layout to its views, to six included card bindings and to two
 * variables: a profile and a click handler. The constructor uses two static tables to map the
 * layout into a 64-slot array, then passes each slot to the base class. It ends by marking
 * everything dirty. setProfile and setHandler store a value, set their bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears that mask under the lock, writes the resume
 * name and one shared click listener to views, and then lets each included card bind. Change
 * reports from the includes arrive through onFieldChange, which sets one bit per include so that a
 * rebind is scheduled.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class EditProfileFragmentBindingImpl extends EditProfileFragmentBinding {

    /**
     * Slot 14, the LinearLayout kept as mboundView14, hosts six included card layouts. Their
     * bindings land in slots 20 to 25, in the order listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 64 must equal the count passed to mapBindings. Slots 0 to 25 hold tagged views
        // and includes, and slots 26 to 63 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // The three arrays are parallel: the i-th layout name, slot and layout resource belong
        // together. If one is reordered without the others, the constructor's casts, such as
        // bindings[20] to EditProfileBasicDetailBinding, would throw ClassCastException.
        sIncludes.setIncludes(14, 
            new String[] {"edit_profile_card_basic", "edit_profile_card_video", "edit_profile_card_certificate", "edit_profile_card_resume", "edit_profile_card_professional", "edit_profile_card_contact"},
            new int[] {20, 21, 22, 23, 24, 25},
            new int[] {com.cytezo.candidate.R.layout.edit_profile_card_basic, com.cytezo.candidate.R.layout.edit_profile_card_video, com.cytezo.candidate.R.layout.edit_profile_card_certificate, com.cytezo.candidate.R.layout.edit_profile_card_resume, com.cytezo.candidate.R.layout.edit_profile_card_professional, com.cytezo.candidate.R.layout.edit_profile_card_contact});
        // Maps ids of views that have no binding expression to slots 26 to 63, so mapBindings
        // still places them in the array for the base-class fields. For example, R.id.appBar goes
        // to slot 26, which the constructor casts to AppBarLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.tvTitle, 28);
        sViewsWithIds.put(R.id.layoutResume, 29);
        sViewsWithIds.put(R.id.layoutNoResume, 30);
        sViewsWithIds.put(R.id.layoutStepper, 31);
        sViewsWithIds.put(R.id.stepBasicIvTick, 32);
        sViewsWithIds.put(R.id.stepBasicTvTitle, 33);
        sViewsWithIds.put(R.id.stepBasicView, 34);
        sViewsWithIds.put(R.id.stepProfessionIvTick, 35);
        sViewsWithIds.put(R.id.stepProfessionTvTitle, 36);
        sViewsWithIds.put(R.id.stepProfessionView, 37);
        sViewsWithIds.put(R.id.stepContactIvTick, 38);
        sViewsWithIds.put(R.id.stepContactTvTitle, 39);
        sViewsWithIds.put(R.id.stepContactView, 40);
        sViewsWithIds.put(R.id.stepSocialIvTick, 41);
        sViewsWithIds.put(R.id.stepSocialTvTitle, 42);
        sViewsWithIds.put(R.id.stepSocialView, 43);
        sViewsWithIds.put(R.id.stepWorkIvTick, 44);
        sViewsWithIds.put(R.id.stepWorkTvTitle, 45);
        sViewsWithIds.put(R.id.stepWorkView, 46);
        sViewsWithIds.put(R.id.stepEducationIvTick, 47);
        sViewsWithIds.put(R.id.stepEducationTvTitle, 48);
        sViewsWithIds.put(R.id.stepEducationView, 49);
        sViewsWithIds.put(R.id.stepReferIvTick, 50);
        sViewsWithIds.put(R.id.stepReferTvTitle, 51);
        sViewsWithIds.put(R.id.stepReferView, 52);
        sViewsWithIds.put(R.id.progress, 53);
        sViewsWithIds.put(R.id.scrollView, 54);
        sViewsWithIds.put(R.id.tvTitleBasic, 55);
        sViewsWithIds.put(R.id.tvTitleProfessional, 56);
        sViewsWithIds.put(R.id.tvTitleContact, 57);
        sViewsWithIds.put(R.id.rvSocialLinks, 58);
        sViewsWithIds.put(R.id.rvExperience, 59);
        sViewsWithIds.put(R.id.rvEducation, 60);
        sViewsWithIds.put(R.id.rvReference, 61);
        sViewsWithIds.put(R.id.expandPicContainer, 62);
        sViewsWithIds.put(R.id.expandedProfilePic, 63);
    }
    /**
     * Held only so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView14;
    /**
     * Wrapper created lazily in executeBindings the first time a non-null handler is bound. After
     * that it is reused, and only its target is replaced.
     */
    @Nullable
    private OnClickListenerImpl handlerOnClickListener;

    /**
     * mapBindings walks root and fills a 64-element array, which the private constructor then
     * reads by slot index.
     */
    public EditProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private EditProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields observed, one for each included binding, matching
        // cases 0 to 5 in onFieldChange. The argument order must follow the base constructor's
        // parameters, and each cast reads the slot assigned by the tables above.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[26]
            , (com.cytezo.candidate.databinding.EditProfileBasicDetailBinding) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.cytezo.candidate.databinding.EditProfileCertificateBinding) bindings[22]
            , (com.cytezo.candidate.databinding.EditProfileContactDetailBinding) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.HorizontalScrollView) bindings[31]
            , (com.cytezo.candidate.databinding.EditProfileProfessionalDetailBinding) bindings[24]
            , (android.widget.ProgressBar) bindings[53]
            , (com.cytezo.candidate.databinding.EditProfileResumeBinding) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.ScrollView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.view.View) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.view.View) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.view.View) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.view.View) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (android.view.View) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.view.View) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.view.View) bindings[46]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (com.cytezo.candidate.databinding.EditProfileVideoBinding) bindings[21]
            );
        // Clears the tags that the library put on bound views for lookup during mapping, so those
        // views do not keep them.
        this.btnAddEducation.setTag(null);
        this.btnAddExperience.setTag(null);
        this.btnAddReference.setTag(null);
        this.btnAddSocialLink.setTag(null);
        this.btnReset.setTag(null);
        this.btnSubmit.setTag(null);
        this.btnUploadResume.setTag(null);
        this.btnUploadResumeNew.setTag(null);
        this.btnViewResume.setTag(null);
        this.container.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.stepBasicLayout.setTag(null);
        this.stepContactLayout.setTag(null);
        this.stepEducationLayout.setTag(null);
        this.stepProfessionLayout.setTag(null);
        this.stepReferLayout.setTag(null);
        this.stepSocialLayout.setTag(null);
        this.stepWorkLayout.setTag(null);
        this.tvResumeName.setTag(null);
        // Records this binding on root, so the library can find it again from the view.
        setRootTag(root);
        // Schedules the first bind with every output dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough here: 0x100 alone already satisfies every
                // test in executeBindings.
                mDirtyFlags = 0x100L;
        }
        basic.invalidateAll();
        video.invalidateAll();
        certificate.invalidateAll();
        resume.invalidateAll();
        professional.invalidateAll();
        contact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (basic.hasPendingBindings()) {
            return true;
        }
        if (video.hasPendingBindings()) {
            return true;
        }
        if (certificate.hasPendingBindings()) {
            return true;
        }
        if (resume.hasPendingBindings()) {
            return true;
        }
        if (professional.hasPendingBindings()) {
            return true;
        }
        if (contact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setProfile((com.cytezo.candidate.features.profile.model.UserProfileDetails) variable);
        }
        else if (6 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.cytezo.candidate.features.profile.model.UserProfileDetails Profile) {
        // Sets bit 6 (0x40) before requesting the rebind. A null profile is accepted, and the next
        // bind then sets tvResumeName's text to null.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        // Sets bit 7 (0x80). With a null handler, executeBindings leaves the listener null and
        // removes the click listener from all seventeen views.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        basic.setLifecycleOwner(lifecycleOwner);
        video.setLifecycleOwner(lifecycleOwner);
        certificate.setLifecycleOwner(lifecycleOwner);
        resume.setLifecycleOwner(lifecycleOwner);
        professional.setLifecycleOwner(lifecycleOwner);
        contact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContact((com.cytezo.candidate.databinding.EditProfileContactDetailBinding) object, fieldId);
            case 1 :
                return onChangeBasic((com.cytezo.candidate.databinding.EditProfileBasicDetailBinding) object, fieldId);
            case 2 :
                return onChangeVideo((com.cytezo.candidate.databinding.EditProfileVideoBinding) object, fieldId);
            case 3 :
                return onChangeProfessional((com.cytezo.candidate.databinding.EditProfileProfessionalDetailBinding) object, fieldId);
            case 4 :
                return onChangeResume((com.cytezo.candidate.databinding.EditProfileResumeBinding) object, fieldId);
            case 5 :
                return onChangeCertificate((com.cytezo.candidate.databinding.EditProfileCertificateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * This and the next five methods react only to fieldId 0, the all-properties id, and each sets
     * its include's bit (0x1 to 0x20). executeBindings never tests these bits, so their effect is
     * the returned true, which triggers a rebind where executeBindingsOn refreshes the includes.
     */
    private boolean onChangeContact(com.cytezo.candidate.databinding.EditProfileContactDetailBinding ContactO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasic(com.cytezo.candidate.databinding.EditProfileBasicDetailBinding BasicO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideo(com.cytezo.candidate.databinding.EditProfileVideoBinding VideoO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfessional(com.cytezo.candidate.databinding.EditProfileProfessionalDetailBinding ProfessionalO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResume(com.cytezo.candidate.databinding.EditProfileResumeBinding ResumeO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returning false for other field ids leaves the mask unchanged, so no rebind follows.
     */
    private boolean onChangeCertificate(com.cytezo.candidate.databinding.EditProfileCertificateBinding CertificateO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        com.cytezo.candidate.features.profile.model.UserProfileDetails profile = mProfile;
        java.lang.String profileResumeName = null;
        android.view.View.OnClickListener handler = mHandler;
        OnClickListenerImpl handlerOnClickListener1 = null;

        // 0x140 is bit 6 (profile) plus bit 8 (all). Example: after only setProfile, dirtyFlags is
        // 0x40. Then 0x40 & 0x140 is non-zero, so the name is read, and 0x40 & 0x180 is 0, so the
        // listeners are left alone.
        if ((dirtyFlags & 0x140L) != 0) {
                if (profile != null) {
                    profileResumeName = profile.getResumeName();
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            if(handler != null) {
                // setValue returns the wrapper itself for a non-null handler. Because the same
                // wrapper object stays attached to the views, a new handler only changes its
                // target.
                handlerOnClickListener1 = (((handlerOnClickListener == null) ? (handlerOnClickListener = new OnClickListenerImpl()) : handlerOnClickListener).setValue(handler));
            }
        }
        // 0x180 is bit 7 (handler) plus bit 8 (all). All seventeen clickable views receive the
        // same listener, or null if no handler is set.
        if ((dirtyFlags & 0x180L) != 0) {
            this.btnAddEducation.setOnClickListener(handlerOnClickListener1);
            this.btnAddExperience.setOnClickListener(handlerOnClickListener1);
            this.btnAddReference.setOnClickListener(handlerOnClickListener1);
            this.btnAddSocialLink.setOnClickListener(handlerOnClickListener1);
            this.btnReset.setOnClickListener(handlerOnClickListener1);
            this.btnSubmit.setOnClickListener(handlerOnClickListener1);
            this.btnUploadResume.setOnClickListener(handlerOnClickListener1);
            this.btnUploadResumeNew.setOnClickListener(handlerOnClickListener1);
            this.btnViewResume.setOnClickListener(handlerOnClickListener1);
            this.ivBack.setOnClickListener(handlerOnClickListener1);
            this.stepBasicLayout.setOnClickListener(handlerOnClickListener1);
            this.stepContactLayout.setOnClickListener(handlerOnClickListener1);
            this.stepEducationLayout.setOnClickListener(handlerOnClickListener1);
            this.stepProfessionLayout.setOnClickListener(handlerOnClickListener1);
            this.stepReferLayout.setOnClickListener(handlerOnClickListener1);
            this.stepSocialLayout.setOnClickListener(handlerOnClickListener1);
            this.stepWorkLayout.setOnClickListener(handlerOnClickListener1);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Runs only for a profile change or a full invalidate. A null profile or a null name
            // leaves the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResumeName, profileResumeName);
        }
        // The includes bind after this binding's own views. Each one executes only if it has
        // pending bindings.
        executeBindingsOn(basic);
        executeBindingsOn(video);
        executeBindingsOn(certificate);
        executeBindingsOn(resume);
        executeBindingsOn(professional);
        executeBindingsOn(contact);
    }
    /**
     * Forwards clicks to the handler held in value. setValue returns null for a null value, so a
     * wrapper with no target is never handed out for attaching.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Guarded by this object's lock. It starts with every bit set, but the constructor's
     * invalidateAll replaces it with 0x100 before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): basic
        flag 2 (0x4L): video
        flag 3 (0x8L): professional
        flag 4 (0x10L): resume
        flag 5 (0x20L): certificate
        flag 6 (0x40L): profile
        flag 7 (0x80L): handler
        flag 8 (0x100L): null
    flag mapping end*/
}
