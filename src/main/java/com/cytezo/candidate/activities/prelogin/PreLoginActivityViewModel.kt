/*
 * Holds the logout flag that sends PreLoginFragment to login instead of splash.
 */
package com.cytezo.candidate.activities.prelogin

import androidx.lifecycle.ViewModel

class PreLoginActivityViewModel : ViewModel() {

    var shouldTakeToLogin = false
}
