/*
 * Abstract binding for the edit_profile_item_education layout. It holds a final reference to each
 * view that has an id, plus two bindable variables: a click handler and a
 * UserProfileEducationDetail. The setters are abstract, so the implementation decides which
 * changes mark the binding dirty. The getters return the last value set. The static inflate and
 * bind overloads pass the layout id to ViewDataBinding, and the non-deprecated ones supply the
 * default DataBindingComponent.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.profile.model.UserProfileEducationDetail;

public abstract class EditEducationListItem extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEducationHistory;

  @NonNull
  public final CardView cvItem;

  /**
   * etDegreeDate, etEndDate and etStartDate are text views. The editable fields are the ...Dummy
   * views and etDegreeName, etMajorIn and etSchoolName.
   */
  @NonNull
  public final AppCompatTextView etDegreeDate;

  @NonNull
  public final AppCompatEditText etDegreeDateDummy;

  @NonNull
  public final AppCompatEditText etDegreeName;

  @NonNull
  public final AppCompatTextView etEndDate;

  @NonNull
  public final AppCompatEditText etEndDateDummy;

  @NonNull
  public final AppCompatEditText etMajorIn;

  @NonNull
  public final AppCompatEditText etSchoolName;

  @NonNull
  public final AppCompatTextView etStartDate;

  @NonNull
  public final AppCompatImageView ivDeleteItem;

  @NonNull
  public final AppCompatSpinner spDegreeType;

  /**
   * The two ...Bg fields are plain View references typed only as View.
   */
  @NonNull
  public final View spDegreeTypeBg;

  @NonNull
  public final AppCompatSpinner spSchoolType;

  @NonNull
  public final View spSchoolTypeBg;

  @NonNull
  public final AppCompatTextView tvDegreeDate;

  @NonNull
  public final AppCompatTextView tvDegreeName;

  @NonNull
  public final AppCompatTextView tvDegreeType;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvMajorIn;

  @NonNull
  public final AppCompatTextView tvSchoolName;

  @NonNull
  public final AppCompatTextView tvSchoolType;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * The implementation copies the school name, degree name and speciality of this object into
   * etSchoolName, etDegreeName and etMajorIn.
   */
  @Bindable
  protected UserProfileEducationDetail mEducation;

  protected EditEducationListItem(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEducationHistory, CardView cvItem, AppCompatTextView etDegreeDate,
      AppCompatEditText etDegreeDateDummy, AppCompatEditText etDegreeName, AppCompatTextView etEndDate,
      AppCompatEditText etEndDateDummy, AppCompatEditText etMajorIn, AppCompatEditText etSchoolName,
      AppCompatTextView etStartDate, AppCompatImageView ivDeleteItem, AppCompatSpinner spDegreeType,
      View spDegreeTypeBg, AppCompatSpinner spSchoolType, View spSchoolTypeBg,
      AppCompatTextView tvDegreeDate, AppCompatTextView tvDegreeName, AppCompatTextView tvDegreeType,
      AppCompatTextView tvEndDate, AppCompatTextView tvMajorIn, AppCompatTextView tvSchoolName,
      AppCompatTextView tvSchoolType, AppCompatTextView tvStartDate, AppCompatTextView tvTitle) {
    // _localFieldCount sizes the observed-field table. The implementation passes 0 because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned once here. The fields are final, so the references cannot change for
    // the life of the binding.
    this.clEducationHistory = clEducationHistory;
    this.cvItem = cvItem;
    this.etDegreeDate = etDegreeDate;
    this.etDegreeDateDummy = etDegreeDateDummy;
    this.etDegreeName = etDegreeName;
    this.etEndDate = etEndDate;
    this.etEndDateDummy = etEndDateDummy;
    this.etMajorIn = etMajorIn;
    this.etSchoolName = etSchoolName;
    this.etStartDate = etStartDate;
    this.ivDeleteItem = ivDeleteItem;
    this.spDegreeType = spDegreeType;
    this.spDegreeTypeBg = spDegreeTypeBg;
    this.spSchoolType = spSchoolType;
    this.spSchoolTypeBg = spSchoolTypeBg;
    this.tvDegreeDate = tvDegreeDate;
    this.tvDegreeName = tvDegreeName;
    this.tvDegreeType = tvDegreeType;
    this.tvEndDate = tvEndDate;
    this.tvMajorIn = tvMajorIn;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolType = tvSchoolType;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  /**
   * In the implementation this only stores the listener; it neither marks the binding dirty nor
   * wires the listener to a view.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    // Returns the stored listener as it is, and null if none was set.
    return mHandler;
  }

  /**
   * In the implementation this marks the binding dirty and requests a rebind, so the three text
   * fields follow the new object.
   */
  public abstract void setEducation(@Nullable UserProfileEducationDetail education);

  @Nullable
  public UserProfileEducationDetail getEducation() {
    return mEducation;
  }

  @NonNull
  public static EditEducationListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditEducationListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters. Passing true also adds the
    // inflated view to root.
    return ViewDataBinding.<EditEducationListItem>inflateInternal(inflater, R.layout.edit_profile_item_education, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EditEducationListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditEducationListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<EditEducationListItem>inflateInternal(inflater, R.layout.edit_profile_item_education, null, false, bindingComponent);
  }

  public static EditEducationListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditEducationListItem bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view that was already inflated from
    // edit_profile_item_education. The cast depends on the view coming from that layout.
    return (EditEducationListItem)bind(bindingComponent, view, R.layout.edit_profile_item_education);
  }
}
