/*
 * Orders the app's stats and match models, one key per type code. Codes 0 to 28 each pick a model
 * and a field, and any other code sorts proto matches by date, newest first. Every branch casts
 * both arguments, so a list must hold only the model its code expects, or compare throws
 * ClassCastException. Ascending branches pass left then right to compareValues, and descending
 * ones swap them.
 */
package app.competition3

import com.launchdarkly.sdk.android.T_2
import com.ixvavan.LineupPlayer
import com.ixvavan.MatchShort
import com.ixvavan.Season
import com.ixvavan.SquadPlayer
import com.ixvavan.Statistics
import com.ixvavan.StatisticsData
import com.ixvavan.TableCompetitor
import com.ixvavan.TableInfo
import com.peldeto.proto.soccer.StandingsRow
import matches.MatchItem
import rankings.TennisRankingItem
import tournaments.TournamentItem
import java.util.Comparator

// The sort key and its direction are chosen by [type]
class SortOrderComparator(val type: Int) : Comparator<Any?> {

    /**
     * The general stats' matches (MatchShort), newest first (as type 7): the order of a team's last
     * matches in the head-to-head form (app.stats.headtohead.TeamFormMapper, its only caller).
     */
    constructor() : this(7)

    /**
     * compareValues ranks null below any value, so null keys sort first in ascending branches and
     * last in swapped ones.
     */
    override fun compare(left: Any?, right: Any?): Int {
        return when (type) {
            0 -> compareValues((left as Season).startDate, (right as Season).startDate)
            1 -> compareValues(
                (left as MatchShort).matchDate?.let { T_2.n3(it) },
                (right as MatchShort).matchDate?.let { T_2.n3(it) }
            )
            // A rank that is not a whole number counts as 0. Ranks "3", "-", "1" give 3, 0, 1, so
            // "-" comes first. Type 3 uses the same key.
            2 -> compareValues(
                (left as TableCompetitor).rank.toIntOrNull() ?: 0,
                (right as TableCompetitor).rank.toIntOrNull() ?: 0
            )
            3 -> compareValues(
                (left as TableCompetitor).rank.toIntOrNull() ?: 0,
                (right as TableCompetitor).rank.toIntOrNull() ?: 0
            )
            4 -> compareValues(
                (left as com.peldeto.proto.soccer.MatchShort).matchDate,
                (right as com.peldeto.proto.soccer.MatchShort).matchDate
            )
            5 -> compareValues(
                (left as com.peldeto.proto.soccer.MatchShort).matchDate?.let { T_2.n3(it) },
                (right as com.peldeto.proto.soccer.MatchShort).matchDate?.let { T_2.n3(it) }
            )
            6 -> compareValues((left as StandingsRow).rank, (right as StandingsRow).rank)
            // With right first, dates D1 < D2 give a positive result when D1 is left, so D2 comes
            // first and a null date sorts last.
            7 -> compareValues((right as MatchShort).matchDate, (left as MatchShort).matchDate)
            8 -> compareValues((left as MatchShort).matchDate, (right as MatchShort).matchDate)
            9 -> compareValues((right as MatchShort).matchDate, (left as MatchShort).matchDate)
            10 -> {
                // Uses the live table when present, else the league table, which must then be
                // non-null. Tables with fewer competitors come first.
                val leftCompetitors = (left as TableInfo).liveTable?.competitors ?: left.leagueTable!!.competitors
                val rightCompetitors = (right as TableInfo).liveTable?.competitors ?: right.leagueTable!!.competitors
                compareValues(leftCompetitors.size, rightCompetitors.size)
            }
            11 -> compareValues((left as LineupPlayer).position, (right as LineupPlayer).position)
            // Unlike type 11, a null position counts as 0 here and in type 14.
            12 -> compareValues((left as LineupPlayer).position ?: 0, (right as LineupPlayer).position ?: 0)
            13 -> compareValues((left as SquadPlayer).position, (right as SquadPlayer).position)
            14 -> compareValues((left as LineupPlayer).position ?: 0, (right as LineupPlayer).position ?: 0)
            // Booleans order false before true, so the swap places active players first.
            15 -> compareValues((right as LineupPlayer).active, (left as LineupPlayer).active)
            16 -> compareValues(
                (right as com.peldeto.proto.soccer.MatchShort).matchDate,
                (left as com.peldeto.proto.soccer.MatchShort).matchDate
            )
            17 -> compareValues(
                (left as com.peldeto.proto.soccer.MatchShort).matchDate,
                (right as com.peldeto.proto.soccer.MatchShort).matchDate
            )
            18 -> compareValues(
                (right as com.peldeto.proto.soccer.MatchShort).matchDate,
                (left as com.peldeto.proto.soccer.MatchShort).matchDate
            )
            19 -> compareValues(
                (left as com.peldeto.proto.soccer.LineupPlayer).position,
                (right as com.peldeto.proto.soccer.LineupPlayer).position
            )
            20 -> compareValues(
                (left as com.peldeto.proto.soccer.SquadPlayer).position,
                (right as com.peldeto.proto.soccer.SquadPlayer).position
            )
            21 -> compareValues(
                (left as com.peldeto.proto.soccer.LineupPlayer).position,
                (right as com.peldeto.proto.soccer.LineupPlayer).position
            )
            22 -> compareValues((left as Statistics).period.value, (right as Statistics).period.value)
            23 -> compareValues((left as StatisticsData).ordinal, (right as StatisticsData).ordinal)
            // Newest start comes first, and a tournament without a start date goes last.
            24 -> compareValues(
                (right as TournamentItem).startDate?.millis,
                (left as TournamentItem).startDate?.millis
            )
            // Both dates must be set, because a null matchDate throws on the !! before any
            // comparison.
            25 -> compareValues(
                T_2.n3((right as MatchShort).matchDate!!),
                T_2.n3((left as MatchShort).matchDate!!)
            )
            // Non-numeric tennis ranks count as 0, as in types 2 and 3.
            26 -> compareValues(
                (left as TennisRankingItem).rank.toIntOrNull() ?: 0,
                (right as TennisRankingItem).rank.toIntOrNull() ?: 0
            )
            27 -> compareValues((left as SquadPlayer).position.value, (right as SquadPlayer).position.value)
            // Compares the millisecond value of each converted date, oldest first, with undated
            // items first.
            28 -> compareValues(
                (left as MatchItem).match().matchDate?.let { T_2.n3(it).millis },
                (right as MatchItem).match().matchDate?.let { T_2.n3(it).millis }
            )
            else -> compareValues(
                (right as com.peldeto.proto.soccer.MatchShort).matchDate,
                (left as com.peldeto.proto.soccer.MatchShort).matchDate
            )
        }
    }
}
