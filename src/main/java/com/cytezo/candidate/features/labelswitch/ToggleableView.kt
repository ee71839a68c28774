package com.cytezo.candidate.features.labelswitch

/**
 * A view that can be switched on and off and reports each switch to its listener.
 */
interface ToggleableView {
    fun setOnToggledListener(onToggledListener: OnToggledListener?)
}
