/*
 * Concrete login-screen binding that routes one click handler to the remember-me checkbox, the
 * close icon and the forgot-password and submit views. setVariable with id 6, or setHandler,
 * stores the handler, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings swaps out the flags under the lock. When either bit is set, it installs a shared
 * OnClickListenerImpl that forwards to the handler on all four views, or clears their listeners
 * when the handler is null.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.fragment_login.
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are found by id: the two TextInputLayouts, their edit texts
        // and the ProgressBar fill slots 5 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bindLoginTilEmail, 5);
        sViewsWithIds.put(R.id.bindLoginEtEmail, 6);
        sViewsWithIds.put(R.id.bindLoginTilPassword, 7);
        sViewsWithIds.put(R.id.bindLoginEtPassword, 8);
        sViewsWithIds.put(R.id.bindLoginPbLoading, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 4 are the tagged clickable views and 5 to 9 are found by
        // id. The casts in the private constructor depend on this slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[8]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[9]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the binding tags on the views that mapBindings found by tag: the four clickable
        // views, and then the root.
        this.bindLoginCbRememberMe.setTag(null);
        this.bindLoginIvClose.setTag(null);
        this.bindLoginTvForgotPassword.setTag(null);
        this.bindLoginTvSubmit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings clears or installs the listeners even if
        // setHandler is never called.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; other ids return false and leave the handler untouched.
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
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps any pending full-rebind bit; for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handler = mHandler;
        View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 means either a handler change (0x1) or a full invalidate (0x2) triggers
        // reassignment; flags of 0 skip the work.
        if ((dirtyFlags & 0x3L) != 0) {
                // The forwarder is created on first use and then reused, so each rebind only swaps
                // its target.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // All four views share one listener instance, so the handler has to branch on the clicked
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bindLoginCbRememberMe.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.bindLoginIvClose.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.bindLoginTvForgotPassword.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.bindLoginTvSubmit.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * setValue returns null for a null target, so the caller gets null instead of a forwarder with
     * nothing to call.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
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
