/*
 * Kotlin extensions that attach listeners. They add an after-change text callback to an EditText,
 * a scroll listener tied to a view's window attachment, and a one-shot destroy action to a
 * lifecycle owner.
 */
package com.cytezo.candidate.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun EditText.afterTextChanged(textChangedListener:(String)->Unit){
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Receives the full current text after every edit. A null Editable would arrive as the
            // string "null".
            textChangedListener(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

    })
}

/**
 * Keeps [listener] on this view's tree observer only while the view is attached, so a closed
 * screen's listener does not stay on the window's observer.
 */
fun View.addOnScrollChangedWhileAttached(listener: ViewTreeObserver.OnScrollChangedListener) {
    // Added at once, so scrolls are seen even if the view is already attached.
    viewTreeObserver.addOnScrollChangedListener(listener)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removing first keeps the listener from being registered twice when the observer is
            // the same one it was first added to.
            v.viewTreeObserver.removeOnScrollChangedListener(listener)
            v.viewTreeObserver.addOnScrollChangedListener(listener)
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.viewTreeObserver.removeOnScrollChangedListener(listener)
        }
    })
}

/** Runs [action] once, when this owner is destroyed. */
fun LifecycleOwner.doOnDestroy(action: () -> Unit) {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // The observer removes itself before running action, so the lifecycle no longer
                // holds it.
                source.lifecycle.removeObserver(this)
                action()
            }
        }
    })
}
