/*
 * Builds the navigation directions used to leave the social login screen. Static factory methods
 * return NavDirections objects, each pairing a fixed action id with a Bundle of string arguments.
 * A caller takes an action object, chains setters that record values in that object's private map,
 * and passes it to a NavController, which reads getActionId and getArguments. Only arguments that
 * were actually set reach the Bundle, so an unset argument is absent rather than present with a
 * null value. The terms-and-conditions action carries no arguments, and the search-jobs action is
 * taken from the login graph's directions.
 */
package com.cytezo.candidate.features.login.sociallogin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cytezo.candidate.LoginNavGraphDirections;
import com.cytezo.candidate.PreLoginNavGraphDirections;
import com.cytezo.candidate.R;

import java.util.HashMap;

public class SocialLoginFragmentDirections {
  /**
   * Private so the class cannot be instantiated; it is used only through its static factories.
   */
  private SocialLoginFragmentDirections() {
  }

  /**
   * Returns a fresh action with no arguments recorded; call setPassedEmailId on it before
   * navigating if the login screen should receive an email.
   */
  public static ActionSocialLoginFragmentToLoginFragment actionSocialLoginFragmentToLoginFragment(
      ) {
    return new ActionSocialLoginFragmentToLoginFragment();
  }

  /**
   * Returns a fresh, empty registration action; each of its eight string arguments is added only
   * through its own setter, so any subset may be sent.
   */
  public static ActionSocialLoginFragmentToRegistrationFragment actionSocialLoginFragmentToRegistrationFragment(
      ) {
    return new ActionSocialLoginFragmentToRegistrationFragment();
  }

  /**
   * This action needs no arguments, so ActionOnlyNavDirections with just the action id is enough,
   * and its Bundle is empty.
   */
  public static NavDirections actionSocialLoginFragmentToTermsAndConditionsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_socialLoginFragment_to_termsAndConditionsFragment);
  }

  /**
   * Delegates to LoginNavGraphDirections so this screen reuses the graph-level search-jobs action
   * instead of defining its own id.
   */
  public static PreLoginNavGraphDirections.ActionSearchJobs actionSearchJobs() {
    return LoginNavGraphDirections.actionSearchJobs();
  }

  /**
   * Directions to the login screen that carry at most one argument, the email id.
   */
  public static class ActionSocialLoginFragmentToLoginFragment implements NavDirections {
    /**
     * Holds only the arguments explicitly set, under the same keys used in the Bundle; whether a
     * key is present decides what is sent and what equals compares.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from the factory method on the enclosing class.
     */
    private ActionSocialLoginFragmentToLoginFragment() {
    }

    public ActionSocialLoginFragmentToLoginFragment setPassedEmailId(@NonNull String passedEmailId) {
      if (passedEmailId == null) {
        throw new IllegalArgumentException("Argument \"passedEmailId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedEmailId", passedEmailId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so it reflects setter calls made up to that moment,
      // and changing the returned Bundle does not alter the stored map.
      Bundle __result = new Bundle();
      // Copied only when set; if setPassedEmailId was never called, the key is missing from the
      // Bundle instead of mapping to null.
      if (arguments.containsKey("passedEmailId")) {
        String passedEmailId = (String) arguments.get("passedEmailId");
        __result.putString("passedEmailId", passedEmailId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id from the navigation resources that the NavController resolves to the login
      // destination.
      return R.id.action_socialLoginFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    public String getPassedEmailId() {
      // Returns null when the email was never set, because the map has no entry for it.
      return (String) arguments.get("passedEmailId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSocialLoginFragmentToLoginFragment that = (ActionSocialLoginFragmentToLoginFragment) object;
      // Compares presence first; since the setter never stores null, the value check below sees
      // null only where the key is missing.
      if (arguments.containsKey("passedEmailId") != that.arguments.containsKey("passedEmailId")) {
        return false;
      }
      if (getPassedEmailId() != null ? !getPassedEmailId().equals(that.getPassedEmailId()) : that.getPassedEmailId() != null) {
        return false;
      }
      // Both objects share this class and its constant id, so once the class check above has
      // passed, this check cannot fail.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the email value and then the action id with the usual multiplier of 31. With no
      // email set: 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 + actionId.
      int result = 1;
      result = 31 * result + (getPassedEmailId() != null ? getPassedEmailId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // With no email set this prints passedEmailId=null, since the getter returns null for a
      // missing key.
      return "ActionSocialLoginFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "passedEmailId=" + getPassedEmailId()
          + "}";
    }
  }

  /**
   * Directions to the registration screen carrying up to eight optional string arguments, all
   * stored in the same presence-keyed map as the login action's.
   */
  public static class ActionSocialLoginFragmentToRegistrationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSocialLoginFragmentToRegistrationFragment() {
    }

    /**
     * Each setter here follows one pattern: null is rejected with IllegalArgumentException, the
     * value is stored under its own key, repeating a call overwrites it, and this is returned so
     * calls can chain.
     */
    public ActionSocialLoginFragmentToRegistrationFragment setPassedUserName(
        @NonNull String passedUserName) {
      if (passedUserName == null) {
        throw new IllegalArgumentException("Argument \"passedUserName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedUserName", passedUserName);
      return this;
    }

    public ActionSocialLoginFragmentToRegistrationFragment setPassedLastName(
        @NonNull String passedLastName) {
      if (passedLastName == null) {
        throw new IllegalArgumentException("Argument \"passedLastName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedLastName", passedLastName);
      return this;
    }

    public ActionSocialLoginFragmentToRegistrationFragment setPassedProfileImg(
        @NonNull String passedProfileImg) {
      if (passedProfileImg == null) {
        throw new IllegalArgumentException("Argument \"passedProfileImg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedProfileImg", passedProfileImg);
      return this;
    }

    public ActionSocialLoginFragmentToRegistrationFragment setPassedEmailId(
        @NonNull String passedEmailId) {
      if (passedEmailId == null) {
        throw new IllegalArgumentException("Argument \"passedEmailId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedEmailId", passedEmailId);
      return this;
    }

    public ActionSocialLoginFragmentToRegistrationFragment setPassedMessage(
        @NonNull String passedMessage) {
      if (passedMessage == null) {
        throw new IllegalArgumentException("Argument \"passedMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedMessage", passedMessage);
      return this;
    }

    public ActionSocialLoginFragmentToRegistrationFragment setPassedPageType(
        @NonNull String passedPageType) {
      if (passedPageType == null) {
        throw new IllegalArgumentException("Argument \"passedPageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedPageType", passedPageType);
      return this;
    }

    public ActionSocialLoginFragmentToRegistrationFragment setPassedMUserId(
        @NonNull String passedMUserId) {
      if (passedMUserId == null) {
        throw new IllegalArgumentException("Argument \"passedMUserId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedMUserId", passedMUserId);
      return this;
    }

    public ActionSocialLoginFragmentToRegistrationFragment setLoginType(@NonNull String loginType) {
      if (loginType == null) {
        throw new IllegalArgumentException("Argument \"loginType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loginType", loginType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each of the eight keys is copied independently, so the Bundle holds exactly the set
      // subset; for example, setting only loginType gives a Bundle with one entry.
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
    public int getActionId() {
      // Fixed id that the NavController resolves to the registration destination.
      return R.id.action_socialLoginFragment_to_registrationFragment;
    }

    @SuppressWarnings("unchecked")
    public String getPassedUserName() {
      // Like every getter below, returns null when its argument was never set.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSocialLoginFragmentToRegistrationFragment that = (ActionSocialLoginFragmentToRegistrationFragment) object;
      // For each argument in turn, presence is compared first and then the value, in the same
      // order hashCode uses; the first mismatch returns false at once.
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
      // Both objects share this class and its constant id, so this check cannot fail once the
      // class check above has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the eight values in declaration order and then the action id, so swapping two
      // values, such as first and last name, generally changes the hash. With nothing set the
      // running value is 31 raised to successive powers, which overflows int and wraps; that does
      // not matter for a hash.
      int result = 1;
      result = 31 * result + (getPassedUserName() != null ? getPassedUserName().hashCode() : 0);
      result = 31 * result + (getPassedLastName() != null ? getPassedLastName().hashCode() : 0);
      result = 31 * result + (getPassedProfileImg() != null ? getPassedProfileImg().hashCode() : 0);
      result = 31 * result + (getPassedEmailId() != null ? getPassedEmailId().hashCode() : 0);
      result = 31 * result + (getPassedMessage() != null ? getPassedMessage().hashCode() : 0);
      result = 31 * result + (getPassedPageType() != null ? getPassedPageType().hashCode() : 0);
      result = 31 * result + (getPassedMUserId() != null ? getPassedMUserId().hashCode() : 0);
      result = 31 * result + (getLoginType() != null ? getLoginType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all eight arguments in declaration order, showing null for any that was not set.
      return "ActionSocialLoginFragmentToRegistrationFragment(actionId=" + getActionId() + "){"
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
  }
}
