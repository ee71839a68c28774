/*
 * Gives typed access to a progress bar and a web view in the terms layout, and carries one
 * bindable click handler. The static inflate methods build the view tree from that layout resource
 * and return the binding. The bind methods wrap a view that already exists. The handler setter is
 * abstract, so the subclass decides how a new value is stored.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public abstract class TermsAndConditionsBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar bindAboutProgress;
    @NonNull
    public final WebView bindAboutWebView;

    /**
     * Marked bindable, which gives the handler its own variable id for setVariable and change
     * notification.
     */
    @Bindable
    protected View.OnClickListener mHandler;

    /**
     * A subclass passes in the views after it has located them; _localFieldCount is the number of
     * observable fields it will watch.
     */
    protected TermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar bindAboutProgress
            , WebView bindAboutWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindAboutProgress = bindAboutProgress;
        this.bindAboutWebView = bindAboutWebView;
    }

    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable View.OnClickListener handler);

    @NonNull
    public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil when none is given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<TermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_conditions, root, attachToRoot, component);
    }

    @NonNull
    public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root view gets no layout parameters from a parent.
        return ViewDataBinding.<TermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_conditions, null, false, component);
    }

    public static TermsAndConditionsBinding bind(@NonNull View view) {
        // Same default component as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the terms layout; the cast relies on bind returning that
        // layout's binding type.
        return (TermsAndConditionsBinding)bind(component, view, R.layout.fragment_terms_conditions);
    }
}
