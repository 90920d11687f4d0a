package viewutil

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates a list row's binding with [inflater] into [parent] without attaching it (the recycler
 * attaches rows itself), taking the inflater from the parent's context.
 */
fun <B> defaultViewBinder(
    parent: ViewGroup,
    inflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
): B = inflater(LayoutInflater.from(parent.context), parent, false)
