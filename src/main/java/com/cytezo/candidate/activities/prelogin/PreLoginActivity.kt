/*
 * Runs the screen shown before login. It turns on Firebase Messaging auto-init and registers the
 * device's messaging token with the server. That happens only when a user already has an access
 * token and no registration is recorded. When the activity is started from a logout, it flags the
 * view model so that PreLoginFragment goes to login.
 */
package com.cytezo.candidate.activities.prelogin

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.managers.InAppNotificationManager
import com.cytezo.candidate.utils.StorageUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.FirebaseMessaging

class PreLoginActivity : AppCompatActivity() {

    private lateinit var mPreLoginActivityViewModel: PreLoginActivityViewModel

    private val TAG = PreLoginActivity::class.java.simpleName


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_login)
        val firebaseMessaging = FirebaseMessaging.getInstance()
        firebaseMessaging.isAutoInitEnabled = true
        checkAndRegisterFCMToken()
        mPreLoginActivityViewModel =
            ViewModelProviders.of(this).get(PreLoginActivityViewModel::class.java)

        // Only an explicit true "Logout" extra sets the flag; an absent or false extra leaves the
        // default false.
        if (intent.hasExtra("Logout")) {
            val isFromLogout = intent.getBooleanExtra("Logout", false)
            if (isFromLogout) {
                // Only ever set to true here; the view model keeps it across configuration
                // changes.
                mPreLoginActivityViewModel.shouldTakeToLogin = true
            }
        }
    }

    private fun checkAndRegisterFCMToken() {
        val accessToken = CyteZoCandidateApp.instance.getAccessToken()
        // Skipped when the access token is null or blank, or once "isFCMRegistered" is stored as
        // true; nothing here writes that key.
        if (!accessToken.isNullOrBlank() &&
            !StorageUtils.fetchBoolean("isFCMRegistered", false)
        ) {
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                    override fun onComplete(task: Task<InstanceIdResult>) {
                        if (!task.isSuccessful) {
                            // On failure the token is not sent and the stored flag is untouched,
                            // so the next onCreate tries again.
                            Log.w(TAG, "getInstanceId failed", task.exception)
                            return
                        }
                        // Get new Instance ID token
                        val token = task.result?.token
                        InAppNotificationManager.registerTokenWithServer(token)
                    }
                })
        }
    }
}
