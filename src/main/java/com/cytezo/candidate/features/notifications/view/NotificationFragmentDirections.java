/*
 * Builds the navigation directions that lead away from the notifications screen, where each static
 * factory returns a NavDirections whose action id picks the destination. Two actions carry no
 * arguments and use ActionOnlyNavDirections. The other four return builder objects whose chained
 * setters fill a private HashMap, and getArguments copies that map into a new Bundle holding only
 * the keys that were set. A caller creates a direction, sets its arguments, and hands it to
 * NavController.navigate, which reads getActionId and getArguments.
 */
package com.cytezo.candidate.features.notifications.view;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cytezo.candidate.R;

import java.util.HashMap;

public class NotificationFragmentDirections {
  /**
   * Private, so this class is reached only through its static factory methods and never
   * instantiated.
   */
  private NotificationFragmentDirections() {
  }

  @NonNull
  public static ActionProfile actionProfile() {
    // The result starts with no section, so its getArguments returns an empty Bundle until
    // setSection is called.
    return new ActionProfile();
  }

  @NonNull
  public static NavDirections actionMatchingJobs() {
    // No argument class is built because this action takes no arguments; the returned object
    // supplies only the action id and an empty argument set.
    return new ActionOnlyNavDirections(R.id.action_matching_jobs);
  }

  @NonNull
  public static ActionMyJobs actionMyJobs() {
    return new ActionMyJobs();
  }

  @NonNull
  public static NavDirections actionAssessments() {
    // Like actionMatchingJobs, this needs no builder because the action carries no arguments.
    return new ActionOnlyNavDirections(R.id.action_assessments);
  }

  @NonNull
  public static ActionJobDetails actionJobDetails() {
    // Every argument of the returned builder starts unset; the setters must be called before the
    // values reach the destination.
    return new ActionJobDetails();
  }

  @NonNull
  public static ActionScheduleInterview actionScheduleInterview() {
    return new ActionScheduleInterview();
  }

  public static class ActionProfile implements NavDirections {
    /**
     * Raw map from argument name to boxed value. A key exists only after its setter has run, and
     * getArguments and equals both test that presence.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfile() {
    }

    @NonNull
    public ActionProfile setSection(@NonNull String section) {
      // The @NonNull mark is not enforced at run time, so a null is turned away here with
      // IllegalArgumentException before it can reach the map.
      if (section == null) {
        throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("section", section);
      // Returns this instance so setters can be chained. Calling the setter again replaces the
      // earlier value, since HashMap.put overwrites the key.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so later edits to the returned Bundle do not change
      // this object's map.
      Bundle __outArguments = new Bundle();
      // A key that was never set is left out of the Bundle rather than written as a null entry.
      if (arguments.containsKey("section")) {
        String section = (String) arguments.get("section");
        __outArguments.putString("section", section);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_profile;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSection() {
      // Returns null when setSection was never called, despite the @NonNull mark.
      return (String) arguments.get("section");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfile that = (ActionProfile) object;
      // Two directions are equal only if the same keys were set, their values match and their
      // action ids match; presence is compared before the value.
      if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
        return false;
      }
      if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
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
      // Worked value: with section unset the first step gives 31 * 1 + 0 = 31, and the next gives
      // 31 * 31 + action id = 961 + action id.
      result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfile(actionId=" + getActionId() + "){"
          + "section=" + getSection()
          + "}";
    }
  }

  public static class ActionMyJobs implements NavDirections {
    /**
     * Holds index boxed as an Integer once setIndex has run.
     */
    private final HashMap arguments = new HashMap();

    private ActionMyJobs() {
    }

    @NonNull
    public ActionMyJobs setIndex(int index) {
      this.arguments.put("index", index);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("index")) {
        // The cast unboxes the stored Integer. It runs only when the key exists, so it never meets
        // a null here.
        int index = (int) arguments.get("index");
        __outArguments.putInt("index", index);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_my_jobs;
    }

    @SuppressWarnings("unchecked")
    public int getIndex() {
      // Without a prior setIndex call the map returns null and unboxing it throws
      // NullPointerException. equals, hashCode and toString all call this getter, so they carry
      // the same precondition.
      return (int) arguments.get("index");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyJobs that = (ActionMyJobs) object;
      // getIndex below still runs when neither object holds the key, so comparing two directions
      // requires index to be set on both.
      if (arguments.containsKey("index") != that.arguments.containsKey("index")) {
        return false;
      }
      if (getIndex() != that.getIndex()) {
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
      // Worked value: index 2 gives 31 * 1 + 2 = 33, then 33 * 31 + action id = 1023 + action id.
      result = 31 * result + getIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyJobs(actionId=" + getActionId() + "){"
          + "index=" + getIndex()
          + "}";
    }
  }

  public static class ActionJobDetails implements NavDirections {
    /**
     * Stores up to seven arguments: two Strings, one int and four booleans. Any subset may be set,
     * in any order.
     */
    private final HashMap arguments = new HashMap();

    private ActionJobDetails() {
    }

    @NonNull
    public ActionJobDetails setBucketId(@NonNull String bucketId) {
      // Rejecting null here keeps a null string out of the map, and so out of the Bundle built
      // later.
      if (bucketId == null) {
        throw new IllegalArgumentException("Argument \"bucketId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bucketId", bucketId);
      return this;
    }

    @NonNull
    public ActionJobDetails setStatus(int status) {
      // Stored boxed as an Integer; getStatus and getArguments unbox it.
      this.arguments.put("status", status);
      return this;
    }

    @NonNull
    public ActionJobDetails setReferenceId(@NonNull String referenceId) {
      if (referenceId == null) {
        throw new IllegalArgumentException("Argument \"referenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("referenceId", referenceId);
      return this;
    }

    @NonNull
    public ActionJobDetails setIsClientShortlisted(boolean isClientShortlisted) {
      // Each boolean flag is stored boxed as a Boolean under its own name.
      this.arguments.put("isClientShortlisted", isClientShortlisted);
      return this;
    }

    @NonNull
    public ActionJobDetails setIsJobApplied(boolean isJobApplied) {
      this.arguments.put("isJobApplied", isJobApplied);
      return this;
    }

    @NonNull
    public ActionJobDetails setNeedToShowStartInterview(boolean needToShowStartInterview) {
      this.arguments.put("needToShowStartInterview", needToShowStartInterview);
      return this;
    }

    @NonNull
    public ActionJobDetails setIsFromDeepLink(boolean isFromDeepLink) {
      this.arguments.put("isFromDeepLink", isFromDeepLink);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Each of the seven keys is copied only when set, and keeps its type: strings go through
      // putString, status through putInt, and the flags through putBoolean.
      if (arguments.containsKey("bucketId")) {
        String bucketId = (String) arguments.get("bucketId");
        __outArguments.putString("bucketId", bucketId);
      }
      if (arguments.containsKey("status")) {
        int status = (int) arguments.get("status");
        __outArguments.putInt("status", status);
      }
      if (arguments.containsKey("referenceId")) {
        String referenceId = (String) arguments.get("referenceId");
        __outArguments.putString("referenceId", referenceId);
      }
      if (arguments.containsKey("isClientShortlisted")) {
        boolean isClientShortlisted = (boolean) arguments.get("isClientShortlisted");
        __outArguments.putBoolean("isClientShortlisted", isClientShortlisted);
      }
      if (arguments.containsKey("isJobApplied")) {
        boolean isJobApplied = (boolean) arguments.get("isJobApplied");
        __outArguments.putBoolean("isJobApplied", isJobApplied);
      }
      if (arguments.containsKey("needToShowStartInterview")) {
        boolean needToShowStartInterview = (boolean) arguments.get("needToShowStartInterview");
        __outArguments.putBoolean("needToShowStartInterview", needToShowStartInterview);
      }
      if (arguments.containsKey("isFromDeepLink")) {
        boolean isFromDeepLink = (boolean) arguments.get("isFromDeepLink");
        __outArguments.putBoolean("isFromDeepLink", isFromDeepLink);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_job_details;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBucketId() {
      return (String) arguments.get("bucketId");
    }

    @SuppressWarnings("unchecked")
    public int getStatus() {
      // If status was never set, unboxing the null from the map throws NullPointerException. The
      // four boolean getters below behave the same way.
      return (int) arguments.get("status");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReferenceId() {
      return (String) arguments.get("referenceId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsClientShortlisted() {
      return (boolean) arguments.get("isClientShortlisted");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsJobApplied() {
      return (boolean) arguments.get("isJobApplied");
    }

    @SuppressWarnings("unchecked")
    public boolean getNeedToShowStartInterview() {
      return (boolean) arguments.get("needToShowStartInterview");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromDeepLink() {
      return (boolean) arguments.get("isFromDeepLink");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionJobDetails that = (ActionJobDetails) object;
      // Fields are compared in declaration order, presence before value, and the first difference
      // returns false.
      if (arguments.containsKey("bucketId") != that.arguments.containsKey("bucketId")) {
        return false;
      }
      if (getBucketId() != null ? !getBucketId().equals(that.getBucketId()) : that.getBucketId() != null) {
        return false;
      }
      if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
        return false;
      }
      // This comparison runs even when neither object holds status. In that case getStatus throws,
      // so equals needs status and all four flags set on both objects.
      if (getStatus() != that.getStatus()) {
        return false;
      }
      if (arguments.containsKey("referenceId") != that.arguments.containsKey("referenceId")) {
        return false;
      }
      if (getReferenceId() != null ? !getReferenceId().equals(that.getReferenceId()) : that.getReferenceId() != null) {
        return false;
      }
      if (arguments.containsKey("isClientShortlisted") != that.arguments.containsKey("isClientShortlisted")) {
        return false;
      }
      if (getIsClientShortlisted() != that.getIsClientShortlisted()) {
        return false;
      }
      if (arguments.containsKey("isJobApplied") != that.arguments.containsKey("isJobApplied")) {
        return false;
      }
      if (getIsJobApplied() != that.getIsJobApplied()) {
        return false;
      }
      if (arguments.containsKey("needToShowStartInterview") != that.arguments.containsKey("needToShowStartInterview")) {
        return false;
      }
      if (getNeedToShowStartInterview() != that.getNeedToShowStartInterview()) {
        return false;
      }
      if (arguments.containsKey("isFromDeepLink") != that.arguments.containsKey("isFromDeepLink")) {
        return false;
      }
      if (getIsFromDeepLink() != that.getIsFromDeepLink()) {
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
      result = 31 * result + (getBucketId() != null ? getBucketId().hashCode() : 0);
      result = 31 * result + getStatus();
      result = 31 * result + (getReferenceId() != null ? getReferenceId().hashCode() : 0);
      // A flag adds 1 when true and 0 when false. Four multiplications by 31 follow, so two
      // directions that differ only in this flag differ in hash by 31^4 = 923521, wrapped on int
      // overflow.
      result = 31 * result + (getIsClientShortlisted() ? 1 : 0);
      result = 31 * result + (getIsJobApplied() ? 1 : 0);
      result = 31 * result + (getNeedToShowStartInterview() ? 1 : 0);
      result = 31 * result + (getIsFromDeepLink() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Calls every getter, so it throws NullPointerException unless status and all four flags
      // have been set.
      return "ActionJobDetails(actionId=" + getActionId() + "){"
          + "bucketId=" + getBucketId()
          + ", status=" + getStatus()
          + ", referenceId=" + getReferenceId()
          + ", isClientShortlisted=" + getIsClientShortlisted()
          + ", isJobApplied=" + getIsJobApplied()
          + ", needToShowStartInterview=" + getNeedToShowStartInterview()
          + ", isFromDeepLink=" + getIsFromDeepLink()
          + "}";
    }
  }

  public static class ActionScheduleInterview implements NavDirections {
    /**
     * Holds one String and three boolean flags, keyed by argument name.
     */
    private final HashMap arguments = new HashMap();

    private ActionScheduleInterview() {
    }

    @NonNull
    public ActionScheduleInterview setInterviewId(@NonNull String interviewId) {
      // The null check matches the other String setters and keeps a null out of the map.
      if (interviewId == null) {
        throw new IllegalArgumentException("Argument \"interviewId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("interviewId", interviewId);
      return this;
    }

    @NonNull
    public ActionScheduleInterview setIsCronofy(boolean isCronofy) {
      this.arguments.put("isCronofy", isCronofy);
      return this;
    }

    @NonNull
    public ActionScheduleInterview setIsFromMyJobs(boolean isFromMyJobs) {
      this.arguments.put("isFromMyJobs", isFromMyJobs);
      return this;
    }

    @NonNull
    public ActionScheduleInterview setIsFromDeepLink(boolean isFromDeepLink) {
      this.arguments.put("isFromDeepLink", isFromDeepLink);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies only the keys that were set: interviewId with putString and the three flags with
      // putBoolean.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("interviewId")) {
        String interviewId = (String) arguments.get("interviewId");
        __outArguments.putString("interviewId", interviewId);
      }
      if (arguments.containsKey("isCronofy")) {
        boolean isCronofy = (boolean) arguments.get("isCronofy");
        __outArguments.putBoolean("isCronofy", isCronofy);
      }
      if (arguments.containsKey("isFromMyJobs")) {
        boolean isFromMyJobs = (boolean) arguments.get("isFromMyJobs");
        __outArguments.putBoolean("isFromMyJobs", isFromMyJobs);
      }
      if (arguments.containsKey("isFromDeepLink")) {
        boolean isFromDeepLink = (boolean) arguments.get("isFromDeepLink");
        __outArguments.putBoolean("isFromDeepLink", isFromDeepLink);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_schedule_interview;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInterviewId() {
      // Returns null when setInterviewId was never called, despite the @NonNull mark.
      return (String) arguments.get("interviewId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCronofy() {
      // Unboxing an unset flag throws NullPointerException, so each of the three flag getters
      // needs its setter called first.
      return (boolean) arguments.get("isCronofy");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMyJobs() {
      return (boolean) arguments.get("isFromMyJobs");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromDeepLink() {
      return (boolean) arguments.get("isFromDeepLink");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScheduleInterview that = (ActionScheduleInterview) object;
      // Same pattern as the other equals methods: presence then value for each argument, then the
      // action id, returning false at the first mismatch.
      if (arguments.containsKey("interviewId") != that.arguments.containsKey("interviewId")) {
        return false;
      }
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
      if (arguments.containsKey("isFromDeepLink") != that.arguments.containsKey("isFromDeepLink")) {
        return false;
      }
      if (getIsFromDeepLink() != that.getIsFromDeepLink()) {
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
      // An unset interviewId adds 0 here, but the three flag steps below unbox their values and
      // need them set.
      result = 31 * result + (getInterviewId() != null ? getInterviewId().hashCode() : 0);
      result = 31 * result + (getIsCronofy() ? 1 : 0);
      result = 31 * result + (getIsFromMyJobs() ? 1 : 0);
      result = 31 * result + (getIsFromDeepLink() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Every getter is called, so all three flags must be set first; an unset interviewId prints
      // as null.
      return "ActionScheduleInterview(actionId=" + getActionId() + "){"
          + "interviewId=" + getInterviewId()
          + ", isCronofy=" + getIsCronofy()
          + ", isFromMyJobs=" + getIsFromMyJobs()
          + ", isFromDeepLink=" + getIsFromDeepLink()
          + "}";
    }
  }
}
