/*
 * Builds the navigation directions that leave the my-jobs tabs screen: two argument-free routes to
 * the profile and job detail screens, and two argument-carrying actions for starting and
 * scheduling an interview. ActionStartInterview and ActionScheduleInterview each hold their values
 * in a raw HashMap filled by chained setters. getArguments turns that map into a Bundle for the
 * navigation library, and getActionId names the graph action. Only keys that were set reach the
 * Bundle. The int and boolean getters, and the equals, hashCode and toString that call them,
 * expect their keys to be set.
 */
package com.cytezo.candidate.features.myjobs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cytezo.candidate.R;

import java.util.HashMap;

public class MyJobsTabsFragmentDirections {
    /**
     * Not instantiable; callers use the static factory methods only.
     */
    private MyJobsTabsFragmentDirections() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static NavDirections actionMyJobsTabsFragmentToMyProfileFragment() {

        // ActionOnlyNavDirections pairs the action id with an empty argument Bundle, so the
        // destination receives no values.
        return new ActionOnlyNavDirections(R.id.action_myJobsTabsFragment_to_myProfileFragment);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static NavDirections actionMyJobsTabsFragmentToJobDetailFragment() {

        return new ActionOnlyNavDirections(R.id.action_myJobsTabsFragment_to_jobDetailFragment);
    }

    @NonNull
    public static ActionStartInterview actionStartInterview() {
        // Returns an action with no arguments set; callers chain the setters before navigating,
        // because getArguments copies only the keys present.
        return new ActionStartInterview();
    }

    @NonNull
    public static ActionScheduleInterview actionScheduleInterview() {
        return new ActionScheduleInterview();
    }

    public static class ActionStartInterview implements NavDirections {
        /**
         * Maps argument names to boxed values; a key is present only after its setter has run.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionStartInterview() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionStartInterview setInterviewDate(@NonNull String interviewDate) {
            // Checks the @NonNull contract at runtime, because Java callers can still pass null;
            // the exception names the argument.
            if (interviewDate == null) {
                throw new IllegalArgumentException("Argument \"interviewDate\" is marked as non-null but was passed a null value.");
            }
            // put replaces any earlier value, so the last call for a key wins.
            this.arguments.put("interviewDate", interviewDate);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionStartInterview setInterviewDetails(@NonNull String interviewDetails) {
            if (interviewDetails == null) {
                throw new IllegalArgumentException("Argument \"interviewDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("interviewDetails", interviewDetails);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionStartInterview setInterviewTypeID(int interviewTypeID) {
            // The int is autoboxed to Integer; it needs no null check because a primitive cannot
            // be null.
            this.arguments.put("interviewTypeID", interviewTypeID);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionStartInterview setInterviewDuration(@NonNull String interviewDuration) {
            if (interviewDuration == null) {
                throw new IllegalArgumentException("Argument \"interviewDuration\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("interviewDuration", interviewDuration);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each key is copied only if it was set, so an unset argument is missing from the
            // Bundle rather than written with a default. Setting only interviewDate yields a
            // one-entry Bundle.
            if (arguments.containsKey("interviewDate")) {
                String interviewDate = (String) arguments.get("interviewDate");
                __result.putString("interviewDate", interviewDate);
            }
            if (arguments.containsKey("interviewDetails")) {
                String interviewDetails = (String) arguments.get("interviewDetails");
                __result.putString("interviewDetails", interviewDetails);
            }
            if (arguments.containsKey("interviewTypeID")) {
                // The cast unboxes the stored Integer back to the int that putInt expects.
                int interviewTypeID = (int) arguments.get("interviewTypeID");
                __result.putInt("interviewTypeID", interviewTypeID);
            }
            if (arguments.containsKey("interviewDuration")) {
                String interviewDuration = (String) arguments.get("interviewDuration");
                __result.putString("interviewDuration", interviewDuration);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getInterviewDate() {
            return (String) arguments.get("interviewDate");
        }

        @SuppressWarnings("unchecked")
        public String getInterviewDetails() {
            return (String) arguments.get("interviewDetails");
        }

        @SuppressWarnings("unchecked")
        public int getInterviewTypeID() {
            // Unboxes the stored Integer. If interviewTypeID was never set, get returns null and
            // the unboxing throws NullPointerException, so set it before reading it.
            return (int) arguments.get("interviewTypeID");
        }

        @SuppressWarnings("unchecked")
        public String getInterviewDuration() {
            return (String) arguments.get("interviewDuration");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionStartInterview that = (ActionStartInterview) object;
            // Compares key presence before the values, so an action with a key set and one without
            // it are unequal before any value is read.
            if (arguments.containsKey("interviewDate") != that.arguments.containsKey("interviewDate")) {
                return false;
            }
            // Null-safe String comparison. The setters reject null, so a null here only means the
            // key is unset.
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
            // Also compares the destination action, which hashCode mixes in last.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Each unset String contributes 0. With only interviewTypeID 3 set, the steps are 31,
            // 961, 29794 and 923614, and the result is 923614 * 31 + actionId, which is 28632034 +
            // actionId, wrapping on int overflow.
            result = 31 * result + (getInterviewDate() != null ? getInterviewDate().hashCode() : 0);
            result = 31 * result + (getInterviewDetails() != null ? getInterviewDetails().hashCode() : 0);
            result = 31 * result + getInterviewTypeID();
            result = 31 * result + (getInterviewDuration() != null ? getInterviewDuration().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Calls the int getter too, so printing needs interviewTypeID to be set.
            return "ActionStartInterview(actionId=" + getActionId() + "){"
                    + "interviewDate=" + getInterviewDate()
                    + ", interviewDetails=" + getInterviewDetails()
                    + ", interviewTypeID=" + getInterviewTypeID()
                    + ", interviewDuration=" + getInterviewDuration()
                    + "}";
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // Constant resource id of this action in the navigation graph, which the navigation
            // library uses to pick the destination.
            return R.id.action_start_interview;
        }
    }

    /**
     * Same pattern as ActionStartInterview, with one String id and two boolean flags.
     */
    public static class ActionScheduleInterview implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionScheduleInterview() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionScheduleInterview setInterviewId(@NonNull String interviewId) {
            // Rejects null at runtime despite the annotation, naming the argument in the
            // exception.
            if (interviewId == null) {
                throw new IllegalArgumentException("Argument \"interviewId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("interviewId", interviewId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionScheduleInterview setIsCronofy(boolean isCronofy) {
            // Autoboxed to Boolean; the getters below unbox it.
            this.arguments.put("isCronofy", isCronofy);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionScheduleInterview setIsFromMyJobs(boolean isFromMyJobs) {
            this.arguments.put("isFromMyJobs", isFromMyJobs);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Copies only the keys that were set. An unset flag is absent from the Bundle rather
            // than written as false.
            if (arguments.containsKey("interviewId")) {
                String interviewId = (String) arguments.get("interviewId");
                __result.putString("interviewId", interviewId);
            }
            if (arguments.containsKey("isCronofy")) {
                // The cast unboxes the stored Boolean for putBoolean.
                boolean isCronofy = (boolean) arguments.get("isCronofy");
                __result.putBoolean("isCronofy", isCronofy);
            }
            if (arguments.containsKey("isFromMyJobs")) {
                boolean isFromMyJobs = (boolean) arguments.get("isFromMyJobs");
                __result.putBoolean("isFromMyJobs", isFromMyJobs);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getInterviewId() {
            return (String) arguments.get("interviewId");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsCronofy() {
            // Unboxing throws NullPointerException when this flag was never set, so both boolean
            // getters expect their setters to have run.
            return (boolean) arguments.get("isCronofy");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFromMyJobs() {
            return (boolean) arguments.get("isFromMyJobs");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionScheduleInterview that = (ActionScheduleInterview) object;
            // As in ActionStartInterview, key presence is compared first, then the values.
            if (arguments.containsKey("interviewId") != that.arguments.containsKey("interviewId")) {
                return false;
            }
            // Null-safe comparison; null here means the id was never set, since the setter rejects
            // null.
            if (getInterviewId() != null ? !getInterviewId().equals(that.getInterviewId()) : that.getInterviewId() != null) {
                return false;
            }
            if (arguments.containsKey("isCronofy") != that.arguments.containsKey("isCronofy")) {
                return false;
            }
            if (getIsCronofy() != that.getIsCronofy()) {
                return false;
            }
            if (arguments.containsKey("isFromMyJobs") != that.arguments.containsKey("isFromMyJobs")) {
                return false;
            }
            if (getIsFromMyJobs() != that.getIsFromMyJobs()) {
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
            result = 31 * result + (getInterviewId() != null ? getInterviewId().hashCode() : 0);
            // A boolean adds 1 when true and 0 when false. With the id unset and the flags true
            // and false, the steps are 31, 962 and 29822, and the result is 29822 * 31 + actionId,
            // which is 924482 + actionId.
            result = 31 * result + (getIsCronofy() ? 1 : 0);
            result = 31 * result + (getIsFromMyJobs() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Reads both boolean getters, so printing needs both flags to be set.
            return "ActionScheduleInterview(actionId=" + getActionId() + "){"
                    + "interviewId=" + getInterviewId()
                    + ", isCronofy=" + getIsCronofy()
                    + ", isFromMyJobs=" + getIsFromMyJobs()
                    + "}";
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // Fixed graph action id, also part of equals and hashCode.
            return R.id.action_schedule_interview;
        }
    }
}
