/*
 * Inflates the welcome-bonus page and builds its binding from the ConstraintLayout root and four
 * children: an image, two texts and a recycler view.
 */
package welcome.bonus

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.norrivia.core.view.list.NorriviaRecyclerView
import com.norrivia.user.feature_account.R

import databinding.ItemWelcomeBonusPageBinding

internal object WelcomeBonusPageBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemWelcomeBonusPageBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemWelcomeBonusPageBinding {
        val view = layoutInflater.inflate(R.layout.item_welcome_bonus_page, parent, false)
        // Inflation never attaches the view itself. The root is added by hand only when
        // attachToParent is true, and parent must then be non-null.
        if (attachToParent) parent!!.addView(view)
        // For any child ID, a null result throws NullPointerException whose message names that
        // resource, and a view of the wrong widget type throws ClassCastException. Either way, a
        // broken layout fails here rather than in bind. The arguments are positional and must keep
        // the binding constructor's order.
        return ItemWelcomeBonusPageBinding(
            view as ConstraintLayout,
            com.bumptech.glide.c_2.C(view, 2131362230) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362230)}"),
            com.bumptech.glide.c_2.C(view, 2131362235) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362235)}"),
            com.bumptech.glide.c_2.C(view, 2131362237) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362237)}"),
            com.bumptech.glide.c_2.C(view, 2131365114) as NorriviaRecyclerView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131365114)}"),
        )
    }
}
