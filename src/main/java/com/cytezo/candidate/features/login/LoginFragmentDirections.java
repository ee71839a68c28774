/*
 * Supplies the navigation actions that leave the login screen, each as an object that pairs a
 * destination id with its argument Bundle. The forgot-password action collects an optional
 * passedEmailId through a chained setter and emits it from getArguments under the key the
 * receiving screen reads. The search-jobs action comes unchanged from the login graph's
 * directions. Equality and hashing cover both the argument and the action id.
 */
package com.cytezo.candidate.features.login;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cytezo.candidate.LoginNavGraphDirections;
import com.cytezo.candidate.PreLoginNavGraphDirections;
import com.cytezo.candidate.R;

import java.util.HashMap;

public class LoginFragmentDirections {
  /**
   * Private because the class is only a holder for its static factories.
   */
  private LoginFragmentDirections() {
  }

  @NonNull
  public static ActionLoginFragmentToForgotPwdRequestOtpFragment actionLoginFragmentToForgotPwdRequestOtpFragment() {
    return new ActionLoginFragmentToForgotPwdRequestOtpFragment();
  }

  @NonNull
  public static PreLoginNavGraphDirections.ActionSearchJobs actionSearchJobs() {
    // Delegates to the graph-level factory and returns its object as it is, so this screen and the
    // login graph navigate with the same action.
    return LoginNavGraphDirections.actionSearchJobs();
  }

  public static class ActionLoginFragmentToForgotPwdRequestOtpFragment implements NavDirections {
    /**
     * Holds passedEmailId only after setPassedEmailId has been called; an action that is never
     * given it carries an empty Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToForgotPwdRequestOtpFragment() {
    }

    @NonNull
    public ActionLoginFragmentToForgotPwdRequestOtpFragment setPassedEmailId(
        @NonNull String passedEmailId) {
      // Rejects null at the call site, so getArguments never writes a null string under this key.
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
      // Emits the key only when it was set, using the same name that the destination's argument
      // reader looks up.
      if (arguments.containsKey("passedEmailId")) {
        String passedEmailId = (String) arguments.get("passedEmailId");
        __result.putString("passedEmailId", passedEmailId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The resource id the navigation controller uses to find the forgot-password destination in
      // the graph.
      return R.id.action_loginFragment_to_forgotPwdRequestOtpFragment;
    }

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
      ActionLoginFragmentToForgotPwdRequestOtpFragment that = (ActionLoginFragmentToForgotPwdRequestOtpFragment) object;
      // Presence is compared before the value, so an action without an email never equals one that
      // has it.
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
      result = 31 * result + (getPassedEmailId() != null ? getPassedEmailId().hashCode() : 0);
      // Example: with "a" stored, the first step gives 31 * 1 + 97 = 128, and this step gives 3968
      // plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id in front of the argument list so log output shows which action carried
      // these values.
      return "ActionLoginFragmentToForgotPwdRequestOtpFragment(actionId=" + getActionId() + "){"
          + "passedEmailId=" + getPassedEmailId()
          + "}";
    }
  }
}
