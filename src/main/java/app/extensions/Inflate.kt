@file:JvmName("Inflate")

package app.extensions

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates a row's binding for this parent with [inflater] (an inflater object of a binding), not
 * attached; null when the inflater yields none.
 */
fun <B> ViewGroup.inflate(inflater: (LayoutInflater, ViewGroup, Boolean) -> B?): B? =
    inflater(LayoutInflater.from(context), this, false)
