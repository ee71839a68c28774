/*
 * Shows a dashboard card that sums up the user's assessments. On every resume it switches between
 * a progress layout, an empty layout and a pie chart, using the DashBoardData given to the
 * constructor. The chart splits the pending, completed and expiring counts into percentage slices.
 * Clicks either open an info popup or log an event and then open the Assessments feature. Every
 * screen method writes to the lateinit binding, so onCreateView must run before onResume calls
 * init.
 */
package com.cytezo.candidate.features.dashboard.view

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.AssessmentsCardBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.dashboard.model.Assesments
import com.cytezo.candidate.features.dashboard.model.DashBoardData
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.utils.NavigationUtils

import kotlin.math.roundToInt

import lecho.lib.hellocharts.model.Axis
import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.SliceValue

class DashboardStatAssessmentsFragment : BaseFragment,View.OnClickListener {

    private lateinit var binding: AssessmentsCardBinding
    /**
     * Only the second constructor sets this. With the no-argument constructor it stays null, and
     * init then shows the empty layout.
     */
    private var mData: DashBoardData? = null

    constructor()

    constructor(data: DashBoardData?) : this() {
        this.mData = data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance is kept across configuration changes, so mData, which is never saved
        // to a Bundle, survives rotation.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dashboard_card_stat_assessments, container, false) as AssessmentsCardBinding
        binding.handler = this
        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        init()
    }

    /**
     * The progress layout is shown first and then at once replaced by the empty layout or the
     * chart, because the data is already in memory.
     */
    private fun init() {
        showProgressScreen()

        val assesments = mData?.assesments
        // The all-zero check also keeps total above zero in showPieChartScreen. Without it, each
        // percentage would come out as 0/0.0, which is NaN.
        if (assesments == null) {
            showEmptyAssessmentsScreen()
        } else if (assesments.pending == 0 && assesments.completed == 0 && assesments.expiring == 0) {
            showEmptyAssessmentsScreen()
        } else {
            showPieChartScreen(assesments)
        }
    }

    private fun showProgressScreen() {
        binding.layoutAssessmentEmpty.visibility = View.INVISIBLE
        binding.layoutAssessmentTaken.visibility = View.INVISIBLE
        binding.layoutProgress.visibility = View.VISIBLE
    }

    private fun showEmptyAssessmentsScreen() {
        binding.layoutAssessmentEmpty.visibility = View.VISIBLE
        binding.layoutAssessmentTaken.visibility = View.INVISIBLE
        binding.layoutProgress.visibility = View.GONE
    }

    private fun showPieChartScreen(assesments: Assesments) {
        binding.layoutAssessmentEmpty.visibility = View.INVISIBLE
        binding.layoutAssessmentTaken.visibility = View.VISIBLE
        binding.layoutProgress.visibility = View.GONE

        binding.pieChart.setChartRotation(270, false)

        binding.tvPending.text = "Active (" + assesments.pending + ")"
        binding.tvCompleted.text = "Completed (" + assesments.completed + ")"
        // tvInProgress shows the expiring count under the label "Expired".
        binding.tvInProgress.text = "Expired (" + assesments.expiring + ")"

        val total = assesments.pending + assesments.completed + assesments.expiring

        // The count is multiplied by 100 as an Int and then divided as a Double. For example,
        // pending 3, completed 5 and expiring 2 give a total of 10, so the shares are 30.0, 50.0
        // and 20.0.
        val pending = assesments.pending * 100
        val pendingPercentage = pending / total.toDouble()

        val expired = assesments.expiring * 100
        val expiredPercentage = expired / total.toDouble()

        val completed = assesments.completed * 100
        var completedPercentage = completed / total.toDouble()

        val data = ArrayList<SliceValue>()

        // Slices of 9% or less are drawn without a label
        val p = SliceValue(pendingPercentage.toFloat(), Color.parseColor("#f0be17"))
        // roundToInt is applied only after the test against 9. So 9.5 passes the test and shows
        // "10%", while exactly 9.0 gets an empty label.
        if (pendingPercentage > 9) {
            p.setLabel(pendingPercentage.roundToInt().toString() + "%")
        } else {
            p.setLabel("")
        }
        data.add(p)


        // Slices are added in the order pending, completed, expired, and that order sets their
        // order around the chart. The variables e and c hold the completed and expired slices.
        val e = SliceValue(completedPercentage.toFloat(), Color.parseColor("#3cd991"))
        if (completedPercentage > 9) {
            e.setLabel(completedPercentage.roundToInt().toString() + "%")
        } else {
            e.setLabel("")
        }
        data.add(e)


        val c = SliceValue(expiredPercentage.toFloat(), Color.parseColor("#ff5d5d"))
        if (expiredPercentage > 9) {
            c.setLabel(expiredPercentage.roundToInt().toString() + "%")
        } else {
            c.setLabel("")
        }
        data.add(c)

        val pieChartData = PieChartData(data)
        // Labels are turned on for the whole chart, so hiding text on small slices depends only on
        // the empty labels set above.
        pieChartData.setHasLabels(true)

        pieChartData.setValueLabelBackgroundEnabled(false);
        pieChartData.setValueLabelTextSize(9);
        val axis = Axis()
        axis.setHasTiltedLabels(true)
        pieChartData.setValueLabelsTextColor(Color.parseColor("#ffffff"));

        binding.pieChart.setPieChartData(pieChartData)
    }

    /**
     * Clicks reach this method because onCreateView sets binding.handler to this fragment. Both
     * browse buttons lead to the same navigation.
     */
    override fun onClick(v: View?) {
        if (v == binding.ivInfo) {
            showInfoPopUp()
        } else if (v == binding.tvBtnBrowseAssessment || v == binding.tvBtnBrowseAssessment2) {
            var logger: EventLogger? = EventLogger.getsInstance()
            // The event is logged only when a logger instance exists. Navigation happens either
            // way.
            if (logger != null) {
                logger!!.trackScreenEvent(
                        "Scr_Dashboard",
                        "Btn_Dash_BrowseAssessments"
                )
            }
            NavigationUtils.openFeature(activity, "Assessments")


        }
    }

    /**
     * A new popup is built on every tap of the info icon. Being focusable and touchable outside
     * lets a tap elsewhere close it.
     */
    private fun showInfoPopUp() {
        val popupWindow = PopupWindow(activity)
        val infoPopUpView = LayoutInflater.from(activity).inflate(R.layout.dashboard_pop_up_info, null)
        popupWindow.setContentView(infoPopUpView)
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        popupWindow.setOutsideTouchable(true)
        popupWindow.setFocusable(true)

        (infoPopUpView.findViewById(R.id.tvMsg) as TextView).text = "Assessments will give you an edge over other candidates and " +
                "will enable you to get the best job, by winning the employer’s confidence quickly."

        // A BitmapDrawable with no bitmap draws nothing, so the popup gets a blank background
        // instead of the default one.
        popupWindow.setBackgroundDrawable(BitmapDrawable() as Drawable)


        // The popup is anchored just below the info icon.
        popupWindow.showAsDropDown(binding.ivInfo)
    }
}
