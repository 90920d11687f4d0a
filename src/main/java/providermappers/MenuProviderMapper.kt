package providermappers

import app.sport.SportUiMapper
import com.norrivia.sport.model.Sport
import sport.SportUiModel

/**
 * Maps the offer's sports for the menus and the sport filters: each sport as the screens show it
 * ([sportMapper]: its translated name).
 */
class MenuProviderMapper(
    val sportMapper: SportUiMapper,
) {

    /** The sports in their order, each as the menus show it. */
    fun map(sports: List<Sport>): List<SportUiModel> = sports.map { sportMapper.map(it) }
}
