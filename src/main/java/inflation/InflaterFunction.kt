package inflation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates a screen's layout into its view binding: (inflater, parent, attachToParent) -> binding.
 * Each implementation narrows the return type to its own binding class; screens take it untyped.
 */
interface InflaterFunction : (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
