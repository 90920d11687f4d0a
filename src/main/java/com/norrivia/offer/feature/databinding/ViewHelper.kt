package com.norrivia.offer.feature.databinding

import android.view.View

/** Set-up of views that a binding looks up but does not keep. */
object ViewHelper {
    /**
     * Readies a placeholder that only reserves the room of a floating view above the list: it is
     * laid out but not drawn, and takes no touches.
     */
    @JvmStatic
    fun setup(placeholder: View) {
        placeholder.visibility = View.INVISIBLE
        placeholder.isClickable = false
        placeholder.isFocusable = false
    }
}
