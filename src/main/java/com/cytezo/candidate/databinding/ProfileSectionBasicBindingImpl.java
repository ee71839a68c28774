/*
 * Concrete binding for the basic profile section: it locates the 47 views, clears the tags of the
 * twelve it fills first, and wires one shared click handler onto eleven of them. State lives in
 * mDirtyFlags, where bit 0x1 means the handler changed and bit 0x2 means everything must be
 * rebound. setHandler and invalidateAll set bits and request a rebind; executeBindings later
 * copies and clears the bits under the lock, then applies listeners if either bit was set. The
 * handler reaches the views through one reused OnClickListenerImpl wrapper.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class ProfileSectionBasicBindingImpl extends ProfileSectionBasicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 46 of the mapped array. Slots 0 to 11 are absent because
        // they hold the twelve views whose tags the constructor clears, with slot 0 being the root
        // ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardPersonal, 12);
        sViewsWithIds.put(R.id.tvCardTitle, 13);
        sViewsWithIds.put(R.id.my_profile_personal_tick_mark, 14);
        sViewsWithIds.put(R.id.tvPhotoTitle, 15);
        sViewsWithIds.put(R.id.imageProgress, 16);
        sViewsWithIds.put(R.id.firstName, 17);
        sViewsWithIds.put(R.id.firstName_field, 18);
        sViewsWithIds.put(R.id.middleName, 19);
        sViewsWithIds.put(R.id.middleName_field, 20);
        sViewsWithIds.put(R.id.lastName, 21);
        sViewsWithIds.put(R.id.lastName_field, 22);
        sViewsWithIds.put(R.id.tvGenderTitle, 23);
        sViewsWithIds.put(R.id.genderViewGroup, 24);
        sViewsWithIds.put(R.id.male, 25);
        sViewsWithIds.put(R.id.female, 26);
        sViewsWithIds.put(R.id.other, 27);
        sViewsWithIds.put(R.id.hide, 28);
        sViewsWithIds.put(R.id.viewDobColored, 29);
        sViewsWithIds.put(R.id.viewDobPlain, 30);
        sViewsWithIds.put(R.id.viewLocationColored, 31);
        sViewsWithIds.put(R.id.viewLocationPlain, 32);
        sViewsWithIds.put(R.id.user_mobile_no, 33);
        sViewsWithIds.put(R.id.user_mobile_no_field, 34);
        sViewsWithIds.put(R.id.phoneNumber, 35);
        sViewsWithIds.put(R.id.phoneNumber_field, 36);
        sViewsWithIds.put(R.id.email, 37);
        sViewsWithIds.put(R.id.email_field, 38);
        sViewsWithIds.put(R.id.website, 39);
        sViewsWithIds.put(R.id.website_field, 40);
        sViewsWithIds.put(R.id.address, 41);
        sViewsWithIds.put(R.id.address_field, 42);
        sViewsWithIds.put(R.id.zip, 43);
        sViewsWithIds.put(R.id.zip_field, 44);
        sViewsWithIds.put(R.id.hobbies, 45);
        sViewsWithIds.put(R.id.hobbies_field, 46);
    }
    // variables
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ProfileSectionBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the array size, one more than the highest slot, 46; a view added to the layout
        // needs a new slot both here and in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ProfileSectionBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each argument then casts the slot holding that view, in the
        // order the parent constructor assigns them; for example, slot 41 becomes address and slot
        // 42 becomes addressField.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (android.widget.RadioButton) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioButton) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[46]
            , (android.widget.ProgressBar) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RadioButton) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.RadioButton) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.cytezo.candidate.views.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            );
        // Clears the tags these twelve views carried for slot mapping. setRootTag then ties this
        // binding to the root so it can be looked up from the view.
        this.btnEditProfilePic.setTag(null);
        this.dobCalanderTv.setTag(null);
        this.dobCalender.setTag(null);
        this.locationField.setTag(null);
        this.locationIv.setTag(null);
        this.locationTitle.setTag(null);
        this.myProfileScrollView.setTag(null);
        this.profilePicMv.setTag(null);
        this.tvDobTitle.setTag(null);
        this.uploadProfileImage.setTag(null);
        this.userMobileCountryCode.setTag(null);
        this.userMobileCountryCodeField.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set all bits, so the flags become exactly 0x2
        // and the first executeBindings applies listeners even while the handler is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setHandler or invalidateAll and the next executeBindings, which
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the same id setHandler passes to notifyPropertyChanged. setVariable(6, listener)
        // stores the listener and returns true, while any other id leaves state untouched and
        // returns false; a non-listener value for id 6 throws ClassCastException.
        if (6 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the handler property are notified at once, but the views get the new
        // listener only when executeBindings runs after the requested rebind.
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
            // Copying and zeroing under the lock means a setHandler that lands during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        OnClickListenerImpl handlerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener null, which removes the views' click
                // listeners. Otherwise the cached wrapper is created once and repointed at the new
                // handler.
                if (handler != null) {
                    // read handler::onClick
                    handlerAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Example: after construction the flags are 0x2 and the handler is null, so all eleven
        // views get null. After setHandler(h) the flags are 0x1, the wrapper is built, and all
        // eleven views get it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnEditProfilePic.setOnClickListener(handlerAndroidViewViewOnClickListener);
            this.dobCalanderTv.setOnClickListener(handlerAndroidViewViewOnClickListener);
            this.dobCalender.setOnClickListener(handlerAndroidViewViewOnClickListener);
            this.locationField.setOnClickListener(handlerAndroidViewViewOnClickListener);
            this.locationIv.setOnClickListener(handlerAndroidViewViewOnClickListener);
            this.locationTitle.setOnClickListener(handlerAndroidViewViewOnClickListener);
            this.profilePicMv.setOnClickListener(handlerAndroidViewViewOnClickListener);
            this.tvDobTitle.setOnClickListener(handlerAndroidViewViewOnClickListener);
            this.uploadProfileImage.setOnClickListener(handlerAndroidViewViewOnClickListener);
            this.userMobileCountryCode.setOnClickListener(handlerAndroidViewViewOnClickListener);
            this.userMobileCountryCodeField.setOnClickListener(handlerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler currently delegated to, shared by every view that holds this wrapper.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets callers pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the clicked view, so one handler can tell the eleven views
            // apart by the view it receives.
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
