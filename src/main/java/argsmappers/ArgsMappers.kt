package argsmappers

import app.competition.DetailsArgsMappers
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.delegates.ReadOnceNullableProperty
import com.norrivia.sport.stats.legacy.scorealarmui.common.model.TeamDetailsData
import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.details.model.DravaNiaWrapper
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaSource
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

/** The competition details' args of [wrapper] opened from [source] (null without a competition). */
fun toDravaNiaArgsData(wrapper: DravaNiaWrapper, source: DravaNiaSource): DravaNiaArgsData? =
    DetailsArgsMappers.toDravaNiaArgs(wrapper, source)

/** The team details' args of [data] (the team by its stats id, its name and sport), opened from [source]. */
fun toTeamDetailsArgsData(data: TeamDetailsData, source: ReadOnceNullableProperty<String>?): TeamDetailsArgsData =
    TeamDetailsArgsData(
        teamInfo = TeamDetailsArgsData.TeamInfo(teamId = T_2.l3(data.teamId), teamName = data.name, sportId = data.sportId),
        source = source,
    )
