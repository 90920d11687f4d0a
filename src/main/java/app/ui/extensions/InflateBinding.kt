@file:JvmName("InflateBinding")

package app.ui.extensions

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates a row's binding for this parent with [inflater] (a binding's inflate, or a factory of
 * the same shape), not attached: the list attaches the row's root itself.
 */
fun <B> ViewGroup.inflateBinding(inflater: (LayoutInflater, ViewGroup, Boolean) -> B): B =
    inflater(LayoutInflater.from(context), this, false)
