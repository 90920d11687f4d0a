/*
 * Bundles systems, odds, breakpoints, stake, win tax and a calculation type into one immutable
 * value with a custom string form.
 */
package jalvedor.combinationer.serializers

import com.norrivia.multiplatform.feature.jalvedor.common.model.BrameVikCalculationType

internal data class CombinationInput(
    val systems: List<Int>,
    val odds: List<Odd>,
    val breakpoints: List<Breakpoint>,
    val stake: Double,
    val winTax: WinTax,
    val brameVikCalculationType: BrameVikCalculationType,
) {
    /**
     * Prints with the label Input rather than the class name, so the text differs from the default
     * data-class form, while equality and hashing are unchanged.
     */
    override fun toString(): String =
        "Input(systems=" + systems + ", odds=" + odds + ", breakpoints=" + breakpoints + ", stake=" + stake +
            ", winTax=" + winTax + ", brameVikCalculationType=" + brameVikCalculationType + ")"
}
