/*
 * Shows a full-screen rich text editor dialog seeded with HTML and a color flag, and returns the
 * edited values through a listener. setParam must run before onCreateView, because initialize
 * reads its values there. Typing copies the editor's HTML into a field and a preview, toolbar
 * buttons format the editor, and submit or close reports the fields and dismisses.
 */
package com.cytezo.candidate.features.profile.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.EditJobDescriptionDialogBinding
import com.cytezo.candidate.features.base.BaseDialogFragment

class RichTextEditorDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private lateinit var mBinding: EditJobDescriptionDialogBinding
    /**
     * Latest HTML: the starting text from setParam, then replaced on every editor text change;
     * this is what gets submitted.
     */
    private var mRichTextHtml: String? = null
    /**
     * Tracks the color toggle; its value when the color button is pressed picks the color, and it
     * is returned on submit.
     */
    private var mCustomColor: Boolean = false
    private var mCallback: RichTextExpandListener? = null

    fun setParam(htmlText: String?, customColor: Boolean, callback: RichTextExpandListener) {
        mRichTextHtml = htmlText
        mCustomColor = customColor
        mCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_NoActionBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.rich_text_dialog, container, false)
        mBinding.setHandler(this)
        initialize()
        return mBinding.root
    }

    private fun initialize() {
        if (mRichTextHtml != null) {
            mBinding.layoutRichEditorToolBar.editor.html = mRichTextHtml
        }

        mBinding.layoutRichEditorToolBar.editor.setEditorFontSize(16)
        mBinding.layoutRichEditorToolBar.editor.setPadding(10, 10, 10, 10)
        mBinding.layoutRichEditorToolBar.editor.setEditorFontColor(ContextCompat.getColor(requireContext(), R.color.color_4a4a4a))
        mBinding.layoutRichEditorToolBar.editor.setPlaceholder(getString(R.string.job_description))
        // Each change overwrites the stored HTML; if the user never types, submit returns the
        // setParam value unchanged.
        mBinding.layoutRichEditorToolBar.editor.setOnTextChangeListener { text ->
            mRichTextHtml = text
            mBinding.layoutRichEditorToolBar.preview.text = text
        }

        mBinding.layoutRichEditorToolBar.actionBold.setOnClickListener { mBinding.layoutRichEditorToolBar.editor.setBold() }

        mBinding.layoutRichEditorToolBar.actionItalic.setOnClickListener { mBinding.layoutRichEditorToolBar.editor.setItalic() }

        mBinding.layoutRichEditorToolBar.actionUnderline.setOnClickListener { mBinding.layoutRichEditorToolBar.editor.setUnderline() }

        // Toggles the text color between black and red
        mBinding.layoutRichEditorToolBar.actionTxtColor.setOnClickListener {
            // The flag is read before it flips: starting from false, the first press sets red and
            // makes it true, the second sets black and makes it false.
            mBinding.layoutRichEditorToolBar.editor.setTextColor(if (mCustomColor) Color.BLACK else Color.RED)
            mCustomColor = !mCustomColor
        }

        mBinding.layoutRichEditorToolBar.actionInsertBullets.setOnClickListener {
            mBinding.layoutRichEditorToolBar.editor.setBullets()
        }

        mBinding.layoutRichEditorToolBar.actionInsertNumbers.setOnClickListener {
            mBinding.layoutRichEditorToolBar.editor.setNumbers()
        }

        mBinding.layoutRichEditorToolBar.actionAlignLeft.setOnClickListener { mBinding.layoutRichEditorToolBar.editor.setAlignLeft() }

        mBinding.layoutRichEditorToolBar.actionAlignCenter.setOnClickListener {
            mBinding.layoutRichEditorToolBar.editor.setAlignCenter()
        }

        mBinding.layoutRichEditorToolBar.actionAlignRight.setOnClickListener {
            mBinding.layoutRichEditorToolBar.editor.setAlignRight()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Submit and close both report the current values, so closing does not discard edits;
            // a null callback only skips the report before dismissing.
            R.id.btnSubmit, R.id.ivClose -> {
                mCallback?.onRichTextSubmitted(mRichTextHtml, mCustomColor)
                dismiss()
            }
        }
    }

    /**
     * Receives the final HTML, null if none was given and the text never changed, plus the last
     * color flag.
     */
    interface RichTextExpandListener {
        fun onRichTextSubmitted(richTextHtml: String?, customColor: Boolean)
    }
}
