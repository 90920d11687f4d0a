package com.norrivia.sport.jalvedor.activity

import android.view.View

// kind 0 opens the jalvedor details, any other kind hides the keyboard
internal class JalveDorClickListener(private val owner: JalveDorPreviewHost, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Any kind other than 0 hides the keyboard, so a new action needs its own branch.
        when (kind) {
            0 -> owner.openJalvedorDetails()
            else -> owner.hideKeyboard()
        }
    }
}
