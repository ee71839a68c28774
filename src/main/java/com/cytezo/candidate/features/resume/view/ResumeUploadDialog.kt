/*
 * Runs a dialog that lets a candidate pick a resume file, previews it, and uploads it as a
 * multipart request. The flow is: an upload button, then a storage-permission check, then the
 * system picker. The picker result stores the Uri and display name, and the name's extension
 * chooses the PDF preview, the Word-style panel or a rejection. Confirming resolves the Uri to a
 * file path, builds the multipart parts and runs the upload in a coroutine kept in uploadJob. That
 * job is cancelled in onDestroyView. When the constructor gets a byte array, the dialog instead
 * shows that PDF read-only.
 */
package com.cytezo.candidate.features.resume.view

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.DialogResumeUploadBinding
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.resume.ResumeUploadedCallback
import com.cytezo.candidate.features.resume.model.UploadFileResponse
import com.cytezo.candidate.network.ApiFactory
import com.cytezo.candidate.utils.RealPathUtil
import com.cytezo.candidate.utils.StorageUtils
import com.cytezo.candidate.utils.alerts.SnackBarUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The callback may be null, in which case the manual-entry and success paths just dismiss. A
 * non-null byte array switches the dialog into read-only preview mode in setClickListeners.
 */
class ResumeUploadDialog(private val mCallback: ResumeUploadedCallback?, private val mByteArray: ByteArray?) : DialogFragment() {
    /**
     * Matched in onActivityResult, so only results from launchPicker's picker are handled.
     */
    private val requestCode = 101
    /**
     * Matched in onRequestPermissionsResult, so only this storage request leads to the picker.
     */
    private val permissionCode = 1001
    private val manifestStorage = Manifest.permission.READ_EXTERNAL_STORAGE

    private lateinit var mBinding: DialogResumeUploadBinding

    /**
     * Set from the picker result and read by both confirm buttons; while it is null, confirming
     * does nothing.
     */
    private var uri: Uri? = null
    private var fileName: String? = null
    private var userId: String? = null
    /**
     * Kept so that onDestroyView can cancel an upload that is still in flight when the view goes
     * away.
     */
    private var uploadJob: Job? = null

    override fun onDestroyView() {
        uploadJob?.cancel()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.resume_upload_dialog, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Read before any upload can start, because uploadResume sends it with every request, and
        // it may be null.
        userId = StorageUtils.fetchString("USER_ID", null)
        setClickListeners()
        return mBinding.root
    }

    private fun setClickListeners() {
        mBinding.apply {

            layoutIntro.btnClose.setOnClickListener { dismiss() }
            layoutPdf.ivClose.setOnClickListener { dismiss() }
            layoutWord.wordIvClose.setOnClickListener { dismiss() }

            layoutIntro.btnUpload.setOnClickListener {
                launchFilePicker()
            }

            layoutPdf.btnUploadAgain.setOnClickListener { launchFilePicker() }
            layoutWord.wordBtnUploadAgain.setOnClickListener { launchFilePicker() }

            layoutIntro.btnManualEntry.setOnClickListener {
                mCallback?.openProfilePage()
                dismiss()
            }

            // Both confirm buttons upload the same stored Uri, whichever preview panel is showing.
            layoutPdf.btnConfirm.setOnClickListener { uri?.let { validateAndUploadFile(true, it) } }
            layoutWord.wordBtnConfirm.setOnClickListener { uri?.let { validateAndUploadFile(true, it) } }

            // An already uploaded resume is shown read-only
            mByteArray?.let {
                layoutIntro.layoutIntro.visibility = View.INVISIBLE
                layoutPdf.layoutPreview.visibility = View.VISIBLE
                layoutWord.layoutWord.visibility = View.GONE
                layoutPdf.btnConfirm.visibility = View.GONE
                layoutPdf.btnUploadAgain.visibility = View.GONE

                // Falls back to "Resume" when no name was stored, and fileName is later read by
                // nothing but preview code.
                fileName = StorageUtils.fetchString("USER_RESUME_NAME", "Resume")
                layoutPdf.tvFileName.text = fileName
                layoutPdf.tvPreview.text = "View Resume"
                layoutPdf.tvPreview.visibility = View.GONE
                layoutPdf.pdfViewer.setBackgroundColor(Color.WHITE)
                layoutPdf.pdfViewer.fromBytes(it).enableAnnotationRendering(true).swipeHorizontal(false).spacing(10).load()
            }
        }
    }

    /**
     * Toggles the spinners and messages in both panels together and swaps the action buttons
     * between INVISIBLE and VISIBLE. The hidden buttons still take up layout space, so the panel
     * does not jump.
     */
    private fun showProgressUI(shouldShow: Boolean) {
        if (shouldShow) {
            mBinding.layoutPdf.progressBar.visibility = View.VISIBLE
            mBinding.layoutPdf.tvProgressMsg.visibility = View.VISIBLE
            mBinding.layoutWord.wordProgressBar.visibility = View.VISIBLE
            mBinding.layoutWord.wordTvProgressMsg.visibility = View.VISIBLE
            mBinding.layoutPdf.btnConfirm.visibility = View.INVISIBLE
            mBinding.layoutPdf.btnUploadAgain.visibility = View.INVISIBLE
            mBinding.layoutWord.wordBtnConfirm.visibility = View.INVISIBLE
            mBinding.layoutWord.wordBtnUploadAgain.visibility = View.INVISIBLE
        } else {
            mBinding.layoutPdf.progressBar.visibility = View.GONE
            mBinding.layoutPdf.tvProgressMsg.visibility = View.GONE
            mBinding.layoutWord.wordProgressBar.visibility = View.GONE
            mBinding.layoutWord.wordTvProgressMsg.visibility = View.GONE
            mBinding.layoutPdf.btnConfirm.visibility = View.VISIBLE
            mBinding.layoutPdf.btnUploadAgain.visibility = View.VISIBLE
            mBinding.layoutWord.wordBtnConfirm.visibility = View.VISIBLE
            mBinding.layoutWord.wordBtnUploadAgain.visibility = View.VISIBLE
        }
    }

    /**
     * Names ending in ".pdf" are rendered inline from the Uri, and every other accepted name gets
     * the panel with no page rendering. With a null fileName nothing changes.
     */
    private fun showPreviewUi(pathUri: Uri) {
        fileName?.let {
            if (it.endsWith(".pdf")) {
                mBinding.layoutIntro.layoutIntro.visibility = View.INVISIBLE
                mBinding.layoutPdf.layoutPreview.visibility = View.VISIBLE
                mBinding.layoutWord.layoutWord.visibility = View.GONE
                mBinding.layoutPdf.tvFileName.text = it
                mBinding.layoutPdf.pdfViewer.setBackgroundColor(Color.WHITE)
                mBinding.layoutPdf.pdfViewer.fromUri(pathUri).enableAnnotationRendering(true).swipeHorizontal(false).spacing(10).load()
            } else {
                mBinding.layoutIntro.layoutIntro.visibility = View.GONE
                mBinding.layoutPdf.layoutPreview.visibility = View.GONE
                mBinding.layoutWord.layoutWord.visibility = View.VISIBLE
                mBinding.layoutWord.wordTvFileName.text = it
                mBinding.layoutWord.tvFileNameInBody.text = it
            }
        }
    }

    /**
     * Asks for the storage permission first if it is missing; the picker then opens from
     * onRequestPermissionsResult. With no context attached, nothing happens.
     */
    private fun launchFilePicker() {
        context?.let {
            if (ContextCompat.checkSelfPermission(it, manifestStorage) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(manifestStorage), permissionCode)
            } else {
                launchPicker()
            }
        }
    }

    /**
     * A denial or an empty result array leaves the dialog unchanged, with no message to the user.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == permissionCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchPicker()
            }
        }
    }

    private fun launchPicker() {
        val selectFile = Intent("android.intent.action.GET_CONTENT")
        val mimeTypes = arrayOf("application/pdf", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword",
                "text/plain")
        // The wildcard type together with EXTRA_MIME_TYPES lets the picker offer several document
        // types at once.
        selectFile.type = "*/*"
        selectFile.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

        try {
            startActivityForResult(selectFile, requestCode)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, "Pick_file_error", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            uri = data.data
            uri?.let {
                fileName = getFileName(it)
                fileName?.let {
                    // The text after the last dot is taken, case-insensitively. For example,
                    // "cv.final.DOCX" splits into three parts, and "DOCX" matches "docx". A name
                    // without a dot yields the whole name as ext, which fails the check and shows
                    // the snackbar.
                    val extentType = it.split(".")
                    val ext = extentType[extentType.size - 1]
                    if (ext.equals("pdf", true) || ext.equals("doc", true) || ext.equals("docx", true) || ext.equals("rtf", true)) {
                        showPreviewUi(uri!!)
                    } else {
                        SnackBarUtils.getInstance().showLongMessage(mBinding.layoutIntro.btnUpload, "Please upload a valid file")
                    }
                }
            }
        }
    }


    /**
     * Queries the content resolver's DISPLAY_NAME for content Uris. For other schemes, or when no
     * row comes back, it uses the Uri's last path segment. The cursor is closed in finally even if
     * reading fails.
     */
    private fun getFileName(uri: Uri): String? {
        var result: String? = null
        if (uri.scheme == "content") {
            val cursor = activity?.contentResolver?.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } finally {
                cursor?.close()
            }
        }
        return result ?: uri.lastPathSegment
    }

    private fun validateAndUploadFile(isResumeFile: Boolean, selectedPathURI: Uri) {
        // If the Uri cannot be resolved to a path, the function returns without showing progress
        // or any message.
        val selectedFilePath = RealPathUtil.getRealPathFromURI(activity, selectedPathURI)
        selectedFilePath?.let {
            showProgressUI(true)
            val file = File(selectedFilePath)
            // The non-null assertion throws if the fragment is no longer attached to an activity.
            val mimeType = activity!!.contentResolver.getType(selectedPathURI)
            val resourceTypeId = RequestBody.create("text/plain".toMediaType(), getResourceType(isResumeFile))
            // The resolver's MIME type is sent as the file part's content type. Without one, the
            // fallback "doc" is no valid media type, so the part is sent with no content type.
            val requestFile = RequestBody.create((mimeType ?: "doc").toMediaTypeOrNull(), file)
            // The server receives the file under the form field "file0" with the file's own name.
            val body = MultipartBody.Part.createFormData("file0", file.name, requestFile)
            uploadResumeToServer(body, resourceTypeId, isResumeFile, selectedPathURI)
        }
    }

    /**
     * Awaits the API call and maps it to a result. Code 200 with data gives SuccessMsg, and code
     * 200 with null data or any other code gives Fail with the server message. Any exception gives
     * Fail carrying the exception's message.
     */
    suspend fun uploadResume(selectedFile: MultipartBody.Part, resourceTypeId: RequestBody): BaseResult<UploadFileResponse> {
        try {
            val uploadResponse = ApiFactory.API_CALL.uploadProfileFileAsync(selectedFile, resourceTypeId, userId).await()
            if (uploadResponse.code == 200)
                if (uploadResponse.data == null) return BaseResult.Fail(uploadResponse.message)
                else return BaseResult.SuccessMsg(uploadResponse.data!!, uploadResponse.message)
            else return BaseResult.Fail(uploadResponse.message)
        } catch (ex: Exception) {
            return BaseResult.Fail(ex.message)
        }
    }

    private fun uploadResumeToServer(selectedFile: MultipartBody.Part, resourceTypeId: RequestBody, isResumeFile: Boolean, selectedPathURI: Uri) {
        uploadJob = GlobalScope.launch(Dispatchers.Main) {
            val result = uploadResume(selectedFile, resourceTypeId)
            // Returns early once the view is gone, since onSuccess and onFailed both touch
            // mBinding and dismiss.
            if (view == null) return@launch
            if (result is BaseResult.SuccessMsg)
                // Both call sites in this file pass isResumeFile as true, so the resource type
                // sent is always "201" here.
                onSuccess(result.data, result.message)
            else if (result is BaseResult.Fail)
                onFailed(result.errorMsg)
        }
    }

    private fun onSuccess(fileResponse: UploadFileResponse, message: String?) {
        showProgressUI(false)
        val fileUrl = fileResponse.fileUrl
        // Only a non-null fileUrl stores the parsed data globally, opens the profile and
        // dismisses. Otherwise the progress hides and the dialog stays open with no message.
        if (fileUrl != null) {
            CyteZoCandidateApp.getInstance().mParsedData = fileResponse.parsedData
            mCallback?.openProfilePage()
            dismiss()
        }

    }

    private fun onFailed(message: String?) {
        showProgressUI(false)
        // Appending "" turns a null message into the text "null".
        SnackBarUtils.getInstance().showLongMessage(mBinding.layoutIntro.btnUpload, message + "")
    }

    /**
     * Returns the string form-field value sent alongside the file, chosen by the flag.
     */
    private fun getResourceType(isResumeFile: Boolean): String {
        return if (isResumeFile)
            "201"
        else
            "202"
    }
}
