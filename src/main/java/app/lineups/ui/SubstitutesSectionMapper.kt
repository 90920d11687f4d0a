/*
 * Builds the substitutes table for one team and hands both its state and its list items to a
 * shared LineupTableMapper. A null or empty substitute list gives a null state. Each substitute
 * becomes a row sorted by position. A row's extra text describes that player's first
 * substitution-in event: the minute, the starting player replaced, or both.
 */
package app.lineups.ui

import android.text.SpannableStringBuilder
import collectionutil.isNotNullOrEmpty
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.feature.teamdetails.page.TeamDetailsPageType
import com.peldeto.proto.soccer.LineupPlayer
import com.peldeto.proto.soccer.LineupPlayerEventType
import app.async.CommonUtils.createNullableProperty
import lineupmodel.LineupPlayerItem
import lineupmodel.LineupTableModel
import lineupmodel.LineupTableState
import lineupmodel.SubstitutesInput
import localization.LocalizationManager
import mapper.BaseMapper
import numberutil.isAlternateRow
import section.ui.SectionHeaderMapperInputData
import spannable.appendSpace

internal class SubstitutesSectionMapper(
    localizationManager: LocalizationManager,
    private val tableMapper: LineupTableMapper
) : BaseMapper<SubstitutesInput, LineupTableState?>(localizationManager) {

    override fun mapInput(input: SubstitutesInput): LineupTableState? {
        return if (input.substitutes.isNotNullOrEmpty()) {
            buildSubsState(input)
        } else {
            null
        }
    }

    private fun buildSubsState(input: SubstitutesInput): LineupTableState? {
        // The header title is built in one SpannableStringBuilder as the localized label, a colon,
        // a space and then the team name; without a team there is no header.
        val sectionHeader = input.team?.let { team ->
            val title = SpannableStringBuilder()
                .append(localize("label_header_substitutions"))
                .append(":")
            title.appendSpace()
            SectionHeaderMapperInputData(
                title = title.append(team.name),
                hasBottomMargin = true,
                teamInfoArgsData = TeamDetailsArgsData(
                    TeamDetailsArgsData.TeamInfo(team.id, team.name, team.sportId),
                    TeamDetailsArgsData.MatchInfo(input.eventDetail.id),
                    TeamDetailsArgsData.CompetitionInfo(
                        input.eventDetail.competition?.id,
                        input.eventDetail.competition?.name,
                    ),
                    TeamDetailsArgsData.PagerInfo(TeamDetailsPageType.SQUAD),
                    createNullableProperty("MDLN"),
                ),
                countryCode = input.countryCode,
            )
        }
        // Sorting by position happens before indexing, so the first-row and last-row flags below
        // follow the sorted order.
        val substitutes = input.substitutes?.sortedWith(compareBy(LineupPlayer::position))
        // For three substitutes, index 0 is top-rounded and index 2 is bottom-rounded. On the home
        // side index 2 also gets the bottom border, while away tables never get it.
        val tableModel = LineupTableModel(
            key = input.key,
            sectionHeader = sectionHeader,
            items = substitutes.orEmpty().mapIndexed { index, substitute ->
                LineupPlayerItem(
                    id = substitute.id,
                    name = substitute.name,
                    events = substitute.events,
                    shirtNumber = substitute.shirtNumber?.toString(),
                    rating = substitute.rating,
                    position = substitute.position,
                    team = input.team,
                    eventDetail = input.eventDetail,
                    extraInfo = substitute.events
                        .firstOrNull { event -> event.type == LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_SUBSTITUTION_IN }
                        ?.let { substitutionIn ->
                            val minuteText = substitutionIn.minute
                                ?.let { minute -> "${minute.toInt()}'" }
                            // The replaced player is looked up by id among the starting players
                            // only, so a missing list or an unmatched id leaves it null. The
                            // minute is cut by toInt, so 67.4 becomes the text 67'.
                            val secondaryPlayer = input.startingPlayers
                                ?.firstOrNull { player -> player.id == substitutionIn.secondaryPlayerId }
                                ?.name
                            // When both parts are present they fill the localized format label.
                            // When only one is present it is shown alone, and when neither is
                            // present the row has no extra info.
                            when {
                                minuteText != null && secondaryPlayer != null -> localizeFormat(
                                    "label_lineup_subs_min_out_player",
                                    minuteText,
                                    secondaryPlayer
                                )
                                secondaryPlayer != null -> secondaryPlayer
                                minuteText != null -> minuteText
                                else -> null
                            }
                        },
                    isSingle = index == 0,
                    isTopRounded = index == 0,
                    isBottomRounded = substitutes?.lastIndex == index,
                    hasBottomBorder = !input.isAway && substitutes?.lastIndex == index,
                    isAlternateRow = index.isAlternateRow(),
                    smartechProperties = "MDLNSB",
                )
            },
            ratings = input.ratings,
            isAway = input.isAway,
        )
        // The table mapper turns the model into the returned state, and mapItems later passes that
        // same state back to it for the rows.
        return tableMapper.mapInput(tableModel)
    }

    override fun mapItems(state: LineupTableState?): List<Any> = tableMapper.mapItems(state)

}
