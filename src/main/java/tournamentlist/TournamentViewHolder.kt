/*
 * Binds a TournamentItem to a tournament row. It sets the arrow, the title, the date, the icon and
 * an info row built from flag, location, ground type and status. The arrow and the title get
 * separate click listeners: the arrow toggles expansion and the title navigates. The arrowRotated
 * flag, which restoreState resets, limits the direct arrow rotation to the first bind. After that,
 * click animations own the rotation.
 */
package tournamentlist

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemActivityTournamentBinding
import details.ScreenPresenter
import extensions.getThemeColor
import extensions.resolveDrawableWithFallback
import imageutils.setImageResourceDrawable
import inflation.inflateWith
import styling.ArrowStyler
import texts.setTextOrGone
import tournamentmodel.TournamentItem
import viewholder.BaseViewHolder
import viewholder.updateState

/**
 * The !! throws if inflateWith returns null for the row.
 */
class TournamentViewHolder(
    parent: ViewGroup,
    val listener: ScreenPresenter
) : BaseViewHolder<ItemActivityTournamentBinding, TournamentItem>(parent.inflateWith(
    TournamentItemInflater
)!!) {

    /**
     * When true, bind leaves the arrow's rotation alone so it doesn't overwrite the click
     * animation.
     */
    var arrowRotated = false

    override fun restoreState(saveStateBundle: Bundle) {
        super.restoreState(saveStateBundle)
        // Resetting the flag makes the next bind set the arrow rotation again from
        // uiState.expanded.
        arrowRotated = false
    }

    override fun ItemActivityTournamentBinding.bind(uiState: TournamentItem) {
        updateState(true, uiState.expanded.not())

        if (arrowRotated.not()) {
            arrowRotated = !arrowRotated
            tournamentExpandArrow.rotation = if (uiState.expanded) 180f else 0f
        }
        tournamentIcon.setImageResourceDrawable(uiState.icon)
        tournamentTitle.text = uiState.title
        tournamentDate.setTextOrGone(uiState.date)

        val arrowStyler = ArrowStyler(itemView.resources)
        arrowStyler.prepare()
        tournamentExpandArrow.let {
            arrowStyler.styleArrow(it)
            // Argument order selects the behavior: the arrow gets (uiState, holder), the toggle
            // kind, and the title below gets (holder, uiState), the navigation kind.
            it.setOnClickListener(TournamentClickListener(uiState, this@TournamentViewHolder))
        }

        tournamentTitle.setOnClickListener(TournamentClickListener(this@TournamentViewHolder, uiState))

        val locationFlag = uiState.locationFlag
        val status = uiState.status
        val groundType = uiState.groundType
        val location = uiState.location

        // The info row stays visible if even one of its four parts exists. An empty location
        // string counts as absent.
        val infoHolderVisible =
            locationFlag != null || location.isNullOrEmpty().not() || groundType != null || status != null
        tournamentInfoHolder.visibility = if (infoHolderVisible) View.VISIBLE else View.GONE
        // The dot only separates a location part from a ground type. For example, a flag without a
        // ground type hides it, and so does a ground type with no flag or location.
        dotAfterVenue.visibility =
            if ((locationFlag != null || location.isNullOrEmpty().not()) && groundType != null) View.VISIBLE else View.GONE

        tournamentLocationFlag.run {
            setModel(locationFlag)
            visibility = if (locationFlag != null) View.VISIBLE else View.GONE
        }
        tournamentLocation.setTextOrGone(location)

        val holderContext = context
        tournamentGroundIndicator.run {
            setTextOrGone(groundType?.label)
            // With a null groundType, the indicator text is hidden, and 0 is passed as the theme
            // attribute for its tint.
            val colorThemeResId = groundType?.colorRes ?: 0
            backgroundTintList = ColorStateList.valueOf(getThemeColor(colorThemeResId, holderContext))
        }

        tournamentStatus.run {
            // A null status only hides the view, so text, colors and icon from an earlier bind
            // stay on the hidden view.
            visibility = if (status != null) View.VISIBLE else View.GONE
            status?.let {
                setTextOrGone(it.label)
                val colorThemeResId = it.colorRes
                val themeColor = getThemeColor(colorThemeResId, holderContext)
                setTextColor(themeColor)
                (background as GradientDrawable).run {
                    val strokeWidth = itemView.resources.getDimensionPixelSize(R.dimen.stroke_width)
                    setStroke(
                        strokeWidth,
                        ColorStateList.valueOf(getThemeColor(colorThemeResId, holderContext))
                    )
                }

                val iconSize = itemView.resources.getDimensionPixelOffset(R.dimen.small_icon_size)
                // setCompoundDrawables uses the drawable's own bounds, so these are set to the
                // icon size first. A null icon clears the end drawable.
                val icon = holderContext.resolveDrawableWithFallback(it.icon)?.also { iconDrawable ->
                    iconDrawable.setBounds(0, 0, iconSize, iconSize)
                    iconDrawable.setTint(getThemeColor(colorThemeResId, holderContext))
                }
                setCompoundDrawables(null, null, icon, null)
            }
        }

        // Top margin of the icon depends on whether the date and the info row are visible
        val verticalBias =
            if (tournamentDate.visibility == View.VISIBLE) {
                // Only when both the date and the info row are visible does the larger dimen
                // apply. Every other combination uses tournament_name_with_date.
                if (tournamentInfoHolder.visibility == View.VISIBLE) {
                    itemView.resources.getDimensionPixelSize(R.dimen.tournament_name_with_date_and_location_info)
                } else itemView.resources.getDimensionPixelSize(R.dimen.tournament_name_with_date)
            } else itemView.resources.getDimensionPixelSize(R.dimen.tournament_name_with_date)

        // If the params are not MarginLayoutParams, no margin is set and the same params are
        // simply reassigned.
        val iconLayoutParams = tournamentIcon.layoutParams as? ViewGroup.MarginLayoutParams
        val lp = iconLayoutParams ?: tournamentIcon.layoutParams
        iconLayoutParams?.topMargin = verticalBias
        // Assigning layoutParams again requests a layout, so the changed top margin takes effect.
        tournamentIcon.layoutParams = lp
    }
}
