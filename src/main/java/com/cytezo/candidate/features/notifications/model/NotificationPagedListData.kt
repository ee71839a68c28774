package com.cytezo.candidate.features.notifications.model

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.SerializedName

class NotificationPagedListData {

    @SerializedName( value = "totalPage")
    var totalPage: Long = 0

    @SerializedName( value = "totalCount")
    var totalCount: Int = 0

    @SerializedName(value = "details")
    var list: ArrayList<NotificationListItem>? = null

    companion object {

        val diffCheckCallback: DiffUtil.ItemCallback<NotificationListItem> = object : DiffUtil.ItemCallback<NotificationListItem>() {
            override fun areItemsTheSame(
                oldItem: NotificationListItem, newItem: NotificationListItem
            ): Boolean {
                // Status is part of identity, so a status change counts as a different item, not
                // an update of the same one.
                return oldItem.id == newItem.id && oldItem.status == newItem.status
            }

            override fun areContentsTheSame(
                oldItem: NotificationListItem, newItem: NotificationListItem
            ): Boolean {
                // Equality compares only id and status, so the read flag and the texts are compared
                // too. The timestamp is left out: binding rewrites it for display.
                return oldItem == newItem && oldItem.isRead == newItem.isRead
                        && oldItem.title == newItem.title && oldItem.description == newItem.description
            }
        }
    }
}
