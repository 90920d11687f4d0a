package app.inflation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates a row layout into its view binding: (inflater, parent, attachToParent) -> binding. Each
 * implementation narrows the return type to its own binding class.
 */
interface InflaterFunction : (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
