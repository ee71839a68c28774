/*
 * Concrete binding for the reference list item. The constructor maps the inflated views into an
 * 18-slot array. Each binding pass copies designation, name, mobile number, organization name and
 * email id from the bound UserProfileReference into the matching edit texts. A bitfield,
 * mDirtyFlags, records what changed: setters OR a bit in under the object lock and request a
 * rebind, and executeBindings later takes and clears the bits before writing the views. The
 * constructor ends with invalidateAll, so the first pass writes the fields even if no reference
 * has been set.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.profile.model.UserProfileReference;

public class EditReferenceListItemImpl extends EditReferenceListItem {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.ivDeleteItem, 7);
    sViewsWithIds.put(R.id.cvItem, 8);
    sViewsWithIds.put(R.id.clReference, 9);
    sViewsWithIds.put(R.id.tvName, 10);
    sViewsWithIds.put(R.id.tvEmailId, 11);
    sViewsWithIds.put(R.id.tvPhoneNo, 12);
    sViewsWithIds.put(R.id.tvDesignation, 13);
    sViewsWithIds.put(R.id.tvOrganization, 14);
    sViewsWithIds.put(R.id.tvYourRelationshipWith, 15);
    sViewsWithIds.put(R.id.spCapacityBg, 16);
    sViewsWithIds.put(R.id.spCapacity, 17);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mapBindings walks root and fills an 18-element array, one slot for each index 0 to 17 cast
   * below.
   */
  public EditReferenceListItemImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast selects one view's slot in the order the base constructor expects. For example,
   * etName is slot 1, etEmailId slot 2 and etPhoneNo slot 3, so swapping two indices would bind
   * the wrong views.
   */
  private EditReferenceListItemImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
        , (android.view.View) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
    // Resets the tags of the views that carry binding expressions, now that mapBindings has placed
    // them in the array.
    this.etDesignation.setTag(null);
    this.etEmailId.setTag(null);
    this.etName.setTag(null);
    this.etOrganization.setTag(null);
    this.etPhoneNo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later lookup from that view finds this object.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces every flag with bit 2 (0x4). Because 0x4 & 0x5 is nonzero, the next pass rewrites all
   * five text fields from whatever reference is current.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Reports true while any dirty bit is set, that is, between a setter or invalidateAll and the
   * next executeBindings.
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
   * Sets a variable by id without knowing its type. It returns false, without throwing, for any id
   * other than the two handled.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // variable ids: 12 = reference, 6 = handler
      if (12 == variableId) {
        setReference((com.cytezo.candidate.features.profile.model.UserProfileReference) variable);
      }
      else if (6 == variableId) {
        setHandler((android.view.View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Worked example: after a completed pass the flags are 0. This sets 0x1, and 0x1 & 0x5 is
   * nonzero, so the scheduled pass copies all five fields from the new reference.
   */
  public void setReference(@Nullable UserProfileReference Reference) {
    this.mReference = Reference;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners registered on this binding, using id 12, before the
    // rebind is scheduled.
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  /**
   * Only stores the listener for getHandler. It sets no dirty bit and requests no rebind, and
   * executeBindings reads no handler.
   */
  public void setHandler(@Nullable View.OnClickListener Handler) {
    this.mHandler = Handler;
  }

  /**
   * Always returns false, because with a local field count of 0 there are no observable fields to
   * react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots the flags and clears them under the lock. A setter that runs during this pass
    // therefore raises fresh bits and gets its own pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxReferenceDesignation = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxReferenceName = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxReferenceMobileNumber = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxReferenceOrganizationName = null;
    // Reads the variable once, so the whole pass works from a single reference even if
    // setReference runs meanwhile.
    com.cytezo.candidate.features.profile.model.UserProfileReference reference = mReference;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxReferenceEmailId = null;

    // The 0x5 mask selects bit 0 (reference set) or bit 2 (invalidateAll). Bit 1 on its own causes
    // no reads.
    if ((dirtyFlags & 0x5L) != 0) {



                // With a null reference all five strings stay null, and null is what gets written
                // to each edit text below.
                if (reference != null) {
                    // read reference.designation
                    androidxDatabindingViewDataBindingSafeUnboxReferenceDesignation = reference.getDesignation();
                    // read reference.name
                    androidxDatabindingViewDataBindingSafeUnboxReferenceName = reference.getName();
                    // read reference.mobileNumber
                    androidxDatabindingViewDataBindingSafeUnboxReferenceMobileNumber = reference.getMobileNumber();
                    // read reference.organizationName
                    androidxDatabindingViewDataBindingSafeUnboxReferenceOrganizationName = reference.getOrganizationName();
                    // read reference.emailId
                    androidxDatabindingViewDataBindingSafeUnboxReferenceEmailId = reference.getEmailId();
                }
    }
    // Same mask as the read block, so the views are written exactly when fresh values were read.
    if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesignation, androidxDatabindingViewDataBindingSafeUnboxReferenceDesignation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailId, androidxDatabindingViewDataBindingSafeUnboxReferenceEmailId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, androidxDatabindingViewDataBindingSafeUnboxReferenceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOrganization, androidxDatabindingViewDataBindingSafeUnboxReferenceOrganizationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNo, androidxDatabindingViewDataBindingSafeUnboxReferenceMobileNumber);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): reference
      flag 1 (0x2L): handler
      flag 2 (0x4L): null
    flag mapping end*/
}
