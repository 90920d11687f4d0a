/*
 * Inflates R.layout.player_table_item and collects its children into a PlayerTableItemBinding.
 * Each child is looked up under the root in turn. The children the binding keeps are cast to their
 * widget type, while nameInfoContainer, statsContainer and substitutionInfoView are only checked
 * for presence and then dropped. The first null lookup ends inflation with a NullPointerException
 * carrying the resource name, so this list of ids must stay in step with the layout.
 */
package lineups

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaTextView
import com.norrivia.stats.feature.R
import functions.InflaterFunction
import ui.binding.PlayerTableItemBinding

object PlayerTableItemBindingInflater : InflaterFunction {
    /**
     * The arguments are the LayoutInflater, the nullable parent and the attach flag, cast in that
     * order. Passing true with a null parent fails at the addView call.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val layoutInflater = p1 as LayoutInflater
        val viewGroup = p2 as ViewGroup?
        val attachToRoot = p3 as Boolean

        // The layout is inflated detached so that root stays the layout's own top view for the
        // LinearLayout cast at the end. The parent still supplies the layout params.
        val root = layoutInflater.inflate(R.layout.player_table_item, viewGroup, false)
        if (attachToRoot) {
            viewGroup!!.addView(root)
        }

        // bottomSpacing, divider and topSpacing are kept as plain views with no cast; the holder
        // only changes whether they are visible.
        val bottomSpacing = c_2.C(root, R.id.bottomSpacing)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.bottomSpacing)}")
        val cardIconImageView = c_2.C(root, R.id.cardIconImageView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.cardIconImageView)}")
        val divider = c_2.C(root, R.id.divider)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.divider)}")
        val goalIconImageView = c_2.C(root, R.id.goalIconImageView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.goalIconImageView)}")
        val injuryIcon = c_2.C(root, R.id.injuryIcon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.injuryIcon)}")
        // This only checks that the container is present; the binding has no field for it.
        if ((c_2.C(root, R.id.nameInfoContainer) as ConstraintLayout?) == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.nameInfoContainer)}")
        }
        val nameTextView = c_2.C(root, R.id.nameTextView) as NorriviaTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.nameTextView)}")
        val playerPositionTextView = c_2.C(root, R.id.playerPositionTextView) as NorriviaTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.playerPositionTextView)}")
        val ratingTextView = c_2.C(root, R.id.ratingTextView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ratingTextView)}")
        if ((c_2.C(root, R.id.statsContainer) as FrameLayout?) == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.statsContainer)}")
        }
        val shortNameTextView = c_2.C(root, R.id.shortNameTextView) as NorriviaTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.shortNameTextView)}")
        if ((c_2.C(root, R.id.substitutionInfoView) as ImageView?) == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.substitutionInfoView)}")
        }
        // The Group is stored so the holder can show or hide the substitution views together.
        // substitutionInfoView itself is checked below but not stored.
        val substitutionInfoGroup = c_2.C(root, R.id.substitutionInfoGroup) as Group?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.substitutionInfoGroup)}")
        val substitutionInfoTextView = c_2.C(root, R.id.substitutionInfoTextView) as NorriviaTextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.substitutionInfoTextView)}")
        val topSpacing = c_2.C(root, R.id.topSpacing)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.topSpacing)}")

        // The root cast requires the layout's top element to be a LinearLayout.
        return PlayerTableItemBinding(
            root as LinearLayout,
            bottomSpacing,
            cardIconImageView,
            divider,
            goalIconImageView,
            injuryIcon,
            nameTextView,
            playerPositionTextView,
            ratingTextView,
            shortNameTextView,
            substitutionInfoGroup,
            substitutionInfoTextView,
            topSpacing
        )
    }
}
