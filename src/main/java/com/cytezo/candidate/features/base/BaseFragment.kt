package com.cytezo.candidate.features.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.cytezo.candidate.R
import com.cytezo.candidate.activities.postlogin.PostLoginActivityViewModel

/**
 * Base of the app's screens. Screens that a host builds ahead of time (the home tabs) wait for
 * [onFragmentReady] before they set themselves up.
 */
open class BaseFragment : Fragment() {

    /** The view model of the hosting activity, shared by the screens of one feature. */
    val activityViewModel: PostLoginActivityViewModel
        get() = ViewModelProviders.of(requireActivity()).get(PostLoginActivityViewModel::class.java)

    open fun onFragmentReady() {}

    /** Shows or hides the hosting activity's toolbar, for screens that draw their own. */
    fun toggleToolbar(show: Boolean) {
        activity?.findViewById<View>(R.id.toolbar)?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
