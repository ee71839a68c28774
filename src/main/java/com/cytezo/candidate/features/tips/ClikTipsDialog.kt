/*
 * Shows a plain dialog with a transparent window and one tool-tip image, chosen from the "type"
 * fragment argument. For codes that combine several tips, the candidate images are shuffled and
 * the first one is shown, so repeated openings can differ. Single-tip codes and any other value,
 * including a missing argument, get one fixed image. The close button just dismisses the dialog.
 */
package com.cytezo.candidate.features.tips

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.cytezo.candidate.R

class ClikTipsDialog : DialogFragment() {

    private var ivCloseBtn: ImageView? = null
    private var ivTipsImage: ImageView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window's own background, so only the inflated layout's drawing is visible
        // around the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.fragment_click_tips, container, false)
        ivCloseBtn = view.findViewById(R.id.ivClickTipsClose)
        ivTipsImage = view.findViewById(R.id.ivClickTipsImage)

        // Runs before the view is returned, after both image views have been looked up, so the
        // fields it uses are already set.
        randomizeAndShow()

        return view
    }

    /**
     * Every branch adds at least one image, so imageList[0] below always exists. For example, "SV"
     * yields social or video at random, while null or "X" yields the complete image.
     */
    private fun randomizeAndShow() {

        val tipType: String? = this.arguments?.getString("type")

        val imageList = java.util.ArrayList<Int>()
        when (tipType) {
            "RS" -> {
                imageList.add(R.drawable.tool_tip_social)
                imageList.add(R.drawable.tool_tip_assessment)
                imageList.add(R.drawable.tool_tip_complete)
                imageList.shuffle()
            }
            "RV" -> {
                imageList.add(R.drawable.tool_tip_video)
                imageList.add(R.drawable.tool_tip_assessment)
                imageList.add(R.drawable.tool_tip_complete)
                imageList.shuffle()
            }
            "SV" -> {
                imageList.add(R.drawable.tool_tip_social)
                imageList.add(R.drawable.tool_tip_video)
                imageList.shuffle()
            }
            "RSV" -> {
                imageList.add(R.drawable.tool_tip_social)
                imageList.add(R.drawable.tool_tip_video)
                imageList.add(R.drawable.tool_tip_assessment)
                imageList.add(R.drawable.tool_tip_complete)
                imageList.shuffle()
            }
            "S" -> {
                imageList.add(R.drawable.tool_tip_social)
            }
            "V" -> {
                imageList.add(R.drawable.tool_tip_video)
            }
            else -> {
                imageList.add(R.drawable.tool_tip_complete)
            }
        }

        // The picked image is set as the view's background rather than its source.
        ivTipsImage?.background = resources.getDrawable(imageList[0])

        ivCloseBtn?.setOnClickListener {
            this.dismiss()
        }
    }
}
