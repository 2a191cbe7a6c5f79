/*
 * Context extensions that forward to FragmentUtils to get the host lifecycle owner and its
 * fragment manager.
 */
package app.dialog.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

fun Context.requireHost(): LifecycleOwner = FragmentUtils.requireHost(this)

fun Context.hostFragmentManager(): FragmentManager = FragmentUtils.getFragmentManager(this)
