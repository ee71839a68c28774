/*
 * Holds the string arguments for the OTP verification screen of the forgot-password flow: the
 * email, a message and a page type. Each value sits in one map keyed by argument name, and a key
 * that was never set is simply absent. fromBundle reads the values back from a Bundle and toBundle
 * writes them out. The nested Builder fills its own map through null-checked setters, and build
 * copies that map into a new instance. Equality, hash code and text form are all derived from the
 * three getters.
 */
package com.cytezo.candidate.features.forgotpassword.verifyotp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ForgotPwdVerifyOtpFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to String value. A key is present only once a value has been
   * stored, so "never set" can be told apart from a stored value.
   */
  private final HashMap arguments = new HashMap();

  private ForgotPwdVerifyOtpFragmentArgs() {
  }

  /**
   * Used only by Builder.build; putAll copies the entries, so later setter calls on the builder do
   * not change an instance already built.
   */
  @SuppressWarnings("unchecked")
  private ForgotPwdVerifyOtpFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ForgotPwdVerifyOtpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ForgotPwdVerifyOtpFragmentArgs __result = new ForgotPwdVerifyOtpFragmentArgs();
    // The class loader is set before any key is read, so the Bundle's contents can be unpacked
    // with this app's classes.
    bundle.setClassLoader(ForgotPwdVerifyOtpFragmentArgs.class.getClassLoader());
    // A missing key is not an error: no entry is stored, and the matching getter then returns
    // null.
    if (bundle.containsKey("passedEmailId")) {
      String passedEmailId;
      passedEmailId = bundle.getString("passedEmailId");
      // A key that is present but maps to null is rejected with IllegalArgumentException. This
      // keeps the map from holding null values.
      if (passedEmailId == null) {
        throw new IllegalArgumentException("Argument \"passedEmailId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("passedEmailId", passedEmailId);
    }
    if (bundle.containsKey("passedMessage")) {
      String passedMessage;
      passedMessage = bundle.getString("passedMessage");
      if (passedMessage == null) {
        throw new IllegalArgumentException("Argument \"passedMessage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("passedMessage", passedMessage);
    }
    if (bundle.containsKey("passedPageType")) {
      String passedPageType;
      passedPageType = bundle.getString("passedPageType");
      if (passedPageType == null) {
        throw new IllegalArgumentException("Argument \"passedPageType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("passedPageType", passedPageType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPassedEmailId() {
    // Returns null when fromBundle or the builder never stored this key.
    return (String) arguments.get("passedEmailId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPassedMessage() {
    return (String) arguments.get("passedMessage");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPassedPageType() {
    return (String) arguments.get("passedPageType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written. This means fromBundle(toBundle()) reproduces the
    // same set of keys.
    Bundle __result = new Bundle();
    if (arguments.containsKey("passedEmailId")) {
      String passedEmailId = (String) arguments.get("passedEmailId");
      __result.putString("passedEmailId", passedEmailId);
    }
    if (arguments.containsKey("passedMessage")) {
      String passedMessage = (String) arguments.get("passedMessage");
      __result.putString("passedMessage", passedMessage);
    }
    if (arguments.containsKey("passedPageType")) {
      String passedPageType = (String) arguments.get("passedPageType");
      __result.putString("passedPageType", passedPageType);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ForgotPwdVerifyOtpFragmentArgs that = (ForgotPwdVerifyOtpFragmentArgs) object;
    // Presence is compared before value, so an unset argument never equals a set one.
    if (arguments.containsKey("passedEmailId") != that.arguments.containsKey("passedEmailId")) {
      return false;
    }
    if (getPassedEmailId() != null ? !getPassedEmailId().equals(that.getPassedEmailId()) : that.getPassedEmailId() != null) {
      return false;
    }
    if (arguments.containsKey("passedMessage") != that.arguments.containsKey("passedMessage")) {
      return false;
    }
    if (getPassedMessage() != null ? !getPassedMessage().equals(that.getPassedMessage()) : that.getPassedMessage() != null) {
      return false;
    }
    if (arguments.containsKey("passedPageType") != that.arguments.containsKey("passedPageType")) {
      return false;
    }
    if (getPassedPageType() != null ? !getPassedPageType().equals(that.getPassedPageType()) : that.getPassedPageType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier combination, with 0 for null. With all three unset the result
    // is ((1*31+0)*31+0)*31+0 = 29791.
    result = 31 * result + (getPassedEmailId() != null ? getPassedEmailId().hashCode() : 0);
    result = 31 * result + (getPassedMessage() != null ? getPassedMessage().hashCode() : 0);
    result = 31 * result + (getPassedPageType() != null ? getPassedPageType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ForgotPwdVerifyOtpFragmentArgs{"
        + "passedEmailId=" + getPassedEmailId()
        + ", passedMessage=" + getPassedMessage()
        + ", passedPageType=" + getPassedPageType()
        + "}";
  }

  /**
   * Collects arguments with chained setters before build is called. Several instances can be built
   * from one builder, because each build takes a copy of the map.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ForgotPwdVerifyOtpFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so changing one value leaves the
      // original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ForgotPwdVerifyOtpFragmentArgs build() {
      ForgotPwdVerifyOtpFragmentArgs result = new ForgotPwdVerifyOtpFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPassedEmailId(@NonNull String passedEmailId) {
      // @NonNull is only an annotation, so null is checked here at run time. This keeps nulls out
      // of the map, just as fromBundle does.
      if (passedEmailId == null) {
        throw new IllegalArgumentException("Argument \"passedEmailId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedEmailId", passedEmailId);
      return this;
    }

    @NonNull
    public Builder setPassedMessage(@NonNull String passedMessage) {
      if (passedMessage == null) {
        throw new IllegalArgumentException("Argument \"passedMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedMessage", passedMessage);
      return this;
    }

    @NonNull
    public Builder setPassedPageType(@NonNull String passedPageType) {
      if (passedPageType == null) {
        throw new IllegalArgumentException("Argument \"passedPageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedPageType", passedPageType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPassedEmailId() {
      // Returns null until the matching setter has been called.
      return (String) arguments.get("passedEmailId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPassedMessage() {
      return (String) arguments.get("passedMessage");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPassedPageType() {
      return (String) arguments.get("passedPageType");
    }
  }
}
