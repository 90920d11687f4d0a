@file:JvmName("RowSetup")

package recycler

/**
 * Sets up a row's own background and foreground when it is made, as adapter.BaseViewHolder.configure
 * does: [clearBackground], [constrainForeground], [clearForeground]. [defaultsMask] is the compiled
 * call's mask of the arguments left at their defaults (bit 0: clearBackground, bit 1:
 * constrainForeground, bit 2: clearForeground), which are false.
 */
fun adapter.BaseViewHolder.setup(
    clearBackground: Boolean = false,
    constrainForeground: Boolean = false,
    clearForeground: Boolean = false,
    defaultsMask: Int = 0,
) {
    configure(
        clearBackground && defaultsMask and 1 == 0,
        constrainForeground && defaultsMask and 2 == 0,
        clearForeground && defaultsMask and 4 == 0,
    )
}
