package pitch

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import model.PlayerUiState

/**
 * One player on the lineups' formations pitch (lineups.LineupsViewHolder), a plain added view (the
 * first commit has none): his shirt with its number ([PlayerUiState.bottomText]), his marks (goals
 * with their count, card, substitution, rating badge) and his name under it. [isMirrored] draws the
 * narrower shirt (no shorts). A tap hands the player's details to the click callback of [bind].
 */
class PlayerItemView(context: Context, private val isMirrored: Boolean) : LinearLayout(context) {

    private val density = resources.displayMetrics.density
    private val shirtView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        typeface = Typeface.DEFAULT_BOLD
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(SHIRT_COLOR)
        }
    }
    private val marksView = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 10f
    }
    private val ratingView = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 10f
        setTextColor(Color.WHITE)
        background = GradientDrawable().apply {
            cornerRadius = 4 * density
            setColor(Color.WHITE)
        }
    }
    private val nameView = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 11f
        maxLines = 2
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val shirtSize = ((if (isMirrored) SHIRT_SIZE_NO_SHORTS_DP else SHIRT_SIZE_DP) * density).toInt()
        addView(shirtView, LayoutParams(shirtSize, shirtSize))
        addView(marksView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(ratingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(nameView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows [player]; a tap calls [onClick] with his details. */
    fun bind(player: PlayerUiState, onClick: (PlayerDetailsArgsData) -> Unit) {
        shirtView.text = player.bottomText
        nameView.text = player.name
        val marks = buildList {
            if (player.goals.isVisible) add(if (player.goals.isCountVisible) "\u26BD\u00D7${player.goals.count}" else "\u26BD")
            if (player.card.isVisible) add("\u25AE")
            if (player.substitution.isVisible) add("\u21C4")
        }
        marksView.text = marks.joinToString(" ")
        marksView.visibility = if (marks.isEmpty()) GONE else VISIBLE
        val badge = player.rating.badge
        if (player.rating.isVisible && badge != null) {
            ratingView.text = badge.text
            ratingView.backgroundTintList = ColorStateList.valueOf(badge.tint)
            ratingView.setTextColor(badge.color)
            ratingView.visibility = VISIBLE
        } else {
            ratingView.visibility = GONE
        }
        setOnClickListener { onClick(player.playerDetailsArgsData) }
    }

    private companion object {
        const val SHIRT_SIZE_DP = 32
        const val SHIRT_SIZE_NO_SHORTS_DP = 28
        val SHIRT_COLOR = Color.rgb(0x37, 0x47, 0x4F)
    }
}
