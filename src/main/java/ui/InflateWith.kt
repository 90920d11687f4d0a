package ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates the binding that [inflater] makes in this parent's context, not attached to the parent
 * (the list attaches the row). Null when the inflater gives no binding.
 */
fun <B> ViewGroup.inflateWith(inflater: (LayoutInflater, ViewGroup?, Boolean) -> B): B? =
    inflater(LayoutInflater.from(context), this, false)
