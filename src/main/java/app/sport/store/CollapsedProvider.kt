/*
 * Returns the holder's current collapsed flag each time it is invoked, whatever the variant.
 */
package app.sport.store

class CollapsedProvider(
    private val owner: SportStateHolder,
    private val variant: Int
) : () -> Boolean {
    override fun invoke() =
        when (variant) {
            1 -> owner.collapsed
            else -> owner.collapsed
        }
}
