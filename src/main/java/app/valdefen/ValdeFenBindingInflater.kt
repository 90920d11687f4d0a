/*
 * Builds an ItemValdeFenBinding by hand. It inflates the featured competition layout, optionally
 * attaches it to the container, and looks up six child views by id, casting each one to its widget
 * type. It throws with the resource name when a lookup yields null. The root CardView fills both
 * the root slot and the card slot of the binding.
 */
package app.valdefen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.offer.feature.R
import com.norrivia.offer.feature.databinding.ItemValdeFenBinding

object ValdeFenBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemValdeFenBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, hasRoot: Boolean): ItemValdeFenBinding {
        val rootView = inflater.inflate(R.layout.item_featured_competition, container, false)
        // Inflating with attachToRoot false and adding the view afterwards keeps the returned view
        // as the item root; when hasRoot is true, a null container throws at the !!.
        if (hasRoot) container!!.addView(rootView)

        // A view of the wrong type throws ClassCastException at the cast instead of reaching
        // missingView.
        val flag = com.bumptech.glide.c_2.C(rootView, R.id.flag) as RemoteFlagView?
            ?: rootView.missingView(R.id.flag)
        val image = com.bumptech.glide.c_2.C(rootView, R.id.featured_competition_image) as ImageView?
            ?: rootView.missingView(R.id.featured_competition_image)
        val liveCount = com.bumptech.glide.c_2.C(rootView, R.id.featured_competition_live_count) as TextView?
            ?: rootView.missingView(R.id.featured_competition_live_count)
        val name = com.bumptech.glide.c_2.C(rootView, R.id.name) as TextView?
            ?: rootView.missingView(R.id.name)
        // Throws ClassCastException if the layout root is not a CardView.
        val card = rootView as CardView
        val sportName = com.bumptech.glide.c_2.C(rootView, R.id.featured_competition_sport_name) as TextView?
            ?: rootView.missingView(R.id.featured_competition_sport_name)
        val sportTag = com.bumptech.glide.c_2.C(rootView, R.id.featured_competition_sport_tag) as TextView?
            ?: rootView.missingView(R.id.featured_competition_sport_tag)

        return ItemValdeFenBinding(card, flag, image, liveCount, name, card, sportName, sportTag)
    }

    /**
     * Returns Nothing, so each elvis branch type-checks as the non-null widget, and the error
     * names the resource, for example one ending in id/flag.
     */
    private fun View.missingView(id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }
}
