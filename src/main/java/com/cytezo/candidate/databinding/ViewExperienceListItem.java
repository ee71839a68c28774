/*
 * Exposes typed references to the views of one row in the work experience layout, so callers can
 * fill them directly. The static inflate methods create the row from its layout resource, and the
 * bind methods wrap an existing row view. Both go through the framework, which returns the
 * matching concrete subclass. The overloads without a component supply DataBindingUtil's default
 * and delegate to the deprecated versions that take one explicitly.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public abstract class ViewExperienceListItem extends ViewDataBinding {
    /**
     * Final, so each field refers to the same view for the whole lifetime of the binding.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCompanyName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmpTypeDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvJobTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLocation;

    /**
     * Five of the views share the text view type, so a subclass must pass them in exactly this
     * order; otherwise the fields point at the wrong views and no error is raised.
     */
    protected ViewExperienceListItem(Object _bindingComponent, View _root, int _localFieldCount
            , View divider
            , androidx.appcompat.widget.AppCompatTextView tvCompanyName
            , androidx.appcompat.widget.AppCompatTextView tvDescription
            , androidx.appcompat.widget.AppCompatTextView tvEmpTypeDate
            , androidx.appcompat.widget.AppCompatTextView tvJobTitle
            , androidx.appcompat.widget.AppCompatTextView tvLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tvCompanyName = tvCompanyName;
        this.tvDescription = tvDescription;
        this.tvEmpTypeDate = tvEmpTypeDate;
        this.tvJobTitle = tvJobTitle;
        this.tvLocation = tvLocation;
    }

    @NonNull
    public static ViewExperienceListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults to the component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewExperienceListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the work experience layout. With attachToRoot false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ViewExperienceListItem>inflateInternal(inflater, R.layout.view_profile_rv_item_work_experience, root, attachToRoot, component);
    }

    @NonNull
    public static ViewExperienceListItem inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the row has no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewExperienceListItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the row is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<ViewExperienceListItem>inflateInternal(inflater, R.layout.view_profile_rv_item_work_experience, null, false, component);
    }

    public static ViewExperienceListItem bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewExperienceListItem bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the work experience layout for the cast to hold.
        return (ViewExperienceListItem)bind(component, view, R.layout.view_profile_rv_item_work_experience);
    }
}
