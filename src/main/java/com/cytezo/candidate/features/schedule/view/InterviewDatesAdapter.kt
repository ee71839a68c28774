/*
 * Binds a list of dates to RecyclerView rows that show weekday, day number and month, and
 * highlights one selected row. The selection is a single position field that every bind reads. The
 * row at that position gets the selected border and white text, and the others get the plain
 * border with a separate colour per text. Tapping a row stores its position and passes that date
 * to InterviewSlotClickedListener.onDateClicked, so the host decides what happens next.
 */
package com.cytezo.candidate.features.schedule.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.R
import com.cytezo.candidate.utils.DateTimeUtility

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class InterviewDatesAdapter(
    private val mDates: ArrayList<Date>,
    private val mListener: InterviewSlotClickedListener,
    private val mContext: Context
    ) : RecyclerView.Adapter<InterviewDatesAdapter.DatesViewHolder>() {

    /**
     * Starts at 0, so the first date shows as selected before any tap; an empty list simply has no
     * row to highlight.
     */
    private var mSelectedPos = 0
    /**
     * One Calendar is reused for all rows, and each bind sets it to the row's date before reading
     * the weekday, so nothing carries over from an earlier bind.
     */
    private val cal = Calendar.getInstance()

    inner class DatesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val llContainer: LinearLayout = view.findViewById(R.id.interview_date_container)
        val tvDay: AppCompatTextView = view.findViewById(R.id.interview_day_text)
        val tvDate: AppCompatTextView = view.findViewById(R.id.interview_date_text)
        val tvMonth: AppCompatTextView = view.findViewById(R.id.interview_month_text)
    }

    override fun getItemCount(): Int {
        return mDates.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cronofy_date, parent, false)
        return DatesViewHolder(view)
    }

    override fun onBindViewHolder(holder: DatesViewHolder, position: Int) {
        val date = mDates[position]
        holder.llContainer.visibility = View.VISIBLE
        cal.time = date
        // Gives the short weekday name in US English whatever the device locale, e.g. a Monday
        // date yields "Mon".
        holder.tvDay.text = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.US)
        holder.tvDate.text = DateTimeUtility.getDayDate(date)
        holder.tvMonth.text = DateTimeUtility.getMonthNameFromDate(date)

        // Both branches set the background and all three colours, so a recycled holder never keeps
        // the look of the row it showed before.
        if (mSelectedPos == position) {
            setColorBg(holder.llContainer)
            setWhiteText(holder.tvDay)
            setWhiteText(holder.tvDate)
            setWhiteText(holder.tvMonth)
        }
        else {
            setTransparentBg(holder.llContainer)
            setDayText(holder.tvDay)
            setDateText(holder.tvDate)
            setMonthText(holder.tvMonth)
        }

        // The lambda captures the bind-time position and only updates mSelectedPos, so the
        // highlight moves when rows are next bound.
        holder.llContainer.setOnClickListener {
            mSelectedPos = position
            mListener.onDateClicked(mDates[position])
        }
    }

    private fun setMonthText(monthText: AppCompatTextView) {
        monthText.setTextColor(mContext.resources.getColor(R.color.color_9b9b9b))
    }

    private fun setDateText(dateText: AppCompatTextView) {
        dateText.setTextColor(mContext.resources.getColor(R.color.color_4a4a4a))
    }

    private fun setDayText(dayText: AppCompatTextView) {
        dayText.setTextColor(mContext.resources.getColor(R.color.color_c7ceff))
    }

    private fun setWhiteText(textView: AppCompatTextView) {
        textView.setTextColor(Color.parseColor("#ffffff"))
    }

    private fun setTransparentBg(linearLayout: LinearLayout) {
        linearLayout.background = mContext.resources.getDrawable(R.drawable.interview_date_border)
    }

    private fun setColorBg(linearLayout: LinearLayout) {
        linearLayout.background = mContext.resources.getDrawable(R.drawable.interview_date_border_selected)
    }
}
