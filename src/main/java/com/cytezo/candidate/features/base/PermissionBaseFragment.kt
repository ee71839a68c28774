/*
 * Gives fragments a shared runtime-permission flow. A subclass checks or requests a permission
 * through promptPermission, and the system's answer returns through onRequestPermissionsResult.
 * That method routes the answer by request code to one of three abstract callbacks, and read and
 * write storage both report to onFileIOPermissionResult. After a refusal, requestPermission shows
 * a snackbar whose Retry action asks again. deniedPermissionForever shows one whose Settings
 * action opens the app's system settings. canObtainPermission lets a subclass choose between these
 * two snackbars.
 */
package com.cytezo.candidate.features.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.cytezo.candidate.R
import com.cytezo.candidate.utils.alerts.SnackBarUtils

abstract class PermissionBaseFragment : BaseFragment()
{
    /**
     * Request codes tie each system result to its prompt. They must stay distinct, because results
     * are dispatched by equality on them. Results with any other code are passed to super and
     * otherwise ignored here.
     */
    protected val requestPermissionCamera = 101
    protected val requestPermissionWrite = 102
    protected val requestPermissionRead = 103
    protected val requestPermissionGps = 104

    /**
     * Only grantResults[0] is read, since every prompt here asks for a single permission. An empty
     * array, returned when the request is interrupted, is treated as denied.
     */
    override fun onRequestPermissionsResult( requestCode : Int, permissions : Array<String>, grantResults : IntArray)
    {
        super.onRequestPermissionsResult( requestCode, permissions, grantResults)
          if ( requestCode == requestPermissionGps)
           {
            if (grantResults.isNotEmpty() &&  grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                onLocationPermissionResult( true)
            } else
            {
                onLocationPermissionResult( false)
            }
        } else if ( requestCode == requestPermissionCamera)
           {
            if (grantResults.isNotEmpty() &&  grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                onCameraPermissionResult( true)
            } else
            {
                onCameraPermissionResult( false)
            }
        } else if ( requestCode == requestPermissionRead)
           {
            if (grantResults.isNotEmpty() &&  grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                onFileIOPermissionResult( true)
            } else
            {
                onFileIOPermissionResult( false)
            }
        } else if ( requestCode == requestPermissionWrite)
           {
               if (grantResults.isNotEmpty() &&  grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                onFileIOPermissionResult( true)
            } else
            {
                onFileIOPermissionResult( false)
            }
        }
    }

    /**
     * Returns false when the activity is null, as it is for a detached fragment. Otherwise it
     * returns the current grant state from ContextCompat.
     */
    protected fun hasPermission( activity : Activity?, permissionName : String) : Boolean
    {
        var hasPermission = false
        if (activity != null)
        {
            shouldShowRequestPermissionRationale(permissionName)

            hasPermission =
                ContextCompat.checkSelfPermission(activity, permissionName) == PackageManager.PERMISSION_GRANTED
        }
        return hasPermission
    }

    /**
     * Returns true only when the permission is already held. Otherwise it opens the system dialog
     * under requestCode and returns false, and the user's choice arrives later in
     * onRequestPermissionsResult.
     */
    protected fun promptPermission( fragment : Fragment, permissionName : String, requestCode : Int) : Boolean
    {
        val hasPermission = hasPermission( fragment.activity, permissionName)
        if (!hasPermission)
        {
            fragment.requestPermissions( arrayOf( permissionName), requestCode)
        }

        return hasPermission
    }

    /**
     * Picks the snackbar text and Retry behaviour from permissionId. A null or unrecognised id
     * gets the generic text and a Retry that does nothing.
     */
    protected open fun requestPermission( view : View, permissionId : Int?)
    {
        var action = "Retry"
        var clickListener : View.OnClickListener = NoOpOnClickListener
        val message_txt : String
        if ( permissionId != null && permissionId == requestPermissionRead)
        {
            message_txt = getString( R.string.storage_permission_request)
            clickListener = object : View.OnClickListener
            {
                override fun onClick( view : View)
                {
                    // Write is requested only when read is already held. For example, a first tap
                    // with neither granted shows the read dialog, and promptPermission returns
                    // false, so write is not requested. A later tap, after read has been granted,
                    // shows the write dialog.
                    if (promptPermission( this@PermissionBaseFragment, Manifest.permission.READ_EXTERNAL_STORAGE, requestPermissionRead))
                        promptPermission( this@PermissionBaseFragment, Manifest.permission.WRITE_EXTERNAL_STORAGE, requestPermissionWrite)
                }
            }
        } else if ( permissionId != null && permissionId == requestPermissionWrite)
        {
            message_txt = getString( R.string.storage_permission_request)
            clickListener = object : View.OnClickListener
            {
                override fun onClick( view : View)
                {
                    if (promptPermission( this@PermissionBaseFragment, Manifest.permission.READ_EXTERNAL_STORAGE, requestPermissionRead))
                        promptPermission( this@PermissionBaseFragment, Manifest.permission.WRITE_EXTERNAL_STORAGE, requestPermissionWrite)
                }
            }
        } else if ( permissionId != null && permissionId == requestPermissionCamera)
        {
            message_txt = getString( R.string.camera_permission_request)
            clickListener = object : View.OnClickListener
            {
                override fun onClick( view : View)
                {
                    promptPermission( this@PermissionBaseFragment, Manifest.permission.CAMERA, requestPermissionCamera)
                }
            }
        } else if ( permissionId != null && permissionId == requestPermissionGps)
        {
            // Location retries ask for ACCESS_FINE_LOCATION under the GPS request code.
            message_txt = getString( R.string.gps_permission_request)
            clickListener = object : View.OnClickListener
            {
                override fun onClick( view : View)
                {
                    promptPermission( this@PermissionBaseFragment, Manifest.permission.ACCESS_FINE_LOCATION, requestPermissionGps)
                }
            }
        } else
        {
            message_txt = "Please provide necessary permissions."
        }
        SnackBarUtils.getInstance().showLongMessageWithAction( view, message_txt, action, clickListener)
    }

    /**
     * Wraps Fragment.shouldShowRequestPermissionRationale. It is true after an earlier denial
     * where the user can still be asked. It is false both before any request and after a permanent
     * denial, so the caller must know a request already happened to read false as permanent.
     */
    protected fun canObtainPermission( permissionName : String) : Boolean
    {
        return shouldShowRequestPermissionRationale( permissionName)
    }

    /**
     * Uses the same id-to-message mapping as requestPermission, but with the error strings and a
     * Settings action. This suits a permission the system dialog will no longer show.
     */
    protected fun deniedPermissionForever( view : View, permissionId : Int?)
    {
        val message_txt : String
        val action = "Settings"
        val clickListener : View.OnClickListener = object : View.OnClickListener
        {
            override fun onClick( view : View)
            {
                openSettingsPage()
            }
        }
        if ( permissionId != null && permissionId == requestPermissionRead)
        {
            message_txt = getString( R.string.storage_permission_error)
        } else if ( permissionId != null && permissionId == requestPermissionWrite)
        {
            message_txt = getString( R.string.storage_permission_error)
        } else if ( permissionId != null && permissionId == requestPermissionCamera)
        {
            message_txt = getString( R.string.camera_permission_error)
        } else if ( permissionId != null && permissionId == requestPermissionGps)
        {
            message_txt = getString( R.string.gps_permission_error)
        } else
        {
            message_txt = "Please provide necessary permissions."
        }
        SnackBarUtils.getInstance().showLongMessageWithAction( view, message_txt, action, clickListener)
    }

    // Default snackbar action for unknown permission ids: does nothing
    private object NoOpOnClickListener : View.OnClickListener
    {
        override fun onClick( view : View)
        {
        }
    }

    /**
     * Opens the system details page for this app's package. The package name comes through the
     * activity, so it is null when the fragment is detached.
     */
    private fun openSettingsPage()
    {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity?.getApplicationContext()?.getPackageName(), null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Subclasses receive the final grant state for location, camera and storage here, once per
     * result routed by onRequestPermissionsResult.
     */
    protected abstract fun onLocationPermissionResult( isGranted : Boolean)
    protected abstract fun onCameraPermissionResult( isGranted : Boolean)
    protected abstract fun onFileIOPermissionResult( isGranted : Boolean)
}
