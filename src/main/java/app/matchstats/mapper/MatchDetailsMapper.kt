/*
 * Turns a match's detail data into the rows of an other-info section: competition, stadium,
 * attendance, referee and each team's coach. buildDetails reads the match detail and the flag name
 * from its input. It adds a row for each piece of data that is present, in that fixed order, and
 * wraps the rows in an OtherInfoModel. Competition and referee rows can carry a flag built through
 * the injected FlagMapper, but only when both a country code and a flag name exist. When no row is
 * produced, the result is null rather than an empty model.
 */
package app.matchstats.mapper

import app.async.CommonUtils
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.sport.model.Sport
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import flag.FlagMapper
import otherinfo.OtherInfoInputModel
import otherinfo.OtherInfoItem
import models.OtherInfoModel

class MatchDetailsMapper(private val flagMapper: FlagMapper) {

    fun buildDetails(data: OtherInfoInputModel): OtherInfoModel? {
        val matchDetails = data.matchDetail
        // Sport.fromId maps the numeric sport id. Only a tennis match makes this false, which sets
        // canChange to false and hands the same false to invokeIf for both side icons of the
        // competition flag.
        val isNotTennis = matchDetails.sportId.let(Sport.Companion::fromId) != Sport.TENNIS
        val competition = matchDetails.competition
        val flagName = data.flagName
        val items = buildList {
            // The competition row needs both a competition and a category. A match with a
            // competition but no category gets no competition row at all.
            if (competition != null && matchDetails.category != null) {
                val countryCode = matchDetails.category?.countryCode
                // When either the country code or the flag name is missing, the row is still
                // added, just with a null flag.
                val competitionFlag = if (countryCode != null && flagName != null) {
                    flagMapper.map(
                        RemoteFlagMapperInputModel(
                            imagePath = countryCode,
                            flagName = flagName,
                            canChange = isNotTennis,
                            iconLeft = CommonUtils.invokeIf(StatusIconProvider.ZERO, isNotTennis),
                            iconRight = CommonUtils.invokeIf(StatusIconProvider.ONE, isNotTennis),
                        )
                    )
                } else {
                    null
                }
                // platformId is preferred for the competition id, and the raw id is used only when
                // platformId is null. Team ids come from whichever teams exist, so the list holds
                // zero, one or two entries.
                val competitionArgs = competition.let {
                    DravaNiaArgsData(
                        competitionInfo = StatsCompetitionInfo(
                            competitionId = it.platformId ?: T_2.d3(it.id),
                            competitionName = it.name,
                            sportId = matchDetails.category?.sportId,
                        ),
                        teamInfo = DravaNiaArgsData.TeamInfo(
                            teamIds = listOfNotNull(
                                matchDetails.team1?.let { team -> T_2.h3(team.id) },
                                matchDetails.team2?.let { team -> T_2.h3(team.id) },
                            )
                        ),
                        screenInfo = DravaNiaArgsData.ScreenInfo(
                            matchDetailsFlag = data.matchDetailsFlag,
                        )
                    )
                }
                // A competition without a name still gets a row, because its description falls
                // back to an empty string.
                add(
                    OtherInfoItem(
                        title = T_2.H2("label_match_competition"),
                        description = competition.name.orEmpty(),
                        flag = competitionFlag,
                        action = competitionArgs,
                    )
                )
            }

            val venue = matchDetails.venue
            if (venue != null) {
                // A stadium name that is null, empty or only whitespace adds no row.
                venue.stadium?.name?.takeIf(String::isNotBlank)?.let {
                    add(
                        OtherInfoItem(
                            title = T_2.H2("label_match_stadium"),
                            description = it,
                        )
                    )
                }
                // Attendance adds a row whenever it is non-null, whatever its value, and is shown
                // through toString.
                venue.attendance?.let {
                    add(
                        OtherInfoItem(
                            title = T_2.H2("label_match_attendance"),
                            description = it.toString(),
                        )
                    )
                }
            }

            // A present referee always adds a row. Unlike the competition flag, this flag request
            // sets only the image path and the flag name.
            matchDetails.referee?.let { referee ->
                val refereeCountryCode = referee.countryCode
                val refereeFlag = if (refereeCountryCode != null && flagName != null) {
                    flagMapper.map(
                        RemoteFlagMapperInputModel(
                            imagePath = refereeCountryCode,
                            flagName = flagName,
                        )
                    )
                } else {
                    null
                }
                add(
                    OtherInfoItem(
                        title = T_2.H2("label_match_referee"),
                        description = referee.name,
                        flag = refereeFlag,
                    )
                )
            }

            // String.format inserts team1's name into the localized coach label. The !! holds
            // because this block runs only when team1 was non-null in the safe call above.
            matchDetails.team1?.managerName?.let { managerName ->
                add(
                    OtherInfoItem(
                        title = String.format(
                            T_2.H2("label_match_coach"),
                            matchDetails.team1!!.name
                        ),
                        description = managerName,
                    )
                )
            }

            // This row comes after team1's coach, with the same label and formatting applied to
            // team2's name. The !! holds for the same reason as above.
            matchDetails.team2?.managerName?.let { managerName ->
                add(
                    OtherInfoItem(
                        title = String.format(
                            T_2.H2("label_match_coach"),
                            matchDetails.team2!!.name
                        ),
                        description = managerName,
                    )
                )
            }
        }

        return items.takeIf { it.isNotEmpty() }?.let {
            OtherInfoModel(it)
        }
    }

}
