/*
 * Declares the typed binding for the education history section: public final references to its
 * card and its recycler list, plus static factories. The factories either inflate the
 * view_profile_section_education_history layout or attach to a view that is already inflated. No
 * variables are declared here, so the class holds only the two view fields, which a concrete
 * subclass supplies from its binding slots.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public abstract class ViewProfileSectionEducationHistoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvEducationHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEducationHistoryList;

    /**
     * Stores both views as given. _localFieldCount goes to ViewDataBinding, and the subclass
     * passes 0.
     */
    protected ViewProfileSectionEducationHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cvEducationHistory
            , androidx.recyclerview.widget.RecyclerView rvEducationHistoryList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvEducationHistory = cvEducationHistory;
        this.rvEducationHistoryList = rvEducationHistoryList;
    }

    @NonNull
    public static ViewProfileSectionEducationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. The card is attached to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewProfileSectionEducationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates and builds the binding keyed by this section's layout resource. The cast
        // assumes that layout maps to this type.
        return (ViewProfileSectionEducationHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_profile_section_education_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewProfileSectionEducationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewProfileSectionEducationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated card detached.
        return (ViewProfileSectionEducationHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_profile_section_education_history, null, false, bindingComponent);
    }

    public static ViewProfileSectionEducationHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProfileSectionEducationHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of this section's layout.
        return (ViewProfileSectionEducationHistoryBinding) bind(bindingComponent, view, R.layout.view_profile_section_education_history);
    }
}
