/*
 * Gson-mapped time window whose getters reformat the stored start and end strings through
 * DateTimeUtility on each read.
 */
package com.cytezo.candidate.features.schedule.model

import com.cytezo.candidate.utils.DateTimeUtility
import com.google.gson.annotations.SerializedName

class AvailablePeriod {

    @SerializedName("start")
    var start: String? = null
        get() = if (field != null && field != "") {
            DateTimeUtility.getStringFromDateTime(DateTimeUtility.StringDateToDateFormat(field))
        } else {
            field
        }

    @SerializedName("end")
    var end: String? = null
        get() = if (field != null && field != "") {
            DateTimeUtility.getStringFromDateTime(DateTimeUtility.StringDateToDateFormat(field))
        } else {
            field
        }
}
