/*
 * Locates the login layout's views once and installs one shared click listener on all six
 * clickable views whenever the handler changes. setHandler stores the handler, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the bits under the lock. For either bit, it wraps the handler in a reused OnClickListenerImpl
 * and gives that wrapper to btnEmailLogin, btnFacebook, btnGoogle, btnSearchJobs, tvRegister and
 * tvTerms. pbLoading takes no part in binding, and the constructor calls invalidateAll so the
 * first pass runs even with no handler.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.fragment_social_login.
 */
public class SocialLoginBindingImpl extends SocialLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // pbLoading is the only view found by id, into slot 7 of the eight-slot array. Slots 1 to
        // 6 are the clickable views found through binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.pbLoading, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public SocialLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SocialLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: 3 btnEmailLogin, 2 btnFacebook, 1 btnGoogle, 7
        // pbLoading, 6 btnSearchJobs, 4 tvRegister, 5 tvTerms. A mismatch would hand a view to the
        // wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (ProgressBar) bindings[7]
            , (Button) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.btnEmailLogin.setTag(null);
        this.btnFacebook.setTag(null);
        this.btnGoogle.setTag(null);
        this.btnSearchJobs.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRegister.setTag(null);
        this.tvTerms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the mask rather than ORing it. A pending 0x1 bit is still covered,
            // because executeBindings acts on 0x1 and 0x2 alike.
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
        // Id 6 is the only accepted variable, and other ids return false. A value that is not a
        // View.OnClickListener throws ClassCastException.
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
        // Snapshot and clear happen under the lock, so a handler set mid-pass keeps its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handler = mHandler;
        View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Example: setHandler(h) leaves flags 0x1, 0x1 & 0x3 is nonzero, and all six views get the
        // same wrapper around h. setHandler(null) leaves the local null, so all six lose their
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnEmailLogin.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.btnFacebook.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.btnGoogle.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.btnSearchJobs.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvRegister.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvTerms.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // A null delegate yields null, so no listener is installed. Otherwise the one instance
            // is returned, so rebinds swap only the delegate.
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
