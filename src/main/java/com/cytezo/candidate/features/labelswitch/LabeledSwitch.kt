/*
 * Relays each checked-state change to one replaceable OnToggledListener, passing this switch as
 * the toggled view.
 */
package com.cytezo.candidate.features.labelswitch

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * An on/off switch that reports every change of its state to its [OnToggledListener].
 */
class LabeledSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs), ToggleableView {

    private var onToggledListener: OnToggledListener? = null

    init {
        // Registered once in init. Changes are dropped while no listener is set. Programmatic
        // setChecked calls that change the state fire it too.
        setOnCheckedChangeListener { _, isChecked -> onToggledListener?.onSwitched(this, isChecked) }
    }

    override fun setOnToggledListener(onToggledListener: OnToggledListener?) {
        this.onToggledListener = onToggledListener
    }
}
