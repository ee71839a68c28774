/*
 * Concrete binding for fragment_support that locates its views once, at construction, and tracks
 * pending work with a single dirty flag. The public constructor has mapBindings walk the tree into
 * a four-slot array: slot 0 is the root, and slots 1 to 3 are the ids listed in sViewsWithIds. The
 * private constructor then casts those slots into the parent's fields. The layout has no
 * variables, so each rebind only clears the flag.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cytezo.candidate.R;

public class SupportFragmentBindingImpl extends SupportFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to array slots; the numbers must match the indices cast in the private
    // constructor, e.g. supportRvCallList goes to slot 3 and becomes the RecyclerView argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.supportPbProgress, 1);
    sViewsWithIds.put(R.id.supportTvRequest, 2);
    sViewsWithIds.put(R.id.supportRvCallList, 3);
  }

  public SupportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SupportFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 always holds the root view, which is why it is cast to SwipeRefreshLayout.
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (SwipeRefreshLayout) bindings[0]
        );
    // initialize components
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already set every bit; invalidateAll narrows the flags to 0x1 and
    // schedules the first rebind.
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
      // This layout has no variable ids, yet every id is reported as set and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the same lock that hasPendingBindings uses makes that method
      // return false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
