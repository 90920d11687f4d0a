package com.launchdarkly.sdk.android

import android.view.View

/**
 * A posted or end-of-animation action of the app's own ([kind] picks it; [first] and [second]
 * are what it acts on). Kind 9: the stats section's show-more text ([first], a View) springs
 * back to its normal size after its press animation. Kind 14: the player details pager's tabs
 * show when it has more than one page.
 */
class s_2(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            9 -> (first as View).animate().scaleX(1f).scaleY(1f).start()
            // Kind 14: once the soccer player details pager has shown its pages ([second], a
            // PagesState), its tab layout ([first], a ResultHandler's) shows when there is a choice.
            14 -> {
                val tabLayout = (first as ui.binding.ResultHandler).tabLayout
                tabLayout.visibility = if ((second as pages.PagesState).pages.size > 1) View.VISIBLE else View.GONE
            }
            else -> throw IllegalStateException("No action of kind $kind")
        }
    }
}
