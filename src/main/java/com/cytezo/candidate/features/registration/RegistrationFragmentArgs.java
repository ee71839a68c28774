/*
 * Holds the registration screen's eight String arguments in a private map keyed by argument name:
 * passedUserName, passedLastName, passedProfileImg, passedEmailId, passedMessage, passedPageType,
 * passedMUserId and loginType. fromBundle fills the map from a Bundle, toBundle writes it back,
 * and Builder assembles or copies a set that build turns into a new instance. Each argument is
 * optional, but fromBundle and every Builder setter reject a null value with
 * IllegalArgumentException, so a stored value is never null.
 */
package com.cytezo.candidate.features.registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RegistrationFragmentArgs implements NavArgs {
  /**
   * Only supplied keys are stored. An absent key makes its getter return null and is left out of
   * toBundle.
   */
  private final HashMap arguments = new HashMap();

  private RegistrationFragmentArgs() {
  }

  private RegistrationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RegistrationFragmentArgs fromBundle(Bundle bundle) {
    RegistrationFragmentArgs __result = new RegistrationFragmentArgs();
    // Sets the class loader the Bundle uses if it has to unparcel its contents during the lookups
    // below.
    bundle.setClassLoader(RegistrationFragmentArgs.class.getClassLoader());
    // Keys are checked one at a time in this fixed order, and the first present key holding null
    // throws. The partly filled result is then discarded and later keys are never read; for
    // example, a bundle with "passedUserName" = "A" and "passedLastName" = null fails at
    // passedLastName.
    if (bundle.containsKey("passedUserName")) {
      // getString also returns null when the key maps to a value that is not a String, so a
      // wrongly typed entry fails the same null check as an explicit null.
      String passedUserName = bundle.getString("passedUserName");
      if (passedUserName == null) {
        throw new IllegalArgumentException("Argument \"passedUserName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("passedUserName", passedUserName);
    }
    if (bundle.containsKey("passedLastName")) {
      String passedLastName = bundle.getString("passedLastName");
      if (passedLastName == null) {
        throw new IllegalArgumentException("Argument \"passedLastName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("passedLastName", passedLastName);
    }
    if (bundle.containsKey("passedProfileImg")) {
      String passedProfileImg = bundle.getString("passedProfileImg");
      if (passedProfileImg == null) {
        throw new IllegalArgumentException("Argument \"passedProfileImg\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("passedProfileImg", passedProfileImg);
    }
    if (bundle.containsKey("passedEmailId")) {
      String passedEmailId = bundle.getString("passedEmailId");
      if (passedEmailId == null) {
        throw new IllegalArgumentException("Argument \"passedEmailId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("passedEmailId", passedEmailId);
    }
    if (bundle.containsKey("passedMessage")) {
      String passedMessage = bundle.getString("passedMessage");
      if (passedMessage == null) {
        throw new IllegalArgumentException("Argument \"passedMessage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("passedMessage", passedMessage);
    }
    if (bundle.containsKey("passedPageType")) {
      String passedPageType = bundle.getString("passedPageType");
      if (passedPageType == null) {
        throw new IllegalArgumentException("Argument \"passedPageType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("passedPageType", passedPageType);
    }
    if (bundle.containsKey("passedMUserId")) {
      String passedMUserId = bundle.getString("passedMUserId");
      if (passedMUserId == null) {
        throw new IllegalArgumentException("Argument \"passedMUserId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("passedMUserId", passedMUserId);
    }
    if (bundle.containsKey("loginType")) {
      String loginType = bundle.getString("loginType");
      if (loginType == null) {
        throw new IllegalArgumentException("Argument \"loginType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loginType", loginType);
    }
    // An empty bundle yields an args object with no keys, whose getters all return null.
    return __result;
  }

  /**
   * Returns null only when the key was never supplied, since a present value is never null.
   */
  @SuppressWarnings("unchecked")
  public String getPassedUserName() {
    return (String) arguments.get("passedUserName");
  }

  @SuppressWarnings("unchecked")
  public String getPassedLastName() {
    return (String) arguments.get("passedLastName");
  }

  @SuppressWarnings("unchecked")
  public String getPassedProfileImg() {
    return (String) arguments.get("passedProfileImg");
  }

  @SuppressWarnings("unchecked")
  public String getPassedEmailId() {
    return (String) arguments.get("passedEmailId");
  }

  @SuppressWarnings("unchecked")
  public String getPassedMessage() {
    return (String) arguments.get("passedMessage");
  }

  @SuppressWarnings("unchecked")
  public String getPassedPageType() {
    return (String) arguments.get("passedPageType");
  }

  @SuppressWarnings("unchecked")
  public String getPassedMUserId() {
    return (String) arguments.get("passedMUserId");
  }

  @SuppressWarnings("unchecked")
  public String getLoginType() {
    return (String) arguments.get("loginType");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Each stored value is non-null, so every present key is written as a real String, and
    // fromBundle on this Bundle gives back an equal args object.
    Bundle __result = new Bundle();
    if (arguments.containsKey("passedUserName")) {
      String passedUserName = (String) arguments.get("passedUserName");
      __result.putString("passedUserName", passedUserName);
    }
    if (arguments.containsKey("passedLastName")) {
      String passedLastName = (String) arguments.get("passedLastName");
      __result.putString("passedLastName", passedLastName);
    }
    if (arguments.containsKey("passedProfileImg")) {
      String passedProfileImg = (String) arguments.get("passedProfileImg");
      __result.putString("passedProfileImg", passedProfileImg);
    }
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
    if (arguments.containsKey("passedMUserId")) {
      String passedMUserId = (String) arguments.get("passedMUserId");
      __result.putString("passedMUserId", passedMUserId);
    }
    if (arguments.containsKey("loginType")) {
      String loginType = (String) arguments.get("loginType");
      __result.putString("loginType", loginType);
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
    RegistrationFragmentArgs that = (RegistrationFragmentArgs) object;
    // Each argument is compared first by presence, then by value, in the same order as fromBundle,
    // and the first mismatch returns false. Stored values are never null, so the null branches of
    // the value test only come into play when both sides lack the key.
    if (arguments.containsKey("passedUserName") != that.arguments.containsKey("passedUserName")) {
      return false;
    }
    if (getPassedUserName() != null ? !getPassedUserName().equals(that.getPassedUserName()) : that.getPassedUserName() != null) {
      return false;
    }
    if (arguments.containsKey("passedLastName") != that.arguments.containsKey("passedLastName")) {
      return false;
    }
    if (getPassedLastName() != null ? !getPassedLastName().equals(that.getPassedLastName()) : that.getPassedLastName() != null) {
      return false;
    }
    if (arguments.containsKey("passedProfileImg") != that.arguments.containsKey("passedProfileImg")) {
      return false;
    }
    if (getPassedProfileImg() != null ? !getPassedProfileImg().equals(that.getPassedProfileImg()) : that.getPassedProfileImg() != null) {
      return false;
    }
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
    if (arguments.containsKey("passedMUserId") != that.arguments.containsKey("passedMUserId")) {
      return false;
    }
    if (getPassedMUserId() != null ? !getPassedMUserId().equals(that.getPassedMUserId()) : that.getPassedMUserId() != null) {
      return false;
    }
    if (arguments.containsKey("loginType") != that.arguments.containsKey("loginType")) {
      return false;
    }
    if (getLoginType() != null ? !getLoginType().equals(that.getLoginType()) : that.getLoginType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the eight values in declaration order, counting an absent one as 0. With all eight
    // absent this multiplies by 31 eight times: 31^8 = 852891037441, which wraps in int arithmetic
    // to -1807454463. The overflow is harmless, since callers only compare hashes.
    int result = 1;
    result = 31 * result + (getPassedUserName() != null ? getPassedUserName().hashCode() : 0);
    result = 31 * result + (getPassedLastName() != null ? getPassedLastName().hashCode() : 0);
    result = 31 * result + (getPassedProfileImg() != null ? getPassedProfileImg().hashCode() : 0);
    result = 31 * result + (getPassedEmailId() != null ? getPassedEmailId().hashCode() : 0);
    result = 31 * result + (getPassedMessage() != null ? getPassedMessage().hashCode() : 0);
    result = 31 * result + (getPassedPageType() != null ? getPassedPageType().hashCode() : 0);
    result = 31 * result + (getPassedMUserId() != null ? getPassedMUserId().hashCode() : 0);
    result = 31 * result + (getLoginType() != null ? getLoginType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Absent arguments print as null; present ones print as their string values.
    return "RegistrationFragmentArgs{"
        + "passedUserName=" + getPassedUserName()
        + ", passedLastName=" + getPassedLastName()
        + ", passedProfileImg=" + getPassedProfileImg()
        + ", passedEmailId=" + getPassedEmailId()
        + ", passedMessage=" + getPassedMessage()
        + ", passedPageType=" + getPassedPageType()
        + ", passedMUserId=" + getPassedMUserId()
        + ", loginType=" + getLoginType()
        + "}";
  }

  /**
   * Builds up arguments in its own map. build copies that map into a new RegistrationFragmentArgs,
   * so one builder can produce several instances, and later setter calls leave instances already
   * built unchanged.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(RegistrationFragmentArgs original) {
      // Starts from exactly the arguments the original had; because the entries are copied, edits
      // made here never reach the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public RegistrationFragmentArgs build() {
      RegistrationFragmentArgs result = new RegistrationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPassedUserName(@NonNull String passedUserName) {
      // The check runs before the put, so a rejected null leaves any earlier value for this key in
      // place.
      if (passedUserName == null) {
        throw new IllegalArgumentException("Argument \"passedUserName\" is marked as non-null but was passed a null value.");
      }
      // Setting a key again replaces its value; none of the shown setters remove a key once it is
      // set.
      this.arguments.put("passedUserName", passedUserName);
      return this;
    }

    @NonNull
    public Builder setPassedLastName(@NonNull String passedLastName) {
      if (passedLastName == null) {
        throw new IllegalArgumentException("Argument \"passedLastName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedLastName", passedLastName);
      return this;
    }

    @NonNull
    public Builder setPassedProfileImg(@NonNull String passedProfileImg) {
      if (passedProfileImg == null) {
        throw new IllegalArgumentException("Argument \"passedProfileImg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedProfileImg", passedProfileImg);
      return this;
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

    @NonNull
    public Builder setPassedMUserId(@NonNull String passedMUserId) {
      if (passedMUserId == null) {
        throw new IllegalArgumentException("Argument \"passedMUserId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedMUserId", passedMUserId);
      return this;
    }

    @NonNull
    public Builder setLoginType(@NonNull String loginType) {
      if (loginType == null) {
        throw new IllegalArgumentException("Argument \"loginType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loginType", loginType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPassedUserName() {
      // Builder getters read the pending map and return null for keys not yet set.
      return (String) arguments.get("passedUserName");
    }

    @SuppressWarnings("unchecked")
    public String getPassedLastName() {
      return (String) arguments.get("passedLastName");
    }

    @SuppressWarnings("unchecked")
    public String getPassedProfileImg() {
      return (String) arguments.get("passedProfileImg");
    }

    @SuppressWarnings("unchecked")
    public String getPassedEmailId() {
      return (String) arguments.get("passedEmailId");
    }

    @SuppressWarnings("unchecked")
    public String getPassedMessage() {
      return (String) arguments.get("passedMessage");
    }

    @SuppressWarnings("unchecked")
    public String getPassedPageType() {
      return (String) arguments.get("passedPageType");
    }

    @SuppressWarnings("unchecked")
    public String getPassedMUserId() {
      return (String) arguments.get("passedMUserId");
    }

    @SuppressWarnings("unchecked")
    public String getLoginType() {
      return (String) arguments.get("loginType");
    }
  }
}
