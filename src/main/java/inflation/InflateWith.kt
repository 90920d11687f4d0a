@file:JvmName("InflateWith")

package inflation

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates a row's layout for this parent with [inflater] (a binding's inflate, or an inflater
 * object of the same shape), not attached: the list or the caller attaches the row's root itself.
 */
infix fun <B> ViewGroup.inflateWith(inflater: (LayoutInflater, ViewGroup, Boolean) -> B): B =
    inflater(LayoutInflater.from(context), this, false)

/** Inflates a row's layout for [parent] with [inflater], not attached; see [ViewGroup.inflateWith]. */
@JvmName("inflateInto")
fun <B> inflateWith(parent: ViewGroup, inflater: (LayoutInflater, ViewGroup, Boolean) -> B): B =
    parent.inflateWith(inflater)
