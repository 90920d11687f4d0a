package app.ui.inflater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates a screen layout into its view binding: (inflater, parent, attachToParent) -> binding.
 */
interface InflaterFunction<out T : ViewBinding> : (LayoutInflater, ViewGroup?, Boolean) -> T
