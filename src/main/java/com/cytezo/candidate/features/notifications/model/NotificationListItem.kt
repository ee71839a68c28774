/*
 * Gson model of one notification, read by DeepLinkManager to pick and fill a target screen. The
 * last two flags have no serialized name. Equality counts only id and status.
 */
package com.cytezo.candidate.features.notifications.model

import com.google.gson.annotations.SerializedName

class NotificationListItem{

    @SerializedName(value = "id")
    var id: Int? = null

    @SerializedName(value = "deeplinkScreen")
    var deeplinkScreen: String? = null

    @SerializedName(value = "metadata")
    var metadata: String? = null

    @SerializedName(value = "bucketId")
    var bucketId: String? = null

    @SerializedName(value = "status")
    var status: Int? = null

    @SerializedName(value = "timestamp")
    var timestamp: String? = null

    @SerializedName(value = "isRead")
    var isRead: Boolean = false

    /**
     * The JSON key "descriptions" fills this singular field.
     */
    @SerializedName(value = "descriptions")
    var description: String? = null

    @SerializedName(value = "title")
    var title: String? = null

    var isCustomTS: Boolean = false

    var isFromDeepLink: Boolean = false

    /**
     * Two items with the same id but different status are unequal, so a status change counts as a
     * different item.
     */
    override fun equals(other: Any?): Boolean {

        if (other === this) return true

        val compare = other as NotificationListItem?

        if (compare != null) {
            return compare.id == id && compare.status == status
        }
        return false
    }
}
