/*
 * Defines the navigation actions that lead away from the OTP verification screen. Static factories
 * return a NavDirections object that pairs a resource action id with string arguments. The caller
 * creates an action, adds arguments through chained setters, and hands it to navigation.
 * Navigation then reads getActionId and getArguments. Each action keeps its arguments in its own
 * map, so two actions made from the same factory share no state. actionSearchJobs forwards to
 * LoginNavGraphDirections and returns the type declared in PreLoginNavGraphDirections.
 */
package com.cytezo.candidate.features.forgotpassword.verifyotp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cytezo.candidate.LoginNavGraphDirections;
import com.cytezo.candidate.PreLoginNavGraphDirections;
import com.cytezo.candidate.R;

import java.util.HashMap;

public class ForgotPwdVerifyOtpFragmentDirections {
  /**
   * No instances are made; only the static factories are used.
   */
  private ForgotPwdVerifyOtpFragmentDirections() {
  }

  @NonNull
  public static ActionForgotPwdVerifyOtpFragmentToForgotPwdResetNewPwdFragment actionForgotPwdVerifyOtpFragmentToForgotPwdResetNewPwdFragment(
      ) {
    // Returns an action with no arguments set. Any argument whose setter is not called before
    // navigating is left out of the Bundle.
    return new ActionForgotPwdVerifyOtpFragmentToForgotPwdResetNewPwdFragment();
  }

  @NonNull
  public static ActionForgotPwdVerifyOtpFragmentToLoginFragment actionForgotPwdVerifyOtpFragmentToLoginFragment(
      ) {
    return new ActionForgotPwdVerifyOtpFragmentToLoginFragment();
  }

  @NonNull
  public static PreLoginNavGraphDirections.ActionSearchJobs actionSearchJobs() {
    // Delegates, so this screen offers the same search-jobs action, with the same id and
    // arguments, as LoginNavGraphDirections.
    return LoginNavGraphDirections.actionSearchJobs();
  }

  public static class ActionForgotPwdVerifyOtpFragmentToForgotPwdResetNewPwdFragment implements NavDirections {
    /**
     * Argument name to String value. A key exists only after its setter has run.
     */
    private final HashMap arguments = new HashMap();

    private ActionForgotPwdVerifyOtpFragmentToForgotPwdResetNewPwdFragment() {
    }

    @NonNull
    public ActionForgotPwdVerifyOtpFragmentToForgotPwdResetNewPwdFragment setPassedEmail(
        @NonNull String passedEmail) {
      // Null is rejected at run time, so every value in the map is non-null.
      if (passedEmail == null) {
        throw new IllegalArgumentException("Argument \"passedEmail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedEmail", passedEmail);
      return this;
    }

    @NonNull
    public ActionForgotPwdVerifyOtpFragmentToForgotPwdResetNewPwdFragment setPassedOtp(
        @NonNull String passedOtp) {
      if (passedOtp == null) {
        throw new IllegalArgumentException("Argument \"passedOtp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("passedOtp", passedOtp);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call and holds only the keys that were set. The keys here
      // are passedEmail and passedOtp.
      Bundle __result = new Bundle();
      if (arguments.containsKey("passedEmail")) {
        String passedEmail = (String) arguments.get("passedEmail");
        __result.putString("passedEmail", passedEmail);
      }
      if (arguments.containsKey("passedOtp")) {
        String passedOtp = (String) arguments.get("passedOtp");
        __result.putString("passedOtp", passedOtp);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The resource id that tells navigation which destination and transition to use.
      return R.id.action_forgotPwdVerifyOtpFragment_to_forgotPwdResetNewPwdFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPassedEmail() {
      // Returns null if setPassedEmail was never called.
      return (String) arguments.get("passedEmail");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPassedOtp() {
      return (String) arguments.get("passedOtp");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForgotPwdVerifyOtpFragmentToForgotPwdResetNewPwdFragment that = (ActionForgotPwdVerifyOtpFragmentToForgotPwdResetNewPwdFragment) object;
      // Presence of each key is compared first, then its value, then the action id.
      if (arguments.containsKey("passedEmail") != that.arguments.containsKey("passedEmail")) {
        return false;
      }
      if (getPassedEmail() != null ? !getPassedEmail().equals(that.getPassedEmail()) : that.getPassedEmail() != null) {
        return false;
      }
      if (arguments.containsKey("passedOtp") != that.arguments.containsKey("passedOtp")) {
        return false;
      }
      if (getPassedOtp() != null ? !getPassedOtp().equals(that.getPassedOtp()) : that.getPassedOtp() != null) {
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
      result = 31 * result + (getPassedEmail() != null ? getPassedEmail().hashCode() : 0);
      result = 31 * result + (getPassedOtp() != null ? getPassedOtp().hashCode() : 0);
      // The action id is folded in after both arguments. With neither argument set, the result is
      // (1*31+0)*31+0 = 961, plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForgotPwdVerifyOtpFragmentToForgotPwdResetNewPwdFragment(actionId=" + getActionId() + "){"
          + "passedEmail=" + getPassedEmail()
          + ", passedOtp=" + getPassedOtp()
          + "}";
    }
  }

  /**
   * The action back to the login screen. It carries at most one argument, the email id.
   */
  public static class ActionForgotPwdVerifyOtpFragmentToLoginFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionForgotPwdVerifyOtpFragmentToLoginFragment() {
    }

    @NonNull
    public ActionForgotPwdVerifyOtpFragmentToLoginFragment setPassedEmailId(
        @NonNull String passedEmailId) {
      // Null is rejected here, so getArguments never writes a null value.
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
      // An empty Bundle is returned when setPassedEmailId was never called.
      if (arguments.containsKey("passedEmailId")) {
        String passedEmailId = (String) arguments.get("passedEmailId");
        __result.putString("passedEmailId", passedEmailId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_forgotPwdVerifyOtpFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPassedEmailId() {
      // Returns null if setPassedEmailId was never called.
      return (String) arguments.get("passedEmailId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForgotPwdVerifyOtpFragmentToLoginFragment that = (ActionForgotPwdVerifyOtpFragmentToLoginFragment) object;
      if (arguments.containsKey("passedEmailId") != that.arguments.containsKey("passedEmailId")) {
        return false;
      }
      if (getPassedEmailId() != null ? !getPassedEmailId().equals(that.getPassedEmailId()) : that.getPassedEmailId() != null) {
        return false;
      }
      // Two actions with equal arguments are equal only if their action ids also match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPassedEmailId() != null ? getPassedEmailId().hashCode() : 0);
      // For example, with no email set, the result is 1*31+0 = 31, then 31*31 plus the action id,
      // which is 961 plus the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForgotPwdVerifyOtpFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "passedEmailId=" + getPassedEmailId()
          + "}";
    }
  }
}
