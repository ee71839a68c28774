/*
 * Describes one field of a server-driven form: its label, hint and subtitle, validation limits
 * (length, regex, numeric and selection bounds), choice options, and the current or
 * profile-default selection, including a location with coordinates. Each property takes its value
 * from the JSON key named in its annotation, and keeps the default shown here when that key is
 * absent.
 */
package com.cytezo.candidate.data.model.reqform

import com.google.gson.annotations.SerializedName

class DynamicFormItem {


    /**
     * Stays null rather than empty when the response has no options key, so callers need a null
     * check before iterating.
     */
    @SerializedName("options")
    val options: List<String>? = null

    @SerializedName("maxLength")
    val maxLength: Int = 0

    @SerializedName("hint")
    val hint: String? = null

    @SerializedName("errorMessage")
    val errorMessage: String? = null

    @SerializedName("regex")
    val regex: String? = null

    @SerializedName("fieldType")
    val fieldType: Int = 0

    @SerializedName("displayName")
    val displayName: String? = null

    @SerializedName("maxSelectedValue")
    val maxSelectedValue: Int = 0

    @SerializedName("minSelectedValue")
    val minSelectedValue: Int = 0

    @SerializedName("maxValue")
    val maxValue: Int = 0

    @SerializedName("minValue")
    val minValue: Int = 0

    @SerializedName("selectedValue")
    val selectedValue: String? = null

    @SerializedName("selectedOptions")
    val selectedOptions: List<String>? = null

    @SerializedName("selectedOptionsProfileDefault")
    val selectedOptionsProfileDefault: List<String>? = null

    @SerializedName("selectedLocation")
    val selectedLocation: String? = null

    /**
     * Latitude and longitude both default to 0.0, so a missing location can't be told apart from
     * the point 0,0 by these fields alone.
     */
    @SerializedName("selectedLat")
    val selectedLat: Double = 0.toDouble()

    @SerializedName("selectedLng")
    val selectedLng: Double = 0.toDouble()

    @SerializedName("param")
    val param: String? = null

    @SerializedName("subTitle")
    val subTitle: String? = null

}
