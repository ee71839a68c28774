/*
 * Lets a candidate pick an interview time slot and confirm it, in either a Cronofy flow or a plain
 * flow chosen by a navigation argument. The fragment copies the interview id and flow flags into a
 * ScheduleInterviewViewModel, which fetches interview details and a country list. Observers cache
 * each result on that ViewModel and turn it into 30-minute slot starts, grouped by local date into
 * the ViewModel's date list, date-to-slots map and adapters. Tapping a date rebuilds the slot
 * grid, and tapping a slot stores the selection. Submit validates country code and phone, sends
 * the schedule request behind a blocking dialog, then leaves the screen or offers a retry.
 */
package com.cytezo.candidate.features.schedule.view

import android.app.ProgressDialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.InterviewScheduleCronofyBindings
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.base.BaseViewModelFactory
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.schedule.model.AvailablePeriod
import com.cytezo.candidate.features.schedule.model.InterviewDetails
import com.cytezo.candidate.features.schedule.model.InterviewDetailsCronofyWrapper
import com.cytezo.candidate.features.schedule.viewmodel.ScheduleInterviewViewModel
import com.cytezo.candidate.features.selection.model.CountryItem
import com.cytezo.candidate.features.selection.view.SelectionPagesFragment
import com.cytezo.candidate.features.selection.view.interfaces.OnSelectionDoneCountry
import com.cytezo.candidate.utils.DateTimeUtility
import com.cytezo.candidate.utils.SystemUtils
import com.cytezo.candidate.utils.alerts.SnackBarUtils
import com.cytezo.candidate.utils.alerts.ToastUtils
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * Acts as click handler for the layout through the binding's handler variable, and as the date and
 * slot callback for the two adapters it creates.
 */
class ScheduleInterviewFragment : BaseFragment(), View.OnClickListener, InterviewSlotClickedListener {
    /************************************************************************************************ variables */
    private var mProgressDialog: ProgressDialog? = null

    /**
     * Assigned in onCreateView and used by every later step, so nothing may touch it before the
     * view is inflated.
     */
    private lateinit var mBinding: InterviewScheduleCronofyBindings

    /**
     * Holds all state that must outlive this view: the flow flags, cached responses, the date and
     * slot collections, both adapters and the selected slot.
     */
    private lateinit var data: ScheduleInterviewViewModel

    /**
     * Inflates fragment_schedule_interview through data binding and returns its root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_interview, container, false)
        return mBinding.root
    }

    /**
     * setViewModel must run before init, because init writes the arguments into the ViewModel and
     * starts the fetches. The observers are attached afterwards, and LiveData still delivers its
     * latest value to a newly active observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setViewModel()
        init()
        showProgress(true)
        subscribeToLiveData()
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen name on every resume, not just on first display.
        EventLogger.getsInstance()?.trackScreenName("Scr_ScheduleInterview")
    }

    /**
     * Dismissing the dialog before the view is torn down keeps it from outliving its window;
     * clearing the field makes the next view create a fresh one.
     */
    override fun onDestroyView() {
        mProgressDialog?.dismiss()
        mProgressDialog = null
        super.onDestroyView()
    }

    private fun setViewModel() {
        data = ViewModelProviders.of(this, BaseViewModelFactory()).get(ScheduleInterviewViewModel::class.java)
    }

    private fun init() {
        mBinding.handler = this

        // Arguments are re-read on every view creation and overwrite the flags, but cached
        // responses on the ViewModel are kept.
        arguments?.let {
            data.mInterviewId = ScheduleInterviewFragmentArgs.fromBundle(it).interviewId
            data.mIsFromCronofy = ScheduleInterviewFragmentArgs.fromBundle(it).isCronofy
            data.mIsFromMyJobs = ScheduleInterviewFragmentArgs.fromBundle(it).isFromMyJobs
        }

        // "+1" is only a placeholder until a response arrives; handleUiForResponse replaces it
        // with the candidate's code or "-select-".
        mBinding.userCountryCodeField.setText("+1")
        mBinding.hintTxt.setTypeface(null, Typeface.ITALIC)

        getAvailableSlotsApi()
    }

    /**
     * Each fetch runs only when its result is not already cached on the ViewModel, so a recreated
     * view reuses earlier data instead of calling the API again. Only the fetch for the current
     * flow is considered.
     */
    private fun getAvailableSlotsApi() {
        showProgress(true)

        if (data.mIsFromCronofy) {
            if (data.mInterviewDetailsCronofyResponse == null) {
                data.fetchAvailableSlotsWithCronofyApi()
            }
        } else {
            if (data.mInterviewDetailsResponse == null) {
                data.fetchAvailableSlotsNonCronofyApi()
            }
        }

        if (data.getCountryList() == null) {
            data.fetchCountriesListApi()
        }
    }

    /**
     * Toggles between the progress bar and the content, hiding the slots card and submit button
     * together so nothing can be submitted while loading.
     */
    private fun showProgress(shouldShow: Boolean) {
        if (shouldShow) {
            mBinding.progressBar.visibility = View.VISIBLE
            mBinding.cardViewSlots.visibility = View.GONE
            mBinding.btnSubmit.visibility = View.GONE
        } else {
            mBinding.progressBar.visibility = View.GONE
            mBinding.cardViewSlots.visibility = View.VISIBLE
            mBinding.btnSubmit.visibility = View.VISIBLE
        }
    }

    private fun subscribeToLiveData() {
        // An error message takes precedence: when both a message and details are present, only the
        // failure path runs.
        data.fetchNonCronofySlotsApiResultData.observe(viewLifecycleOwner, Observer { value ->
            value?.let {
                if (it.message != null) {
                    onFetchFailForSlotAvailability(it.message)
                } else if (it.interviewDetails != null) {
                    onDataReceivedWithoutCronofy(it.interviewDetails)
                }
            }
        })

        data.fetchWithCronofySlotsApiResultData.observe(viewLifecycleOwner, Observer { value ->
            value?.let {
                if (it.message != null) {
                    onFetchFailForSlotAvailability(it.message)
                } else if (it.interviewDetailsCronofyWrapper != null) {
                    onDataReceivedWithCronofy(it.interviewDetailsCronofyWrapper)
                }
            }
        })

        data.confirmSlotApiResultData.observe(viewLifecycleOwner, Observer { value ->
            value?.let {
                // Only a non-null submitData is treated as a confirm result; true closes the
                // screen, false offers a retry. The dialog is dismissed in both cases.
                it.submitData?.let { confirmed ->
                    mProgressDialog?.dismiss()

                    if (confirmed) {
                        onConfirmSlotSuccess()
                    } else {
                        onConfirmSlotFailed()
                    }
                }
            }
        })
    }

    private fun onConfirmSlotSuccess() {
        ToastUtils.getInstance().showShortToast("Slot Confirmed")
        goBack(false)
    }

    private fun onConfirmSlotFailed() {
        // Retry goes straight to submitSelectedSlot, so the country code and phone checks in
        // onClick are not run again.
        SnackBarUtils.getInstance().showLongMessageWithAction(mBinding.scheduleInterviewParent, "Could not confirm slot. Please try again.", "Retry", View.OnClickListener {
            submitSelectedSlot()
        })
    }

    /**
     * Any fetch failure shows a fixed toast and leaves the screen; the message text is not
     * displayed.
     */
    private fun onFetchFailForSlotAvailability(errorMsg: String?) {
        goBack(true)
    }

    private fun goBack(hasError: Boolean) {
        if (hasError) {
            ToastUtils.getInstance().showShortToast("Could not fetch interview details")
        }

        // Leaves through the activity's back handling, so success and failure both return to the
        // previous screen.
        activity?.onBackPressed()
    }

    /**
     * The response is stored before the context check, so it stays cached for a later view even if
     * this one is already detached.
     */
    private fun onDataReceivedWithoutCronofy(details: InterviewDetails) {
        showProgress(false)
        data.mInterviewDetailsResponse = details

        if (context == null) {
            return
        }

        data.mInterviewDetailsResponse?.let {
            handleUiForResponse(it, false, null)
        }
    }

    private fun onDataReceivedWithCronofy(details: InterviewDetailsCronofyWrapper) {
        showProgress(false)
        data.mInterviewDetailsCronofyResponse = details

        if (context == null) {
            return
        }

        data.mInterviewDetailsCronofyResponse?.interviewDetails?.let {
            handleUiForResponse(it, true, data.mInterviewDetailsCronofyResponse)
        }
    }

    /**
     * Fills the detail texts, builds the date and slot collections, and wires the two lists. Slots
     * are added to the map without clearing it first; addSlotsToMap skips repeats, so calling this
     * again for the same response leaves each date's list unchanged.
     */
    private fun handleUiForResponse(mInterviewDetailsResponse: InterviewDetails, isCronofy: Boolean, cronofyResponse: InterviewDetailsCronofyWrapper?) {
        // The later activity!! calls rely on this early return.
        activity ?: return

        // The layout's existing text is kept when the response has no details text.
        if (!mInterviewDetailsResponse.interviewdetails.isNullOrEmpty()) {
            mBinding.interviewDetailsText.text = mInterviewDetailsResponse.interviewdetails
        }

        // Types 1 and 4 render identically as video. Type 3 sets phone hints and shows the client
        // number or hides the location. Any other type also shows the telephonic label, with the
        // location text replaced by the client number when one exists.
        when (mInterviewDetailsResponse.interviewTypeId) {
            1 -> {
                mBinding.interviewTypeText.setText(R.string.cronofy_msg_video_interview)
                mBinding.interviewLocation.setTypeface(null, Typeface.ITALIC)
                mBinding.interviewLocation.setText(R.string.msg_interview_link_will_be_sent_to)
            }
            2 -> {
                mBinding.interviewTypeText.setText(R.string.cronofy_msg_face_to_face)
                mInterviewDetailsResponse.interviewLocation?.let {
                    mBinding.interviewLocation.text = it.trim()
                }
            }
            3 -> {
                mBinding.interviewTypeText.setText(R.string.cronofy_msg_telephonic)
                mBinding.userCountryCode.hint = getString(R.string.country_code)
                mBinding.userPhoneNo.hint = getString(R.string.candidate_phone_no)

                val phone = mInterviewDetailsResponse.clientPhone
                val code = mInterviewDetailsResponse.clientPhoneCode
                if (!phone.isNullOrEmpty()) {
                    // For example, code 44 and phone " 123 " give "+44 123".
                    val modifiedLocation = "+" + code + " " + phone.trim()
                    mBinding.interviewLocation.text = modifiedLocation
                } else {
                    mBinding.interviewLocation.visibility = View.GONE
                }
            }
            4 -> {
                mBinding.interviewTypeText.setText(R.string.cronofy_msg_video_interview)
                mBinding.interviewLocation.setTypeface(null, Typeface.ITALIC)
                mBinding.interviewLocation.setText(R.string.msg_interview_link_will_be_sent_to)
            }
            else -> {
                mBinding.interviewTypeText.setText(R.string.cronofy_msg_telephonic)
                mBinding.interviewLocation.text = mInterviewDetailsResponse.interviewLocation

                val phone = mInterviewDetailsResponse.clientPhone
                val code = mInterviewDetailsResponse.clientPhoneCode
                if (!phone.isNullOrEmpty()) {
                    val modifiedLocation = "+" + code + " " + phone.trim()
                    mBinding.interviewLocation.text = modifiedLocation
                }
            }
        }

        // Prefills the candidate's phone from the response, so submit can succeed without the
        // candidate typing it.
        mBinding.userPhoneNoField.setText(mInterviewDetailsResponse.mobile)

        if (isCronofy && cronofyResponse != null) {
            cronofyResponse.requiredDuration?.let {
                mBinding.interviewDurationText.text = DateTimeUtility.convertMinutesToHours(it.minutes)
            }

            cronofyResponse.availablePeriods?.let {
                for (period in it) {
                    // The count is the period difference plus 30 minus the required duration. A
                    // difference of 120 minutes with a 60-minute duration gives 90, which is three
                    // starts 30 minutes apart, the last one leaving exactly the duration before
                    // the period's end.
                    val slotsList = getSlotsForDate(DateTimeUtility.getDiffMins(DateTimeUtility.getDate(period.end), DateTimeUtility.getDate(period.start)) + 30 - getDuration(), DateTimeUtility.getDate(period.start))
                    addSlotsToMap(slotsList)
                }
            }
        } else {
            mInterviewDetailsResponse.duration?.let {
                mBinding.interviewDurationText.text = getCustomDurationText(it)
            }

            // An all-day slot is expanded into many 30-minute starts from slot1 over the window
            // built by getAvailablePeriods; otherwise slot1 becomes a single start, because
            // getSlotsForDate(30, ...) yields exactly one date.
            if (mInterviewDetailsResponse.isSlot1AvailableAllDay) {
                val slot1AvailablePeriod = getAvailablePeriods(mInterviewDetailsResponse.slot1)

                val slotsList = getSlotsForDate(DateTimeUtility.getDiffMins(DateTimeUtility.getDate(slot1AvailablePeriod.end), DateTimeUtility.getDate(slot1AvailablePeriod.start)), DateTimeUtility.getDate(slot1AvailablePeriod.start))
                addSlotsToMap(slotsList)
            } else {
                val slot = AvailablePeriod()
                slot.start = mInterviewDetailsResponse.slot1
                slot.end = DateTimeUtility.getStringFromDateTime(DateTimeUtility.addMinutes(DateTimeUtility.getDate(mInterviewDetailsResponse.slot1), 30))
                val slotsList = getSlotsForDate(30, DateTimeUtility.getDate(slot.start))
                addSlotsToMap(slotsList)
            }

            // The same expansion as for slot1, applied to slot2, so both days feed into the same
            // date map.
            if (mInterviewDetailsResponse.isSlot2AvailableAllDay) {
                val slot2AvailablePeriod = getAvailablePeriods(mInterviewDetailsResponse.slot2)

                val slotsList = getSlotsForDate(DateTimeUtility.getDiffMins(DateTimeUtility.getDate(slot2AvailablePeriod.end), DateTimeUtility.getDate(slot2AvailablePeriod.start)), DateTimeUtility.getDate(slot2AvailablePeriod.start))
                addSlotsToMap(slotsList)
            } else {
                val slot = AvailablePeriod()
                slot.start = mInterviewDetailsResponse.slot2
                slot.end = DateTimeUtility.getStringFromDateTime(DateTimeUtility.addMinutes(DateTimeUtility.getDate(mInterviewDetailsResponse.slot2), 30))
                val slotsList = getSlotsForDate(30, DateTimeUtility.getDate(slot.start))
                addSlotsToMap(slotsList)
            }
        }

        // The dates list scrolls horizontally over mDateObjList, which holds one Date per distinct
        // local day in the order the days were first added.
        val datesLayoutManager = LinearLayoutManager(activity)
        datesLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.recyclerDates.layoutManager = datesLayoutManager
        data.mDatesAdapter = InterviewDatesAdapter(data.mDateObjList, this, activity!!)
        mBinding.recyclerDates.adapter = data.mDatesAdapter

        // The grid initially shows the slots of the first date added, not necessarily the earliest
        // date.
        if (data.mDateList.size > 0) {
            notifySlotsForSelectedDate(data.mDateList[0])
        }

        // The code comes from the details of the active flow, whichever details object was passed
        // in.
        if (data.mIsFromCronofy) {
            mBinding.userCountryCodeField.setText(modifyCountryCode(data.mInterviewDetailsCronofyResponse?.interviewDetails?.candidateCountryCode))
        } else {
            mBinding.userCountryCodeField.setText(modifyCountryCode(data.mInterviewDetailsResponse?.candidateCountryCode))
        }

        if (mInterviewDetailsResponse.isReschedule) {
            mBinding.bindRescheduleLayout.visibility = View.VISIBLE
        }

        // Focusing the code field opens the picker. After a choice, focus moves to the phone
        // field, so the picker does not immediately reopen.
        mBinding.userCountryCodeField.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                openCountryCodePage()
            }
        }
    }

    private fun openCountryCodePage() {
        // The callback routes the chosen country to onCountrySelected; the dialog is shown only
        // while an activity is attached.
        val selectionPagesFragment = SelectionPagesFragment(3, null, null, null, object : OnSelectionDoneCountry {
            override fun onConfirmedCountry(countryItem: CountryItem) {
                onCountrySelected(countryItem)
            }
        })

        activity?.supportFragmentManager?.let { fm ->
            selectionPagesFragment.show(fm, "SelectionPage")
        }
    }

    /**
     * Recreates the grid and its adapter for the slots stored under the given local date key. An
     * unknown key leaves the previous adapter in place.
     */
    private fun notifySlotsForSelectedDate(selectedDate: String) {
        val slotsLayoutManager = GridLayoutManager(activity, 3)
        mBinding.timeSlotList.layoutManager = slotsLayoutManager
        mBinding.timeSlotList.itemAnimator = DefaultItemAnimator()
        data.mDateSlotMap[selectedDate]?.let {
            data.mSlotsAdapter = InterviewScheduleCronofySlotsAdapter(it, this, activity!!)
            mBinding.timeSlotList.adapter = data.mSlotsAdapter
        }
    }

    /**
     * Builds an all-day window that starts at the slot. For duration "1.5", getCustomDuration
     * gives [1, 50], so the window is 630 - 60 - 50 = 520 minutes, which getSlotsForDate turns
     * into 520 / 30 = 17 starts. Without a two-part duration the window is 600 minutes, giving 20
     * starts.
     */
    private fun getAvailablePeriods(slot: String?): AvailablePeriod {
        val slot1AvailablePeriod = AvailablePeriod()
        slot1AvailablePeriod.start = slot
        val customDurationList = getCustomDuration(data.mInterviewDetailsResponse?.duration)
        val availableMinutesFromInterviewTime: Int
        if (customDurationList.size == 2) {
            availableMinutesFromInterviewTime = 630 - (customDurationList[0] * 60) - customDurationList[1]
        } else {
            availableMinutesFromInterviewTime = 600
        }
        slot1AvailablePeriod.end = DateTimeUtility.getStringFromDateTime(DateTimeUtility.addMinutes(DateTimeUtility.getDate(slot), availableMinutesFromInterviewTime))
        return slot1AvailablePeriod
    }

    /**
     * A non-empty list from getCustomDuration always has two entries, so both indexes are present.
     * A duration without a dot yields "".
     */
    private fun getCustomDurationText(duration: String): String {
        val customDurationList = getCustomDuration(duration)
        if (customDurationList.size > 0) {
            return DateTimeUtility.getFormattedHoursOrMins(customDurationList[0].toString()).toString() +
                    ":" + DateTimeUtility.getFormattedHoursOrMins(customDurationList[1].toString()) +
                    " hrs"
        }
        return ""
    }

    /**
     * Parses only values containing a dot: "1.25" gives [1, 25], "1.5" gives [1, 50], and "2" or
     * null give an empty list. A non-numeric hour part makes toInt throw NumberFormatException.
     */
    private fun getCustomDuration(duration: String?): ArrayList<Int> {
        val customDurationList = arrayListOf<Int>()

        duration?.let {
            if (it.contains(".")) {
                val separated = it.split(".")
                val hours = separated[0].toInt()
                var mins = separated[1]
                if (mins.length > 2) {
                    val decimal = "0.$mins"
                    mins = Math.round(decimal.toDouble() * 10).toString()
                }

                val mins100 = Math.round("0.$mins".toDouble().times(100)).toInt()
                customDurationList.add(hours)
                customDurationList.add(mins100)
            }
        }

        return customDurationList
    }

    /**
     * Groups slots by their local date string. The first slot of a new day adds that day to
     * mDateList and mDateObjList and starts its list. Later slots are appended only if not already
     * present, and the day's list is re-sorted, so each day holds distinct starts in ascending
     * order.
     */
    private fun addSlotsToMap(slotsList: ArrayList<Date>) {
        for (slot in slotsList) {
            val date = DateTimeUtility.dateToLocalString(slot)
            date?.let {
                if (data.mDateSlotMap.containsKey(it)) {
                    val mSlotsForDate = data.mDateSlotMap[it]
                    if (mSlotsForDate != null) {
                        if (mSlotsForDate.indexOf(slot) < 0) {
                            mSlotsForDate.add(slot)
                            mSlotsForDate.sort()
                        }
                        data.mDateSlotMap[it] = mSlotsForDate
                    }
                } else {
                    data.mDateList.add(it)
                    data.mDateObjList.add(slot)
                    val mSlotsForDate = arrayListOf<Date>()
                    mSlotsForDate.add(slot)
                    data.mDateSlotMap[it] = mSlotsForDate
                }
            }
        }
    }

    /**
     * Returns the start plus one more start every 30 minutes, numberOfSlots in total, using
     * integer division. For example, 120 gives 4 starts, 45 gives 1, and 0 or a negative value
     * still gives only the start. A null start gives an empty list.
     */
    private fun getSlotsForDate(diffMin: Long, initialTime: Date?): ArrayList<Date> {
        val slotsList = arrayListOf<Date>()
        initialTime ?: return slotsList

        val numberOfSlots = diffMin / 30
        var nextSlot: Date = initialTime
        slotsList.add(initialTime)
        for (i in 1 until numberOfSlots) {
            nextSlot = DateTimeUtility.addMinutes(nextSlot, 30)
            slotsList.add(nextSlot)
        }

        return slotsList
    }

    /**
     * "91" and "+91" both become "+91". A null or empty code becomes "-select-", which
     * isValidCountryCode rejects once the country list has entries.
     */
    private fun modifyCountryCode(remoteCountryCode: String?): String {
        if (!remoteCountryCode.isNullOrEmpty()) {
            return "+" + remoteCountryCode.replace("+", "")
        }
        return "-select-"
    }

    /**
     * Uses the details of the active flow. When they are missing, the same retry snackbar as a
     * failed confirm is shown instead of sending anything.
     */
    private fun submitSelectedSlot() {
        if (context == null) {
            return
        }

        if (data.mIsFromCronofy) {
            data.mInterviewDetailsCronofyResponse?.interviewDetails?.let {
                confirmSlotApiRequest(it, true)
                return
            }
        } else {
            data.mInterviewDetailsResponse?.let {
                confirmSlotApiRequest(it, false)
                return
            }
        }

        SnackBarUtils.getInstance().showLongMessageWithAction(mBinding.scheduleInterviewParent, "Could not confirm slot. Please try again.", "Retry", View.OnClickListener {
            submitSelectedSlot()
        })
    }

    /**
     * Only the Cronofy flow sends an end time: the selected start plus getDuration minutes, for
     * example 10:00 plus 45 gives 10:45.
     */
    private fun confirmSlotApiRequest(responseW: InterviewDetails, isCronofy: Boolean) {
        val map: HashMap<String, Any?> = HashMap()
        map["interviewId"] = responseW.interviewId
        map["scheduleDate"] = DateTimeUtility.getUTCString(data.mSelectedSlot)
        map["timeZone"] = responseW.timeZone
        map["candidatePhone"] = mBinding.userPhoneNoField.text.toString().trim()
        map["countryPhoneCode"] = removePlus(mBinding.userCountryCodeField.text.toString().trim())

        if (isCronofy) {
            map["scheduleEndDate"] = DateTimeUtility.getUTCString(DateTimeUtility.addMinutes(data.mSelectedSlot, getDuration()))
        }

        // The dialog is created once per view and reused on every retry. It can't be cancelled, so
        // the screen stays blocked until the confirm result or the view's destruction dismisses it.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(activity)
        }

        mProgressDialog?.setMessage("Confirming slot...")
        mProgressDialog?.setCancelable(false)
        mProgressDialog?.setCanceledOnTouchOutside(false)
        mProgressDialog?.show()

        // Null entries are dropped and the rest are stringified, so an Int id of 12 is sent as
        // "12".
        data.scheduleInterviewApi(HashMap(map.filterValues { it != null }.mapValues { it.value.toString() }))
    }

    private fun removePlus(remoteCountryCode: String): String {
        return remoteCountryCode.replace("+", "")
    }

    /**
     * Uses the Cronofy required minutes, falling back to 30 when they are null or zero.
     */
    private fun getDuration(): Int {
        return data.mInterviewDetailsCronofyResponse?.requiredDuration?.minutes?.takeIf { it != 0 } ?: 30
    }

    /**
     * Closes the keyboard first, then requires a selected slot. Telephonic interviews (type 3)
     * need both a known country code and a valid phone; other types only need the code to be empty
     * or known. If the active flow has no details, validation is skipped and submitSelectedSlot
     * shows its retry snackbar.
     */
    override fun onClick(clickedView: View) {
        if (clickedView == mBinding.userCountryCode) {
            openCountryCodePage()
        } else if (clickedView == mBinding.btnSubmit) {
            SystemUtils.closeKeyboard(context, mBinding.btnSubmit)

            if (data.mSelectedSlot == null) {
                SnackBarUtils.getInstance().showShortMessage(mBinding.scheduleInterviewParent, "Please select a time slot")
                return
            }

            if (data.mIsFromCronofy) {
                data.mInterviewDetailsCronofyResponse?.interviewDetails?.let {
                    if (it.interviewTypeId == 3) {
                        if (!validateCountryCodeAndPhone()) {
                            return
                        }
                    } else {
                        if (!isValidCountryCode()) {
                            SnackBarUtils.getInstance().showShortMessage(mBinding.scheduleInterviewParent, "Enter valid country code")
                            return
                        }
                    }
                }
            } else {
                data.mInterviewDetailsResponse?.let {
                    if (it.interviewTypeId == 3) {
                        if (!validateCountryCodeAndPhone()) {
                            return
                        }
                    } else {
                        if (!isValidCountryCode()) {
                            SnackBarUtils.getInstance().showShortMessage(mBinding.scheduleInterviewParent, "Enter valid country code")
                            return
                        }
                    }
                }
            }

            submitSelectedSlot()
        }
    }

    /**
     * Moves focus to the phone field and places the cursor at the end of its text, so typing
     * continues after the existing number.
     */
    private fun onCountrySelected(countryItem: CountryItem) {
        val modifiedCountryCode = "+" + countryItem.phonecode
        mBinding.userCountryCodeField.setText(modifiedCountryCode)
        mBinding.userPhoneNoField.requestFocus()
        mBinding.userPhoneNoField.text?.length?.let { mBinding.userPhoneNoField.setSelection(it) }
    }

    /**
     * Checks the code before the phone, so only one message is shown at a time.
     */
    private fun validateCountryCodeAndPhone(): Boolean {
        if (!validateCountryCode()) {
            SnackBarUtils.getInstance().showShortMessage(mBinding.scheduleInterviewParent, "Please select country code")
            return false
        } else if (!validatePhoneNumber()) {
            SnackBarUtils.getInstance().showShortMessage(mBinding.scheduleInterviewParent, getString(R.string.error_register_invalid_phone))
            return false
        }
        return true
    }

    /**
     * Unlike isValidCountryCode alone, this rejects an empty code.
     */
    private fun validateCountryCode(): Boolean {
        return removePlus(mBinding.userCountryCodeField.text.toString().trim()).isNotEmpty() && isValidCountryCode()
    }

    /**
     * Accepts an empty code, an unloaded or empty country list, or a code equal to some country's
     * phonecode. For example, "-select-" fails only when the list has entries.
     */
    private fun isValidCountryCode(): Boolean {
        val countryCode = removePlus(mBinding.userCountryCodeField.text.toString().trim())
        if (countryCode.isEmpty()) {
            return true
        }

        data.getCountryList()?.let {
            if (it.size > 0) {
                for (country in it) {
                    if (countryCode == country.phonecode.toString()) {
                        return true
                    }
                }
            } else {
                return true
            }
        } ?: run {
            return true
        }

        return false
    }

    /**
     * Accepts exactly 10 characters after trimming; the characters themselves are not checked.
     */
    private fun validatePhoneNumber(): Boolean {
        return mBinding.userPhoneNoField.text.toString().trim().run {
            isNotEmpty() && length == 10
        }
    }

    /**
     * Refreshes the slot grid and stores the tapped start as the slot that submit will send.
     */
    override fun onSlotClicked(clickedSlot: Date) {
        data.mSlotsAdapter?.notifyDataSetChanged()
        data.mSelectedSlot = clickedSlot
    }

    /**
     * Clears the selection so that a slot from the previously shown date cannot be submitted, then
     * shows the tapped date's slots.
     */
    override fun onDateClicked(clickedDate: Date) {
        data.mDatesAdapter?.notifyDataSetChanged()
        data.mSelectedSlot = null

        DateTimeUtility.dateToLocalString(clickedDate)?.let {
            notifySlotsForSelectedDate(it)
        }
    }
}
