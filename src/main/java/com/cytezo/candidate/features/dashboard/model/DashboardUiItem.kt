/*
 * Holds the dashboard and jobs data along with UI state flags and a float progress; it has no Gson
 * names, so code fills it.
 */
package com.cytezo.candidate.features.dashboard.model

import com.cytezo.candidate.features.search.model.JobsListResponse

class DashboardUiItem {
    var userData: DashBoardData?=null
    var jobsData:JobsListResponse?=null
    var initialProgress:Float=0F
    var isLoading:Boolean=false
    var statPosition:Int=0
    var isJobsFetched:Boolean=false
    var isScrollStat:Boolean=false
}
