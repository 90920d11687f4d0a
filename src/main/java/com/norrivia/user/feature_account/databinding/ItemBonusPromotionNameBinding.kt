package com.norrivia.user.feature_account.databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of item_bonus_promotion_name: the name of the promotion that awarded a bonus. */
class ItemBonusPromotionNameBinding(
    private val rootView: LinearLayout,
    val promotionNameTextView: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
