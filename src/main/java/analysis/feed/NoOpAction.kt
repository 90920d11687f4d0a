/*
 * Does nothing when invoked; a zero-argument action returning Unit.
 */
package analysis.feed

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
