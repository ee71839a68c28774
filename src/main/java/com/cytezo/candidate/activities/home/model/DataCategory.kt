/*
 * Base for fixed status categories, pairing a display name with a color resource.
 */
package com.cytezo.candidate.activities.home.model

import androidx.annotation.ColorRes

sealed class DataCategory(
    val name: String,
    @ColorRes val colorRes: Int
)
