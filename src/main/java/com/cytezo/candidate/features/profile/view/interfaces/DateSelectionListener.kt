/*
 * Interface that receives a picked date as a Calendar, which may be null, so implementers must
 * handle null.
 */
package com.cytezo.candidate.features.profile.view.interfaces

import java.util.Calendar

interface DateSelectionListener {
    fun onDateSelected(dateCalendar: Calendar?)
}
