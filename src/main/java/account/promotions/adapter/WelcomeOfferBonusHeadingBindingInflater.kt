/*
 * Inflates the welcome offer bonus heading layout and builds its binding after checking that both
 * text views are present. It throws NullPointerException with the resource name if c_2.C returns
 * null for either ID, following the same inflate-then-bind sequence as the other inflaters.
 */
package account.promotions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.c_2
import com.norrivia.user.feature_account.R

import databinding.ItemAvailableWelcomeOfferPromotionBonusHeadingBinding

object WelcomeOfferBonusHeadingBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemAvailableWelcomeOfferPromotionBonusHeadingBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemAvailableWelcomeOfferPromotionBonusHeadingBinding {
        // The parent only supplies layout params here; attaching is left to the flag below, where
        // a null parent with a true flag throws.
        val rootView = inflater.inflate(R.layout.item_available_welcome_offer_promotion_bonus_heading, parent, false)
        if (attachToParent) parent!!.addView(rootView)
        return bind(rootView)
    }

    fun bind(rootView: View): ItemAvailableWelcomeOfferPromotionBonusHeadingBinding {
        val headingRes = c_2.C(rootView, R.id.bonusDescriptionTextView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(R.id.bonusDescriptionTextView)
                )
            )

        val descriptionRes = c_2.C(rootView, R.id.bonusTitleTextView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(R.id.bonusTitleTextView)
                )
            )

        // The arguments are positional: the root must be a LinearLayout, the
        // bonusDescriptionTextView result fills the second slot and the bonusTitleTextView result
        // the third.
        return ItemAvailableWelcomeOfferPromotionBonusHeadingBinding(
            rootView as LinearLayout,
            headingRes,
            descriptionRes
        )
    }
}
