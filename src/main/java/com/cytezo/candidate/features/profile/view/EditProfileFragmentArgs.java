/*
 * Carries the arguments for the edit-profile screen in a private map keyed by argument name: an
 * optional UserProfileDetails under "profile" and an optional non-null String under "toolTipType".
 * fromBundle reads them from a Bundle, toBundle writes them back, and Builder assembles a new set
 * or copies an existing one. Only supplied keys are stored, so each getter returns null for an
 * absent key and toBundle skips it.
 */
package com.cytezo.candidate.features.profile.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.cytezo.candidate.features.profile.model.UserProfileDetails;

import java.io.Serializable;
import java.util.HashMap;

public class EditProfileFragmentArgs implements NavArgs {
  /**
   * Key presence counts as well as value. A "profile" stored as null is present, and equals treats
   * it differently from no "profile" at all.
   */
  private final HashMap arguments = new HashMap();

  private EditProfileFragmentArgs() {
  }

  private EditProfileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EditProfileFragmentArgs fromBundle(Bundle bundle) {
    EditProfileFragmentArgs __result = new EditProfileFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels its contents, so the app's
    // UserProfileDetails class can be resolved when "profile" is read.
    bundle.setClassLoader(EditProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profile")) {
      // The test is on the declared class, not the stored value, so it gives the same answer on
      // every call. A null "profile" in the bundle passes through and is stored as null.
      if (Parcelable.class.isAssignableFrom(UserProfileDetails.class) || Serializable.class.isAssignableFrom(UserProfileDetails.class)) {
        UserProfileDetails profile = (UserProfileDetails) bundle.get("profile");
        __result.arguments.put("profile", profile);
      } else {
        throw new UnsupportedOperationException(UserProfileDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (bundle.containsKey("toolTipType")) {
      String toolTipType = bundle.getString("toolTipType");
      // Unlike "profile", a "toolTipType" key that is present but holds null is rejected here with
      // IllegalArgumentException.
      if (toolTipType == null) {
        throw new IllegalArgumentException("Argument \"toolTipType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("toolTipType", toolTipType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public UserProfileDetails getProfile() {
    return (UserProfileDetails) arguments.get("profile");
  }

  @SuppressWarnings("unchecked")
  public String getToolTipType() {
    return (String) arguments.get("toolTipType");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("profile")) {
      UserProfileDetails profile = (UserProfileDetails) arguments.get("profile");
      // A null profile always takes this branch, because Class.cast(null) returns null.
      // putParcelable then stores a null value, and the key still round-trips through fromBundle.
      if (Parcelable.class.isAssignableFrom(UserProfileDetails.class) || profile == null) {
        __result.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
      } else if (Serializable.class.isAssignableFrom(UserProfileDetails.class)) {
        __result.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
      } else {
        throw new UnsupportedOperationException(UserProfileDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("toolTipType")) {
      String toolTipType = (String) arguments.get("toolTipType");
      __result.putString("toolTipType", toolTipType);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditProfileFragmentArgs that = (EditProfileFragmentArgs) object;
    // Presence is checked before value. Args with a null "profile" therefore differ from args with
    // no "profile" key, even though both getters return null.
    if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
      return false;
    }
    if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
      return false;
    }
    if (arguments.containsKey("toolTipType") != that.arguments.containsKey("toolTipType")) {
      return false;
    }
    if (getToolTipType() != null ? !getToolTipType().equals(that.getToolTipType()) : that.getToolTipType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes values only, not key presence; with both arguments absent the result is 31 * (31 * 1
    // + 0) + 0 = 961.
    int result = 1;
    result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
    result = 31 * result + (getToolTipType() != null ? getToolTipType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditProfileFragmentArgs{"
        + "profile=" + getProfile()
        + ", toolTipType=" + getToolTipType()
        + "}";
  }

  /**
   * Builds up arguments in its own map. build copies that map into a new args object, so setter
   * calls made after build do not change objects already built.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(EditProfileFragmentArgs original) {
      // Copies the entries rather than the map, so edits to this builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public EditProfileFragmentArgs build() {
      EditProfileFragmentArgs result = new EditProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setProfile(UserProfileDetails profile) {
      this.arguments.put("profile", profile);
      return this;
    }

    @NonNull
    public Builder setToolTipType(@NonNull String toolTipType) {
      if (toolTipType == null) {
        throw new IllegalArgumentException("Argument \"toolTipType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("toolTipType", toolTipType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public UserProfileDetails getProfile() {
      return (UserProfileDetails) arguments.get("profile");
    }

    @SuppressWarnings("unchecked")
    public String getToolTipType() {
      return (String) arguments.get("toolTipType");
    }
  }
}
