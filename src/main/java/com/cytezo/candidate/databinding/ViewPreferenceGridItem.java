/*
 * Exposes typed references to an icon and three text views in the preference item layout, so
 * callers can fill them. The inflate methods build that layout, and the bind methods wrap an
 * existing view. Both return this type through the framework's lookup by layout resource. The
 * deprecated overloads take an explicit component; the others pass DataBindingUtil's default.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public abstract class ViewPreferenceGridItem extends ViewDataBinding {
    /**
     * An image view, unlike the other three fields, so it takes drawables rather than text.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPrefIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrefKey;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrefTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWorkPermitMore;

    /**
     * The three text views share a type, so a subclass must pass them in this order or the fields
     * point at the wrong views with no error.
     */
    protected ViewPreferenceGridItem(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ivPrefIcon
            , androidx.appcompat.widget.AppCompatTextView tvPrefKey
            , androidx.appcompat.widget.AppCompatTextView tvPrefTitle
            , androidx.appcompat.widget.AppCompatTextView tvWorkPermitMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrefIcon = ivPrefIcon;
        this.tvPrefKey = tvPrefKey;
        this.tvPrefTitle = tvPrefTitle;
        this.tvWorkPermitMore = tvWorkPermitMore;
    }

    @NonNull
    public static ViewPreferenceGridItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults to the component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPreferenceGridItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the item is not added
        // to it.
        return ViewDataBinding.<ViewPreferenceGridItem>inflateInternal(inflater, R.layout.view_profile_rv_item_preference, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPreferenceGridItem inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the item has no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPreferenceGridItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the item gets no parent layout parameters.
        return ViewDataBinding.<ViewPreferenceGridItem>inflateInternal(inflater, R.layout.view_profile_rv_item_preference, null, false, component);
    }

    public static ViewPreferenceGridItem bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPreferenceGridItem bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the preference item layout for the cast to hold.
        return (ViewPreferenceGridItem)bind(component, view, R.layout.view_profile_rv_item_preference);
    }
}
