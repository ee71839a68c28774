/*
 * Reads and rebuilds the four interview arguments given to the start-interview screen: three
 * non-null Strings and an int type id, held in a raw HashMap under the same keys that
 * ActionStartInterview.getArguments writes. fromBundle copies each key present in the incoming
 * Bundle and rejects a String that is present but null. toBundle writes back only the keys held,
 * so a Bundle it produces reads back through fromBundle to an equal instance. Builder fills the
 * same map in code with null-checked setters, and build copies it into a new instance. No key has
 * a default, so the int getter needs its key to be present.
 */
package com.cytezo.candidate.features.myjobs.startinterview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StartInterviewFragmentArgs implements NavArgs {
    /**
     * Argument name to boxed value; a key exists only if fromBundle found it or a Builder setter
     * stored it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private StartInterviewFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private StartInterviewFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries, so later setter calls on that Builder leave an instance it
        // already built unchanged.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static StartInterviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        StartInterviewFragmentArgs __result = new StartInterviewFragmentArgs();
        // Gives the Bundle this class's loader before any value is read from it.
        bundle.setClassLoader(StartInterviewFragmentArgs.class.getClassLoader());
        // Unlike the tab index, no argument has a fallback here: a key absent from the Bundle
        // stays absent from the map.
        if (bundle.containsKey("interviewDate")) {
            String interviewDate;
            // getString returns null when the key maps to null or to a non-String value, and
            // either case stops at the check below.
            interviewDate = bundle.getString("interviewDate");
            if (interviewDate == null) {
                throw new IllegalArgumentException("Argument \"interviewDate\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("interviewDate", interviewDate);
        }
        if (bundle.containsKey("interviewDetails")) {
            String interviewDetails;
            interviewDetails = bundle.getString("interviewDetails");
            if (interviewDetails == null) {
                throw new IllegalArgumentException("Argument \"interviewDetails\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("interviewDetails", interviewDetails);
        }
        if (bundle.containsKey("interviewTypeID")) {
            int interviewTypeID;
            // getInt gives 0 when the key holds a value that is not an int.
            interviewTypeID = bundle.getInt("interviewTypeID");
            __result.arguments.put("interviewTypeID", interviewTypeID);
        }
        if (bundle.containsKey("interviewDuration")) {
            String interviewDuration;
            interviewDuration = bundle.getString("interviewDuration");
            if (interviewDuration == null) {
                throw new IllegalArgumentException("Argument \"interviewDuration\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("interviewDuration", interviewDuration);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInterviewDate() {
        return (String) arguments.get("interviewDate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInterviewDetails() {
        return (String) arguments.get("interviewDetails");
    }

    @SuppressWarnings("unchecked")
    public int getInterviewTypeID() {
        // Unboxes the stored Integer, which throws NullPointerException when interviewTypeID is
        // absent from the map.
        return (int) arguments.get("interviewTypeID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInterviewDuration() {
        return (String) arguments.get("interviewDuration");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes each key only if it is held, mirroring fromBundle, so an argument absent on the
        // way in stays absent on the way out.
        if (arguments.containsKey("interviewDate")) {
            String interviewDate;
            interviewDate = (String) arguments.get("interviewDate");
            __result.putString("interviewDate", interviewDate);
        }
        if (arguments.containsKey("interviewDetails")) {
            String interviewDetails;
            interviewDetails = (String) arguments.get("interviewDetails");
            __result.putString("interviewDetails", interviewDetails);
        }
        if (arguments.containsKey("interviewTypeID")) {
            int interviewTypeID;
            interviewTypeID = (int) arguments.get("interviewTypeID");
            __result.putInt("interviewTypeID", interviewTypeID);
        }
        if (arguments.containsKey("interviewDuration")) {
            String interviewDuration;
            interviewDuration = (String) arguments.get("interviewDuration");
            __result.putString("interviewDuration", interviewDuration);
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
        StartInterviewFragmentArgs that = (StartInterviewFragmentArgs) object;
        // Key presence is compared before each value, the same order ActionStartInterview uses.
        if (arguments.containsKey("interviewDate") != that.arguments.containsKey("interviewDate")) {
            return false;
        }
        // Null-safe String comparison; a null value means the key is absent, because both
        // fromBundle and the setters reject null.
        if (getInterviewDate() != null ? !getInterviewDate().equals(that.getInterviewDate()) : that.getInterviewDate() != null) {
            return false;
        }
        if (arguments.containsKey("interviewDetails") != that.arguments.containsKey("interviewDetails")) {
            return false;
        }
        if (getInterviewDetails() != null ? !getInterviewDetails().equals(that.getInterviewDetails()) : that.getInterviewDetails() != null) {
            return false;
        }
        if (arguments.containsKey("interviewTypeID") != that.arguments.containsKey("interviewTypeID")) {
            return false;
        }
        if (getInterviewTypeID() != that.getInterviewTypeID()) {
            return false;
        }
        if (arguments.containsKey("interviewDuration") != that.arguments.containsKey("interviewDuration")) {
            return false;
        }
        if (getInterviewDuration() != null ? !getInterviewDuration().equals(that.getInterviewDuration()) : that.getInterviewDuration() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // No action id is mixed in here. With only interviewTypeID 3 set, the steps are 31, 961,
        // 29794 and 923614, so the hash is 923614.
        result = 31 * result + (getInterviewDate() != null ? getInterviewDate().hashCode() : 0);
        result = 31 * result + (getInterviewDetails() != null ? getInterviewDetails().hashCode() : 0);
        result = 31 * result + getInterviewTypeID();
        result = 31 * result + (getInterviewDuration() != null ? getInterviewDuration().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Calls getInterviewTypeID, so printing needs that key to be present.
        return "StartInterviewFragmentArgs{"
                + "interviewDate=" + getInterviewDate()
                + ", interviewDetails=" + getInterviewDetails()
                + ", interviewTypeID=" + getInterviewTypeID()
                + ", interviewDuration=" + getInterviewDuration()
                + "}";
    }

    /**
     * Builds an instance in code from the same raw map, without going through a Bundle.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(StartInterviewFragmentArgs original) {
            // Starts from a copy of the original's entries, so setter calls change only this
            // Builder.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder() {
        }

        @NonNull
        public StartInterviewFragmentArgs build() {
            // The constructor copies the map, so one Builder can build several independent
            // instances.
            StartInterviewFragmentArgs result = new StartInterviewFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setInterviewDate(@NonNull String interviewDate) {
            // Enforces @NonNull at runtime; this check and the one in fromBundle are why a stored
            // String is never null.
            if (interviewDate == null) {
                throw new IllegalArgumentException("Argument \"interviewDate\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("interviewDate", interviewDate);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setInterviewDetails(@NonNull String interviewDetails) {
            if (interviewDetails == null) {
                throw new IllegalArgumentException("Argument \"interviewDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("interviewDetails", interviewDetails);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setInterviewTypeID(int interviewTypeID) {
            // Autoboxed to Integer; a later call for the same key replaces the earlier value.
            this.arguments.put("interviewTypeID", interviewTypeID);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setInterviewDuration(@NonNull String interviewDuration) {
            if (interviewDuration == null) {
                throw new IllegalArgumentException("Argument \"interviewDuration\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("interviewDuration", interviewDuration);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getInterviewDate() {
            return (String) arguments.get("interviewDate");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getInterviewDetails() {
            return (String) arguments.get("interviewDetails");
        }

        @SuppressWarnings("unchecked")
        public int getInterviewTypeID() {
            // Unboxing throws NullPointerException if setInterviewTypeID has not been called on
            // this Builder.
            return (int) arguments.get("interviewTypeID");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getInterviewDuration() {
            return (String) arguments.get("interviewDuration");
        }
    }
}
