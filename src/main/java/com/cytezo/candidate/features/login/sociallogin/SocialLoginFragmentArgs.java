/*
 * Carries six optional string arguments for the social-login screen: email, user name, last name,
 * profile image, passedMUserId and login type. fromBundle copies each key that is present into a
 * raw map and throws on a key that holds null, and toBundle writes the same keys back, so a bundle
 * round-trips unchanged. The Builder fills the same map through chained setters, and build copies
 * it into a new instance. equals, hashCode and toString read every value through its getter in one
 * fixed order.
 */
package com.cytezo.candidate.features.login.sociallogin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SocialLoginFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; each of the six keys is optional on its own, and a missing key
   * stands for an argument that was not passed.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which adds the keys it finds one at a time.
   */
  private SocialLoginFragmentArgs() {
  }

  /**
   * Copies the builder's entries so the new instance does not share a map with the builder that
   * made it.
   */
  private SocialLoginFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SocialLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SocialLoginFragmentArgs __result = new SocialLoginFragmentArgs();
    // Sets the bundle's class loader before any read, so lazily unparceled contents resolve
    // against the app's classes.
    bundle.setClassLoader(SocialLoginFragmentArgs.class.getClassLoader());
    // Keys are checked one at a time in this order, and the first present key that holds null
    // throws, so the message names only that argument.
    if (bundle.containsKey("passedEmailId")) {
      String passedEmailId;
      passedEmailId = bundle.getString("passedEmailId");
      if (passedEmailId == null) {
        throw new IllegalArgumentException("Argument \"passedEmailId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("passedEmailId", passedEmailId);
    }
    // Skipping a missing key leaves it out of the map, so getters and toBundle see it as absent
    // instead of as an empty string.
    if (bundle.containsKey("passedUserName")) {
      String passedUserName;
      passedUserName = bundle.getString("passedUserName");
      if (passedUserName == null) {
        throw new IllegalArgumentException("Argument \"passedUserName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("passedUserName", passedUserName);
    }
    if (bundle.containsKey("passedLastName")) {
      String passedLastName;
      passedLastName = bundle.getString("passedLastName");
      if (passedLastName == null) {
        throw new IllegalArgumentException("Argument \"passedLastName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("passedLastName", passedLastName);
    }
    if (bundle.containsKey("passedProfileImg")) {
      String passedProfileImg;
      passedProfileImg = bundle.getString("passedProfileImg");
      if (passedProfileImg == null) {
        throw new IllegalArgumentException("Argument \"passedProfileImg\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("passedProfileImg", passedProfileImg);
    }
    if (bundle.containsKey("passedMUserId")) {
      String passedMUserId;
      passedMUserId = bundle.getString("passedMUserId");
      if (passedMUserId == null) {
        throw new IllegalArgumentException("Argument \"passedMUserId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("passedMUserId", passedMUserId);
    }
    // loginType gets the same treatment as the other five keys: it is optional and stored as a
    // plain string with no check of its contents.
    if (bundle.containsKey("loginType")) {
      String loginType;
      loginType = bundle.getString("loginType");
      if (loginType == null) {
        throw new IllegalArgumentException("Argument \"loginType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loginType", loginType);
    }
    return __result;
  }

  @NonNull
  public String getPassedEmailId() {
    return (String) arguments.get("passedEmailId");
  }

  @NonNull
  public String getPassedUserName() {
    return (String) arguments.get("passedUserName");
  }

  @NonNull
  public String getPassedLastName() {
    return (String) arguments.get("passedLastName");
  }

  @NonNull
  public String getPassedProfileImg() {
    return (String) arguments.get("passedProfileImg");
  }

  @NonNull
  public String getPassedMUserId() {
    // Returns whatever string was stored under this key; it is read as given and never parsed as a
    // number.
    return (String) arguments.get("passedMUserId");
  }

  @NonNull
  public String getLoginType() {
    return (String) arguments.get("loginType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each key is written only when it is present in the map, so a bundle with some keys missing
    // comes back with the same keys missing.
    Bundle __result = new Bundle();
    if (arguments.containsKey("passedEmailId")) {
      String passedEmailId = (String) arguments.get("passedEmailId");
      __result.putString("passedEmailId", passedEmailId);
    }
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
    if (arguments.containsKey("passedMUserId")) {
      String passedMUserId = (String) arguments.get("passedMUserId");
      __result.putString("passedMUserId", passedMUserId);
    }
    // These key names must match the ones fromBundle reads, or a value written here would be lost
    // on the next read.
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
    // Each argument is checked for presence and then for value, in the same order fromBundle uses,
    // and the first difference returns false.
    SocialLoginFragmentArgs that = (SocialLoginFragmentArgs) object;
    if (arguments.containsKey("passedEmailId") != that.arguments.containsKey("passedEmailId")) {
      return false;
    }
    if (getPassedEmailId() != null ? !getPassedEmailId().equals(that.getPassedEmailId()) : that.getPassedEmailId() != null) {
      return false;
    }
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
    if (arguments.containsKey("passedMUserId") != that.arguments.containsKey("passedMUserId")) {
      return false;
    }
    if (getPassedMUserId() != null ? !getPassedMUserId().equals(that.getPassedMUserId()) : that.getPassedMUserId() != null) {
      return false;
    }
    // Comparing presence as well as value keeps an instance without loginType from matching one
    // that has it.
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
    // Folds the six values in a fixed order, with 0 for each absent one. Example: with only
    // loginType set to "a", the five empty steps leave 31^5 = 28629151, and the last step gives 31
    // * 28629151 + 97 = 887503778. Int arithmetic wraps silently for longer strings.
    int result = 1;
    result = 31 * result + (getPassedEmailId() != null ? getPassedEmailId().hashCode() : 0);
    result = 31 * result + (getPassedUserName() != null ? getPassedUserName().hashCode() : 0);
    result = 31 * result + (getPassedLastName() != null ? getPassedLastName().hashCode() : 0);
    result = 31 * result + (getPassedProfileImg() != null ? getPassedProfileImg().hashCode() : 0);
    result = 31 * result + (getPassedMUserId() != null ? getPassedMUserId().hashCode() : 0);
    result = 31 * result + (getLoginType() != null ? getLoginType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints all six values in the same fixed order that equals and hashCode use.
    return "SocialLoginFragmentArgs{"
        + "passedEmailId=" + getPassedEmailId()
        + ", passedUserName=" + getPassedUserName()
        + ", passedLastName=" + getPassedLastName()
        + ", passedProfileImg=" + getPassedProfileImg()
        + ", passedMUserId=" + getPassedMUserId()
        + ", loginType=" + getLoginType()
        + "}";
  }

  public static class Builder {
    /**
     * Separate from any instance's map; build hands it to the copying constructor, so later setter
     * calls do not reach instances that were already built.
     */
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the original's entries so changes made through this builder leave the original
     * unchanged.
     */
    public Builder(@NonNull SocialLoginFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SocialLoginFragmentArgs build() {
      // Builds from whatever keys have been set so far; any argument that was never set stays
      // absent in the result.
      SocialLoginFragmentArgs result = new SocialLoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPassedEmailId(@NonNull String passedEmailId) {
      // Rejects null here so a built instance never maps a key to null, which is the same rule
      // fromBundle applies.
      if (passedEmailId == null) {
        throw new IllegalArgumentException("Argument \"passedEmailId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedEmailId", passedEmailId);
      return this;
    }

    @NonNull
    public Builder setPassedUserName(@NonNull String passedUserName) {
      if (passedUserName == null) {
        throw new IllegalArgumentException("Argument \"passedUserName\" is marked as non-null but was passed a null value.");
      }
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
      // Setting a key again replaces its earlier value, because the map holds one entry per
      // argument name.
      this.arguments.put("loginType", loginType);
      return this;
    }

    /**
     * Reads the builder's current map, so it reflects every setter call made so far on this
     * builder.
     */
    @NonNull
    public String getPassedEmailId() {
      return (String) arguments.get("passedEmailId");
    }

    @NonNull
    public String getPassedUserName() {
      return (String) arguments.get("passedUserName");
    }

    @NonNull
    public String getPassedLastName() {
      return (String) arguments.get("passedLastName");
    }

    @NonNull
    public String getPassedProfileImg() {
      return (String) arguments.get("passedProfileImg");
    }

    @NonNull
    public String getPassedMUserId() {
      return (String) arguments.get("passedMUserId");
    }

    @NonNull
    public String getLoginType() {
      // Returns the value from the builder's map as it stands now, not from any instance that was
      // already built.
      return (String) arguments.get("loginType");
    }
  }
}
