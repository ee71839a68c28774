/*
 * Submit handler for the video dialog. It logs a tap event, checks the link and caption fields,
 * and passes valid input to the fragment. Type 1 sends the link and caption to the server, while
 * type 2 updates the video card on screen. A failed check sets an error on the field, focuses it
 * and returns with the dialog still open. Other type values do nothing beyond the logging.
 */
package com.cytezo.candidate.features.profile.view

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.cytezo.candidate.features.fcm.EventLogger

internal class UploadSubmitListener(private val etLink: EditText,
                                             private val etCaption: EditText,
                                             private val dialog: Dialog,
                                             private val owner: EditProfileFragment,
                                             private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The event is logged before any check, so rejected submissions are counted as well.
        EventLogger.getsInstance()?.trackScreenEvent(
                "Scr_EditProfile",
                "Btn_Update_Profile_Submit"
        )
        when (type) {
            1 -> {
                val str = etLink.text.toString()
                // A link shorter than 6 characters, such as "abcde", is treated as missing. A
                // longer text without "youtu.be" or "youtube" then fails the next check.
                if (str.isEmpty() || str.length < 6) {
                    etLink.error = "Please enter your video link"
                    etLink.requestFocus()
                    return
                } else if (!(str.contains("youtu.be")
                                || str.contains("youtube"))) {
                    etLink.error = "Please enter valid youtube link"
                    etLink.requestFocus()
                    return
                } else {
                    etLink.error = null
                }

                val captionText = etCaption.text.toString()
                if (captionText.isEmpty()) {
                    etCaption.error = "Please enter caption"
                    etCaption.requestFocus()
                    return
                }
                // This is reached only once link and caption both pass; the caption error is
                // cleared and the dialog closes after the call.
                owner.uploadVideoToServer(type, str, captionText)

                etCaption.error = null

                dialog.dismiss()
            }

            2 -> {
                if (type == 2) {
                    val str = etLink.text.toString()
                    // An empty link rejects the submission
                    if (type == 2 && str.isEmpty()) {
                        etLink.error = "Please enter your video link"
                        etLink.requestFocus()
                        return
                    }

                    val captionText = etCaption.text.toString()
                    if (captionText.isEmpty()) {
                        etCaption.error = "Please enter caption"
                        etCaption.requestFocus()
                        return
                    }
                    // Type 2 needs only a non-empty link and caption, with none of the length or
                    // host checks used for type 1.
                    owner.updateVideoCardUI(type, str, captionText)

                    etCaption.error = null

                    dialog.dismiss()
                }

            }
        }
    }

}
