/*
 * Fills the contact card from a UserProfileDetails. setProfile stores the profile, sets dirty bit
 * 0x1 and schedules a rebind. executeBindings later reads the basic and additional info and writes
 * eight text fields. The constructor maps all 21 views, clears the tags on the bound ones, then
 * calls invalidateAll. That sets bit 0x2, so the first binding pass runs even if no profile is
 * ever set. Dirty flags are read and swapped under the instance lock so that a setter racing with
 * a binding pass does not lose a flag.
 */
package com.cytezo.candidate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.profile.model.UserProfileDetails;

public class EditProfileContactDetailBindingImpl extends EditProfileContactDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Lists only views that have an id but no binding expression; slots 0 to 8 hold the root card
    // and the eight bound text fields, which mapBindings locates by their binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.clContactDetails, 9);
    sViewsWithIds.put(R.id.layoutNumber, 10);
    sViewsWithIds.put(R.id.tvCountryCode, 11);
    sViewsWithIds.put(R.id.etCountryCode, 12);
    sViewsWithIds.put(R.id.tvMobileNo, 13);
    sViewsWithIds.put(R.id.tvPhoneNo, 14);
    sViewsWithIds.put(R.id.tvEmailId, 15);
    sViewsWithIds.put(R.id.tvZipCode, 16);
    sViewsWithIds.put(R.id.tvWebsiteUrl, 17);
    sViewsWithIds.put(R.id.tvAddress, 18);
    sViewsWithIds.put(R.id.tvAdditionalMobileNo, 19);
    sViewsWithIds.put(R.id.tvAdditionalEmailId, 20);
  }

  public EditProfileContactDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 21 is the 9 bound slots (0 to 8) plus the 12 id-only slots (9 to 20) listed
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private EditProfileContactDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments must follow the parent constructor's parameter order, each taken from the slot
    // holding that view; for example, etMobileNo comes from slot 1 and the id-only etCountryCode
    // from slot 12.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        );
    // Clears the tags used to find the bound views during mapping, leaving each view's tag free
    // for other uses.
    this.cvContactDetails.setTag(null);
    this.etAdditionalEmailId.setTag(null);
    this.etAdditionalMobileNo.setTag(null);
    this.etAddress.setTag(null);
    this.etEmailId.setTag(null);
    this.etMobileNo.setTag(null);
    this.etPhoneNo.setTag(null);
    this.etWebsiteUrl.setTag(null);
    this.etZipCode.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so this alone forces a full
      // pass that writes null text when no profile is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the binding id of the "profile" variable
    if (11 == variableId) {
      setProfile((UserProfileDetails) variable);
    }
    else {
      // Any other id is reported as not handled.
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Always marks dirty and rebinds, even when the same object is set again; there is no equality
   * check.
   */
  public void setProfile(@Nullable UserProfileDetails Profile) {
    this.mProfile = Profile;
    synchronized(this) {
      // OR keeps any pending 0x2 bit from invalidateAll instead of replacing it.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered for property 11; requestRebind then schedules executeBindings
    // rather than running it now.
    notifyPropertyChanged(11);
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
      // Copying and then zeroing under the lock means flags set while binding is under way trigger
      // another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String profileGetBasicInfoMobile = null;
    com.cytezo.candidate.features.profile.model.UserProfileAdditionalInfo profileAdditionalInfo = null;
    java.lang.String profileBasicInfoAddress = null;
    // Reads mProfile once, so the whole pass works from one snapshot even if setProfile runs
    // during it.
    com.cytezo.candidate.features.profile.model.UserProfileDetails profile = mProfile;
    java.lang.String profileGetAdditionalInfoEmailId = null;
    java.lang.String profileGetBasicInfoPhone = null;
    java.lang.String profileAdditionalInfoGetWebsiteUrl = null;
    java.lang.String profileAdditionalInfoZipCode = null;
    com.cytezo.candidate.features.profile.model.UserProfileBasicInfo profileBasicInfo = null;
    java.lang.String profileBasicInfoEmailId = null;
    java.lang.String profileAdditionalInfoMobileNumber = null;

    // Mask 0x3 covers both the profile bit and the invalidate bit, so either one leads to a full
    // re-read.
    if ((dirtyFlags & 0x3L) != 0) {



        // Each level is null-checked, and a null section leaves its locals null. For example, a
        // profile with basicInfo but null additionalInfo fills mobile, phone, email and address,
        // and blanks zip code, website and both additional fields.
        if (profile != null) {
          // read profile.basicInfo
          profileBasicInfo = profile.getBasicInfo();
          // read profile.additionalInfo
          profileAdditionalInfo = profile.getAdditionalInfo();
        }


        if (profileBasicInfo != null) {
          // read profile.basicInfo.mobile
          profileGetBasicInfoMobile = profileBasicInfo.getMobile();
          // read profile.basicInfo.address
          profileBasicInfoAddress = profileBasicInfo.getAddress();
          // read profile.basicInfo.phone
          profileGetBasicInfoPhone = profileBasicInfo.getPhone();
          // read profile.basicInfo.emailId
          profileBasicInfoEmailId = profileBasicInfo.getEmailId();
        }


        if (profileAdditionalInfo != null) {
          // read profile.additionalInfo.zipCode
          profileAdditionalInfoZipCode = profileAdditionalInfo.getZipCode();
          // read profile.additionalInfo.mobileNumber
          profileAdditionalInfoMobileNumber = profileAdditionalInfo.getMobileNumber();
          // read profile.additionalInfo.emailId
          profileGetAdditionalInfoEmailId = profileAdditionalInfo.getEmailId();
          // read profile.additionalInfo.websiteUrl
          profileAdditionalInfoGetWebsiteUrl = profileAdditionalInfo.getWebsiteUrl();
        }
    }
    // TextViewBindingAdapter.setText skips the write when the new text matches the view's current
    // content, so the cursor in an edit field is not reset when nothing changed.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalEmailId, profileGetAdditionalInfoEmailId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAdditionalMobileNo, profileAdditionalInfoMobileNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, profileBasicInfoAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailId, profileBasicInfoEmailId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNo, profileGetBasicInfoMobile);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNo, profileGetBasicInfoPhone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWebsiteUrl, profileAdditionalInfoGetWebsiteUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etZipCode, profileAdditionalInfoZipCode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
