package app.ui.function

/**
 * Inflates a row layout into its view binding: (inflater, parent, attachToParent) -> binding.
 * Each binding factory names its own binding class as R.
 */
interface InflaterFunction<in P1, in P2, in P3, out R> : (P1, P2, P3) -> R
