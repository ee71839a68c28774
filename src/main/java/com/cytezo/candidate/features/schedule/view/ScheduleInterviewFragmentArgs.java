/*
 * Carries the arguments of the interview scheduling screen in a map and converts them to and from
 * an Android Bundle. fromBundle reads an incoming Bundle: it rejects an interview id key that is
 * present but null, and stores false for each boolean flag that is absent. toBundle writes back
 * only the keys present in the map. The nested Builder starts from defaults or from an existing
 * instance, takes changes through chained setters, and builds a new instance from its map. equals
 * and hashCode take into account both whether each key is present and its value.
 */
package com.cytezo.candidate.features.schedule.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ScheduleInterviewFragmentArgs implements NavArgs {
  /**
   * Maps argument names to a String or Boolean value; the boolean getters unbox, so a flag key
   * must be present before it is read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle, which fills the map itself.
   */
  private ScheduleInterviewFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so later Builder setters do not change an instance already
   * built.
   */
  private ScheduleInterviewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ScheduleInterviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScheduleInterviewFragmentArgs __result = new ScheduleInterviewFragmentArgs();
    // Gives the Bundle this class's loader before any key is read from it.
    bundle.setClassLoader(ScheduleInterviewFragmentArgs.class.getClassLoader());
    // interviewId gets no default here: an absent key is simply left out of the map, while a key
    // present with a null value is rejected.
    if (bundle.containsKey("interviewId")) {
      String interviewId;
      interviewId = bundle.getString("interviewId");
      if (interviewId == null) {
        throw new IllegalArgumentException("Argument \"interviewId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("interviewId", interviewId);
    }
    if (bundle.containsKey("isCronofy")) {
      boolean isCronofy;
      // An absent flag takes the navigation graph's default, false.
      isCronofy = bundle.getBoolean("isCronofy");
      __result.arguments.put("isCronofy", isCronofy);
    } else {
      // Storing false keeps the unboxing getter from meeting a missing key; e.g. a Bundle holding
      // only interviewId yields all three flags false.
      __result.arguments.put("isCronofy", false);
    }
    if (bundle.containsKey("isFromMyJobs")) {
      boolean isFromMyJobs;
      isFromMyJobs = bundle.getBoolean("isFromMyJobs");
      __result.arguments.put("isFromMyJobs", isFromMyJobs);
    } else {
      __result.arguments.put("isFromMyJobs", false);
    }
    if (bundle.containsKey("isFromDeepLink")) {
      boolean isFromDeepLink;
      isFromDeepLink = bundle.getBoolean("isFromDeepLink");
      __result.arguments.put("isFromDeepLink", isFromDeepLink);
    } else {
      __result.arguments.put("isFromDeepLink", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getInterviewId() {
    // Cast of the stored value; fromBundle stores a non-null string here whenever the key was in
    // the Bundle.
    return (String) arguments.get("interviewId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsCronofy() {
    // fromBundle and the Builder always set the flags, false by default.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only present keys; after fromBundle the three flags are always present, while
    // interviewId appears only if it was supplied.
    Bundle __result = new Bundle();
    if (arguments.containsKey("interviewId")) {
      String interviewId = (String) arguments.get("interviewId");
      __result.putString("interviewId", interviewId);
    }
    if (arguments.containsKey("isCronofy")) {
      boolean isCronofy = (boolean) arguments.get("isCronofy");
      __result.putBoolean("isCronofy", isCronofy);
    }
    if (arguments.containsKey("isFromMyJobs")) {
      boolean isFromMyJobs = (boolean) arguments.get("isFromMyJobs");
      __result.putBoolean("isFromMyJobs", isFromMyJobs);
    }
    if (arguments.containsKey("isFromDeepLink")) {
      boolean isFromDeepLink = (boolean) arguments.get("isFromDeepLink");
      __result.putBoolean("isFromDeepLink", isFromDeepLink);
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
    ScheduleInterviewFragmentArgs that = (ScheduleInterviewFragmentArgs) object;
    // Presence of interviewId is compared first, since fromBundle may leave that key out.
    if (arguments.containsKey("interviewId") != that.arguments.containsKey("interviewId")) {
      return false;
    }
    if (getInterviewId() != null ? !getInterviewId().equals(that.getInterviewId()) : that.getInterviewId() != null) {
      return false;
    }
    if (arguments.containsKey("isCronofy") != that.arguments.containsKey("isCronofy")) {
      return false;
    }
    // The flag value is read only when the key is present, because unboxing a missing key would
    // throw.
    if (arguments.containsKey("isCronofy") && getIsCronofy() != that.getIsCronofy()) {
      return false;
    }
    if (arguments.containsKey("isFromMyJobs") != that.arguments.containsKey("isFromMyJobs")) {
      return false;
    }
    if (arguments.containsKey("isFromMyJobs") && getIsFromMyJobs() != that.getIsFromMyJobs()) {
      return false;
    }
    if (arguments.containsKey("isFromDeepLink") != that.arguments.containsKey("isFromDeepLink")) {
      return false;
    }
    if (arguments.containsKey("isFromDeepLink") && getIsFromDeepLink() != that.getIsFromDeepLink()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getInterviewId() != null ? getInterviewId().hashCode() : 0);
    // Each flag adds 1 only when present and true; with no interview id and every flag false, the
    // result is 31 to the fourth power, 923521.
    result = 31 * result + (arguments.containsKey("isCronofy") && getIsCronofy() ? 1 : 0);
    result = 31 * result + (arguments.containsKey("isFromMyJobs") && getIsFromMyJobs() ? 1 : 0);
    result = 31 * result + (arguments.containsKey("isFromDeepLink") && getIsFromDeepLink() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads the flags straight from the map rather than through the getters, so an absent flag
    // prints as null instead of throwing.
    return "ScheduleInterviewFragmentArgs{"
        + "interviewId=" + getInterviewId()
        + ", isCronofy=" + arguments.get("isCronofy")
        + ", isFromMyJobs=" + arguments.get("isFromMyJobs")
        + ", isFromDeepLink=" + arguments.get("isFromDeepLink")
        + "}";
  }

  /**
   * Mutable counterpart of the arguments; it works on its own map, and each build call copies that
   * map into a new instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so edits here leave the original unchanged; keys absent in
     * the original stay absent.
     */
    public Builder(ScheduleInterviewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
      // Starts from the navigation graph's defaults, so a value left unset still reads.
      this.arguments.put("interviewId", "");
      this.arguments.put("isCronofy", false);
      this.arguments.put("isFromMyJobs", false);
      this.arguments.put("isFromDeepLink", false);
    }

    @NonNull
    public ScheduleInterviewFragmentArgs build() {
      // Calling build twice gives two independent instances with equal contents.
      ScheduleInterviewFragmentArgs result = new ScheduleInterviewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInterviewId(@NonNull String interviewId) {
      // Fails fast on a null from Java callers, since the annotation alone does not prevent it.
      if (interviewId == null) {
        throw new IllegalArgumentException("Argument \"interviewId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("interviewId", interviewId);
      return this;
    }

    @NonNull
    public Builder setIsCronofy(boolean isCronofy) {
      this.arguments.put("isCronofy", isCronofy);
      return this;
    }

    @NonNull
    public Builder setIsFromMyJobs(boolean isFromMyJobs) {
      this.arguments.put("isFromMyJobs", isFromMyJobs);
      return this;
    }

    @NonNull
    public Builder setIsFromDeepLink(boolean isFromDeepLink) {
      this.arguments.put("isFromDeepLink", isFromDeepLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInterviewId() {
      // Returns the working value, which is the default, the copied original's value, or whatever
      // a setter stored last.
      return (String) arguments.get("interviewId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCronofy() {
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
  }
}
