/*
 * Supplies typed navigation actions that lead out of the new-password screen. One factory returns
 * a fresh action toward the login screen, which can carry one optional string argument,
 * passedEmailId. getArguments packs that argument into a Bundle for the Navigation library. The
 * other factory delegates to LoginNavGraphDirections for the shared search-jobs action.
 */
package com.cytezo.candidate.features.forgotpassword.resetpassword;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cytezo.candidate.LoginNavGraphDirections;
import com.cytezo.candidate.PreLoginNavGraphDirections;
import com.cytezo.candidate.R;

import java.util.HashMap;

public class ForgotPwdResetNewPwdFragmentDirections {
    /**
     * Not instantiable; access goes only through the static factories.
     */
    private ForgotPwdResetNewPwdFragmentDirections() {
    }

    @NonNull
    public static ActionForgotPwdResetNewPwdFragmentToLoginFragment actionForgotPwdResetNewPwdFragmentToLoginFragment() {
        // A new action on each call keeps one caller's email out of another's navigation.
        return new ActionForgotPwdResetNewPwdFragmentToLoginFragment();
    }

    @NonNull
    public static PreLoginNavGraphDirections.ActionSearchJobs actionSearchJobs() {
        // The action object comes from the login graph's directions, typed as the pre-login
        // graph's search-jobs action.
        return LoginNavGraphDirections.actionSearchJobs();
    }

    public static class ActionForgotPwdResetNewPwdFragmentToLoginFragment implements NavDirections {
        /**
         * Holds passedEmailId only after its setter has been called with a non-null value.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionForgotPwdResetNewPwdFragmentToLoginFragment() {
        }

        @NonNull
        public ActionForgotPwdResetNewPwdFragmentToLoginFragment setPassedEmailId(@NonNull String passedEmailId) {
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
            // The Bundle leaves out passedEmailId when it was never set, rather than storing a
            // null value for it.
            Bundle __result = new Bundle();
            if (arguments.containsKey("passedEmailId")) {
                String passedEmailId = (String) arguments.get("passedEmailId");
                __result.putString("passedEmailId", passedEmailId);
            }
            return __result;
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
            ActionForgotPwdResetNewPwdFragmentToLoginFragment that = (ActionForgotPwdResetNewPwdFragmentToLoginFragment) object;
            // Presence, then value, then action ID must all match for two actions to be equal.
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
            // With no email set, the hash is 31 * 31 + 0 plus the action ID, that is 961 plus the
            // ID.
            result = 31 * result + (getPassedEmailId() != null ? getPassedEmailId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionForgotPwdResetNewPwdFragmentToLoginFragment(actionId=" + getActionId() + "){"
                    + "passedEmailId=" + getPassedEmailId()
                    + "}";
        }

        @Override
        public int getActionId() {
            // The resource ID of this transition, also folded into equals and hashCode.
            return R.id.action_forgotPwdResetNewPwdFragment_to_loginFragment;
        }
    }
}
