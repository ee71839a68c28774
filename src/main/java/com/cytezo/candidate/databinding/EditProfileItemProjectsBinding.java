/*
 * Declares the abstract binding for the project-item layout. It holds final references to the
 * card, to the current-project container and to paired labels and edit fields for the project,
 * client, recruiter and manager details, all assigned once in the constructor. The static inflate
 * methods create an instance by inflating the layout, and the bind methods wrap a view that is
 * already inflated. Both go through ViewDataBinding with either the default component or one that
 * the caller supplies. The layout declares no variables, so callers work with the view fields
 * directly.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Every view field is public, final and non-null, so callers read and write the views directly.
 */
public abstract class EditProfileItemProjectsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCurrentProject;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final AppCompatEditText etClientName;

  @NonNull
  public final AppCompatEditText etManagerEmailId;

  @NonNull
  public final AppCompatEditText etManagerName;

  @NonNull
  public final AppCompatEditText etManagerPhoneNo;

  @NonNull
  public final AppCompatEditText etProjectName;

  @NonNull
  public final AppCompatEditText etRecruiterEmailId;

  @NonNull
  public final AppCompatEditText etRecruiterName;

  @NonNull
  public final AppCompatEditText etRecruiterPhoneNo;

  @NonNull
  public final AppCompatTextView tvClientName;

  @NonNull
  public final AppCompatTextView tvManagerEmailId;

  @NonNull
  public final AppCompatTextView tvManagerName;

  @NonNull
  public final AppCompatTextView tvManagerPhoneNo;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvRecruiterEmailId;

  @NonNull
  public final AppCompatTextView tvRecruiterName;

  @NonNull
  public final AppCompatTextView tvRecruiterPhoneNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to track.
   * The view arguments must keep this order, because the subclass passes its casted slots
   * positionally.
   */
  protected EditProfileItemProjectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCurrentProject, CardView cvItem,
      AppCompatEditText etClientName, AppCompatEditText etManagerEmailId,
      AppCompatEditText etManagerName, AppCompatEditText etManagerPhoneNo,
      AppCompatEditText etProjectName, AppCompatEditText etRecruiterEmailId,
      AppCompatEditText etRecruiterName, AppCompatEditText etRecruiterPhoneNo,
      AppCompatTextView tvClientName, AppCompatTextView tvManagerEmailId,
      AppCompatTextView tvManagerName, AppCompatTextView tvManagerPhoneNo,
      AppCompatTextView tvProjectName, AppCompatTextView tvRecruiterEmailId,
      AppCompatTextView tvRecruiterName, AppCompatTextView tvRecruiterPhoneNo,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurrentProject = clCurrentProject;
    this.cvItem = cvItem;
    this.etClientName = etClientName;
    this.etManagerEmailId = etManagerEmailId;
    this.etManagerName = etManagerName;
    this.etManagerPhoneNo = etManagerPhoneNo;
    this.etProjectName = etProjectName;
    this.etRecruiterEmailId = etRecruiterEmailId;
    this.etRecruiterName = etRecruiterName;
    this.etRecruiterPhoneNo = etRecruiterPhoneNo;
    this.tvClientName = tvClientName;
    this.tvManagerEmailId = tvManagerEmailId;
    this.tvManagerName = tvManagerName;
    this.tvManagerPhoneNo = tvManagerPhoneNo;
    this.tvProjectName = tvProjectName;
    this.tvRecruiterEmailId = tvRecruiterEmailId;
    this.tvRecruiterName = tvRecruiterName;
    this.tvRecruiterPhoneNo = tvRecruiterPhoneNo;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the library's default component and otherwise behaves like the four-argument overload.
   */
  @NonNull
  public static EditProfileItemProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates edit_profile_item_projects and returns its binding. When attachToRoot
   * is true, the inflated view is added to root. When it is false, root is used only for layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static EditProfileItemProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditProfileItemProjectsBinding>inflateInternal(inflater, R.layout.edit_profile_item_projects, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters are taken from a container and the view is
   * attached nowhere.
   */
  @NonNull
  public static EditProfileItemProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditProfileItemProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add the returned root view to
    // a parent.
    return ViewDataBinding.<EditProfileItemProjectsBinding>inflateInternal(inflater, R.layout.edit_profile_item_projects, null, false, component);
  }

  /**
   * Wraps an already-inflated view using the default component. No inflation happens here.
   */
  public static EditProfileItemProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileItemProjectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from edit_profile_item_projects, so the binding found
    // for that layout is of this type.
    return (EditProfileItemProjectsBinding)bind(component, view, R.layout.edit_profile_item_projects);
  }
}
