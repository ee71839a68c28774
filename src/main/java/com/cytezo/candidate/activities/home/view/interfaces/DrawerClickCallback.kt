/*
 * Reports a drawer click's menu type and position to the listener.
 */
package com.cytezo.candidate.activities.home.view.interfaces

interface DrawerClickCallback {
    fun onItemClicked(menuType: Int, position: Int)
}
