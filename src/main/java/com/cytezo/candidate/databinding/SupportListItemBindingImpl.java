/*
 * Concrete item binding that finds the six named views, plus the CardView root, in a single pass
 * and tracks pending work with one dirty flag. mapBindings fills a seven-slot array using
 * sViewsWithIds. The private constructor casts slots 1 to 6 into the parent's fields and keeps
 * slot 0 as mboundView0. The layout has no variables, so executeBindings has nothing to apply and
 * only resets the flag.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class SupportListItemBindingImpl extends SupportListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.localViewDivider, 1);
    sViewsWithIds.put(R.id.localView, 2);
    sViewsWithIds.put(R.id.supportItemIvStatus, 3);
    sViewsWithIds.put(R.id.supportItemTvStatus, 4);
    sViewsWithIds.put(R.id.supportItemTvTime, 5);
    // Slot numbers start at 1 because slot 0 is reserved for the root; e.g. supportItemTvTitle
    // maps to 6, the last of the seven slots requested from mapBindings.
    sViewsWithIds.put(R.id.supportItemTvTitle, 6);
  }
  @NonNull
  private final CardView mboundView0;

  public SupportListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SupportListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (View) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (CardView) bindings[0];
    // Clears any tag on the root before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x1 and requests a rebind, so the new binding reports
    // pending work until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
      // Returns true for any id, even though the layout declares no variables to store.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
