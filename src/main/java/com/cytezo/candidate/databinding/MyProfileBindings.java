/*
 * Holds typed references to the views of the R.layout.fragment_myprofile layout and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The views form seven section groups (Personal, Professional, Work, Education, Social, Video,
 * RefCheck). Each group has an indicator view, an icon, a container, an included section binding,
 * a stepper view and a label. Resume, title, progress and scroll views sit alongside the groups.
 * The only bindable variable is a click handler, and its setter is abstract, so the concrete
 * subclass decides how the handler reaches the views. Callers get instances through the inflate
 * and bind factories, which let the data binding library build the concrete subclass.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public abstract class MyProfileBindings extends ViewDataBinding {

	/**
	 * Every view field is public, final and marked NonNull, and the constructor assigns each one
	 * once, so the references stay fixed for the life of the binding.
	 */
	@NonNull
	public final AppCompatButton btnProfileSubmit;
	/**
	 * The indicator, iv, ll, layout, stepper and tv fields repeat once per section, so keep each
	 * per-section set in step with the constructor parameters and assignments.
	 */
	@NonNull
	public final View indicatorEducation;
	@NonNull
	public final View indicatorPersonal;
	@NonNull
	public final View indicatorProfessional;
	@NonNull
	public final View indicatorRefCheck;
	@NonNull
	public final View indicatorSocial;
	@NonNull
	public final View indicatorVideo;
	@NonNull
	public final View indicatorWork;
	@NonNull
	public final AppCompatImageView ivEducation;
	@NonNull
	public final AppCompatImageView ivPersonal;
	@NonNull
	public final AppCompatImageView ivProfessional;
	@NonNull
	public final AppCompatImageView ivRefCheck;
	@NonNull
	public final AppCompatImageView ivSocial;
	@NonNull
	public final AppCompatImageView ivUpload;
	@NonNull
	public final AppCompatImageView ivVideo;
	@NonNull
	public final AppCompatImageView ivWork;
	@NonNull
	public final ConstraintLayout llEducation;
	@NonNull
	public final ConstraintLayout llPersonal;
	@NonNull
	public final ConstraintLayout llProfessional;
	@NonNull
	public final ConstraintLayout llRefCheck;
	@NonNull
	public final ConstraintLayout llSocial;
	@NonNull
	public final ConstraintLayout llVideo;
	@NonNull
	public final ConstraintLayout llWork;
	/**
	 * Each layout field holds the binding of an included section layout, not a plain view, and the
	 * constructor registers it as a contained child binding.
	 */
	@NonNull
	public final ProfileSectionEducationBinding layoutEducation;
	@NonNull
	public final ProfileSectionBasicBinding layoutPersonal;
	@NonNull
	public final ProfileSectionProfessionalsBinding layoutProfessional;
	@NonNull
	public final ProfileSectionReferencesBinding layoutRefCheck;
	@NonNull
	public final ProfileSectionSocialsBinding layoutSocialLinks;
	@NonNull
	public final ProfileSectionVideosBinding layoutVideo;
	@NonNull
	public final ProfileSectionWorkBinding layoutWork;
	@NonNull
	public final ConstraintLayout myProfileParent;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final HorizontalScrollView scrollSteppers;
	@NonNull
	public final NestedScrollView scrollView;
	@NonNull
	public final View stepperEducation;
	@NonNull
	public final View stepperPersonal;
	@NonNull
	public final View stepperProfessional;
	@NonNull
	public final View stepperRefCheck;
	@NonNull
	public final View stepperSocial;
	@NonNull
	public final View stepperVideo;
	@NonNull
	public final View stepperWork;
	@NonNull
	public final AppCompatTextView tvEducation;
	@NonNull
	public final AppCompatTextView tvPersonal;
	@NonNull
	public final AppCompatTextView tvProfessional;
	@NonNull
	public final AppCompatTextView tvRefCheck;
	@NonNull
	public final AppCompatTextView tvResumeUpload;
	@NonNull
	public final AppCompatTextView tvResumeView;
	@NonNull
	public final AppCompatTextView tvSocial;
	@NonNull
	public final AppCompatTextView tvTitle;
	@NonNull
	public final AppCompatTextView tvVideo;
	@NonNull
	public final AppCompatTextView tvWork;
	@NonNull
	public final View viewResume;
	@NonNull
	public final View viewResumeDivider;
	/**
	 * Holds the click handler last passed to setHandler. getHandler returns it as is, so it is
	 * null until a handler is set.
	 */
	@Bindable
	protected View.OnClickListener mHandler;

	/**
	 * The superclass takes the binding component, the root and the number of locally observed
	 * fields. The remaining parameters list layout before ll, unlike the field order, and many
	 * share the type View or ConstraintLayout, so a caller that mixes up positions gets no compile
	 * error.
	 */
	protected MyProfileBindings(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnProfileSubmit, View indicatorEducation, View indicatorPersonal, View indicatorProfessional, View indicatorRefCheck, View indicatorSocial, View indicatorVideo, View indicatorWork, AppCompatImageView ivEducation, AppCompatImageView ivPersonal, AppCompatImageView ivProfessional, AppCompatImageView ivRefCheck, AppCompatImageView ivSocial, AppCompatImageView ivUpload, AppCompatImageView ivVideo, AppCompatImageView ivWork, ProfileSectionEducationBinding layoutEducation, ProfileSectionBasicBinding layoutPersonal, ProfileSectionProfessionalsBinding layoutProfessional, ProfileSectionReferencesBinding layoutRefCheck, ProfileSectionSocialsBinding layoutSocialLinks, ProfileSectionVideosBinding layoutVideo, ProfileSectionWorkBinding layoutWork, ConstraintLayout llEducation, ConstraintLayout llPersonal, ConstraintLayout llProfessional, ConstraintLayout llRefCheck, ConstraintLayout llSocial, ConstraintLayout llVideo, ConstraintLayout llWork, ConstraintLayout myProfileParent, ProgressBar progressBar, HorizontalScrollView scrollSteppers, NestedScrollView scrollView, View stepperEducation, View stepperPersonal, View stepperProfessional, View stepperRefCheck, View stepperSocial, View stepperVideo, View stepperWork, AppCompatTextView tvEducation, AppCompatTextView tvPersonal, AppCompatTextView tvProfessional, AppCompatTextView tvRefCheck, AppCompatTextView tvResumeUpload, AppCompatTextView tvResumeView, AppCompatTextView tvSocial, AppCompatTextView tvTitle, AppCompatTextView tvVideo, AppCompatTextView tvWork, View viewResume, View viewResumeDivider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnProfileSubmit = btnProfileSubmit;
		this.indicatorEducation = indicatorEducation;
		this.indicatorPersonal = indicatorPersonal;
		this.indicatorProfessional = indicatorProfessional;
		this.indicatorRefCheck = indicatorRefCheck;
		this.indicatorSocial = indicatorSocial;
		this.indicatorVideo = indicatorVideo;
		this.indicatorWork = indicatorWork;
		this.ivEducation = ivEducation;
		this.ivPersonal = ivPersonal;
		this.ivProfessional = ivProfessional;
		this.ivRefCheck = ivRefCheck;
		this.ivSocial = ivSocial;
		this.ivUpload = ivUpload;
		this.ivVideo = ivVideo;
		this.ivWork = ivWork;
		this.llEducation = llEducation;
		this.llPersonal = llPersonal;
		this.llProfessional = llProfessional;
		this.llRefCheck = llRefCheck;
		this.llSocial = llSocial;
		this.llVideo = llVideo;
		this.llWork = llWork;
		this.layoutEducation = layoutEducation;
		// Each included binding is registered through setContainedBinding right after its field is
		// assigned, so the registered reference is the one the field keeps.
		setContainedBinding(this.layoutEducation);
		this.layoutPersonal = layoutPersonal;
		setContainedBinding(this.layoutPersonal);
		this.layoutProfessional = layoutProfessional;
		setContainedBinding(this.layoutProfessional);
		this.layoutRefCheck = layoutRefCheck;
		setContainedBinding(this.layoutRefCheck);
		this.layoutSocialLinks = layoutSocialLinks;
		setContainedBinding(this.layoutSocialLinks);
		this.layoutVideo = layoutVideo;
		setContainedBinding(this.layoutVideo);
		this.layoutWork = layoutWork;
		setContainedBinding(this.layoutWork);
		this.myProfileParent = myProfileParent;
		this.progressBar = progressBar;
		this.scrollSteppers = scrollSteppers;
		this.scrollView = scrollView;
		this.stepperEducation = stepperEducation;
		this.stepperPersonal = stepperPersonal;
		this.stepperProfessional = stepperProfessional;
		this.stepperRefCheck = stepperRefCheck;
		this.stepperSocial = stepperSocial;
		this.stepperVideo = stepperVideo;
		this.stepperWork = stepperWork;
		this.tvEducation = tvEducation;
		this.tvPersonal = tvPersonal;
		this.tvProfessional = tvProfessional;
		this.tvRefCheck = tvRefCheck;
		this.tvResumeUpload = tvResumeUpload;
		this.tvResumeView = tvResumeView;
		this.tvSocial = tvSocial;
		this.tvTitle = tvTitle;
		this.tvVideo = tvVideo;
		this.tvWork = tvWork;
		this.viewResume = viewResume;
		this.viewResumeDivider = viewResumeDivider;
	}

	/**
	 * The setter is abstract so the concrete class can mark the handler dirty and schedule a
	 * rebind. A null handler is accepted, and the concrete class then gives the clickable views a
	 * null listener.
	 */
	public abstract void setHandler(@Nullable View.OnClickListener handler);

	@Nullable
	public View.OnClickListener getHandler() {
		return mHandler;
	}

	/**
	 * Supplies the default component from DataBindingUtil and delegates to the four-argument
	 * overload.
	 */
	@NonNull
	public static MyProfileBindings inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * inflateInternal inflates fragment_myprofile under root, attaches it only when attachToRoot
	 * is true, and returns the binding the library creates, typed as this class.
	 */
	@NonNull
	@Deprecated
	public static MyProfileBindings inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<MyProfileBindings>inflateInternal(inflater, R.layout.fragment_myprofile, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and uses the default component from DataBindingUtil.
	 */
	@NonNull
	public static MyProfileBindings inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static MyProfileBindings inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent and attachToRoot false, so the caller must add the returned root
		// view to a hierarchy itself.
		return ViewDataBinding.<MyProfileBindings>inflateInternal(inflater, R.layout.fragment_myprofile, null, false, component);
	}

	/**
	 * Attaches to a view already inflated from fragment_myprofile, using the default component.
	 */
	public static MyProfileBindings bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MyProfileBindings bind(@NonNull View view, @Nullable Object component) {
		// Calls ViewDataBinding's bind with this layout id. The cast assumes the view came from
		// fragment_myprofile.
		return (MyProfileBindings) bind(component, view, R.layout.fragment_myprofile);
	}
}
