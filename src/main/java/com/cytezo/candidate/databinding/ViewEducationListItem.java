/*
 * Exposes typed references to the views of one row in the education history layout, so callers can
 * read and fill them directly. The static inflate methods create the row from its layout resource.
 * The bind methods wrap a row view that already exists. Both return the concrete subclass that the
 * framework picks for that layout. Each field is set once, in the constructor.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public abstract class ViewEducationListItem extends ViewDataBinding {
    /**
     * The views are public and final, so callers use them directly but cannot replace them.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDegreeName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGpaKey;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGpaValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMajorIn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSchoolName;

    /**
     * Parameters follow the field order. Six of the views share the text view type, so a subclass
     * that swapped two of them would still compile but fill the wrong fields.
     */
    protected ViewEducationListItem(Object _bindingComponent, View _root, int _localFieldCount
            , View divider
            , androidx.appcompat.widget.AppCompatTextView tvDate
            , androidx.appcompat.widget.AppCompatTextView tvDegreeName
            , androidx.appcompat.widget.AppCompatTextView tvGpaKey
            , androidx.appcompat.widget.AppCompatTextView tvGpaValue
            , androidx.appcompat.widget.AppCompatTextView tvMajorIn
            , androidx.appcompat.widget.AppCompatTextView tvSchoolName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tvDate = tvDate;
        this.tvDegreeName = tvDegreeName;
        this.tvGpaKey = tvGpaKey;
        this.tvGpaValue = tvGpaValue;
        this.tvMajorIn = tvMajorIn;
        this.tvSchoolName = tvSchoolName;
    }

    @NonNull
    public static ViewEducationListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component to the one registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEducationListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the education history layout. When attachToRoot is true the row is added to
        // root immediately, which a RecyclerView adapter must not do.
        return ViewDataBinding.<ViewEducationListItem>inflateInternal(inflater, R.layout.view_profile_rv_item_education_history, root, attachToRoot, component);
    }

    @NonNull
    public static ViewEducationListItem inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the row has no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEducationListItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the row gets no layout parameters from a parent.
        return ViewDataBinding.<ViewEducationListItem>inflateInternal(inflater, R.layout.view_profile_rv_item_education_history, null, false, component);
    }

    public static ViewEducationListItem bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEducationListItem bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of the education history layout; the cast depends on that.
        return (ViewEducationListItem)bind(component, view, R.layout.view_profile_rv_item_education_history);
    }
}
