@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m0

/** Compose's helpers for the hand-written restart lambdas of composable functions. */
object s_2 {
    /** The changed flags of a restarted composable call ([flags] with the "changed" bits moved). */
    @JvmStatic
    fun n(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
