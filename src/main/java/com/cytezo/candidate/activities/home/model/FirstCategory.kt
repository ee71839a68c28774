/*
 * Singleton category for the Pending status, with its own color resource.
 */
package com.cytezo.candidate.activities.home.model

import com.cytezo.candidate.R

object FirstCategory : DataCategory(
        "Pending",
        R.color.color_f4b000
)
