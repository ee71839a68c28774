/*
 * Concrete binding for the side menu switch header that maps four child views and the
 * ConstraintLayout root, and accepts one variable. setVariable routes variable id 6 to setHandler,
 * which stores the listener in the parent's mHandler field. The dirty flag starts with every bit
 * set and is set to 0x2 by invalidateAll. executeBindings clears it and applies nothing to the
 * views.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class SwitchLayoutBindingImpl extends SwitchLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.localTvStatusLabel, 1);
    sViewsWithIds.put(R.id.switchStatus, 2);
    sViewsWithIds.put(R.id.tvStatusValue, 3);
    // ivInfo gets slot 4, so the private constructor casts bindings[4] to ImageView as the first
    // view argument to the parent.
    sViewsWithIds.put(R.id.ivInfo, 4);
  }

  public SwitchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SwitchLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (SwitchCompat) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    // initialize components
    this.navHeaderSwitch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses bit 0x2; code in this class only checks whether the flags are zero or non-zero.
      mDirtyFlags = 0x2L;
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
    // 6 is the binding id of the "handler" variable
    if (6 == variableId) {
      setHandler((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHandler(@Nullable View.OnClickListener Handler) {
    // Only the field is written: no dirty bit is set and no rebind is requested. executeBindings
    // does not read mHandler, so this class never passes the listener to any view.
    this.mHandler = Handler;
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
