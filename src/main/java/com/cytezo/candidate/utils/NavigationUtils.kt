/*
 * Wraps Jetpack Navigation for moving between fragments, and launches PostLoginActivityNew for
 * whole features. The fragment helpers find the NavController from a view. addFragment and
 * replaceFragment print and swallow any failure, while closeFragment lets exceptions reach the
 * caller. openFeature and openFeatureWithArguments put the feature name into the intent as
 * "Title", map known names to a navigation graph id under "NavGraphId", copy simple argument
 * values as extras, and then start the activity.
 */
package com.cytezo.candidate.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.navOptions
import com.cytezo.candidate.R
import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew

class NavigationUtils {
    companion object {

        /**
         * A null view is ignored. Forward navigation uses the slide animations from setTransition,
         * and any exception from finding the controller or resolving the action is only printed.
         */
        fun addFragment(view: View?, action: NavDirections) {
            if (view !== null) {
                try {

                    Navigation.findNavController(view)
                        .navigate(action, setTransition())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        /**
         * Pops up to and including currentFragment, then resolves action from whatever destination
         * is now on top. The action must therefore be reachable from that destination, not from
         * currentFragment.
         */
        fun replaceFragment(view: View, currentFragment: Int, action: Int) {
            try {
                Navigation.findNavController(view).popBackStack(currentFragment, true)
                Navigation.findNavController(view).navigate(action)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Pops back to id but keeps it on screen. If id is not on the back stack, popBackStack
         * returns false and nothing is popped, and that result is ignored here.
         */
        fun closeFragment(view: View, id: Int) {
            val navController = Navigation.findNavController(view)
            navController.popBackStack(
                id,
                false
            )
        }
        /**
         * Forward moves slide the new screen in from the right and the old one out to the left.
         * Back moves reverse both directions through popEnter and popExit.
         */
        private fun setTransition():NavOptions {
            return navOptions {
                anim {
                    enter = R.anim.slide_in_right
                    exit = R.anim.slide_out_left
                    popEnter = R.anim.slide_in_left
                    popExit = R.anim.slide_out_right
                }
            }
        }

        fun openFeature(context: Activity?, featureName: String) {
            openFeatureWithArguments(context, featureName, null)
        }

        fun openFeatureWithArguments(
            context: Context?,
            featureName: String,
            arguments: HashMap<String, Any?>?
        ) {

            if (context == null) return

            val intent =
                Intent(context.applicationContext, PostLoginActivityNew::class.java)
            intent.putExtra("Title", featureName)

            // Names must match exactly, including case. Any other name starts the activity with
            // only the Title extra set.
            when (featureName) {
                "My Jobs" -> intent.putExtra("NavGraphId", R.navigation.feature_nav_graph_my_jobs)
                "My Profile" -> intent.putExtra("NavGraphId", R.navigation.feature_nav_graph_profile)
                "Matching Jobs" -> intent.putExtra(
                    "NavGraphId",
                    R.navigation.feature_nav_graph_matching_jobs
                )
                "Edit Profile" -> intent.putExtra(
                    "NavGraphId",
                    R.navigation.feature_nav_graph_profile_edit
                )
                "Search Jobs" -> intent.putExtra(
                    "NavGraphId",
                    R.navigation.feature_nav_graph_search_jobs
                )
                "Settings" -> intent.putExtra("NavGraphId", R.navigation.feature_nav_graph_settings)
                "Job Details" -> intent.putExtra("NavGraphId", R.navigation.feature_nav_graph_job_details)
                "Confirm Interview" -> intent.putExtra("NavGraphId", R.navigation.feature_nav_graph_schedule_interview)
                "Notifications" -> intent.putExtra("NavGraphId", R.navigation.feature_nav_graph_notification)
                "Privacy Policy" -> intent.putExtra("NavGraphId", R.navigation.feature_nav_graph_privacy_policy)
                "Terms Of Use" -> intent.putExtra("NavGraphId", R.navigation.feature_nav_graph_terms_ofuse)
                "Feedback" -> intent.putExtra("NavGraphId", R.navigation.feature_nav_graph_app_feedback)
                "About Us" -> intent.putExtra("NavGraphId", R.navigation.feature_nav_graph_about_us)
                "Start Interview" -> intent.putExtra("NavGraphId", R.navigation.feature_nav_graph_start_interview)
                "Assessments" -> intent.putExtra("NavGraphId", R.navigation.feature_nav_graph_assessment)
            }

            if (arguments == null || arguments.isEmpty()) {
                context.startActivity(intent)
                return
            }
            // Only String, Int and Boolean values are copied, so nulls and other types are
            // dropped. For example, jobId to 7 and rate to 2.5 yield only the jobId extra. Copying
            // runs after Title and NavGraphId are set, so a key with either name replaces them.
            for (key in arguments.keys) {
                when (val value = arguments[key]) {
                    is String -> intent.putExtra(key, value as String?)
                    is Int -> intent.putExtra(key, value as Int)
                    is Boolean -> intent.putExtra(key, value as Boolean)
                }
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun performLogout() {
        }
    }
}
