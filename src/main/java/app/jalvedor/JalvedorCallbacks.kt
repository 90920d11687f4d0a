package app.jalvedor

import timber.log.Timber

/** The outcomes of putting a user analysis's pick on the jalvedor (≈betslip): each is logged. */
object JalvedorCallbacks {
    /** The pick is on the jalvedor. */
    val success: () -> Unit = { Timber.d("Analysis pick added to the jalvedor") }

    /** The pick could not be added: its event or odd is no longer offered, or the jalvedor refused it. */
    val failure: (Throwable) -> Unit = { Timber.w(it, "Analysis pick not added to the jalvedor") }
}
