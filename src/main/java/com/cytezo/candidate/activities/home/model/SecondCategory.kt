/*
 * Singleton category for the Completed status, with its own color resource.
 */
package com.cytezo.candidate.activities.home.model

import com.cytezo.candidate.R

object SecondCategory : DataCategory(
        "Completed",
        R.color.color_3cd991
)
