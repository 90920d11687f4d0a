package inflater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates a layout into its view binding [B]: (inflater, parent, attachToParent) -> binding.
 */
interface InflaterFunction<B : ViewBinding> : (LayoutInflater, ViewGroup?, Boolean) -> B
