/*
 * Singleton category for the Expired status, with its own color resource.
 */
package com.cytezo.candidate.activities.home.model

import com.cytezo.candidate.R

object ThirdCategory : DataCategory(
        "Expired",
        R.color.color_ff5d5d
)
