/*
 * Fills one assessment row from an AssessmentsListItem: title and question count are always set,
 * duration and status text only when present, and statusTypeId then picks the status colour and
 * which of score, date and schedule button show. Every statusTypeId branch sets the visibility of
 * score, date and the schedule button, so a recycled holder never keeps these views from a
 * previous item. Only the type 0 branch wires the schedule button to the given callback, passing
 * the row position.
 */
package com.cytezo.candidate.features.assessment.myassessment.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.MyAssessmentsListItemBinding
import com.cytezo.candidate.features.assessment.model.AssessmentsListItem
import com.cytezo.candidate.utils.DateTimeUtility
import com.cytezo.candidate.utils.pagination.PagerItemClickListener

/**
 * Holder for an assessment list item view
 */
class MyAssessmentsItemDataViewHolder(
    private val mContext: Context,
    private val mBinding: MyAssessmentsListItemBinding
) : RecyclerView.ViewHolder(mBinding.root) {
    /**
     * Called by the adapter on every bind; the callback may be null, in which case the schedule
     * button does nothing when tapped.
     */
    @SuppressLint("SetTextI18n")
    fun bindTo(item: AssessmentsListItem, position: Int, callback: PagerItemClickListener?) {
        mBinding.tvTitle.text = item.title
        mBinding.tvQuestions.text = "${item.questionCount} Questions"

        // A null duration hides the duration view; any non-null value, even an empty string, is
        // shown.
        item.duration?.run {
            // The match ignores case, so "SET PER QUESTION" is also shortened to "Set/Question".
            if (this.equals("Set per question", true)) {
                mBinding.tvDuration.text = "Set/Question";
            } else {
                mBinding.tvDuration.text = this
            }

            mBinding.tvDuration.visibility = View.VISIBLE
        } ?: run {
            mBinding.tvDuration.visibility = View.GONE
        }

        // Both null and an empty string hide the status label here, though later branches can hide
        // it again regardless.
        if (item.status.isNullOrEmpty()) {
            mBinding.tvStatus.visibility = View.GONE
        } else {
            mBinding.tvStatus.text = item.status
            mBinding.tvStatus.visibility = View.VISIBLE
        }


        // Any id outside 0 to 3, including null, falls to the else branch.
        when (item.statusTypeId) {
            1 -> { //Completed
                mBinding.tvStatus.setTextColor(Color.parseColor("#13b377"))
                item.score?.run {
                    // A score of 85 is shown as "85%"; a null score hides the view.
                    mBinding.tvScore.text = "${this}%"
                    mBinding.tvScore.visibility = View.VISIBLE
                } ?: run {
                    mBinding.tvScore.visibility = View.GONE
                }

                mBinding.tvDate.visibility = View.GONE

                mBinding.btnSchedule.visibility = View.GONE
            }
            0 -> { //Not Attempted/In Progress
                // This overrides the status visibility set above, so type 0 rows never show status
                // text even when it is present.
                mBinding.tvStatus.visibility = View.GONE
                mBinding.tvScore.visibility = View.GONE
                mBinding.tvDate.visibility = View.GONE

                mBinding.btnSchedule.visibility = View.VISIBLE
                // Setting a new listener replaces the one from the previous bind; the position
                // reported is the one captured at bind time.
                mBinding.btnSchedule.setOnClickListener {
                    callback?.onItemClicked(position)
                }
            }
            2 -> { //Scheduled
                mBinding.tvStatus.setTextColor(Color.parseColor("#ffa13c"))
                mBinding.tvScore.visibility = View.GONE
                // The date shown is createdDate formatted by DateTimeUtility; a null createdDate
                // hides the date view.
                item.createdDate?.run {
                    mBinding.tvDate.visibility = View.VISIBLE
                    mBinding.tvDate.text =
                        "Scheduled On: " + DateTimeUtility.getFormattedDateMMDDYYYY(this)
                } ?: run {
                    mBinding.tvDate.visibility = View.GONE
                }


                mBinding.btnSchedule.visibility = View.GONE
            }
            3 -> { //Expired
                mBinding.tvStatus.setTextColor(Color.parseColor("#f25832"))
                mBinding.tvScore.visibility = View.GONE
                // The same createdDate field is used here, labelled as the expiry date.
                item.createdDate?.run {
                    mBinding.tvDate.visibility = View.VISIBLE
                    mBinding.tvDate.text =
                        "Expired On: " + DateTimeUtility.getFormattedDateMMDDYYYY(this)
                } ?: run {
                    mBinding.tvDate.visibility = View.GONE
                }

                mBinding.btnSchedule.visibility = View.GONE
            }
            else -> {
                mBinding.tvStatus.visibility = View.GONE
                mBinding.tvScore.visibility = View.GONE
                mBinding.tvDate.visibility = View.GONE
                mBinding.btnSchedule.visibility = View.GONE
            }
        }

    }

}
