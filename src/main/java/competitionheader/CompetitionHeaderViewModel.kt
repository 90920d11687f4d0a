package competitionheader

import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.social.data.Room
import com.norrivia.stats.navigation.model.StatsRoomPagerArgsData
import tournament.TournamentSectionData

/**
 * The header of a competition's details as mapped from its data: the competition's [name], its
 * [country], the season's dates ([seasonName]) and year ([seasonYear]), the country's flag
 * ([logo]), the season picker ([seasonPickerArgsData]), whether the competition is a favourite,
 * the competition as a favourite tournament ([initialTournamentSectionData], null before the
 * details load), and its social betting room (the button, the room and the room's args; null
 * where the screen shows no room).
 */
data class CompetitionHeaderViewModel(
    val name: String,
    val country: String?,
    val seasonName: String?,
    val logo: RemoteFlagViewModel?,
    val seasonYear: String?,
    val seasonPickerArgsData: FiltersPickerArgsData,
    val isCompetitionFavorite: Boolean,
    val initialTournamentSectionData: TournamentSectionData?,
    val showRoomButton: Boolean,
    val socialRoom: Room?,
    val roomArgsData: StatsRoomPagerArgsData?,
)
