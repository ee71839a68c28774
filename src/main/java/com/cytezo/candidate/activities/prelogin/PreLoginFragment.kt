/*
 * Blank placeholder screen that at once replaces itself with the login graph or the splash
 * fragment. The choice follows the flag in the activity's PreLoginActivityViewModel.
 */
package com.cytezo.candidate.activities.prelogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.cytezo.candidate.R
import com.cytezo.candidate.utils.NavigationUtils

class PreLoginFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates a blank layout whose parentView only serves as the anchor for navigation.
        return inflater.inflate(R.layout.fragment_blank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            val viewModel = ViewModelProviders.of(it).get(PreLoginActivityViewModel::class.java)
            // get never returns null, so whenever an activity is attached this branch runs and the
            // method returns.
            if (viewModel != null) {
                if (viewModel.shouldTakeToLogin) {
                    val parentView = requireView().findViewById<ConstraintLayout>(R.id.parentView)
                    // Passes the placeholder's destination id and the target id to
                    // NavigationUtils.replaceFragment; after a logout the target is
                    // login_nav_graph, otherwise splashFragment.
                    NavigationUtils.replaceFragment(
                        parentView, R.id.preLoginFragment,
                        R.id.login_nav_graph
                    )
                } else {
                    val parentView = requireView().findViewById<ConstraintLayout>(R.id.parentView)
                    NavigationUtils.replaceFragment(
                        parentView, R.id.preLoginFragment,
                        R.id.splashFragment
                    )
                }
                return
            }
        }
        // Reached only when the fragment has no activity.
        throw Exception("Invalid Activity")
    }
}
