package app.databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of expired_promotion_footer_layout: the footer of an expired promotion in the bonus
 * history, a tinted state icon and the state text.
 */
class ExpiredPromotionFooterBinding(
    val icon: ImageView,
    val text: TextView,
    private val rootView: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
