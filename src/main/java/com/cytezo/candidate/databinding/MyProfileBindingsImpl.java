/*
 * Concrete binding for the my-profile layout: it maps the inflated view tree into typed fields,
 * tracks pending work in a bit mask and installs the click handler on the clickable views. The
 * constructor walks the tree once with mapBindings into a 54-slot array and passes those slots to
 * the parent constructor. It then resets the tags of the stored views and schedules a first bind
 * through invalidateAll. setHandler and change notifications from the seven included section
 * bindings set bits in mDirtyFlags. executeBindings snapshots and clears those bits, reapplies the
 * handler when needed, then runs every child binding. After construction, every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cytezo.candidate.R;

public class MyProfileBindingsImpl extends MyProfileBindings {
	/**
	 * Records which slots hold an include. For example, container slot 11 gets
	 * profile_section_basic in slot 19, and the pattern continues up to container 17 with
	 * profile_section_references in slot 25.
	 */
	private static final IncludedLayouts sIncludes;
	/**
	 * Maps view ids to slots 26 through 53, so mapBindings can place these views by id.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		// The size 54 must match the count passed to mapBindings and must cover every index the
		// private constructor reads, from 0 to 53.
		sIncludes = new IncludedLayouts(54);
		sIncludes.setIncludes(11, new String[]{"profile_section_basic"}, new int[]{19}, new int[]{R.layout.profile_section_basic});
		sIncludes.setIncludes(12, new String[]{"profile_section_professionals"}, new int[]{20}, new int[]{R.layout.profile_section_professionals});
		sIncludes.setIncludes(13, new String[]{"profile_section_work"}, new int[]{21}, new int[]{R.layout.profile_section_work});
		sIncludes.setIncludes(14, new String[]{"profile_section_education"}, new int[]{22}, new int[]{R.layout.profile_section_education});
		sIncludes.setIncludes(15, new String[]{"profile_section_socials"}, new int[]{23}, new int[]{R.layout.profile_section_socials});
		sIncludes.setIncludes(16, new String[]{"profile_section_videos"}, new int[]{24}, new int[]{R.layout.profile_section_videos});
		sIncludes.setIncludes(17, new String[]{"profile_section_references"}, new int[]{25}, new int[]{R.layout.profile_section_references});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.myProfileParent, 26);
		sViewsWithIds.put(R.id.viewResume, 27);
		sViewsWithIds.put(R.id.ivUpload, 28);
		sViewsWithIds.put(R.id.tvTitle, 29);
		sViewsWithIds.put(R.id.viewResumeDivider, 30);
		sViewsWithIds.put(R.id.scrollSteppers, 31);
		sViewsWithIds.put(R.id.ivPersonal, 32);
		sViewsWithIds.put(R.id.tvPersonal, 33);
		sViewsWithIds.put(R.id.indicatorPersonal, 34);
		sViewsWithIds.put(R.id.ivProfessional, 35);
		sViewsWithIds.put(R.id.tvProfessional, 36);
		sViewsWithIds.put(R.id.indicatorProfessional, 37);
		sViewsWithIds.put(R.id.ivWork, 38);
		sViewsWithIds.put(R.id.tvWork, 39);
		sViewsWithIds.put(R.id.indicatorWork, 40);
		sViewsWithIds.put(R.id.ivEducation, 41);
		sViewsWithIds.put(R.id.tvEducation, 42);
		sViewsWithIds.put(R.id.indicatorEducation, 43);
		sViewsWithIds.put(R.id.ivSocial, 44);
		sViewsWithIds.put(R.id.tvSocial, 45);
		sViewsWithIds.put(R.id.indicatorSocial, 46);
		sViewsWithIds.put(R.id.ivVideo, 47);
		sViewsWithIds.put(R.id.tvVideo, 48);
		sViewsWithIds.put(R.id.indicatorVideo, 49);
		sViewsWithIds.put(R.id.ivRefCheck, 50);
		sViewsWithIds.put(R.id.tvRefCheck, 51);
		sViewsWithIds.put(R.id.indicatorRefCheck, 52);
		sViewsWithIds.put(R.id.progressBar, 53);
	}

	// fields
	@NonNull
	private final ConstraintLayout mboundView0;
	/**
	 * Cached wrapper that is reused across handler changes, so executeBindings allocates at most
	 * one OnClickListenerImpl per binding.
	 */
	@Nullable
	private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
	/**
	 * Bit mask of pending work. Bits 1, 2, 4, 8, 16, 32 and 64 mark the video, education, work,
	 * personal, refCheck, socialLinks and professional sections, 128 marks a new handler, and 256
	 * marks a full invalidation.
	 */
	private long mDirtyFlags;

	/**
	 * mapBindings fills one array entry per slot starting from root, and the private constructor
	 * then reads the typed views out of that array.
	 */
	public MyProfileBindingsImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
	}

	private MyProfileBindingsImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 7 matches the local field ids 0 through 6 handled in onFieldChange. Each cast reads
		// a slot by index, so these indices must agree with the slots that sIncludes and
		// sViewsWithIds assign, or a cast fails or the wrong view lands in a field.
		super(bindingComponent, root, 7, (AppCompatButton) bindings[18], (View) bindings[43], (View) bindings[34], (View) bindings[37], (View) bindings[52], (View) bindings[46], (View) bindings[49], (View) bindings[40], (AppCompatImageView) bindings[41], (AppCompatImageView) bindings[32], (AppCompatImageView) bindings[35], (AppCompatImageView) bindings[50], (AppCompatImageView) bindings[44], (AppCompatImageView) bindings[28], (AppCompatImageView) bindings[47], (AppCompatImageView) bindings[38], (ProfileSectionEducationBinding) bindings[22], (ProfileSectionBasicBinding) bindings[19], (ProfileSectionProfessionalsBinding) bindings[20], (ProfileSectionReferencesBinding) bindings[25], (ProfileSectionSocialsBinding) bindings[23], (ProfileSectionVideosBinding) bindings[24], (ProfileSectionWorkBinding) bindings[21], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[26], (ProgressBar) bindings[53], (HorizontalScrollView) bindings[31], (NestedScrollView) bindings[10], (View) bindings[6], (View) bindings[3], (View) bindings[4], (View) bindings[9], (View) bindings[7], (View) bindings[8], (View) bindings[5], (AppCompatTextView) bindings[42], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[51], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[45], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[48], (AppCompatTextView) bindings[39], (View) bindings[27], (View) bindings[30]);
		// Set before the views are touched. The invalidateAll call below replaces this value with
		// 256.
		mDirtyFlags = -1;
		// Resets the tags of views that have been stored in fields.
		btnProfileSubmit.setTag((Object) null);
		llEducation.setTag((Object) null);
		llPersonal.setTag((Object) null);
		llProfessional.setTag((Object) null);
		llRefCheck.setTag((Object) null);
		llSocial.setTag((Object) null);
		llVideo.setTag((Object) null);
		llWork.setTag((Object) null);
		mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag((Object) null);
		scrollView.setTag((Object) null);
		stepperEducation.setTag((Object) null);
		stepperPersonal.setTag((Object) null);
		stepperProfessional.setTag((Object) null);
		stepperRefCheck.setTag((Object) null);
		stepperSocial.setTag((Object) null);
		stepperVideo.setTag((Object) null);
		stepperWork.setTag((Object) null);
		tvResumeUpload.setTag((Object) null);
		tvResumeView.setTag((Object) null);
		// Stores this binding on the root view so it can be looked up from that view later.
		setRootTag(root);
		// Schedules the first executeBindings. Because the mask is 256, that pass sets the click
		// listeners even if no handler has been set, and they are null in that case.
		invalidateAll();
	}

	/**
	 * Assigns exactly 256 instead of OR-ing it in, which drops any finer bits because a full
	 * rebind covers them. It then invalidates all seven children and requests a single rebind.
	 */
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 256;
		}
		layoutPersonal.invalidateAll();
		layoutProfessional.invalidateAll();
		layoutWork.invalidateAll();
		layoutEducation.invalidateAll();
		layoutSocialLinks.invalidateAll();
		layoutVideo.invalidateAll();
		layoutRefCheck.invalidateAll();
		requestRebind();
	}

	/**
	 * Returns true if this binding's own mask is nonzero or any of the seven children reports
	 * pending work. The lock covers only the mask read, so no child is called while this object is
	 * locked.
	 */
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (layoutPersonal.hasPendingBindings()) {
			return true;
		}
		if (layoutProfessional.hasPendingBindings()) {
			return true;
		}
		if (layoutWork.hasPendingBindings()) {
			return true;
		}
		if (layoutEducation.hasPendingBindings()) {
			return true;
		}
		if (layoutSocialLinks.hasPendingBindings()) {
			return true;
		}
		if (layoutVideo.hasPendingBindings()) {
			return true;
		}
		if (layoutRefCheck.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Accepts only variable id 6, the same id setHandler passes to notifyPropertyChanged. Any
	 * other id returns false and changes nothing. A value of the wrong type throws
	 * ClassCastException at the cast.
	 */
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (6 == variableId) {
			setHandler((View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Stores the handler before setting bit 128, so a bind that sees the bit also sees the new
	 * value. A rebind is requested even when the same handler is set again.
	 */
	public void setHandler(@Nullable View.OnClickListener Handler) {
		mHandler = Handler;
		synchronized (this) {
			mDirtyFlags |= 128;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	/**
	 * Forwards the owner to every included binding so they share this binding's lifecycle owner.
	 */
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		layoutPersonal.setLifecycleOwner(lifecycleOwner);
		layoutProfessional.setLifecycleOwner(lifecycleOwner);
		layoutWork.setLifecycleOwner(lifecycleOwner);
		layoutEducation.setLifecycleOwner(lifecycleOwner);
		layoutSocialLinks.setLifecycleOwner(lifecycleOwner);
		layoutVideo.setLifecycleOwner(lifecycleOwner);
		layoutRefCheck.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Routes a change on local field 0 to 6 to the matching section method. Any other id returns
	 * false, which means no rebind.
	 */
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeLayoutVideo((ProfileSectionVideosBinding) object, fieldId);
			case 1:
				return onChangeLayoutEducation((ProfileSectionEducationBinding) object, fieldId);
			case 2:
				return onChangeLayoutWork((ProfileSectionWorkBinding) object, fieldId);
			case 3:
				return onChangeLayoutPersonal((ProfileSectionBasicBinding) object, fieldId);
			case 4:
				return onChangeLayoutRefCheck((ProfileSectionReferencesBinding) object, fieldId);
			case 5:
				return onChangeLayoutSocialLinks((ProfileSectionSocialsBinding) object, fieldId);
			case 6:
				return onChangeLayoutProfessional((ProfileSectionProfessionalsBinding) object, fieldId);
		}
		return false;
	}

	/**
	 * Only fieldId 0 marks the section dirty. Any other property change on the child returns false
	 * and leaves the mask alone. The methods below repeat this pattern with bits 2 through 64.
	 */
	private boolean onChangeLayoutVideo(ProfileSectionVideosBinding LayoutVideo, int fieldId) {
		boolean result;
		switch (fieldId) {
			case 0:
				synchronized (this) {
					mDirtyFlags |= 1;
					result = true;
					return result;
				}
		}
		return false;
	}

	private boolean onChangeLayoutEducation(ProfileSectionEducationBinding LayoutEducation, int fieldId) {
		boolean result;
		switch (fieldId) {
			case 0:
				synchronized (this) {
					mDirtyFlags |= 2;
					result = true;
					return result;
				}
		}
		return false;
	}

	private boolean onChangeLayoutWork(ProfileSectionWorkBinding LayoutWork, int fieldId) {
		boolean result;
		switch (fieldId) {
			case 0:
				synchronized (this) {
					mDirtyFlags |= 4;
					result = true;
					return result;
				}
		}
		return false;
	}

	private boolean onChangeLayoutPersonal(ProfileSectionBasicBinding LayoutPersonal, int fieldId) {
		boolean result;
		switch (fieldId) {
			case 0:
				synchronized (this) {
					mDirtyFlags |= 8;
					result = true;
					return result;
				}
		}
		return false;
	}

	private boolean onChangeLayoutRefCheck(ProfileSectionReferencesBinding LayoutRefCheck, int fieldId) {
		boolean result;
		switch (fieldId) {
			case 0:
				synchronized (this) {
					mDirtyFlags |= 16;
					result = true;
					return result;
				}
		}
		return false;
	}

	private boolean onChangeLayoutSocialLinks(ProfileSectionSocialsBinding LayoutSocialLinks, int fieldId) {
		boolean result;
		switch (fieldId) {
			case 0:
				synchronized (this) {
					mDirtyFlags |= 32;
					result = true;
					return result;
				}
		}
		return false;
	}

	private boolean onChangeLayoutProfessional(ProfileSectionProfessionalsBinding LayoutProfessional, int fieldId) {
		boolean result;
		switch (fieldId) {
			case 0:
				synchronized (this) {
					mDirtyFlags |= 64;
					result = true;
					return result;
				}
		}
		return false;
	}

	protected void executeBindings() {
		// This local shadows the field, so the rest of the method works on the snapshot while new
		// changes can build up in the cleared field.
		long mDirtyFlags = 0;
		synchronized (this) {
			mDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		View.OnClickListener Handler = mHandler;
		OnClickListenerImpl HandlerOnClickAndroidViewViewOnClickListener = null;
		// 384 is 256 plus 128, so the handler is reapplied only after a new handler or a full
		// invalidation. A mask of 8, for example, gives 8 & 384 = 0 and skips the listener step.
		long handlerDirty = mDirtyFlags & 384;
		if (handlerDirty != 0) {
			// When Handler is null the local listener stays null, so the views below lose any
			// listener set on them earlier.
			if (Handler != null) {
				if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
					HandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
					mHandlerOnClickAndroidViewViewOnClickListener = HandlerOnClickAndroidViewViewOnClickListener;
				} else {
					HandlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener;
				}
				// setValue returns the wrapper itself here, because Handler is non-null.
				HandlerOnClickAndroidViewViewOnClickListener = HandlerOnClickAndroidViewViewOnClickListener.setValue(Handler);
			}
		}
		// All eleven views share one listener, so the handler must tell them apart by the View
		// passed to onClick.
		if (handlerDirty != 0) {
			btnProfileSubmit.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
			scrollView.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
			stepperEducation.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
			stepperPersonal.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
			stepperProfessional.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
			stepperRefCheck.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
			stepperSocial.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
			stepperVideo.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
			stepperWork.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
			tvResumeUpload.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
			tvResumeView.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
		}
		// The children run after the handler step and in the same order as invalidateAll. Each one
		// executes its own pending bindings.
		executeBindingsOn(layoutPersonal);
		executeBindingsOn(layoutProfessional);
		executeBindingsOn(layoutWork);
		executeBindingsOn(layoutEducation);
		executeBindingsOn(layoutSocialLinks);
		executeBindingsOn(layoutVideo);
		executeBindingsOn(layoutRefCheck);
	}

	/**
	 * Forwards each click to the handler it holds. One instance is kept per binding and pointed at
	 * the new handler whenever it changes.
	 */
	public static class OnClickListenerImpl implements View.OnClickListener {
		private View.OnClickListener value;

		/**
		 * Returns null for a null value, so the result can go straight to setOnClickListener and
		 * clear the listener.
		 */
		public OnClickListenerImpl setValue(View.OnClickListener value) {
			this.value = value;
			return value == null ? null : this;
		}

		public void onClick(View view) {
			// value is non-null whenever executeBindings installs this wrapper, because setValue
			// returns null otherwise.
			value.onClick(view);
		}
	}
}
