/*
 * Builds the navigation request for the pre-login graph's job-search action. actionSearchJobs()
 * returns a fresh ActionSearchJobs, the caller may chain setScrNavType on it, and the Navigation
 * library then reads getActionId and getArguments to navigate. Two requests count as equal only
 * when they carry the same argument state and action id.
 */
package com.cytezo.candidate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Global actions of the pre-login graph.
 */
public class PreLoginNavGraphDirections {
  private PreLoginNavGraphDirections() {
  }

  @NonNull
  public static ActionSearchJobs actionSearchJobs() {
    return new ActionSearchJobs();
  }

  /**
   * Directions to the job search with one optional argument, the screen's navigation type. Left
   * unset, the graph's default for the action applies.
   */
  public static class ActionSearchJobs implements NavDirections {
    /**
     * Holds only the arguments a caller has set; a missing key, not a null value, is what marks
     * scrNavType as unset.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchJobs() {
    }

    @NonNull
    public ActionSearchJobs setScrNavType(@NonNull String scrNavType) {
      // The annotation does not stop Java callers from passing null, so this check enforces it at
      // run time.
      if (scrNavType == null) {
        throw new IllegalArgumentException("Argument \"scrNavType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("scrNavType", scrNavType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset argument is left out of the bundle, so the destination falls back to the graph's
      // default instead of receiving null.
      if (arguments.containsKey("scrNavType")) {
        String scrNavType = (String) arguments.get("scrNavType");
        __result.putString("scrNavType", scrNavType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_search_jobs;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScrNavType() {
      // Returns null when setScrNavType was never called, despite the annotation.
      return (String) arguments.get("scrNavType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchJobs that = (ActionSearchJobs) object;
      // A request with the argument set and one without it differ before their values are even
      // compared.
      if (arguments.containsKey("scrNavType") != that.arguments.containsKey("scrNavType")) {
        return false;
      }
      if (getScrNavType() != null ? !getScrNavType().equals(that.getScrNavType()) : that.getScrNavType() != null) {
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
      result = 31 * result + (getScrNavType() != null ? getScrNavType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchJobs(actionId=" + getActionId() + "){"
          + "scrNavType=" + getScrNavType()
          + "}";
    }
  }
}
