package app.menu.mapping

import app.menu2.MenuListPresenter
import app.offer.odds.MatchEvent
import app.offer.odds.Odd
import com.norrivia.core.analytics.source.JalvedorScreenSource
import competition.offer.presenter.CompetitionOfferPresenterContract
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import listdata.BaseViewModel
import mapper.BaseMapper
import mapper.SettingsMapper
import model.NotificationSettingsUiState
import notifications.NotificationSettingsManager
import com.norrivia.notifications.model.NotificationChannelState

/**
 * The mapping step of a presenter's stream, picked by [mode]: 13 turns the main menu's pair of user
 * state and version info into the menu's rows (through [owner], the [MenuListPresenter]'s mapper);
 * 23 turns a competition offer's combined input into its list (through [owner], its mapper); 24
 * turns a tapped pick of the competition offer into the work that toggles it on the jalvedor
 * (≈betslip) ([owner]: the presenter); 15 turns the social notification settings' state into
 * their rows ([owner]: their mapper); 16 turns the switched channels into the work that stores
 * them ([owner]: the notification settings manager).
 * A mode whose presenter is not in the build yet fails the stream with an IllegalArgumentException.
 */
class StateMapper(
    private val mode: Int,
    private val owner: Any,
) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (mode) {
        13 -> {
            val pair = value as Pair<*, *>
            (owner as MenuListPresenter).mapper.mapListData(pair.first, pair.second)
        }
        23 -> {
            // The competition offer's combined input ([owner] is its mapper): the rows, and the
            // empty screen in their place when there are none.
            @Suppress("UNCHECKED_CAST")
            val mapper = owner as BaseMapper<Any?, Any?>
            val (items, emptyScreen) = mapper.mapToScreen(value)
            BaseViewModel(items, emptyScreen)
        }
        24 -> {
            // A tapped pick of the competition offer ([owner] is its presenter), found in the
            // list as its event and odd: the work that puts it on the jalvedor, or takes it off.
            val (event, odd) = value as Pair<*, *>
            val presenter = owner as CompetitionOfferPresenterContract
            Completable.fromAction {
                presenter.jalvedorProvider.onOddClick(
                    event as MatchEvent,
                    odd as Odd,
                    JalvedorScreenSource.COMPETITION_DETAILS_OFFER,
                )
            }
        }
        15 -> (owner as SettingsMapper).mapToViewModel(value as NotificationSettingsUiState)
        16 -> {
            @Suppress("UNCHECKED_CAST")
            val states = value as List<NotificationChannelState>
            (owner as NotificationSettingsManager).updateChannels(states)
        }
        else -> throw IllegalArgumentException("No state mapping of mode $mode for ${owner.javaClass.name}")
    }
}
