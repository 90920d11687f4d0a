package databinding

import androidx.viewbinding.ViewBinding
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * View binding of a promo hub card's footer (item_promotion_footer, built in code: this build has
 * no such layout): the expiry text, the details link with its expand arrow, and the submit button
 * (opt in / open the promotion).
 */
class ItemPromotionFooterBinding(
    private val rootView: LinearLayout,
    @JvmField val expiresInText: TextView,
    @JvmField val detailsText: TextView,
    @JvmField val detailsArrowImageView: ImageView,
    @JvmField val submitButton: PromotionFooterButton,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPromotionFooterBinding {
            val context = inflater.context
            val expiresIn = TextView(context)
            val details = TextView(context)
            val arrow = ImageView(context)
            val button = PromotionFooterButton(context)
            val detailsRow = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                addView(details)
                addView(arrow)
            }
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(expiresIn)
                addView(detailsRow)
                addView(button)
            }
            if (attachToParent) parent?.addView(root)
            return ItemPromotionFooterBinding(root, expiresIn, details, arrow, button)
        }
    }
}

/**
 * The footer's submit button: while [isLoading] it is disabled and shows no text (a second tap
 * cannot send the opt-in again); leaving the loading state gives back the text that it had.
 */
class PromotionFooterButton(context: Context) : Button(context) {

    private var textBeforeLoading: CharSequence? = null

    var isLoading: Boolean = false
        set(loading) {
            if (loading == field) return
            field = loading
            if (loading) {
                textBeforeLoading = text
                text = null
                isEnabled = false
            } else {
                text = textBeforeLoading
                textBeforeLoading = null
                isEnabled = true
            }
        }

    init {
        visibility = View.VISIBLE
    }
}
