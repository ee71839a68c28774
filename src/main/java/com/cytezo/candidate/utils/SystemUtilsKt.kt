package com.cytezo.candidate.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Each call adds another watcher, so calling this repeatedly on one EditText runs every listener
 * on each edit.
 */
fun EditText.afterTextChanged(textChangedListener:(String)->Unit){
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // A null editable reaches the listener as the string "null".
            textChangedListener(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

    })
}
