/*
 * Renders interview rounds in a RecyclerView from a list of InterviewData. Each row shows the
 * round number and type, a formatted date, a feedback title and message, and an optional star
 * rating. Views are looked up once per holder in the init block of InterviewDataViewHolder, and
 * onBindViewHolder fills them for each position.
 */
package com.cytezo.candidate.features.jobdetail.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.features.jobdetail.model.InterviewData
import com.cytezo.candidate.utils.DateTimeUtility

class InterviewListAdapter(private val mEntries: ArrayList<InterviewData>) : RecyclerView.Adapter<InterviewListAdapter.InterviewDataViewHolder>() {

    override fun getItemCount() = mEntries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterviewDataViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.job_details_tab_interview_item, parent, false)
        return InterviewDataViewHolder(view)
    }

    override fun onBindViewHolder(holder: InterviewDataViewHolder, position: Int) {
        val interviewData = mEntries[position]

        // For example, roundNumber 2 with roundType Technical gives "Round 2" and "- Technical".
        holder.tvRoundNumber.text="Round ${interviewData.roundNumber}"

        holder.tvRoundType.text="- ${interviewData.roundType}"

        // tvDate shows the formatted date when present; a null date clears it.
        interviewData.date?.let {
            holder.tvDate.text = DateTimeUtility.formatToMMMsDDcsYYYYTime(it)
        } ?: run {
            holder.tvDate.text = ""
        }

        holder.tvFeedBackTitle.text=interviewData.feedbackTitle
        holder.tvFeedBackTitle.text=interviewData.feedbackTitle

        holder.tvFeedBackComment.text=interviewData.feedbackMsg

        // A non-null rating fills both the bar and the text; for example, 4 shows four stars and
        // "(4.0)", because the value is printed as a Float.
        interviewData.rating?.let {
            val rating = it.toFloat()
            holder.ratingBar.rating=rating
            holder.tvRatingText.text="($rating)"

            // Visibility is set back to VISIBLE explicitly because a recycled holder may have been
            // hidden by an earlier row that had no rating.
            holder.ratingBar.visibility=View.VISIBLE
            holder.tvRatingText.visibility=View.VISIBLE

            // A rating of zero is treated like a missing one and hides both views.
            if(interviewData.rating==0f){
                holder.ratingBar.visibility=View.GONE
                holder.tvRatingText.visibility=View.GONE
            }
        } ?:run{
            holder.ratingBar.visibility=View.GONE
            holder.tvRatingText.visibility=View.GONE
        }

    }

    inner class InterviewDataViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvRoundNumber: AppCompatTextView
        val tvRoundType: AppCompatTextView
        val tvDate: AppCompatTextView
        val tvFeedBackTitle : AppCompatTextView
        val tvFeedBackComment : AppCompatTextView
        val ratingBar: AppCompatRatingBar
        val tvRatingText: AppCompatTextView

        /**
         * findViewById runs once per holder, so binding a recycled row does no view lookups.
         */
        init {
            tvRoundNumber = view.findViewById(R.id.tvRoundNumber)
            tvRoundType = view.findViewById(R.id.tvType)
            tvDate = view.findViewById(R.id.tvDate)
            tvFeedBackTitle=view.findViewById(R.id.tvFeedbackTitle)
            tvFeedBackComment=view.findViewById(R.id.tvFeedbackMsg)
            ratingBar=view.findViewById(R.id.ratingBar)
            tvRatingText=view.findViewById(R.id.tvRatingText)
        }
    }

}
