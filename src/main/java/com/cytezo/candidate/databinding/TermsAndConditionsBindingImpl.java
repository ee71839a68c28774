/*
 * Finds the progress bar and web view in an inflated terms layout and keeps the click handler
 * passed in. The constructor maps the view tree, keeps slot 0 as the root and marks the binding
 * dirty. setVariable sends the handler id on to setHandler, which stores the listener in the
 * inherited field. executeBindings only clears the dirty state.
 */
package com.cytezo.candidate.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.collabera.CandidateApp.R;

public class TermsAndConditionsBindingImpl extends TermsAndConditionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1 holds the progress bar and slot 2 the web view; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bindAboutProgress, 1);
        sViewsWithIds.put(R.id.bindAboutWebView, 2);
    }

    /**
     * Every bit is set until the constructor's call to invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root plus the two views with ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ProgressBar) bindings[1]
                , (WebView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or from any later invalidateAll, until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the generated binding id of the "handler" variable
        if (6 == variableId) {
            setHandler((View.OnClickListener) variable);
        } else {
            // Unknown ids return false, which tells the caller that the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable View.OnClickListener Handler) {
        // Only stores the listener; it neither sets a dirty flag nor requests a rebind.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state without touching either view.
            mDirtyFlags = 0;
        }
    }
}
