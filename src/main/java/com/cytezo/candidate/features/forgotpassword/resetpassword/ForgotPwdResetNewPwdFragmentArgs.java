/*
 * Carries two string arguments, passedEmail and passedOtp, into the new-password screen under the
 * NavArgs contract. It keeps them in a private name-keyed map, as the sibling argument classes do.
 * fromBundle reads each key on its own from an incoming Bundle, toBundle writes back only the keys
 * that are present, and the Builder fills the map by hand. Either argument may be absent, but
 * neither may be present with a null value, so an entry in the map always holds a non-null string.
 */
package com.cytezo.candidate.features.forgotpassword.resetpassword;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ForgotPwdResetNewPwdFragmentArgs implements NavArgs {
    /**
     * Holds up to two entries, and an entry exists only when that argument was supplied with a
     * non-null value.
     */
    private final HashMap arguments = new HashMap();

    private ForgotPwdResetNewPwdFragmentArgs() {
    }

    private ForgotPwdResetNewPwdFragmentArgs(HashMap argumentsMap) {
        // Takes a copy, so reusing the Builder after build does not alter instances it has already
        // produced.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ForgotPwdResetNewPwdFragmentArgs fromBundle(Bundle bundle) {
        ForgotPwdResetNewPwdFragmentArgs __result = new ForgotPwdResetNewPwdFragmentArgs();
        // The class loader is set before the bundle's values are read.
        bundle.setClassLoader(ForgotPwdResetNewPwdFragmentArgs.class.getClassLoader());
        // Each key is handled on its own, so a Bundle with only an OTP gives an object with the
        // OTP set and the email unset.
        if (bundle.containsKey("passedEmail")) {
            String passedEmail;
            passedEmail = bundle.getString("passedEmail");
            if (passedEmail == null) {
                throw new IllegalArgumentException("Argument \"passedEmail\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("passedEmail", passedEmail);
        }
        if (bundle.containsKey("passedOtp")) {
            String passedOtp;
            passedOtp = bundle.getString("passedOtp");
            // Throws if the key is present but mapped to null; the email, if it was present, has
            // already been read by this point.
            if (passedOtp == null) {
                throw new IllegalArgumentException("Argument \"passedOtp\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("passedOtp", passedOtp);
        }
        return __result;
    }

    public String getPassedEmail() {
        return (String) arguments.get("passedEmail");
    }

    public String getPassedOtp() {
        return (String) arguments.get("passedOtp");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Omits unset arguments, so the Bundle mirrors exactly the entries held in the map.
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ForgotPwdResetNewPwdFragmentArgs that = (ForgotPwdResetNewPwdFragmentArgs) object;
        // Checks presence and then value for the email, and then does the same for the OTP.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With email hash e and no OTP, the result is 31 * (31 + e) + 0.
        result = 31 * result + (getPassedEmail() != null ? getPassedEmail().hashCode() : 0);
        result = 31 * result + (getPassedOtp() != null ? getPassedOtp().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints null for any argument that was never supplied.
        return "ForgotPwdResetNewPwdFragmentArgs{"
                + "passedEmail=" + getPassedEmail()
                + ", passedOtp=" + getPassedOtp()
                + "}";
    }

    public static class Builder {
        /**
         * A separate mutable map that build copies into a new args object.
         */
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(ForgotPwdResetNewPwdFragmentArgs original) {
            // Starts from a copy of an existing object's arguments, so changes made here leave the
            // original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public ForgotPwdResetNewPwdFragmentArgs build() {
            ForgotPwdResetNewPwdFragmentArgs result = new ForgotPwdResetNewPwdFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setPassedEmail(@NonNull String passedEmail) {
            if (passedEmail == null) {
                throw new IllegalArgumentException("Argument \"passedEmail\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("passedEmail", passedEmail);
            return this;
        }

        @NonNull
        public Builder setPassedOtp(@NonNull String passedOtp) {
            if (passedOtp == null) {
                throw new IllegalArgumentException("Argument \"passedOtp\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("passedOtp", passedOtp);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPassedEmail() {
            // Returns whatever the map holds for this key, which is nothing until setPassedEmail
            // has been called.
            return (String) arguments.get("passedEmail");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPassedOtp() {
            return (String) arguments.get("passedOtp");
        }
    }
}
