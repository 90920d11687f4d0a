package com.norrivia.user.feature_account.databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of item_bonus_header: the head of an active bonus card, with the bonus's tag, its
 * icon, the amount line and the eligibility line under it.
 */
class ItemBonusHeaderBinding(
    private val rootView: ConstraintLayout,
    val eligibilityText: TextView,
    val footerSeparatorView: TextView,
    val iconImageView: ImageView,
    val tagText: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
