/*
 * Fills one job card in a RecyclerView list from a JobItem and wires its taps to a
 * JobCardClickListener. bindTo sets every text, visibility and listener on each call, with both
 * the shown and the hidden case handled, so a recycled view keeps nothing from the job it showed
 * before. Card and button taps first read the stored "isPreLogin" flag and send users who are not
 * logged in to showPreLoginPopup. Otherwise the buttons are swapped for progress bars and the
 * bound position and item go to the listener. The logo is loaded with Coil, and the colour of the
 * score label comes from CommonUtils.
 */
package com.cytezo.candidate.features.jobcard.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.api.clear
import coil.request.LoadRequestBuilder

import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.JobCardBinding
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.search.model.JobItem
import com.cytezo.candidate.utils.CommonUtils
import com.cytezo.candidate.utils.DateTimeUtility
import com.cytezo.candidate.utils.StorageUtils
import com.cytezo.candidate.utils.SystemUtils

import java.util.Date

class JobCardViewHolder(private val binding: JobCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bindTo(item: JobItem, position: Int, itemClickListener: JobCardClickListener) {
        binding.tvCompanyName.text = item.companyName
        binding.tvJobTitle.text = item.jobTitle
        // The border is reset on every bind, and only the Shortlisted branch shows it again.
        binding.viewActionBorder.visibility = View.GONE

        if (!item.experience.isNullOrEmpty()) {
            binding.tvExperience.text = item.experience
            binding.tvExperience.visibility = View.VISIBLE
        } else {
            binding.tvExperience.visibility = View.GONE
        }

        // The posted time is shown relative to the moment of binding, not kept up to date
        // afterwards.
        val jobDate = DateTimeUtility.stringToDateSafe(item.postedDate)
        val currentDate = Date()
        binding.tvPostedAt.text = DateTimeUtility.getLapsedTime(jobDate, currentDate)

        val payText = StringBuilder()
        // The builder holds "$ " and payRate before the check, but it is shown only when payRate
        // is non-empty. For example, "20" and "hr" give "$ 20 hr", and a null payRateType leaves
        // "$ 20 " with a trailing space.
        payText.append("$ ${item.payRate}")
        if (!item.payRate.isNullOrEmpty()) {
            payText.append(" ").append(item.payRateType ?: "")
            binding.tvPayRate.text = payText.toString()
            binding.tvPayRate.visibility = View.VISIBLE
        } else {
            binding.tvPayRate.visibility = View.GONE
        }

        val location = item.location
        if (location != null) {
            // Only the text before the first comma is kept, so "Austin, TX" shows "Austin". A
            // location with no comma is shown whole.
            var city = location
            if (location.contains(",")) {
                city = location.split(",")[0]
            }
            binding.tvLocation.text = city
        } else {
            // Setting null clears any city left over from the previous bind.
            binding.tvLocation.text = null
        }
        setScoreBasedColor(item.score)

        // Users who have not logged in yet get the pre-login popup instead of the action
        itemView.setOnClickListener(View.OnClickListener {
            // The flag defaults to true, so a missing key is treated as not logged in.
            if (StorageUtils.fetchBooleanRemember("isPreLogin", true)) {
                itemClickListener.showPreLoginPopup()
            } else {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_MatchingJobs",
                    "Btn_Match_JobCard")
                itemClickListener.onItemClicked(position, item)
            }
        })

        // Applied wins when both flags are true, because it is checked first below.
        if (item.isShortlisted == true || item.isApplyed == true) {
            // INVISIBLE keeps the shortlist button's space in the layout, while GONE on the apply
            // button removes it.
            binding.btnShortlist.visibility = View.INVISIBLE
            binding.btnApplyJob.visibility = View.GONE
            binding.tvAction.visibility = View.VISIBLE
            binding.pbApply.visibility = View.GONE
            binding.pbShortlist.visibility = View.GONE
            if (java.lang.Boolean.TRUE == item.isApplyed) {
                binding.tvAction.text = "Applied"

                // Tapping the Applied label calls onApplyClicked again with the same position and
                // item.
                binding.tvAction.setOnClickListener {
                    itemClickListener.onApplyClicked(position, item)
                }
            } else if (java.lang.Boolean.TRUE == item.isShortlisted) {
                binding.tvAction.text = "Shortlisted"
                binding.viewActionBorder.visibility = View.VISIBLE
                // This tap does not check the pre-login flag. It hides the label, shows the apply
                // progress bar and then reports a shortlist click.
                binding.tvAction.setOnClickListener {
                    binding.tvAction.visibility = View.GONE
                    binding.btnApplyJob.visibility = View.GONE
                    binding.pbApply.visibility = View.VISIBLE
                    itemClickListener.onShortlistClicked(position, item)
                }
            }
        } else {
            binding.btnShortlist.visibility = View.VISIBLE
            binding.btnApplyJob.visibility = View.VISIBLE
            binding.tvAction.visibility = View.GONE
            binding.pbApply.visibility = View.GONE
            binding.pbShortlist.visibility = View.GONE

            binding.btnShortlist.setOnClickListener {
                if (StorageUtils.fetchBooleanRemember("isPreLogin", true)) {
                    itemClickListener.showPreLoginPopup()
                } else {
                    // The progress bar replaces the buttons right away and stays until this card
                    // is bound again.
                    binding.btnShortlist.visibility = View.INVISIBLE
                    binding.btnApplyJob.visibility = View.GONE
                    binding.pbShortlist.visibility = View.VISIBLE
                    binding.pbApply.visibility = View.GONE

                    itemClickListener.onShortlistClicked(position, item)
                    EventLogger.getsInstance()?.trackScreenEvent("Scr_MatchingJobs",
                        "Btn_Match_Shortlist")
                }
            }
            binding.btnApplyJob.setOnClickListener {
                if (StorageUtils.fetchBooleanRemember("isPreLogin", true)) {
                    itemClickListener.showPreLoginPopup()
                } else {
                    // This does the same swap as the shortlist tap, but shows the apply progress
                    // bar instead.
                    binding.btnShortlist.visibility = View.INVISIBLE
                    binding.btnApplyJob.visibility = View.GONE
                    binding.pbShortlist.visibility = View.GONE
                    binding.pbApply.visibility = View.VISIBLE

                    itemClickListener.onApplyClicked(position, item)
                    EventLogger.getsInstance()?.trackScreenEvent("Scr_MatchingJobs",
                        "Btn_Match_Apply")
                }
            }
        }

        if (item.description.isNullOrEmpty()) {
            binding.tvDescription.visibility = View.GONE
        } else {
            // A non-empty description goes through SystemUtils.showText and is not assigned
            // directly.
            SystemUtils.showText(binding.tvDescription, item.description)
            binding.tvDescription.visibility = View.VISIBLE
        }
        if (item.isHotJob == true) {
            binding.tvHotJob.visibility = View.VISIBLE
        } else {
            binding.tvHotJob.visibility = View.GONE
        }

        // Only null hides the count, so a count of 0 still shows "0 Applied".
        item.appliedCount?.let { appliedCount ->
            binding.tvAppliedCount.text = "$appliedCount Applied"
            binding.tvAppliedCount.visibility = View.VISIBLE
        } ?: run {
            binding.tvAppliedCount.visibility = View.GONE
        }

        if (!item.companyLogo.isNullOrEmpty()) {
            val imageView = binding.ivCompanyLogo
            val logoUrl = item.companyLogo

            val imageLoader = Coil.imageLoader(imageView.context)
            // Coil loads the logo in the background, with the default logo shown as a placeholder
            // and a crossfade once it arrives.
            val request = LoadRequestBuilder(imageView.context)
                .data(logoUrl)
                .target(imageView)
                .crossfade(true)
                .placeholder(R.drawable.ic_default_company_logo)
                .build()
            imageLoader.execute(request)
        } else {
            // A card reused from a job with a logo drops that load and shows the default logo.
            binding.ivCompanyLogo.clear()
            binding.ivCompanyLogo.setImageResource(R.drawable.ic_default_company_logo)
        }
        if (item.contactPerson != null) {
            // Only null hides this line, so an empty name still shows "Contact: ".
            binding.tvContactPerson.text = "Contact: ${item.contactPerson}"
            binding.tvContactPerson.visibility = View.VISIBLE
        } else {
            binding.tvContactPerson.visibility = View.GONE
        }
    }

    /**
     * A score of 85 becomes "85% Match". The colour string from getColorForScore must be a format
     * Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    private fun setScoreBasedColor(score: Int) {
        val color = CommonUtils.getColorForScore(score)
        binding.tvScore.text = "$score% Match"
        binding.tvScore.setTextColor(Color.parseColor(color))
    }
}
