/*
 * Lets dashboard cards ask the host to switch tabs or report stat paging.
 */
package com.cytezo.candidate.features.dashboard.view.interfaces

interface DashboardItemCallback {

    fun doSwitchTab(tabPosition: Int, index: Int = -1)
    fun onStatScrolled(position: Int)
}
