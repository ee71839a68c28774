package com.cytezo.candidate.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RelativeLayout

/**
 * A RelativeLayout that works as a RadioGroup: its RadioButtons may sit anywhere inside it, also
 * nested in other layouts, and at most one of them is checked.
 */
class RelativeRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(group: RelativeRadioGroup, checkedId: Int)
    }

    /** Id of the checked button, or View.NO_ID (-1) when none is checked. */
    var checkedRadioButtonId: Int = View.NO_ID
        private set

    private var listener: OnCheckedChangeListener? = null
    private var updating = false

    private val childListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (updating) return@OnCheckedChangeListener
        if (isChecked) {
            uncheck(checkedRadioButtonId)
            setCheckedId(button.id)
        } else if (button.id == checkedRadioButtonId) {
            setCheckedId(View.NO_ID)
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    /** Checks the button with [id]; View.NO_ID clears the group like [clearCheck]. */
    fun check(id: Int) {
        if (id == checkedRadioButtonId) return
        uncheck(checkedRadioButtonId)
        if (id != View.NO_ID) setButtonChecked(id, true)
        setCheckedId(id)
    }

    fun clearCheck() = check(View.NO_ID)

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        watch(child)
    }

    /** Hooks every RadioButton in [view]'s tree; one that comes in checked becomes the choice. */
    private fun watch(view: View) {
        if (view is RadioButton) {
            if (view.id == View.NO_ID) view.id = View.generateViewId()
            view.setOnCheckedChangeListener(childListener)
            if (view.isChecked) childListener.onCheckedChanged(view, true)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) watch(view.getChildAt(i))
        }
    }

    private fun uncheck(id: Int) {
        if (id != View.NO_ID) setButtonChecked(id, false)
    }

    private fun setButtonChecked(id: Int, checked: Boolean) {
        updating = true
        (findViewById<View>(id) as? RadioButton)?.isChecked = checked
        updating = false
    }

    private fun setCheckedId(id: Int) {
        checkedRadioButtonId = id
        listener?.onCheckedChanged(this, id)
    }
}
