package com.norrivia.user.feature_account.databinding

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of item_bonus_progress: the progress bar of a bonus with the amounts at its two
 * ends, the restrictions line and the "plus more" row.
 */
class ItemBonusProgressBinding(
    private val rootView: ConstraintLayout,
    val plusMoreContainer: LinearLayout,
    val plusMoreTextView: TextView,
    val progressAmountEndTextView: TextView,
    val progressAmountStartTextView: TextView,
    val progressBarView: ProgressBar,
    val restrictionsTextView: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
