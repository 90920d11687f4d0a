package event.competitor

import com.norrivia.event.mapper.common.CompetitorIconType
import com.norrivia.sport.model.Sport

/** One competitor of an event card: its [name], whether it won ([isWon]) and the icon after it, if any. */
data class CompetitorInput(
    val sport: Sport?,
    val name: String,
    val isWon: Boolean,
    val icon: CompetitorIconType?,
)
