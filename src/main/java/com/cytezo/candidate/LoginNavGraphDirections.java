package com.cytezo.candidate;

import androidx.annotation.NonNull;

/**
 * Global actions reachable from every screen of the login graph. The graph is nested in the
 * pre-login graph, so it inherits that graph's search-jobs action.
 */
public class LoginNavGraphDirections {
  private LoginNavGraphDirections() {
  }

  @NonNull
  public static PreLoginNavGraphDirections.ActionSearchJobs actionSearchJobs() {
    return PreLoginNavGraphDirections.actionSearchJobs();
  }
}
