/*
 * Callback contract the date and slot adapters use to report a tapped Date.
 */
package com.cytezo.candidate.features.schedule.view

import java.util.Date

interface InterviewSlotClickedListener {

    fun onSlotClicked(slot: Date)

    fun onDateClicked(date: Date)
}
