/*
 * Holds typed references to the 70 identified views of the personal details section, plus the view
 * in slot 0. The layout declares no data variables, so bindings only locate views and never set
 * their content. The static table assigns each view id a slot in the array that mapBindings fills
 * from the inflated root. The constructor casts each slot to its widget type, including a
 * CircleImageView and a PDFView, and passes them to the parent in the parent's parameter order.
 * One dirty bit runs the rebind cycle: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;
import com.cytezo.candidate.views.CircleImageView;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binding for R.layout.view_profile_section_personal_details.
 */
public class ViewProfileSectionPersonalDetailsBindingImpl extends ViewProfileSectionPersonalDetailsBinding {

    /**
     * Null since the layout has no include tags, so mapBindings creates no nested bindings for it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 70 with none repeated, and slot 0 is filled by mapBindings from the
        // root itself. A view id left out of this table gets no slot, so its view would not be
        // placed in the array the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBasic, 1);
        // Slot 2 is cast to CircleImageView in the constructor. The layout's element with this id
        // must be that class or a subclass, or construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.ivProfilePic, 2);
        sViewsWithIds.put(R.id.tvCandidateName, 3);
        sViewsWithIds.put(R.id.designationLayout, 4);
        sViewsWithIds.put(R.id.tvCandidateDesignation, 5);
        sViewsWithIds.put(R.id.tvCandidateExp, 6);
        sViewsWithIds.put(R.id.tvLocation, 7);
        sViewsWithIds.put(R.id.tvAvailability, 8);
        sViewsWithIds.put(R.id.ivLinkedin, 9);
        sViewsWithIds.put(R.id.ivSocialLinkedInBlock, 10);
        sViewsWithIds.put(R.id.ivGitHub, 11);
        sViewsWithIds.put(R.id.ivSocialGitHubBlock, 12);
        sViewsWithIds.put(R.id.ivSocialStack, 13);
        sViewsWithIds.put(R.id.ivSocialStackBlock, 14);
        sViewsWithIds.put(R.id.ivSocialOthers, 15);
        sViewsWithIds.put(R.id.ivSocialOthersBlock, 16);
        sViewsWithIds.put(R.id.dividerBasic, 17);
        sViewsWithIds.put(R.id.ivVideoThumbnail, 18);
        sViewsWithIds.put(R.id.ivVideoPlay, 19);
        sViewsWithIds.put(R.id.tvVideoUnavailable, 20);
        sViewsWithIds.put(R.id.tvVideoCaption, 21);
        sViewsWithIds.put(R.id.view1, 22);
        sViewsWithIds.put(R.id.tvContactDetails, 23);
        sViewsWithIds.put(R.id.tvMobileNoKey, 24);
        sViewsWithIds.put(R.id.tvMobileNo, 25);
        sViewsWithIds.put(R.id.tvCandidateMobileNumberExtra, 26);
        sViewsWithIds.put(R.id.tvPhoneNoKey, 27);
        sViewsWithIds.put(R.id.tvPhoneNumber, 28);
        sViewsWithIds.put(R.id.tvEmailKey, 29);
        sViewsWithIds.put(R.id.tvEmail, 30);
        sViewsWithIds.put(R.id.tvCandidateEmailIDExtra, 31);
        sViewsWithIds.put(R.id.tvWebsiteKey, 32);
        sViewsWithIds.put(R.id.tvWebsite, 33);
        sViewsWithIds.put(R.id.tvAddressKey, 34);
        sViewsWithIds.put(R.id.tvAddress, 35);
        sViewsWithIds.put(R.id.tvZipCodeKey, 36);
        sViewsWithIds.put(R.id.tvZipCode, 37);
        sViewsWithIds.put(R.id.view2, 38);
        sViewsWithIds.put(R.id.tvBasicDetails, 39);
        sViewsWithIds.put(R.id.tvGenderKey, 40);
        sViewsWithIds.put(R.id.tvGender, 41);
        sViewsWithIds.put(R.id.tvDobKey, 42);
        sViewsWithIds.put(R.id.tvDobDate, 43);
        sViewsWithIds.put(R.id.tvHobbyKey, 44);
        sViewsWithIds.put(R.id.tvHobbies, 45);
        sViewsWithIds.put(R.id.view3, 46);
        sViewsWithIds.put(R.id.tvTitleResume, 47);
        sViewsWithIds.put(R.id.viewFileBorder, 48);
        sViewsWithIds.put(R.id.layoutPreview, 49);
        // The same rule applies here: slot 50 is cast to the PDF library's PDFView, so the element
        // with this id must be of that type.
        sViewsWithIds.put(R.id.pdfViewer, 50);
        sViewsWithIds.put(R.id.tvResumeName, 51);
        sViewsWithIds.put(R.id.tvBtnView, 52);
        sViewsWithIds.put(R.id.tvBtnDownload, 53);
        sViewsWithIds.put(R.id.viewTechSkill, 54);
        sViewsWithIds.put(R.id.tvTechSkills, 55);
        sViewsWithIds.put(R.id.rvTechSkillList, 56);
        sViewsWithIds.put(R.id.viewOtherSkill, 57);
        sViewsWithIds.put(R.id.tvOtherSkills, 58);
        sViewsWithIds.put(R.id.rvOtherSkillList, 59);
        sViewsWithIds.put(R.id.viewTechAss, 60);
        sViewsWithIds.put(R.id.tvTechAssessment, 61);
        sViewsWithIds.put(R.id.tvViewAllAss, 62);
        sViewsWithIds.put(R.id.rvTechAssessmentList, 63);
        sViewsWithIds.put(R.id.viewVideoAss, 64);
        sViewsWithIds.put(R.id.tvVideoAssessment, 65);
        sViewsWithIds.put(R.id.tvVideoAssessmentTitle, 66);
        sViewsWithIds.put(R.id.tvViewAssessmentVideo, 67);
        sViewsWithIds.put(R.id.viewCertificate, 68);
        sViewsWithIds.put(R.id.tvCertification, 69);
        sViewsWithIds.put(R.id.rvCertificationList, 70);
    }

    public ViewProfileSectionPersonalDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 71 slots: slot 0 plus the 70 ids above, the highest being 70 for rvCertificationList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private ViewProfileSectionPersonalDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched. Arguments follow the parent constructor, not slot
        // order: bindings[0] comes first and bindings[4], the designationLayout slot, comes
        // second. Inserting or moving a line here hands views to the wrong fields.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[17]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[9]
            , (CircleImageView) bindings[2]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[18]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[49]
            , (PDFView) bindings[50]
            , (RecyclerView) bindings[70]
            , (RecyclerView) bindings[59]
            , (RecyclerView) bindings[63]
            , (RecyclerView) bindings[56]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[34]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[39]
            , (AppCompatTextView) bindings[53]
            , (AppCompatTextView) bindings[52]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[69]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[43]
            , (AppCompatTextView) bindings[42]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[41]
            , (AppCompatTextView) bindings[40]
            , (AppCompatTextView) bindings[45]
            , (AppCompatTextView) bindings[44]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[58]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[51]
            , (AppCompatTextView) bindings[61]
            , (AppCompatTextView) bindings[55]
            , (AppCompatTextView) bindings[47]
            , (AppCompatTextView) bindings[65]
            , (AppCompatTextView) bindings[66]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[62]
            , (AppCompatImageView) bindings[67]
            , (AppCompatTextView) bindings[33]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[37]
            , (AppCompatTextView) bindings[36]
            , (View) bindings[22]
            , (View) bindings[38]
            , (View) bindings[46]
            , (View) bindings[68]
            , (View) bindings[48]
            , (View) bindings[57]
            , (View) bindings[60]
            , (View) bindings[54]
            , (View) bindings[64]
            );
        // cvPersonalDetails is a parent field set by the call above. Its tag is cleared before
        // setRootTag stores this binding on the root.
        this.cvPersonalDetails.setTag(null);
        setRootTag(root);
        // By now the field initializer has set all 64 dirty bits; this call narrows them to bit 0
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag and is mapped to null in the table at the end of the class,
            // since no variable exists.
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for later; repeated calls before it runs give a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the all-bits start value and bit 0 mean a pass is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to evaluate and only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
