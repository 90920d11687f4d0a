package app.api2

/**
 * This is the default option block, which leaves CupRoundPosition at its defaults.
 */
internal val EmptyFunction: CupRoundPosition.() -> Unit = {
    //do nothing
}
