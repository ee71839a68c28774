/*
 * Binds one notification to a list row. It formats the timestamp once, picks the status label and
 * its visibility from the item's deeplink screen code and status, and styles the title by read
 * state. bindTo rewrites item.timestamp in place and sets isCustomTS, so the formatting survives
 * when the same item is bound again. getColorCode and getCustomTimeStamp are helpers called only
 * from bindTo. A null item hides the card instead.
 */
package com.cytezo.candidate.features.notifications.view

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.NotificationListItemBinding
import com.cytezo.candidate.features.notifications.model.NotificationListItem
import com.cytezo.candidate.utils.DateTimeUtility
import com.cytezo.candidate.utils.pagination.PagerItemClickListener
import java.text.SimpleDateFormat
import java.util.Locale

class NotificationItemDataViewHolder(private val binding: NotificationListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bindTo(activity: Activity?, item: NotificationListItem?,
               position: Int,
               itemClickListener: PagerItemClickListener) {

        if (item != null) {
            binding.cvItem.visibility = View.VISIBLE
            // The flag stops an already formatted string from being parsed again on the next bind.
            // It is set even when parsing fails, in which case the raw timestamp is kept.
            if (!item.isCustomTS) {
                item.timestamp = getCustomTimeStamp(item.timestamp)
                item.isCustomTS = true
            }
            binding.item = item
            // This flag works in reverse: true ends up hiding tvStatus and false shows it, as the
            // branch below applies.
            var showStatus = true
            item.deeplinkScreen?.let {
                var reason = ""
                getColorCode(activity,item.isRead)
                when(it){
                    "9","14","15","17","19","20","21","22" ->{
                        reason = "View"
                        showStatus = false
                    }

                    "11","26" ->{
                        reason = "Confirm"
                        // Example: status 3 sets "Interview Scheduled" but leaves showStatus true,
                        // so the label is hidden. Status null or 2 shows "Confirm".
                        if(item.status != null && item.status!! >= 3) {
                            reason = "Interview Scheduled"
                        } else {
                            showStatus = false
                        }
                    }

                    "18" ->{
                        reason = "Apply"
                        // Status 2 shows "View" and any other status shows "Apply". The label is
                        // shown either way.
                        if(item.status != null && item.status == 2){
                            reason = "View"
                        }
                        showStatus = false
                    }
                }
                // Unknown screens keep the current status text
                if (reason.isNotEmpty()) {
                    binding.tvStatus.text = reason
                }
            } ?: run {
                // Without a deeplink the status stays visible
                showStatus = false
            }
            // Worked cases: deeplink "9" shows the label "View". Unknown code "5" leaves reason
            // empty and showStatus true, so the label is GONE.
            if (!showStatus) {
                binding.tvStatus.visibility = View.VISIBLE
            } else {
                binding.tvStatus.visibility = View.GONE
            }

            binding.cvItem.setOnClickListener {
                // This reads adapterPosition when the click happens, not the position argument, so
                // the reported index follows moves made after binding.
                itemClickListener.onItemClicked(adapterPosition)
            }
        }
        else {
            binding.cvItem.visibility = View.GONE
        }

    }

    /**
     * Read items hide the new marker and get the medium font. Unread items show the marker and get
     * the bold font. The font only changes when an activity is given, while the title color is
     * always set.
     */
    private fun getColorCode(activity: Activity?,isRead: Boolean) {
        if (isRead) {
            binding.viewIsNew.visibility = View.GONE
            activity?.let {
                binding.tvTitle.typeface = ResourcesCompat.getFont(it, R.font.gotham_medium)
            }
            binding.tvTitle.setTextColor(Color.parseColor("#747588"))
        } else {
            binding.viewIsNew.visibility = View.VISIBLE
            activity?.let {
                binding.tvTitle.typeface = ResourcesCompat.getFont(it, R.font.gotham_bold)
            }
            binding.tvTitle.setTextColor(Color.parseColor("#232333"))
        }
    }

    /**
     * Returns the input unchanged when it is null, empty or not parsed to a date by
     * DateTimeUtility. Otherwise it returns the 12-hour form with an English AM/PM marker.
     */
    private fun getCustomTimeStamp(timestamp: String?): String? {
        if (!timestamp.isNullOrEmpty()) {
            val date = DateTimeUtility.StringDateToDateFormat(timestamp)
            if (date != null) {
                // 12/18/2022 at 11:35 AM
                return SimpleDateFormat("MM/dd/yyyy 'at' hh:mm a", Locale.ENGLISH).format(date)
            }
        }

        return timestamp
    }
}
