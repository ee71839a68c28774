/*
 * Dashboard fetch outcome for observers: dashboard data on success, else an error message.
 */
package com.cytezo.candidate.features.dashboard.viewmodel

import com.cytezo.candidate.features.dashboard.model.DashBoardData

data class DashboardResultData(
    val dashBoardData: DashBoardData? = null,
    val errorMsg: String? = null
)
