/*
 * Lists time slots as RecyclerView rows, each showing the time of a Date, and reports taps through
 * InterviewSlotClickedListener.onSlotClicked. A flag fixed at construction picks the mode. The
 * primary constructor gives Cronofy mode, with its own row layout and no initial selection. The
 * secondary constructor switches to the plain layout and plain unselected styling, and takes a
 * preselected position from the caller. The selected position is one field written by taps and by
 * setSelectedItem and read by every bind.
 */
package com.cytezo.candidate.features.schedule.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.R
import com.cytezo.candidate.utils.DateTimeUtility

import java.util.ArrayList
import java.util.Date

class InterviewScheduleCronofySlotsAdapter(
    private var mSlots: ArrayList<Date>,
    private var mListener: InterviewSlotClickedListener,
    private var mContext: Context) : RecyclerView.Adapter<InterviewScheduleCronofySlotsAdapter.SlotsViewHolder>() {

    /**
     * -1 matches no row, so in Cronofy mode nothing is highlighted until a tap or setSelectedItem.
     */
    private var mSelectedPos = -1
    private var mMorningNoonType = -1
    private var mSelectedDate = -1
    private var mIsCronofy = true

    // Non-Cronofy slots use the plain layout and start with a preselected position
    constructor(
        slots: ArrayList<Date>,
        listener: InterviewSlotClickedListener,
        context: Context,
        morningNoonType: Int,
        selectedSlot: Int,
        pos: Int)
            : this(slots, listener, context) {
        this.mMorningNoonType = morningNoonType
        this.mSelectedDate = selectedSlot
        this.mIsCronofy = false
        this.mSelectedPos = pos
    }

    inner class SlotsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvSlotTime: TextView = view.findViewById(R.id.bind_tv_slot_time)
    }

    override fun getItemCount(): Int {
        return mSlots.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotsViewHolder {
        val view: View
        // mIsCronofy never changes after construction, so one adapter inflates a single layout;
        // both layouts need a view with id bind_tv_slot_time.
        if (mIsCronofy) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_cronofy_slot, parent, false)
        }
        else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_slot_non_cronofy, parent, false)
        }
        return SlotsViewHolder(view)
    }

    override fun onBindViewHolder(holder: SlotsViewHolder, position: Int) {

        holder.tvSlotTime.text = DateTimeUtility.getTimeFromDate(mSlots[position])

        // The selected styling is the same in both modes; only unselected rows differ by mode.
        if (mSelectedPos == position) {
            holder.tvSlotTime.background = mContext.getDrawable(R.drawable.interview_slot_border_selected)
            holder.tvSlotTime.setTextColor(Color.parseColor("#ffffff"))
        }
        else {
            if (mIsCronofy) {
                holder.tvSlotTime.background = mContext.getDrawable(R.drawable.interview_slot_border)
                holder.tvSlotTime.setTextColor(mContext.resources.getColor(R.color.color_4a4a4a))
            }
            else {
                holder.tvSlotTime.background = mContext.getDrawable(R.drawable.interview_slot_border_plain)
                holder.tvSlotTime.setTextColor(mContext.resources.getColor(R.color.color_16cf2c))
            }
        }

        // Stores the bind-time position, and rows already on screen keep their styling until they
        // are rebound.
        holder.tvSlotTime.setOnClickListener {
            mSelectedPos = position
            mListener.onSlotClicked(mSlots[position])
        }
    }

    /**
     * Only stores the position, e.g. 3 highlights the fourth slot on its next bind; a value
     * outside 0 until the list size highlights none.
     */
    fun setSelectedItem(selectedPosition: Int) {
        mSelectedPos = selectedPosition
    }
}
