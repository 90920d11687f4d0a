package com.norrivia.user.feature_account.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of item_bonus_restriction: one restriction of a bonus, its icon and label, and an
 * optional action icon (info) at the end.
 */
class ItemBonusRestrictionBinding(
    private val rootView: FrameLayout,
    val actionIconImageView: ImageView,
    val iconContainer: ConstraintLayout,
    val restrictionIconImageView: ImageView,
    val labelTextView: TextView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
