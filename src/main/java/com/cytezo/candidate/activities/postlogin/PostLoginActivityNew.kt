/*
 * Hosts a navigation graph chosen by the launching intent and keeps a custom toolbar title in step
 * with the current destination. onCreate binds the layout, gets the activity-scoped view model,
 * sets up the toolbar and seeds the title from the "Title" extra. It then attaches a
 * NavHostFragment that gets all intent extras as start arguments, and observes the view model's
 * title. Each destination label goes into the view model, whose LiveData then updates tvTitle. The
 * destination listener is attached only between onResume and onPause.
 */
package com.cytezo.candidate.activities.postlogin

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.PostLoginActivityBinding
import com.cytezo.candidate.utils.SystemUtils

class PostLoginActivityNew : AppCompatActivity() {

    private lateinit var mBinding: PostLoginActivityBinding
    private var mNavHost: NavHostFragment? = null
    private lateinit var activityViewModel: PostLoginActivityViewModel
    /**
     * Reads the label from controller.currentDestination rather than from the destination
     * parameter; a destination with no label leaves the shown title unchanged.
     */
    private val mDestinationListener =
        NavController.OnDestinationChangedListener { controller, destination, arguments ->
            controller.currentDestination?.let { current ->
                current.label?.let {
                    activityViewModel.updateTitle(it.toString())
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_post_login)
        // Must be assigned before setToolbar and the destination listener run, since both call
        // updateTitle on this lateinit field.
        activityViewModel =
            ViewModelProviders.of(this).get(PostLoginActivityViewModel::class.java)
        setToolbar()
        setNavGraph()
        subscribeToLiveData()
    }

    private fun subscribeToLiveData() {
        activityViewModel.fragmentTitle.observe(this, object : Observer<String> {
            override fun onChanged(title: String?) {
                if (title != null) {
                    // Sets the activity title, then copies it back through getTitle into tvTitle,
                    // because the action bar's own title display is switched off.
                    setTitle(title)
                    mBinding.tvTitle.text = getTitle()
                }
            }
        })
    }

    private fun setToolbar() {
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false) // tvTitle shows the title
        // A missing "Title" extra gives null, which updateTitle ignores, so tvTitle stays as laid
        // out until a labelled destination arrives.
        activityViewModel.updateTitle(intent.getStringExtra("Title"))
        mBinding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Routes the back icon through onBackPressed so the keyboard is closed before
                // going back.
                onBackPressed()
            }
        })
    }

    private fun setNavGraph() {
        // Falls back to the profile graph when the intent carries no "NavGraphId" extra.
        val navGraphId = intent.getIntExtra("NavGraphId", R.navigation.feature_nav_graph_profile)
        setNavigationFragment(navGraphId)
    }

    private fun setNavigationFragment(navigationGraph: Int) {
        // Every intent extra, including Title and NavGraphId, becomes an argument of the graph's
        // start destination.
        mNavHost = NavHostFragment.create(navigationGraph, getArgs())
        mNavHost?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentNavContainer, it)
                .setPrimaryNavigationFragment(it)
                .commit()
        }
    }

    private fun getArgs(): Bundle? {
        return intent.extras
    }

    override fun onResume() {

        super.onResume()
        // NavController calls a newly added listener at once if a destination is already shown, so
        // the title is refreshed on every resume.
        mNavHost?.navController?.addOnDestinationChangedListener(mDestinationListener)
    }

    override fun onPause() {
        // Removed before super.onPause so no title updates arrive while paused.
        mNavHost?.navController?.removeOnDestinationChangedListener(mDestinationListener)
        super.onPause()
    }

    override fun onBackPressed() {
        SystemUtils.closeKeyboard(this@PostLoginActivityNew, mBinding.toolbar)
        super.onBackPressed()
    }
}
