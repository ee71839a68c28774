/*
 * Carries the login screen's one optional string argument, passedEmailId, between a Bundle and
 * typed access. fromBundle reads it, rejecting a key that is present with a null value, and
 * toBundle writes it back under the same key, so the two round-trip. The Builder assembles an
 * instance by hand. The value lives in one raw map keyed by argument name, which equals, hashCode
 * and toString read through the getter.
 */
package com.cytezo.candidate.features.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; a missing key means the argument was never supplied, which
   * equals checks apart from the stored value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map key by key.
   */
  private LoginFragmentArgs() {
  }

  private LoginFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    // Sets the bundle's class loader to this class's loader before any value is read, so lazily
    // unparceled contents resolve against the app's classes.
    bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("passedEmailId")) {
      String passedEmailId;
      passedEmailId = bundle.getString("passedEmailId");
      // A key that is present but holds null fails here, instead of reaching the non-null getter.
      if (passedEmailId == null) {
        throw new IllegalArgumentException("Argument \"passedEmailId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("passedEmailId", passedEmailId);
    }
    return __result;
  }

  @NonNull
  public String getPassedEmailId() {
    return (String) arguments.get("passedEmailId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only keys that were set, so an instance read from an empty bundle gives back an empty
    // bundle.
    if (arguments.containsKey("passedEmailId")) {
      String passedEmailId = (String) arguments.get("passedEmailId");
      __result.putString("passedEmailId", passedEmailId);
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
    LoginFragmentArgs that = (LoginFragmentArgs) object;
    // Presence is compared before the value, so a missing key never matches a stored value.
    if (arguments.containsKey("passedEmailId") != that.arguments.containsKey("passedEmailId")) {
      return false;
    }
    if (getPassedEmailId() != null ? !getPassedEmailId().equals(that.getPassedEmailId()) : that.getPassedEmailId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with "a" stored, 31 * 1 + 97 = 128.
    result = 31 * result + (getPassedEmailId() != null ? getPassedEmailId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginFragmentArgs{"
        + "passedEmailId=" + getPassedEmailId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull LoginFragmentArgs original) {
      // Copies the entries into the builder's own map, so later setter calls leave the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public LoginFragmentArgs build() {
      // The constructor copies this map, so setter calls after build do not change an instance
      // already returned.
      LoginFragmentArgs result = new LoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPassedEmailId(@NonNull String passedEmailId) {
      if (passedEmailId == null) {
        throw new IllegalArgumentException("Argument \"passedEmailId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedEmailId", passedEmailId);
      return this;
    }

    @NonNull
    public String getPassedEmailId() {
      return (String) arguments.get("passedEmailId");
    }
  }
}
