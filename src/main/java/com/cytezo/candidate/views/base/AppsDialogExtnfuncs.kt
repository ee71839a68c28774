/*
 * Extension functions that build a dialog helper from an Activity or Fragment, run the caller's
 * setup block on it, and return the AlertDialog from its create(); none of them calls show().
 */
package com.cytezo.candidate.views.base

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.cytezo.candidate.views.dialogs.AppForceUpdateDialog
import com.cytezo.talentmobility.views.dialogs.MyJobsContactPersonDialog

public fun Activity.showAppUpdateAlertDialog(func: AppForceUpdateDialog.() -> Unit): AlertDialog =
    AppForceUpdateDialog(this).apply { func() }.create()

/**
 * The fragment must be attached, since context!! throws when it has no context.
 */
public fun Fragment.showAppUpdateAlertDialog(func: AppForceUpdateDialog.() -> Unit): AlertDialog =
    AppForceUpdateDialog(context!!).apply { func() }.create()

public fun Activity.showMyJobsContactPersonDialog(func: MyJobsContactPersonDialog.() -> Unit): AlertDialog =
    MyJobsContactPersonDialog(this).apply { func() }.create()

public fun Fragment.showMyJobsContactPersonDialog(func: MyJobsContactPersonDialog.() -> Unit): AlertDialog =
    MyJobsContactPersonDialog(context!!).apply { func() }.create()
