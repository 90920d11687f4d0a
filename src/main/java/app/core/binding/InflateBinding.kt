@file:JvmName("CoreInflateBinding")

package app.core.binding

import HR.n_2
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates a row's binding for this parent with [inflater] (a binding inflater object: inflater,
 * parent, attach to parent), not attached: the list attaches the row's root itself.
 */
fun <B> ViewGroup.inflateBinding(inflater: n_2<LayoutInflater, ViewGroup?, Boolean, B>): B =
    inflater.invoke(LayoutInflater.from(context), this, false)
