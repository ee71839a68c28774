/*
 * Carries one string argument, passedEmailId, into a screen through the Navigation library's
 * NavArgs contract by keeping it in a private map keyed by argument name. fromBundle fills that
 * map from an incoming Bundle, toBundle writes it back out, and the nested Builder assembles the
 * same map by hand. A missing key is allowed and leaves the getter returning null, but a key that
 * is present must hold a non-null string on both the Bundle path and the Builder path.
 */
package com.cytezo.candidate.features.forgotpassword.requestotp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ForgotPwdRequestOtpFragmentArgs implements NavArgs {
    /**
     * An entry exists only when a non-null value was supplied, so containsKey also tells whether
     * the argument was passed at all.
     */
    private final HashMap arguments = new HashMap();

    private ForgotPwdRequestOtpFragmentArgs() {
    }

    private ForgotPwdRequestOtpFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later calls on the Builder that produced the map do not change
        // this instance.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ForgotPwdRequestOtpFragmentArgs fromBundle(Bundle bundle) {
        ForgotPwdRequestOtpFragmentArgs __result = new ForgotPwdRequestOtpFragmentArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(ForgotPwdRequestOtpFragmentArgs.class.getClassLoader());
        // An absent key is not an error; the result just has no entry, while a present key mapped
        // to null throws below.
        if (bundle.containsKey("passedEmailId")) {
            String passedEmailId;
            passedEmailId = bundle.getString("passedEmailId");
            if (passedEmailId == null) {
                throw new IllegalArgumentException("Argument \"passedEmailId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("passedEmailId", passedEmailId);
        }
        return __result;
    }

    public String getPassedEmailId() {
        return (String) arguments.get("passedEmailId");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes the key only when it was set, so passing the output of toBundle to fromBundle
        // gives back an equal object.
        if (arguments.containsKey("passedEmailId")) {
            String passedEmailId = (String) arguments.get("passedEmailId");
            __result.putString("passedEmailId", passedEmailId);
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
        ForgotPwdRequestOtpFragmentArgs that = (ForgotPwdRequestOtpFragmentArgs) object;
        // Presence is compared before value, so an unset argument and a set one never compare
        // equal.
        if (arguments.containsKey("passedEmailId") != that.arguments.containsKey("passedEmailId")) {
            return false;
        }
        if (getPassedEmailId() != null ? !getPassedEmailId().equals(that.getPassedEmailId()) : that.getPassedEmailId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash depends on the email alone; with no email it is 31 * 1 + 0 = 31.
        result = 31 * result + (getPassedEmailId() != null ? getPassedEmailId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ForgotPwdRequestOtpFragmentArgs{"
                + "passedEmailId=" + getPassedEmailId()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(ForgotPwdRequestOtpFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public ForgotPwdRequestOtpFragmentArgs build() {
            ForgotPwdRequestOtpFragmentArgs result = new ForgotPwdRequestOtpFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setPassedEmailId(@NonNull String passedEmailId) {
            if (passedEmailId == null) {
                throw new IllegalArgumentException("Argument \"passedEmailId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("passedEmailId", passedEmailId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPassedEmailId() {
            return (String) arguments.get("passedEmailId");
        }
    }
}
