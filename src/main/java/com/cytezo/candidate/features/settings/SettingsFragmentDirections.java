package com.cytezo.candidate.features.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cytezo.candidate.R;

/**
 * Navigation actions out of the settings screen.
 */
public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  /**
   * This action takes no arguments, so it is built from the action id alone.
   */
  @NonNull
  public static NavDirections actionSettingsFragmentToChangePwdFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_changePwdFragment);
  }
}
