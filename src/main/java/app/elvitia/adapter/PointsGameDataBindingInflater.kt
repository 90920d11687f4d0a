/*
 * Inflates the game-data row, checks that all eleven required child views resolve through c_2.C,
 * and returns ten of them with the ConstraintLayout root in a binding. The parent only supplies
 * layout params to inflate and is added to by hand. A missing view stops the build with a
 * NullPointerException naming its resource.
 */
package app.elvitia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.google.android.flexbox.FlexboxLayout
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemPointsGameDataBinding

object PointsGameDataBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemPointsGameDataBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): ItemPointsGameDataBinding {
        // Passing false keeps inflate from attaching the view, while viewGroup still sets the
        // root's layout params.
        val view = layoutInflater.inflate(R.layout.item_points_game_data, viewGroup, false)
        if (attachToParent) {
            // Reached only with attachToParent true; a null viewGroup then throws on the !!.
            viewGroup!!.addView(view)
        }
        // Declared after inflation because it reads view.resources to turn the id into its
        // resource name for the message.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bottomSpacing = c_2.C(view, R.id.bottomSpacing) as View? ?: missingView(R.id.bottomSpacing)
        val eventLineBottom = c_2.C(view, R.id.eventLineBottom) as View? ?: missingView(R.id.eventLineBottom)
        // The layout must contain this view, though the binding does not keep it.
        c_2.C(view, R.id.eventLineMiddle) as View? ?: missingView(R.id.eventLineMiddle)
        val eventLineTop = c_2.C(view, R.id.eventLineTop) as View? ?: missingView(R.id.eventLineTop)
        // Must be a FlexboxLayout, since the view holder fills it with inner point rows.
        val gamePointsContainer = c_2.C(view, R.id.gamePointsContainer) as FlexboxLayout?
            ?: missingView(R.id.gamePointsContainer)
        val gameText = c_2.C(view, R.id.gameText) as TextView? ?: missingView(R.id.gameText)
        val team1Score = c_2.C(view, R.id.team1Score) as TextView? ?: missingView(R.id.team1Score)
        val team1ServeIcon = c_2.C(view, R.id.team1ServeIcon) as ImageView? ?: missingView(R.id.team1ServeIcon)
        val team2Score = c_2.C(view, R.id.team2Score) as TextView? ?: missingView(R.id.team2Score)
        val team2ServeIcon = c_2.C(view, R.id.team2ServeIcon) as ImageView? ?: missingView(R.id.team2ServeIcon)
        val topSpacing = c_2.C(view, R.id.topSpacing) as View? ?: missingView(R.id.topSpacing)
        // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
        return ItemPointsGameDataBinding(
            view as ConstraintLayout,
            bottomSpacing,
            eventLineBottom,
            eventLineTop,
            gamePointsContainer,
            gameText,
            team1Score,
            team1ServeIcon,
            team2Score,
            team2ServeIcon,
            topSpacing
        )
    }
}
