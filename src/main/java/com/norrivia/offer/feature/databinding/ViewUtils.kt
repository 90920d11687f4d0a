package com.norrivia.offer.feature.databinding

import android.view.View

/** What the hand-written bindings of the offer screens do to their views once inflated. */
object ViewUtils {

    /** Takes a separator line out of the layout: it stays in the view tree but takes no space. */
    @JvmStatic
    fun hideSeparator(separator: View) {
        separator.visibility = View.GONE
    }
}
