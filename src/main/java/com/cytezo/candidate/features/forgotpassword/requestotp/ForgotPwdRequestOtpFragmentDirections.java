/*
 * Supplies typed navigation actions that lead out of the request-OTP screen. One factory creates a
 * fresh action toward the OTP verification screen. That action's three optional string arguments
 * are set through chained setters, and getArguments flattens them into a Bundle for the Navigation
 * library. The other factory hands the search-jobs action over to LoginNavGraphDirections.
 * Equality and hashing combine the argument values with the action's resource ID, so two actions
 * match only when they have the same destination and the same arguments.
 */
package com.cytezo.candidate.features.forgotpassword.requestotp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cytezo.candidate.LoginNavGraphDirections;
import com.cytezo.candidate.PreLoginNavGraphDirections;
import com.cytezo.candidate.R;

import java.util.HashMap;

public class ForgotPwdRequestOtpFragmentDirections {
    /**
     * Not instantiable; the class is used only through its static factories.
     */
    private ForgotPwdRequestOtpFragmentDirections() {
    }

    @NonNull
    public static ActionForgotPwdRequestOtpFragmentToForgotPwdVerifyOtpFragment actionForgotPwdRequestOtpFragmentToForgotPwdVerifyOtpFragment() {
        // A new object on every call keeps arguments set on one action from leaking into another.
        return new ActionForgotPwdRequestOtpFragmentToForgotPwdVerifyOtpFragment();
    }

    @NonNull
    public static PreLoginNavGraphDirections.ActionSearchJobs actionSearchJobs() {
        // Delegates to the login graph's directions, and the returned object has the
        // PreLoginNavGraphDirections.ActionSearchJobs type.
        return LoginNavGraphDirections.actionSearchJobs();
    }

    public static class ActionForgotPwdRequestOtpFragmentToForgotPwdVerifyOtpFragment implements NavDirections {
        /**
         * Holds only the arguments whose setters have been called, each keyed by its Bundle key.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionForgotPwdRequestOtpFragmentToForgotPwdVerifyOtpFragment() {
        }

        @NonNull
        public ActionForgotPwdRequestOtpFragmentToForgotPwdVerifyOtpFragment setPassedEmailId(@NonNull String passedEmailId) {
            if (passedEmailId == null) {
                throw new IllegalArgumentException("Argument \"passedEmailId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("passedEmailId", passedEmailId);
            return this;
        }

        @NonNull
        public ActionForgotPwdRequestOtpFragmentToForgotPwdVerifyOtpFragment setPassedMessage(@NonNull String passedMessage) {
            if (passedMessage == null) {
                throw new IllegalArgumentException("Argument \"passedMessage\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("passedMessage", passedMessage);
            return this;
        }

        @NonNull
        public ActionForgotPwdRequestOtpFragmentToForgotPwdVerifyOtpFragment setPassedPageType(@NonNull String passedPageType) {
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
            // Builds a new Bundle on each call and omits unset arguments instead of storing nulls,
            // so the receiving side sees those keys as absent.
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
            ActionForgotPwdRequestOtpFragmentToForgotPwdVerifyOtpFragment that = (ActionForgotPwdRequestOtpFragmentToForgotPwdVerifyOtpFragment) object;
            // For each argument, presence is checked first and then the value, in the same order
            // as the hash below.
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
            // Compares the destination too, so equal arguments on different actions do not make
            // them equal.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With nothing set, the steps give 31, then 961, then 29791, and finally 923521 plus
            // the action ID, with int overflow wrapping silently.
            result = 31 * result + (getPassedEmailId() != null ? getPassedEmailId().hashCode() : 0);
            result = 31 * result + (getPassedMessage() != null ? getPassedMessage().hashCode() : 0);
            result = 31 * result + (getPassedPageType() != null ? getPassedPageType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Puts the action ID first, then all three arguments, printing null for any that were
            // never set.
            return "ActionForgotPwdRequestOtpFragmentToForgotPwdVerifyOtpFragment(actionId=" + getActionId() + "){"
                    + "passedEmailId=" + getPassedEmailId()
                    + ", passedMessage=" + getPassedMessage()
                    + ", passedPageType=" + getPassedPageType()
                    + "}";
        }

        @Override
        public int getActionId() {
            // A fixed resource ID for this transition, used both by the Navigation library and by
            // equals and hashCode.
            return R.id.action_forgotPwdRequestOtpFragment_to_forgotPwdVerifyOtpFragment;
        }
    }
}
