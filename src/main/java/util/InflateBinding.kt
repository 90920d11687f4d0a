package util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates a row binding for this parent with [inflater] (a binding's inflate function), not
 * attached to the parent: the recycler view attaches the row itself.
 */
fun <B : ViewBinding> ViewGroup.inflateBinding(inflater: (LayoutInflater, ViewGroup?, Boolean) -> B): B =
    inflater(LayoutInflater.from(context), this, false)
