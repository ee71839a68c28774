/*
 * Concrete binding for the basic-details card that keeps its views in sync with the profile and
 * handler variables through a bitmask of dirty flags. Each setter ORs in its own bit and requests
 * a rebind. executeBindings later takes and clears the mask under the object's lock, recomputes
 * only the values whose bits are set, and writes them to the views. A profile change updates five
 * text fields from nested basic, additional and professional info; a handler change swaps the
 * click listener on the add-photo and delete-photo controls.
 */
package com.cytezo.candidate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class EditProfileBasicDetailBindingImpl extends EditProfileBasicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource ID go to fixed slots 8 to 24 of the bindings array. Slots 0 to 7
        // hold the views whose tags the constructor clears, and the constructor casts every slot
        // by these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clBasicInfo, 8);
        sViewsWithIds.put(R.id.ivProfilePic, 9);
        sViewsWithIds.put(R.id.progressPic, 10);
        sViewsWithIds.put(R.id.tvFirstName, 11);
        sViewsWithIds.put(R.id.tvMiddleName, 12);
        sViewsWithIds.put(R.id.tvLastName, 13);
        sViewsWithIds.put(R.id.tvDob, 14);
        sViewsWithIds.put(R.id.tvLocation, 15);
        sViewsWithIds.put(R.id.etDob, 16);
        sViewsWithIds.put(R.id.etLocationDummy, 17);
        sViewsWithIds.put(R.id.tvGender, 18);
        sViewsWithIds.put(R.id.rgGender, 19);
        sViewsWithIds.put(R.id.rbMale, 20);
        sViewsWithIds.put(R.id.rbFemale, 21);
        sViewsWithIds.put(R.id.rbOther, 22);
        sViewsWithIds.put(R.id.rbPreferNotToSay, 23);
        sViewsWithIds.put(R.id.tvHobby, 24);
    }
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public EditProfileBasicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one slot for each index from 0 to 24 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private EditProfileBasicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false. For example, bindings[1] becomes btnAddProfilePic
        // and bindings[0], the root card, becomes cvBasicInfo.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.cytezo.candidate.views.CircleImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (com.cytezo.candidate.utils.RelativeRadioGroup) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // These are the views in slots 0 to 7; their tags are reset to null once mapping is done.
        this.btnAddProfilePic.setTag(null);
        this.cvBasicInfo.setTag(null);
        this.etFirstName.setTag(null);
        this.etHobby.setTag(null);
        this.etLastName.setTag(null);
        this.etLocation.setTag(null);
        this.etMiddleName.setTag(null);
        this.ivDeleteProfilePic.setTag(null);
        // Links the root view to this binding, so a later lookup on the same view can return it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills all the text and both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the flag mapped to null below. It is in both masks, 0x5 and 0x6, so a
                // full invalidation runs the profile and handler branches together.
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
        // Unknown ids return false and leave state unchanged; a known id given an object of the
        // wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        // variable ids: 11 = profile, 6 = handler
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

    public void setProfile(@Nullable com.cytezo.candidate.features.profile.model.UserProfileDetails Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Sets bit 0x1; the OR keeps any handler or full-invalidate bits that are already
            // waiting.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 11; requestRebind then schedules executeBindings instead
        // of running the binding pass here.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets bit 0x2, so a handler change alone leaves the profile text untouched on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists that could trigger a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // sets its bit again and schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytezo.candidate.features.profile.model.UserProfileDetails profile = mProfile;
        android.view.View.OnClickListener handler = mHandler;
        java.lang.String middleNameGetBasicInfoProfileMiddleName = null;
        java.lang.String lastNameGetBasicInfoProfileLastName = null;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String firstNameGetBasicInfoProfileFirstName = null;
        java.lang.String profileAdditionalInfoHobbies = null;
        java.lang.String profileProfessionalInfoPreferredLocation = null;
        com.cytezo.candidate.features.profile.model.UserProfileAdditionalInfo profileAdditionalInfo = null;
        com.cytezo.candidate.features.profile.model.UserProfileBasicInfo profileBasicInfo = null;
        com.cytezo.candidate.features.profile.model.UserProfileProfessionalInfo profileProfessionalInfo = null;

        // Mask 0x5 is the profile bit plus the full-invalidate bit. For example, after only
        // setHandler, dirtyFlags is 0x2 and 0x2 & 0x5 is 0, so the text fields keep their values.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null profile leaves all three sections null, so every string below stays null
                // and all five fields are cleared.
                if (profile != null) {
                    // read profile.basicInfo
                    profileBasicInfo = profile.getBasicInfo();
                    // read profile.additionalInfo
                    profileAdditionalInfo = profile.getAdditionalInfo();
                    // read profile.professionalInfo
                    profileProfessionalInfo = profile.getProfessionalInfo();
                }


                // Each section is checked on its own, so a profile with basic info but no
                // additional info still fills the names and clears the hobby field.
                if (profileBasicInfo != null) {
                    // read profile.basicInfo.middleName
                    middleNameGetBasicInfoProfileMiddleName = profileBasicInfo.getMiddleName();
                    // read profile.basicInfo.lastName
                    lastNameGetBasicInfoProfileLastName = profileBasicInfo.getLastName();
                    // read profile.basicInfo.firstName
                    firstNameGetBasicInfoProfileFirstName = profileBasicInfo.getFirstName();
                }
                if (profileAdditionalInfo != null) {
                    // read profile.additionalInfo.hobbies
                    profileAdditionalInfoHobbies = profileAdditionalInfo.getHobbies();
                }
                if (profileProfessionalInfo != null) {
                    // read profile.professionalInfo.preferredLocation
                    profileProfessionalInfoPreferredLocation = profileProfessionalInfo.getPreferredLocation();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // When handler is null the local listener stays null, so both controls lose their
                // click listeners below.
                if (handler != null) {
                    // reuse one wrapper listener around the handler
                    if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One wrapper instance serves both controls, so a click on either one reaches the same
            // handler, with the clicked view as the argument.
            this.btnAddProfilePic.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivDeleteProfilePic.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The location text comes from professional info, not basic info, and is written to a
            // text view rather than an edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, firstNameGetBasicInfoProfileFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHobby, profileAdditionalInfoHobbies);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, lastNameGetBasicInfoProfileLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLocation, profileProfessionalInfoPreferredLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMiddleName, middleNameGetBasicInfoProfileMiddleName);
        }
    }

    /**
     * Delegating listener whose target setValue can swap without replacing the listener object set
     * on the views.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so no view gets a wrapper that has nothing to
            // forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
