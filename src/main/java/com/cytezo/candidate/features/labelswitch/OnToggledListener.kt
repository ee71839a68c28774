package com.cytezo.candidate.features.labelswitch

/**
 * Told when a toggleable view is switched on or off.
 */
interface OnToggledListener {
    fun onSwitched(toggleableView: ToggleableView, isOn: Boolean)
}
