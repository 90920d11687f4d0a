package com.launchdarkly.sdk.android

import android.view.View

/**
 * A posted or end-of-animation action of the app's own ([kind] picks it; [first] and [second]
 * are what it acts on). Kind 9: the stats section's show-more text ([first], a View) springs
 * back to its normal size after its press animation.
 */
class s_2(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            9 -> (first as View).animate().scaleX(1f).scaleY(1f).start()
            else -> throw IllegalStateException("No action of kind $kind")
        }
    }
}
