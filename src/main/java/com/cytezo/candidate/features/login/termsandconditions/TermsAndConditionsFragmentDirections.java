/*
 * Gives the terms-and-conditions screen one outgoing navigation: the search-jobs action, reused
 * from the login graph's directions instead of defined here.
 */
package com.cytezo.candidate.features.login.termsandconditions;

import com.cytezo.candidate.LoginNavGraphDirections;
import com.cytezo.candidate.PreLoginNavGraphDirections;

public class TermsAndConditionsFragmentDirections {
  private TermsAndConditionsFragmentDirections() {
  }

  public static PreLoginNavGraphDirections.ActionSearchJobs actionSearchJobs() {
    return LoginNavGraphDirections.actionSearchJobs();
  }
}
