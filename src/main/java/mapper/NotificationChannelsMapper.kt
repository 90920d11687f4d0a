package mapper

import app.sport.SportUiMapper
import com.norrivia.sport.model.Sport
import resources.ResourceProvider

/**
 * What the sport notification channels are built with: the sports' names and icons
 * ([sportInfoProvider]) and the theme's resources ([resourceResolver], the default notification
 * icon of a channel whose icon the stats API does not name).
 */
class NotificationChannelsMapper(
    val sportInfoProvider: SportInfoProvider,
    val resourceResolver: ResourceProvider,
)

/** A sport as the notification settings list it: its shown name and its icon (a drawable id). */
data class SportInfo(
    val name: String,
    val icon: Int,
)

/** The shown name ([sportUiMapper]: translated, else readable) and the icon of each sport. */
class SportInfoProvider(private val sportUiMapper: SportUiMapper) {

    fun getSportInfo(sport: Sport): SportInfo = SportInfo(
        name = sportUiMapper.map(sport).name,
        icon = when (sport) {
            // drawable resource ids (icSport*)
            Sport.SOCCER -> 2131232538
            Sport.BASKETBALL -> 2131232480
            Sport.TENNIS -> 2131232548
            Sport.ICE_HOCKEY -> 2131232511
            Sport.HANDBALL -> 2131232510
            Sport.VOLLEYBALL -> 2131232552
            Sport.BASEBALL -> 2131232479
            Sport.AMERICAN_FOOTBALL -> 2131232469
            Sport.RUGBY -> 2131232534
            Sport.DARTS -> 2131232494
            Sport.MMA -> 2131232486
            // no icon of its own: the soccer one
            Sport.TABLE_TENNIS -> 2131232538
        },
    )
}
