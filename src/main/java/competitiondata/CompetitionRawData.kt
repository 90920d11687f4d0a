package competitiondata

import com.ixvavan.DravaNia
import com.ixvavan.Season
import com.norrivia.social.data.Room
import result.DataResult

/**
 * What a competition's details screen has loaded for its competition: the [details] (competition,
 * category, seasons), the selected [season], the ids of the user's favourite competitions
 * ([favoriteIds]) and the competition's social betting [room] (null for none).
 */
data class CompetitionRawData(
    val details: DataResult<DravaNia>,
    val season: DataResult<Season>,
    val favoriteIds: List<Int>,
    val room: Room?,
)
