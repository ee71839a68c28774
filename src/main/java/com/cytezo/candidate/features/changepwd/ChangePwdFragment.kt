/*
 * Runs a change-password form with current, new and confirm fields, passing input to
 * ChangePwdViewModel and showing its results. Each edit clears that field's error and re-sends all
 * three values to the view model's formValidations. Submitting, by button or the keyboard's done
 * action on the confirm field, asks changePwdAttemptSubmit whether to proceed. If it does, the
 * form locks behind a progress bar until the view model's result LiveData reports back. If it
 * doesn't, per-field errors are read from the view model's changePwdForm.
 */
package com.cytezo.candidate.features.changepwd

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.ChangePasswordBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.base.BaseViewModelFactory
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.utils.SystemUtils
import com.cytezo.candidate.utils.afterTextChanged
import com.cytezo.candidate.utils.alerts.SnackBarUtils

class ChangePwdFragment : BaseFragment(), View.OnClickListener {
    private lateinit var changePwdViewModel: ChangePwdViewModel
    private lateinit var mBinding: ChangePasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before init and subscribeToLiveData, since both use it.
        setViewModel()
        init()
        subscribeToLiveData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs its name again.
        EventLogger.getsInstance()?.trackScreenName("Scr_ChangePwd")
    }

    private fun setViewModel() {
        changePwdViewModel = ViewModelProviders.of(this, BaseViewModelFactory()).get(ChangePwdViewModel::class.java)
    }

    private fun init() {
        mBinding.handler = this

        // Typing clears only this field's error, then hands all three values to the view model.
        mBinding.etCurrentPwd.afterTextChanged {
            mBinding.tilCurrentPwd.error = null
            changeData()
        }
        mBinding.etNewPwd.afterTextChanged {
            mBinding.tilNewPwd.error = null
            changeData()
        }
        mBinding.etConfirmPwd.afterTextChanged {
            mBinding.tilConfirmPwd.error = null
            changeData()
        }
        mBinding.etConfirmPwd.afterTextChanged {
            mBinding.tilConfirmPwd.error = null
            changeData()
        }
        // Returning false leaves the editor action unconsumed, so the default handling of the done
        // key still runs.
        mBinding.etConfirmPwd.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                apiCallChangePwd()
            }
            false
        }
    }

    private fun subscribeToLiveData() {
        // Observers are tied to the fragment's lifecycle, not the view's, so onViewCreated can run
        // again while the old observer is still attached. Removing it first keeps one result from
        // being handled twice.
        changePwdViewModel._changePwdResultData.removeObservers(this)
        changePwdViewModel._changePwdResultData.observe(this, Observer { data ->
            data?.let {
                // An error message wins over a success message when both are set. A result with
                // neither just unlocks the form.
                when {
                    it.errorMsg != null -> {
                        showResult(it.errorMsg!!)
                    }
                    it.successMessage != null -> {
                        showResult(it.successMessage!!)
                        // Passing false keeps settingsFragment on the stack and pops only the
                        // screens above it.
                        findNavController().popBackStack(R.id.settingsFragment, false)
                    }
                    else -> showProgressBar(false)
                }
            }
        })
    }

    override fun onClick(selectedView: View) {
        when (selectedView) {
            mBinding.btnChangePwd -> {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_ChangePwd", "Btn_Change_Pwd_Submit")
                apiCallChangePwd()
            }
        }
    }

    private fun changeData() {
        val currentPwd = mBinding.etCurrentPwd.text.toString()
        val newPwd = mBinding.etNewPwd.text.toString()
        val confirmPwd = mBinding.etConfirmPwd.text.toString()

        changePwdViewModel.formValidations(currentPwd, newPwd, confirmPwd)
    }

    private fun apiCallChangePwd() {
        SystemUtils.closeKeyboard(this@ChangePwdFragment.activity as Context?, mBinding.etCurrentPwd)

        val currentPwd = mBinding.etCurrentPwd.text.toString()
        val newPwd = mBinding.etNewPwd.text.toString()
        val confirmPwd = mBinding.etConfirmPwd.text.toString()

        // A true result means the request is under way. The form stays locked until the LiveData
        // observer calls showProgressBar(false).
        if (changePwdViewModel.changePwdAttemptSubmit(currentPwd, newPwd, confirmPwd)) {
            showProgressBar(true)
        } else {
            val changePwdForm = changePwdViewModel.changePwdForm

            // Every field with an error requests focus in turn, so the last one wins. If the
            // current and confirm fields both fail, focus ends on the confirm field.
            if (changePwdForm.isCurrentPwdError != null) {
                mBinding.tilCurrentPwd.error = getString(changePwdForm.isCurrentPwdError!!)
                mBinding.etCurrentPwd.requestFocus()
            } else {
                // Turning error display off clears the message and the space kept for it.
                mBinding.tilCurrentPwd.isErrorEnabled = false
            }
            if (changePwdForm.isNewPwdError != null) {
                mBinding.tilNewPwd.error = getString(changePwdForm.isNewPwdError!!)
                mBinding.etNewPwd.requestFocus()
            } else {
                mBinding.tilNewPwd.isErrorEnabled = false
            }
            if (changePwdForm.isConfirmPwdError != null) {
                mBinding.tilConfirmPwd.error = getString(changePwdForm.isConfirmPwdError!!)
                mBinding.etConfirmPwd.requestFocus()
            } else {
                mBinding.tilConfirmPwd.isErrorEnabled = false
            }
        }
    }

    /**
     * Hiding the button while a request runs stops onClick from submitting again.
     */
    private fun showProgressBar(shouldShow: Boolean) {
        if (shouldShow) {
            mBinding.changePwdPb.visibility = View.VISIBLE
            mBinding.btnChangePwd.visibility = View.GONE

            mBinding.tilCurrentPwd.isEnabled = false
            mBinding.tilNewPwd.isEnabled = false
            mBinding.tilConfirmPwd.isEnabled = false
        } else {
            mBinding.changePwdPb.visibility = View.GONE
            mBinding.btnChangePwd.visibility = View.VISIBLE

            mBinding.tilCurrentPwd.isEnabled = true
            mBinding.tilNewPwd.isEnabled = true
            mBinding.tilConfirmPwd.isEnabled = true
        }
    }

    /**
     * The message may also be a success message. Either way the form is unlocked after showing it.
     */
    private fun showResult(errorMsg: String) {
        SnackBarUtils.getInstance().showLongMessage(mBinding.btnChangePwd, errorMsg)
        showProgressBar(false)
    }
}
