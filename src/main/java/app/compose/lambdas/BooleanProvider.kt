/*
 * Returns the stored flag wrapped in a FlagState when variant is 1, and as a plain Boolean for
 * every other variant.
 */
package app.compose.lambdas

import odds.state.FlagState

class BooleanProvider(private val variant: Int, private val flag: Boolean) : () -> Any {

    override fun invoke(): Any {
        when (this.variant) {
            0 -> {
            }
            1 -> return FlagState(this.flag)
            2 -> {
            }
            else -> {
            }
        }
        return this.flag
    }
}
