/*
 * Gives typed access to each view of the edit_profile_item_experience layout for one
 * work-experience entry, together with two bindable variables: a click handler and a
 * UserProfileWorkExperience. A concrete subclass finds the views and passes them to the
 * constructor in a fixed order. It also implements setHandler and setExperience, writing the
 * protected fields that getHandler and getExperience return. Instances come from the inflate
 * overloads, which inflate the layout through ViewDataBinding.inflateInternal, or from bind, which
 * attaches to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.profile.model.UserProfileWorkExperience;

public abstract class EditExperienceListItem extends ViewDataBinding {

    /**
     * Last listener given to setHandler; protected so the subclass setter can store it and
     * getHandler can return it unchanged.
     */
    @Bindable
    protected View.OnClickListener mHandler;
    /**
     * Work-experience record whose job title, company name and location the concrete binding
     * copies into the edit fields; null is allowed and is returned as is by getExperience.
     */
    @Bindable
    protected UserProfileWorkExperience mExperience;
    @NonNull
    public final SwitchCompat cbActive;
    @NonNull
    public final ConstraintLayout clWorkExperience;
    @NonNull
    public final CardView cvItem;
    @NonNull
    public final AppCompatEditText etCompanyName;
    @NonNull
    public final AppCompatTextView etEndDate;
    @NonNull
    public final AppCompatEditText etEndDateDummy;
    @NonNull
    public final AppCompatTextView etHintDomains;
    @NonNull
    public final AppCompatEditText etJobDomain;
    @NonNull
    public final AppCompatEditText etJobTitle;
    @NonNull
    public final AppCompatTextView etLocation;
    @NonNull
    public final AppCompatEditText etLocationDummy;
    @NonNull
    public final AppCompatTextView etStartDate;
    @NonNull
    public final AppCompatImageView ivDeleteItem;
    @NonNull
    public final AppCompatImageView ivDomains;
    @NonNull
    public final AppCompatImageView ivExpandDescription;
    /**
     * Binding of the included rich-text toolbar layout rather than a plain view; it has its own
     * observed fields and its own pending bindings.
     */
    @NonNull
    public final EditProfileRichTextBinding layoutRichEditorToolBar;
    @NonNull
    public final LinearLayout llRichEditorParent;
    @NonNull
    public final RecyclerView rvDomains;
    @NonNull
    public final AppCompatSpinner spPosition;
    @NonNull
    public final View spPositionBg;
    @NonNull
    public final AppCompatTextView tvActive;
    @NonNull
    public final AppCompatTextView tvCompanyName;
    @NonNull
    public final AppCompatTextView tvCurrentlyActive;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvEndDate;
    @NonNull
    public final AppCompatTextView tvJobDomain;
    @NonNull
    public final AppCompatTextView tvJobTitle;
    @NonNull
    public final AppCompatTextView tvLocation;
    @NonNull
    public final AppCompatTextView tvPosition;
    @NonNull
    public final AppCompatTextView tvStartDate;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Views arrive already found and cast by the subclass, in exactly this parameter order;
     * _localFieldCount sizes the table of observed fields, which the subclass uses to watch the
     * toolbar binding.
     */
    protected EditExperienceListItem(Object _bindingComponent, View _root, int _localFieldCount,
                                     SwitchCompat cbActive, ConstraintLayout clWorkExperience, CardView cvItem,
                                     AppCompatEditText etCompanyName, AppCompatTextView etEndDate,
                                     AppCompatEditText etEndDateDummy, AppCompatTextView etHintDomains,
                                     AppCompatEditText etJobDomain, AppCompatEditText etJobTitle,
                                     AppCompatTextView etLocation, AppCompatEditText etLocationDummy,
                                     AppCompatTextView etStartDate, AppCompatImageView ivDeleteItem,
                                     AppCompatImageView ivDomains, AppCompatImageView ivExpandDescription,
                                     EditProfileRichTextBinding layoutRichEditorToolBar,
                                     LinearLayout llRichEditorParent, RecyclerView rvDomains,
                                     AppCompatSpinner spPosition, View spPositionBg,
                                     AppCompatTextView tvActive, AppCompatTextView tvCompanyName,
                                     AppCompatTextView tvCurrentlyActive, AppCompatTextView tvDescription,
                                     AppCompatTextView tvEndDate, AppCompatTextView tvJobDomain,
                                     AppCompatTextView tvJobTitle, AppCompatTextView tvLocation,
                                     AppCompatTextView tvPosition, AppCompatTextView tvStartDate,
                                     AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbActive = cbActive;
        this.clWorkExperience = clWorkExperience;
        this.cvItem = cvItem;
        this.etCompanyName = etCompanyName;
        this.etEndDate = etEndDate;
        this.etEndDateDummy = etEndDateDummy;
        this.etHintDomains = etHintDomains;
        this.etJobDomain = etJobDomain;
        this.etJobTitle = etJobTitle;
        this.etLocation = etLocation;
        this.etLocationDummy = etLocationDummy;
        this.etStartDate = etStartDate;
        this.ivDeleteItem = ivDeleteItem;
        this.ivDomains = ivDomains;
        this.ivExpandDescription = ivExpandDescription;
        this.layoutRichEditorToolBar = layoutRichEditorToolBar;
        // Marks this binding as the toolbar binding's container, so rebind requests raised by the
        // toolbar are routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.layoutRichEditorToolBar);
        this.llRichEditorParent = llRichEditorParent;
        this.rvDomains = rvDomains;
        this.spPosition = spPosition;
        this.spPositionBg = spPositionBg;
        this.tvActive = tvActive;
        this.tvCompanyName = tvCompanyName;
        this.tvCurrentlyActive = tvCurrentlyActive;
        this.tvDescription = tvDescription;
        this.tvEndDate = tvEndDate;
        this.tvJobDomain = tvJobDomain;
        this.tvJobTitle = tvJobTitle;
        this.tvLocation = tvLocation;
        this.tvPosition = tvPosition;
        this.tvStartDate = tvStartDate;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract; the concrete binding decides whether a new handler marks anything dirty or
     * triggers a rebind.
     */
    public abstract void setHandler(@Nullable View.OnClickListener handler);

    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }

    /**
     * Abstract; the concrete binding decides how a new record is stored and when the text fields
     * are refreshed from it.
     */
    public abstract void setExperience(@Nullable UserProfileWorkExperience experience);

    @Nullable
    public UserProfileWorkExperience getExperience() {
        return mExperience;
    }

    /**
     * Inflates the layout under root with the default binding component; attachToRoot has the
     * usual LayoutInflater meaning.
     */
    @NonNull
    public static EditExperienceListItem inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.edit_profile_item_experience and returns the binding
     * object created for that layout, typed by the explicit type argument.
     */
    @Deprecated
    @NonNull
    public static EditExperienceListItem inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditExperienceListItem> inflateInternal(inflater,
                R.layout.edit_profile_item_experience, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so layout parameters that depend on a parent
     * are not applied until the caller adds the root view somewhere.
     */
    @NonNull
    public static EditExperienceListItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditExperienceListItem inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Same as the rooted overload with root null and attachToRoot false.
        return ViewDataBinding.<EditExperienceListItem> inflateInternal(inflater,
                R.layout.edit_profile_item_experience, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static EditExperienceListItem bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditExperienceListItem bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the layout id passed here matches the layout the view was
        // inflated from.
        return (EditExperienceListItem)bind(component, view, R.layout.edit_profile_item_experience);
    }
}
