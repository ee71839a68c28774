/*
 * Binds the dashboard quick-access card and turns taps on it into tab switches. bindTo sets this
 * holder as the layout's handler, hands it the Myjobs counts, and shows or hides the refresh
 * indicator. onClick finds the tapped view by identity, logs a dashboard screen event for most
 * targets, and asks DashboardItemCallback to switch tab. The four job-status count and title pairs
 * open tab 3 with sub-index 0 to 3, and the search targets open tab 1.
 */
package com.cytezo.candidate.features.dashboard.view.viewholders

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.QuickAccessCardBinding
import com.cytezo.candidate.features.dashboard.model.Myjobs
import com.cytezo.candidate.features.dashboard.view.interfaces.DashboardItemCallback
import com.cytezo.candidate.features.fcm.EventLogger

class DashItemActionViewHolder(
    private val activity: AppCompatActivity,
    private val binding: QuickAccessCardBinding,
    private val mCallback: DashboardItemCallback
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Runs on every bind of a reused holder, so the handler and item are set again each time; a
     * null item is passed straight to the binding.
     */
    fun bindTo(item: Myjobs?, isLoading: Boolean) {
        binding.handler = this
        binding.jobSearchCard.handler = this
        binding.myJobs = item

        // The progress bar and its message always change visibility together.
        if (isLoading) {
            binding.refreshProgress.visibility = View.VISIBLE
            binding.refreshProgressMsg.visibility = View.VISIBLE
        } else {
            binding.refreshProgress.visibility = View.GONE
            binding.refreshProgressMsg.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // Views are matched by reference (===), so a view that matches no branch does nothing.
        when {
            v === binding.tvCountShortlisted || v === binding.tvTitleShortlisted -> {
                EventLogger.getsInstance()?.trackScreenEvent(
                    "Scr_Dashboard",
                    "Btn_Dash_Shortlisted"
                )
                // Shortlisted maps to index 0; Applied, Interviewing and Finalist follow as 1, 2
                // and 3, all on tab 3.
                switchTab(3, 0)
            }
            v === binding.tvCountApplied || v === binding.tvTitleApplied -> {
                EventLogger.getsInstance()?.trackScreenEvent(
                    "Scr_Dashboard",
                    "Btn_Dash_Applied"
                )
                switchTab(
                    3,
                    1
                )
            }
            v === binding.tvCountInterview || v === binding.tvTitleInterview -> {
                EventLogger.getsInstance()?.trackScreenEvent(
                    "Scr_Dashboard",
                    "Btn_Dash_Interviewing"
                )
                switchTab(
                    3,
                    2
                )
            }
            v === binding.tvCountFinalist || v === binding.tvTitleFinalist -> {
                EventLogger.getsInstance()?.trackScreenEvent(
                    "Scr_Dashboard",
                    "Btn_Dash_Finalist"
                )
                switchTab(
                    3,
                    3
                )
            }
            v === binding.layoutSearchJobs -> {

                EventLogger.getsInstance()?.trackScreenEvent(
                    "Scr_Dashboard",
                    "Btn_Dash_SearchJobs"
                )
                // No index is given here, so the callback receives the default of -1.
                switchTab(1)
            }
            v === binding.jobSearchCard.tvSkills -> {
            }
            v === binding.jobSearchCard.tvLocation -> {
            }
            // Goes to the same tab as layoutSearchJobs, but no screen event is logged.
            v === binding.jobSearchCard.btnSearch -> {
                switchTab(1)
            }
        }
    }

    /**
     * The index defaults to -1 when a caller names only the tab.
     */
    private fun switchTab(tabPosition: Int, index: Int = -1) {
        mCallback.doSwitchTab(tabPosition, index)
    }

}
