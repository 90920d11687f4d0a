package mapping

import app.menu.help.HelpFragmentPresenter
import io.reactivex.rxjava3.functions.Function
import odds.state.OddsInputModel
import uk.EventDetailsMapper

/**
 * The mapping step of a presenter's stream, picked by [mode]: 2 turns the help screen's version
 * info into its rows (through [owner], the [HelpFragmentPresenter]'s mapper); 28 turns the match odds
 * page's input into what it shows (through [owner], its [EventDetailsMapper]). A mode whose
 * presenter is not in the build yet fails the stream with an IllegalArgumentException.
 */
class MapperFunction(
    private val mode: Int,
    private val owner: Any,
) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (mode) {
        2 -> (owner as HelpFragmentPresenter).mapper.mapListData(value)
        // The push notification settings' rows from the combined sports, user, config and settings.
        14 -> (owner as notificationmapping.NotificationsSettingsMapper).mapListData(value as notificationmodels.NotificationsSettingsData)
        28 -> (owner as EventDetailsMapper).map(value as OddsInputModel)
        else -> throw IllegalArgumentException("No mapping of mode $mode for ${owner.javaClass.name}")
    }
}
