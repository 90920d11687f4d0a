/*
 * Inflates item_bonus_promotion_name, attaching it to the parent only when asked, and builds its
 * binding from the LinearLayout root and its single required text view.
 */
package app.bonus.ui

import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.user.feature_account.R
import com.norrivia.user.feature_account.databinding.ItemBonusPromotionNameBinding
import app.bonus.ui.RowInflater as InflaterFunction

object BonusPromotionNameViewInflater : InflaterFunction<ItemBonusPromotionNameBinding> by ({ inflater, parent, attach ->
    val root = inflater.inflate(R.layout.item_bonus_promotion_name, parent, false)
    /**
     * The inflate call above always passes false for attachToRoot, so the row is added here and
     * the returned root is the row, not the parent.
     */
    if (attach) {
        parent.addView(root)
    }
    /**
     * A null result goes to the elvis branch, which throws NullPointerException naming
     * promotionNameTextView.
     */
    com.bumptech.glide.c_2.C<TextView>(root, R.id.promotionNameTextView)?.let promotionNameTextView@{ promotionNameTextView ->
        ItemBonusPromotionNameBinding(
            root as LinearLayout,
            promotionNameTextView,
        )
    } ?: root.resources.getResourceName(R.id.promotionNameTextView).run {
        throw NullPointerException("Missing required view with ID: ${this@run}")
    }
})
