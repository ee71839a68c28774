/*
 * Fills an education list item's school-name, degree-name and major edit texts from the current
 * UserProfileEducationDetail. setEducation sets dirty bit 0x1, notifies property 4 and requests a
 * rebind. executeBindings copies and clears the flags. If bit 0x1 or the invalidate-all bit 0x4 is
 * set, it reads the three getters and writes the results through TextViewBindingAdapter.setText.
 * setHandler only stores the listener, and no click listener is set on any view in this binding.
 */
package com.cytezo.candidate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class EditEducationListItemImpl extends EditEducationListItem  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no sub-layouts.
        sIncludes = null;
        // Id-only views take slots 4 to 24. Slots 0 to 3 are the root and the three bound edit
        // texts: etSchoolName 1, etDegreeName 2, etMajorIn 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivDeleteItem, 5);
        sViewsWithIds.put(R.id.cvItem, 6);
        sViewsWithIds.put(R.id.clEducationHistory, 7);
        sViewsWithIds.put(R.id.tvSchoolType, 8);
        sViewsWithIds.put(R.id.tvDegreeType, 9);
        sViewsWithIds.put(R.id.spSchoolTypeBg, 10);
        sViewsWithIds.put(R.id.spSchoolType, 11);
        sViewsWithIds.put(R.id.spDegreeTypeBg, 12);
        sViewsWithIds.put(R.id.spDegreeType, 13);
        sViewsWithIds.put(R.id.tvSchoolName, 14);
        sViewsWithIds.put(R.id.tvDegreeName, 15);
        sViewsWithIds.put(R.id.tvMajorIn, 16);
        sViewsWithIds.put(R.id.tvStartDate, 17);
        sViewsWithIds.put(R.id.tvEndDate, 18);
        sViewsWithIds.put(R.id.etStartDate, 19);
        sViewsWithIds.put(R.id.etEndDateDummy, 20);
        sViewsWithIds.put(R.id.etEndDate, 21);
        sViewsWithIds.put(R.id.tvDegreeDate, 22);
        sViewsWithIds.put(R.id.etDegreeDateDummy, 23);
        sViewsWithIds.put(R.id.etDegreeDate, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public EditEducationListItemImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots in total: 0 is the root, 1 to 3 are the bound edit texts, and 4 to 24 are the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private EditEducationListItemImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example,
        // clEducationHistory comes first but is taken from slot 7, and etDegreeName comes from
        // slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Only the three bound edit texts and the root carried binding tags, so only those are
        // reset.
        this.etDegreeName.setTag(null);
        this.etMajorIn.setTag(null);
        this.etSchoolName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with education still null, so the three edit texts are given null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It is tested with the education bit 0x1 through
                // the mask 0x5.
                mDirtyFlags = 0x4L;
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
        // Id 4 is education and id 6 is the handler. Any other id changes nothing and returns
        // false.
        if (4 == variableId) {
            setEducation((com.cytezo.candidate.features.profile.model.UserProfileEducationDetail) variable);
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
    public void setEducation(@Nullable com.cytezo.candidate.features.profile.model.UserProfileEducationDetail Education) {
        this.mEducation = Education;
        synchronized(this) {
            // Sets the bit under the lock that executeBindings uses, so this change cannot be
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4, then schedules executeBindings so the texts follow the
        // new object.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        // No dirty bit and no rebind: changing the handler alone does not touch any view here.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared atomically. Bits set by a setter during this pass
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String educationSpecialityIn = null;
        java.lang.String educationDegreeName = null;
        java.lang.String educationSchoolName = null;
        // mEducation is read once, so the whole pass works from one object even if setEducation
        // runs during it.
        com.cytezo.candidate.features.profile.model.UserProfileEducationDetail education = mEducation;

        // 0x5 is the education bit plus the all bit. Flags 0x1 after setEducation, or 0x4 after
        // invalidateAll, both pass this test.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null education all three strings stay null, so the three edit texts are
                // handed null text.
                if (education != null) {
                    // read education.specialityIn
                    educationSpecialityIn = education.getSpecialityIn();
                    // read education.degreeName
                    educationDegreeName = education.getDegreeName();
                    // read education.schoolName
                    educationSchoolName = education.getSchoolName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter skips the write when the new text matches what the view already shows,
            // so rebinding the same value does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDegreeName, educationDegreeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMajorIn, educationSpecialityIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSchoolName, educationSchoolName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
