/*
 * Creates the navigation actions that leave the profile view. One leads to the edit-profile
 * destination and can carry an optional UserProfileDetails; the other leads to the assessments
 * destination and takes no arguments. Each action pairs a resource action id with a Bundle of
 * arguments that the navigation library reads through NavDirections.
 */
package com.cytezo.candidate.features.profile.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cytezo.candidate.R;
import com.cytezo.candidate.features.profile.model.UserProfileDetails;

import java.io.Serializable;
import java.util.HashMap;

public class ViewProfileFragmentDirections {
  private ViewProfileFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ActionEditProfile actionEditProfile() {
    // Returns an action with no profile set. Callers chain setProfile before navigating; if they
    // don't, getArguments yields an empty Bundle.
    return new ActionEditProfile();
  }

  @NonNull
  @CheckResult
  public static NavDirections actionAssessments() {
    return new ActionOnlyNavDirections(R.id.action_assessments);
  }

  /**
   * Mutable: setProfile changes this instance in place and returns it, so it can be called more
   * than once before the action is used.
   */
  public static class ActionEditProfile implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEditProfile() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEditProfile setProfile(UserProfileDetails profile) {
      this.arguments.put("profile", profile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on every call. A later setProfile shows up in the next call's
      // result but not in a Bundle already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("profile")) {
        UserProfileDetails profile = (UserProfileDetails) arguments.get("profile");
        // A null profile is written through putParcelable as a null value, since Class.cast(null)
        // returns null, which keeps the "profile" key present.
        if (Parcelable.class.isAssignableFrom(UserProfileDetails.class) || profile == null) {
          __result.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(UserProfileDetails.class)) {
          __result.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(UserProfileDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UserProfileDetails getProfile() {
      return (UserProfileDetails) arguments.get("profile");
    }

    @Override
    public int getActionId() {
      return R.id.action_editProfile;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEditProfile that = (ActionEditProfile) object;
      if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
        return false;
      }
      if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      // Adds the action id after the profile hash. With no profile this is 31 * (31 * 1 + 0) +
      // actionId, that is, 961 plus the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditProfile(actionId=" + getActionId() + "){"
          + "profile=" + getProfile()
          + "}";
    }
  }
}
