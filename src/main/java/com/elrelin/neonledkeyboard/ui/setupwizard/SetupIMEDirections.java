/*
 * Builds the navigation command that moves the setup wizard from the IME step to the completion
 * step, with no arguments attached.
 */
package com.elrelin.neonledkeyboard.ui.setupwizard;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elrelin.neonledkeyboard.R;

public class SetupIMEDirections {
  private SetupIMEDirections() {
  }

  @NonNull
  public static NavDirections toSetupComplete() {
    // Each call creates a new directions object.
    return new ActionOnlyNavDirections(R.id.action_setupIMEFragment_to_setupCompleteFragment);
  }
}
