/*
 * Concrete binding for the feedback dialog. It maps the views into an 8-slot array and routes
 * clicks on tvSubmit to the bound handler. setHandler raises bit 0 and requests a rebind;
 * invalidateAll, run at the end of construction, raises bit 1. executeBindings then wraps the
 * handler in a reusable OnClickListenerImpl and installs that wrapper on tvSubmit, or installs
 * null when there is no handler. The other views are exposed but not written by this class.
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

public class FeedBackDialogFragBindingImpl extends FeedBackDialogFragBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table for slots 2 to 7. Slot 0 (the root) and slot 1 (tvSubmit) are not listed.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvRateYourAppExpParent, 2);
    sViewsWithIds.put(R.id.tvRateYourAppExp, 3);
    sViewsWithIds.put(R.id.ratingBar, 4);
    sViewsWithIds.put(R.id.tvFeedback, 5);
    sViewsWithIds.put(R.id.etFeedback, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

  public FeedBackDialogFragBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills an 8-element array for indices 0 to 7; tvSubmit lands in slot 1 and the rating bar in
    // slot 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FeedBackDialogFragBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Resets tvSubmit's tag, since it is the one view with a binding expression and is now held in
    // slot 1.
    this.tvSubmit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 1 (0x2). Since 0x2 & 0x3 is nonzero, the next pass reinstalls the click
   * listener.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True from any setter or invalidateAll until executeBindings clears the flags.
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
   * Sets the handler by id. Any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // variable id 6 = handler
      if (6 == variableId) {
        setHandler((android.view.View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Worked example: with flags at 0 this sets 0x1, and 0x1 & 0x3 is nonzero, so the scheduled pass
   * installs the new handler on tvSubmit.
   */
  @Override
  public void setHandler(@Nullable View.OnClickListener Handler) {
    this.mHandler = Handler;
    // Raising the bit under the lock keeps the update atomic with the take-and-clear in
    // executeBindings.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  /**
   * Always false: no observable fields are tracked.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags under the lock, so a handler change during the pass gets its
    // own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener handler = mHandler;
    com.cytezo.candidate.databinding.FeedBackDialogFragBindingImpl.OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

    // The 0x3 mask covers bit 0 (handler set) and bit 1 (invalidateAll), which are the only two
    // flags this class defines.
    if ((dirtyFlags & 0x3L) != 0) {



                // The wrapper is created on the first non-null handler and kept in a field, so
                // later passes only retarget it. For example, setting handler A and then handler B
                // reuses the same wrapper, whose target moves from A to B. A null handler leaves
                // the local null.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new com.cytezo.candidate.databinding.FeedBackDialogFragBindingImpl.OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Installs the wrapper rather than the handler itself; a null value here removes
            // tvSubmit's click listener.
            this.tvSubmit.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      /**
       * Target that clicks are forwarded to; replaced on each binding pass that has a non-null
       * handler.
       */
      private android.view.View.OnClickListener value;
      /**
       * Returns null for a null target, so executeBindings installs no wrapper at all. That keeps
       * onClick from being reached with no target.
       */
      public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View view) {
          // Forwards the click to the current target. It relies on setValue having been given a
          // non-null value before this wrapper was installed.
          this.value.onClick(view); 
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): null
    flag mapping end*/
}
