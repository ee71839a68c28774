/*
 * Builds the navigation requests that leave the registration screen. Each nested action pairs a
 * fixed action id with optional string arguments held in a private map, and exposes both through
 * NavDirections for NavController.navigate. Callers get an action from a static factory, chain
 * setters to add values, and then hand the action over. The navigation library then reads
 * getActionId and getArguments. The job-search action is not built here: it is forwarded to the
 * login graph's directions, and its type is the pre-login graph's action class.
 */
package com.cytezo.candidate.features.registration;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cytezo.candidate.LoginNavGraphDirections;
import com.cytezo.candidate.PreLoginNavGraphDirections;
import com.cytezo.candidate.R;

import java.util.HashMap;

public class RegistrationFragmentDirections {
  /**
   * Private, so the class only serves as a holder of static factories.
   */
  private RegistrationFragmentDirections() {
  }

  /**
   * Returns a fresh action with no arguments set; each argument stays absent until its setter
   * runs, so an untouched action yields an empty Bundle.
   */
  public static ActionRegistrationFragmentToForgotPwdVerifyOtpFragment actionRegistrationFragmentToForgotPwdVerifyOtpFragment(
      ) {
    return new ActionRegistrationFragmentToForgotPwdVerifyOtpFragment();
  }

  public static ActionRegistrationFragmentToLoginFragment actionRegistrationFragmentToLoginFragment(
      ) {
    return new ActionRegistrationFragmentToLoginFragment();
  }

  /**
   * Forwards to the login graph's factory, so the search-jobs action is defined and changed there,
   * not in this class.
   */
  public static PreLoginNavGraphDirections.ActionSearchJobs actionSearchJobs() {
    return LoginNavGraphDirections.actionSearchJobs();
  }

  public static class ActionRegistrationFragmentToForgotPwdVerifyOtpFragment implements NavDirections {
    /**
     * Keyed by argument name; a key exists only after its setter ran, and that presence, not just
     * the value, decides what getArguments writes and what equals compares.
     */
    private final HashMap arguments = new HashMap();

    private ActionRegistrationFragmentToForgotPwdVerifyOtpFragment() {
    }

    @NonNull
    public ActionRegistrationFragmentToForgotPwdVerifyOtpFragment setPassedEmailId(
        @NonNull String passedEmailId) {
      // The annotation does not stop a Java caller from passing null, so the check fails fast here
      // instead of storing a null that getArguments would copy into the Bundle.
      if (passedEmailId == null) {
        throw new IllegalArgumentException("Argument \"passedEmailId\" is marked as non-null but was passed a null value.");
      }
      // A second call overwrites the earlier value, and returning this lets setters chain, e.g.
      // setPassedEmailId(e).setPassedPageType(t).
      this.arguments.put("passedEmailId", passedEmailId);
      return this;
    }

    @NonNull
    public ActionRegistrationFragmentToForgotPwdVerifyOtpFragment setPassedMessage(
        @NonNull String passedMessage) {
      if (passedMessage == null) {
        throw new IllegalArgumentException("Argument \"passedMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedMessage", passedMessage);
      return this;
    }

    @NonNull
    public ActionRegistrationFragmentToForgotPwdVerifyOtpFragment setPassedPageType(
        @NonNull String passedPageType) {
      if (passedPageType == null) {
        throw new IllegalArgumentException("Argument \"passedPageType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedPageType", passedPageType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies only keys that were set, so the receiving screen finds a missing key rather than a
      // null string for any argument left unset.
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
    @IdRes
    public int getActionId() {
      // Resource id of this action in the navigation graph; the controller resolves the
      // destination from it, not from the class.
      return R.id.action_registrationFragment_to_forgotPwdVerifyOtpFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPassedEmailId() {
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegistrationFragmentToForgotPwdVerifyOtpFragment that = (ActionRegistrationFragmentToForgotPwdVerifyOtpFragment) object;
      // Presence is compared before value because a set key and an unset key are different states
      // for getArguments.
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
      // Both sides are the same class here, so this compares the same constant and only guards the
      // contract.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the three values and the id with the usual multiplier of 31; an unset argument adds
      // 0, the same as a null would.
      result = 31 * result + (getPassedEmailId() != null ? getPassedEmailId().hashCode() : 0);
      result = 31 * result + (getPassedMessage() != null ? getPassedMessage().hashCode() : 0);
      result = 31 * result + (getPassedPageType() != null ? getPassedPageType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Goes through the getters, so unset arguments print as null.
      return "ActionRegistrationFragmentToForgotPwdVerifyOtpFragment(actionId=" + getActionId() + "){"
          + "passedEmailId=" + getPassedEmailId()
          + ", passedMessage=" + getPassedMessage()
          + ", passedPageType=" + getPassedPageType()
          + "}";
    }
  }

  public static class ActionRegistrationFragmentToLoginFragment implements NavDirections {
    /**
     * Same presence-tracking map as the other action, but with only one possible key.
     */
    private final HashMap arguments = new HashMap();

    private ActionRegistrationFragmentToLoginFragment() {
    }

    @NonNull
    public ActionRegistrationFragmentToLoginFragment setPassedEmailId(@NonNull String passedEmailId) {
      if (passedEmailId == null) {
        throw new IllegalArgumentException("Argument \"passedEmailId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedEmailId", passedEmailId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset email id leaves the Bundle empty instead of putting a null string into it.
      if (arguments.containsKey("passedEmailId")) {
        String passedEmailId = (String) arguments.get("passedEmailId");
        __result.putString("passedEmailId", passedEmailId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_registrationFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPassedEmailId() {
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
      ActionRegistrationFragmentToLoginFragment that = (ActionRegistrationFragmentToLoginFragment) object;
      // Same presence-then-value check as the action above, for its only argument.
      if (arguments.containsKey("passedEmailId") != that.arguments.containsKey("passedEmailId")) {
        return false;
      }
      if (getPassedEmailId() != null ? !getPassedEmailId().equals(that.getPassedEmailId()) : that.getPassedEmailId() != null) {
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
      // With no email set the result is 31 * (31 * 1 + 0) + id, that is 961 plus the action id.
      result = 31 * result + (getPassedEmailId() != null ? getPassedEmailId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegistrationFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "passedEmailId=" + getPassedEmailId()
          + "}";
    }
  }
}
