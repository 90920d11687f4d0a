@file:JvmName("CoreInflateBinding")

package app.core.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.functions.Function3

/**
 * Inflates a row's binding for this parent with [inflater] (a binding inflater object: inflater,
 * parent, attach to parent), not attached: the list attaches the row's root itself.
 */
fun <B> ViewGroup.inflateBinding(inflater: Function3<LayoutInflater, ViewGroup?, Boolean, B>): B =
    inflater.invoke(LayoutInflater.from(context), this, false)
