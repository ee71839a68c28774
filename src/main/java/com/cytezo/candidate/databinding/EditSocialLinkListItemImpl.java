/*
 * Concrete binding for the social-link list item. It maps the views into an 8-slot array and keeps
 * the URL edit text in step with the bound UserProfileSocialLink. setSocialLink raises bit 1 in
 * mDirtyFlags and requests a rebind. invalidateAll raises bit 2 and is called at the end of
 * construction. executeBindings takes and clears the bits, and if either of those two is set it
 * writes the link's url, or null, into etEnterUrl.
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
import com.cytezo.candidate.features.profile.model.UserProfileSocialLink;

public class EditSocialLinkListItemImpl extends EditSocialLinkListItem {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table for views reached by id, slots 2 to 7. Slot 0 (the root) and slot 1
   * (etEnterUrl) are not listed.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivDeleteItem, 3);
    sViewsWithIds.put(R.id.cvItem, 4);
    sViewsWithIds.put(R.id.clSocialLinks, 5);
    sViewsWithIds.put(R.id.spSocialBg, 6);
    sViewsWithIds.put(R.id.spSocial, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public EditSocialLinkListItemImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills an 8-element array covering indices 0 to 7, all of which are cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to its view type in the base constructor's order; etEnterUrl is slot 1 and
   * spSocial slot 7.
   */
  private EditSocialLinkListItemImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Resets the tag of the one edit text with a binding expression, now that it sits in slot 1.
    this.etEnterUrl.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 2 (0x4). Since 0x4 & 0x6 is nonzero, the next pass rewrites etEnterUrl.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit remains, i.e. until the next executeBindings clears them.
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
   * Sets a variable by id. Any id other than the two handled returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // variable ids: 6 = handler, 14 = socialLink
      if (6 == variableId) {
        setHandler((android.view.View.OnClickListener) variable);
      }
      else if (14 == variableId) {
        setSocialLink((com.cytezo.candidate.features.profile.model.UserProfileSocialLink) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Only stores the listener; it raises no bit and requests no rebind. Bit 0 also lies outside the
   * 0x6 mask used in executeBindings.
   */
  public void setHandler(@Nullable View.OnClickListener Handler) {
    this.mHandler = Handler;
  }
  /**
   * Worked example: with flags at 0 this sets 0x2, and 0x2 & 0x6 is nonzero, so the scheduled pass
   * writes the new url.
   */
  public void setSocialLink(@Nullable UserProfileSocialLink SocialLink) {
    this.mSocialLink = SocialLink;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  /**
   * Always false: no observable fields are registered, so there is nothing to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags under the lock, so changes made during the pass trigger
    // another pass instead of being dropped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxSocialLinkUrl = null;
    com.cytezo.candidate.features.profile.model.UserProfileSocialLink socialLink = mSocialLink;

    // The 0x6 mask is bit 1 (link set) or bit 2 (invalidateAll); bit 0 (handler) alone never
    // triggers a read.
    if ((dirtyFlags & 0x6L) != 0) {



                // A null link leaves the url null, and null is then written to etEnterUrl.
                if (socialLink != null) {
                    // read socialLink.url
                    androidxDatabindingViewDataBindingSafeUnboxSocialLinkUrl = socialLink.getUrl();
                }
    }
    // Same mask as the read, so the view is written only when the url was freshly read.
    if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnterUrl, androidxDatabindingViewDataBindingSafeUnboxSocialLinkUrl);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): socialLink
      flag 2 (0x4L): null
    flag mapping end*/
}
