/*
 * Declares the public face of the profile screen binding: final references to the screen's views,
 * the four section bindings nested in it, and two bindable variables, a profile model and a click
 * handler. A subclass supplies the view references through the long constructor and implements the
 * two setters. The getters here just read the stored protected fields. The static inflate and bind
 * methods create or attach a binding for the view_profile_fragment layout through ViewDataBinding
 * and cast the result to this type, so callers get a typed handle whichever path they use.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.profile.model.UserProfileDetails;

/**
 * Abstract: the setters and the rebinding logic come from a subclass, and this type only holds the
 * shared state and the factories.
 */
public abstract class ViewProfileFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnProfileEdit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnProfileShare;
    /**
     * Root view of the layout. The subclass takes it from binding slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout expandPicContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView expandedProfilePic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutButtons;
    /**
     * Nested binding for the education section. It and the three other section fields are
     * registered with setContainedBinding in the constructor, unlike the plain view fields.
     */
    @NonNull
    public final ViewProfileSectionEducationHistoryBinding layoutEducation;
    @NonNull
    public final ViewProfileSectionEmploymentDetailsBinding layoutEmployment;
    @NonNull
    public final ViewProfileSectionPersonalDetailsBinding layoutPersonal;
    @NonNull
    public final ViewProfileSectionReferenceDetailsBinding layoutReference;
    @NonNull
    public final android.widget.HorizontalScrollView layoutStepper;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stepBasicLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stepBasicTvTitle;
    @NonNull
    public final android.view.View stepBasicView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stepEducationLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stepEducationTvTitle;
    @NonNull
    public final android.view.View stepEducationView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stepReferLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stepReferTvTitle;
    @NonNull
    public final android.view.View stepReferView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stepWorkLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stepWorkTvTitle;
    @NonNull
    public final android.view.View stepWorkView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLastUpdate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitleEducation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitleEmployment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitlePersonal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitleReference;
    @NonNull
    public final android.view.View viewButtonsDivider;
    // variables
    @Bindable
    protected UserProfileDetails mProfile;
    /**
     * Click handler written by the subclass setter and returned by getHandler; null until set.
     * Like mProfile above, it is protected so the subclass can assign it directly.
     */
    @Bindable
    protected android.view.View.OnClickListener mHandler;

    /**
     * Takes every view as already found by the subclass and stores it unchanged. _localFieldCount
     * is passed to ViewDataBinding, which uses it to size its table of observed fields.
     */
    protected ViewProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , androidx.constraintlayout.widget.ConstraintLayout btnProfileEdit
            , androidx.constraintlayout.widget.ConstraintLayout btnProfileShare
            , androidx.constraintlayout.widget.ConstraintLayout container
            , androidx.constraintlayout.widget.ConstraintLayout expandPicContainer
            , androidx.appcompat.widget.AppCompatImageView expandedProfilePic
            , androidx.appcompat.widget.AppCompatImageView ivBack
            , androidx.constraintlayout.widget.ConstraintLayout layoutButtons
            , ViewProfileSectionEducationHistoryBinding layoutEducation
            , ViewProfileSectionEmploymentDetailsBinding layoutEmployment
            , ViewProfileSectionPersonalDetailsBinding layoutPersonal
            , ViewProfileSectionReferenceDetailsBinding layoutReference
            , android.widget.HorizontalScrollView layoutStepper
            , android.widget.ProgressBar progress
            , androidx.core.widget.NestedScrollView scrollView
            , androidx.constraintlayout.widget.ConstraintLayout stepBasicLayout
            , androidx.appcompat.widget.AppCompatTextView stepBasicTvTitle
            , android.view.View stepBasicView
            , androidx.constraintlayout.widget.ConstraintLayout stepEducationLayout
            , androidx.appcompat.widget.AppCompatTextView stepEducationTvTitle
            , android.view.View stepEducationView
            , androidx.constraintlayout.widget.ConstraintLayout stepReferLayout
            , androidx.appcompat.widget.AppCompatTextView stepReferTvTitle
            , android.view.View stepReferView
            , androidx.constraintlayout.widget.ConstraintLayout stepWorkLayout
            , androidx.appcompat.widget.AppCompatTextView stepWorkTvTitle
            , android.view.View stepWorkView
            , androidx.appcompat.widget.AppCompatTextView tvLastUpdate
            , androidx.appcompat.widget.AppCompatTextView tvTitle
            , androidx.appcompat.widget.AppCompatTextView tvTitleEducation
            , androidx.appcompat.widget.AppCompatTextView tvTitleEmployment
            , androidx.appcompat.widget.AppCompatTextView tvTitlePersonal
            , androidx.appcompat.widget.AppCompatTextView tvTitleReference
            , android.view.View viewButtonsDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnProfileEdit = btnProfileEdit;
        this.btnProfileShare = btnProfileShare;
        this.container = container;
        this.expandPicContainer = expandPicContainer;
        this.expandedProfilePic = expandedProfilePic;
        this.ivBack = ivBack;
        this.layoutButtons = layoutButtons;
        this.layoutEducation = layoutEducation;
        // Makes this binding the container of the education binding, so a rebind request from that
        // child goes through this parent. The same call follows each of the other three section
        // fields.
        setContainedBinding(this.layoutEducation);
        this.layoutEmployment = layoutEmployment;
        setContainedBinding(this.layoutEmployment);
        this.layoutPersonal = layoutPersonal;
        setContainedBinding(this.layoutPersonal);
        this.layoutReference = layoutReference;
        setContainedBinding(this.layoutReference);
        this.layoutStepper = layoutStepper;
        this.progress = progress;
        this.scrollView = scrollView;
        this.stepBasicLayout = stepBasicLayout;
        this.stepBasicTvTitle = stepBasicTvTitle;
        this.stepBasicView = stepBasicView;
        this.stepEducationLayout = stepEducationLayout;
        this.stepEducationTvTitle = stepEducationTvTitle;
        this.stepEducationView = stepEducationView;
        this.stepReferLayout = stepReferLayout;
        this.stepReferTvTitle = stepReferTvTitle;
        this.stepReferView = stepReferView;
        this.stepWorkLayout = stepWorkLayout;
        this.stepWorkTvTitle = stepWorkTvTitle;
        this.stepWorkView = stepWorkView;
        this.tvLastUpdate = tvLastUpdate;
        this.tvTitle = tvTitle;
        this.tvTitleEducation = tvTitleEducation;
        this.tvTitleEmployment = tvTitleEmployment;
        this.tvTitlePersonal = tvTitlePersonal;
        this.tvTitleReference = tvTitleReference;
        this.viewButtonsDivider = viewButtonsDivider;
    }

    /**
     * Implemented by the subclass, which decides whether storing a new profile also schedules a
     * rebind.
     */
    public abstract void setProfile(@Nullable UserProfileDetails profile);

    @Nullable
    public UserProfileDetails getProfile() {
        // Returns whatever was last stored, or null before any setProfile call.
        return mProfile;
    }

    /**
     * Implemented by the subclass, which stores the handler and schedules the click listeners to
     * be reattached.
     */
    public abstract void setHandler(@Nullable android.view.View.OnClickListener handler);

    @Nullable
    public android.view.View.OnClickListener getHandler() {
        return mHandler;
    }

    @NonNull
    public static ViewProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. The inflated root is attached to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding. The cast assumes the layout
        // resolves to a subclass of this type.
        return (ViewProfileFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_profile_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, again using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated root stays detached and
        // takes no layout params from a parent.
        return (ViewProfileFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_profile_fragment, null, false, bindingComponent);
    }

    public static ViewProfileFragmentBinding bind(@NonNull View view) {
        // Binds to an already inflated view instead of inflating. The view should be the root of a
        // view_profile_fragment layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProfileFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls ViewDataBinding.bind with the layout id so the matching binding class is built for
        // the view, then narrows the result to this type.
        return (ViewProfileFragmentBinding) bind(bindingComponent, view, R.layout.view_profile_fragment);
    }
}
