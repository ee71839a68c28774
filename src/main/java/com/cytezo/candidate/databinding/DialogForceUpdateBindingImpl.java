/*
 * Binds the force-update dialog's views and attaches one shared click listener to both of its
 * buttons. The constructor takes views from the inflated tree and requests a full first pass.
 * Setting a handler sets dirty bit 0x1, notifies observers and requests a rebind. executeBindings
 * copies and clears the dirty flags under the lock. If the handler bit or the invalidate-all bit
 * is set, it wraps the current handler in a reused OnClickListenerImpl and gives that wrapper to
 * btnLater and btnUpdateNow.
 */
package com.cytezo.candidate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class DialogForceUpdateBindingImpl extends DialogForceUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that are only looked up by id get slots 3 to 7. Slots 0 to 2 (the root and the two
        // buttons) are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.localTvTitle, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.tvUpdateTitle, 6);
        sViewsWithIds.put(R.id.tvAppInfo, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public DialogForceUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 8-slot array: the 3 tagged views plus the 5
        // id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogForceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // The binding-lookup tags are not needed once the views are captured, so they are reset to
        // null.
        this.btnLater.setTag(null);
        this.btnUpdateNow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Forces a first pass. The handler is still null at this point, so both buttons are first
        // given a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. executeBindings tests it together with the
                // handler bit 0x1 through the mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the handler and id 2 is the changelog. Any other id changes nothing and returns
        // false, so the caller can tell the variable is not part of this layout.
        if (6 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setChangelog((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses to read and clear the
            // flags, so the change is not lost between the two.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers about id 6, then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setChangelog(@Nullable java.lang.String Changelog) {
        // Only the field is stored: no dirty bit is set and no rebind is requested, so this setter
        // alone causes no view update.
        this.mChangelog = Changelog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so there is nothing to observe and no
        // change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass sets new bits that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        // 0x5 is the handler bit 0x1 plus the all bit 0x4. After construction the flags are 0x4,
        // so the pass runs. After only setChangelog no bit is set, so listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null handler the local stays null, so both buttons lose their click
                // listener.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Both buttons get the same wrapper instance, so a single handler must tell them apart by
        // the clicked view.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnLater.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.btnUpdateNow.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to the wrapped handler. One instance is cached per binding and only its
     * target changes on each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value so the result can be passed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
