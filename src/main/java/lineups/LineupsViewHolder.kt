/*
 * Binds a LineupsUiState onto the pitch layout built by FormationsBindingInflater: it fills the
 * two team headers and draws each team's players as rows of PlayerItemView. Each team's players
 * arrive as a list of rows. addPlayers reuses, by index, the row and player views already in the
 * containers, creates only the missing ones and removes any extras, so rebinding the same holder
 * does not reinflate everything. The pitch height is fixed from the first state bound. Header
 * clicks and player clicks go to the two lambdas passed to the constructor.
 */
package lineups

import android.view.ViewGroup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import inflation.inflateWith
import kotlin.math.max
import model.LineupsUiState
import model.PlayerUiState
import pitch.PlayerItemView
import texts.setTextOrGone
import ui.binding.FormationsBinding
import views.layoutInflater
import viewutils.setViewHeight

internal class LineupsViewHolder(
    parent: ViewGroup,
    private val onPlayerClickListener: (PlayerDetailsArgsData) -> Unit,
    val onTeamClickListener: (TeamDetailsArgsData) -> Unit
) : BaseViewHolder<FormationsBinding>(parent.inflateWith(FormationsBindingInflater)) {

    /**
     * The player widths and the row height come from dimension resources and are read once, on
     * first use. Whether isMirrored is set decides which of shirtWidth and altWidth is the
     * preferred width and which is the minimum.
     */
    private val shirtWidth by lazy { itemView.resources.getDimensionPixelSize(R.dimen.pitch_player_width_no_shorts)}
    private val altWidth by lazy { itemView.resources.getDimensionPixelSize(R.dimen.pitch_player_width)}
    private val itemHeight by lazy { itemView.resources.getDimensionPixelSize(R.dimen.pitch_player_height) }
    // The pitch height is measured only once, from the first bound state.
    private var sizesApplied = false

    override fun bind(binding: FormationsBinding, item: Any?) {
        item as LineupsUiState

        setLoadingState(showLoadingState = true, isLoading = item.showLoading)

        if(!sizesApplied){
            // At least four rows are reserved for each half. Example: team1 with 5 rows and team2
            // with 3 gives max(4, 5) = 5, so each container is 5 × itemHeight tall and the whole
            // pitch 10 × itemHeight. Two teams of 3 rows each still get 4 rows.
            val maxPlayerRows = max(4, max(item.team1Players.size, item.team2Players.size))
            val pitchHeight = itemHeight * maxPlayerRows
            binding.formations.team1PlayersContainer.setViewHeight(pitchHeight)
            binding.formations.team2PlayersContainer.setViewHeight(pitchHeight)
            binding.formations.root.setViewHeight(pitchHeight*2)
        }


        sizesApplied = true

        with(binding.team1Header) {
            nameView.text = item.team1Name
            subtitleView.text = item.team1Subtitle
            val formations = binding.formations
                formations.team1Formation.setTextOrGone(item.team1FormationName)
                addPlayers(item.team1Players, formations.team1PlayersContainer, false, item.isMirrored)
            // this@LineupsViewHolder is needed because inside with the receiver is the header
            // binding. The value 1 routes this header to team1Id.
            binding.team1Header.root.setOnClickListener(LineupClickListener(1,this@LineupsViewHolder, item))
        }
        with(binding.team2Header){
            nameView.text = item.team2Name
            subtitleView.text = item.team2Subtitle
            val formations = binding.formations
                formations.team2Formation.setTextOrGone(item.team2FormationName)
                // Team 2 is passed as the away side, so its rows use ROW_REVERSE and place players
                // in reverse order.
                addPlayers(item.team2Players, formations.team2PlayersContainer, true, item.isMirrored)
            binding.team2Header.root.setOnClickListener(LineupClickListener(0,this@LineupsViewHolder, item))
        }
     }


    /**
     * Brings one team's container in line with its rows: child i of layout holds row i, and child
     * j of that row holds player j. Rows and players are found by index and created only when
     * missing, so a rebind with the same shape updates the views in place.
     */
    private fun addPlayers(lineups: List<List<PlayerUiState>>, layout: FlexboxLayout, isAway: Boolean, isMirrored: Boolean){
        lineups.forEachIndexed { index, playersInRow ->
            val playersRow = (layout.getChildAt(index) as FlexboxLayout?) ?: run {
                val rowView = layout.layoutInflater.inflate(R.layout.pitch_player_row, layout, false)
                layout.addView(rowView)
                (rowView as FlexboxLayout? ?: throw NullPointerException("rootView")).apply {
                    flexDirection = if (isAway) FlexDirection.ROW_REVERSE else FlexDirection.ROW
                    clipToPadding = false
                    clipChildren = false

                    when (playersInRow.size) {
                        1 -> justifyContent = JustifyContent.CENTER
                        2 -> {
                            val horizontalPadding = shirtWidth + itemView.resources.getDimensionPixelSize(R.dimen.pitch_players_space_between)
                            setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
                        }
                        3 -> {
                            val horizontalPadding = itemView.resources.getDimensionPixelSize(R.dimen.pitch_players_three_players_space_between)
                            setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
                        }
                        4 -> {
                            val horizontalPadding = itemView.resources.getDimensionPixelSize(R.dimen.pitch_players_four_players_space_between)
                            setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
                            justifyContent = JustifyContent.SPACE_BETWEEN
                        }
                        else -> {
                            // For any other player count spread the player items across the row.
                            val horizontalPaddingSpaceBetween = itemView.resources.getDimensionPixelSize(R.dimen.pitch_players_justify_space_between_player_count)
                            setPadding(horizontalPaddingSpaceBetween, paddingTop, horizontalPaddingSpaceBetween, paddingBottom)
                            justifyContent = JustifyContent.SPACE_BETWEEN
                        }
                    }
                }
            }
            playersInRow.forEachIndexed { indexPlayer, playerUiState ->

                val playerWidth = if(playersInRow.size == 1) 0f else 1f
                // Mirrored players prefer shirtWidth with altWidth as their minimum, and other
                // players the reverse. These layout params only take effect for newly created
                // player views.
                val playerWidthPx = if(isMirrored) shirtWidth else altWidth
                val playerView = (playersRow.getChildAt(indexPlayer) as PlayerItemView?) ?: PlayerItemView(context, isMirrored).apply {
                    val layoutParams = FlexboxLayout.LayoutParams(playerWidthPx, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        minWidth = if(isMirrored) altWidth else shirtWidth
                        flexGrow = playerWidth
                    }
                    playersRow.addView(this, layoutParams)
                }
                playerView.bind(playerUiState) { onPlayerClickListener(it) }

            }
            // Removes player views left over from a longer earlier row. Example: 5 children and 3
            // players removes 2 views, starting at index 3.
            if (playersRow.childCount > playersInRow.size) {
                playersRow.removeViews(playersInRow.size, playersRow.childCount - playersInRow.size)
            }
        }
        // In the same way, removes whole rows beyond the current row count.
        if (layout.childCount > lineups.size) {
            layout.removeViews(lineups.size, layout.childCount - lineups.size)
        }
    }


}
