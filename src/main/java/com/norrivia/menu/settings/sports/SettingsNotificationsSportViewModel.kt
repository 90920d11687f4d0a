package com.norrivia.menu.settings.sports

import app.jalvedor.SportChannelsRepository
import com.norrivia.notifications.model.NotificationChannel
import com.norrivia.notifications.model.NotificationChannelState
import com.norrivia.notifications.model.NotificationSportChannels
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import localization.LocalizationManager
import schedulers.SchedulersProvider

/** A sport's notification settings as its screen shows them: the sport's name and its types, each on or off. */
data class SettingsNotificationsSportScreen(
    val title: String,
    val rows: List<SettingsNotificationsSportRow>,
)

/** A type of the sport's notifications: its title, and whether it is on. */
data class SettingsNotificationsSportRow(
    val channel: NotificationChannel,
    val title: String,
    val enabled: Boolean,
)

/**
 * A sport's notification settings (SettingsScreenType.NOTIFICATIONS_SPORT, the sport [sportId]):
 * the sport's notification types as the first commit's sport channels give them
 * ([SportChannelsRepository.observeSportChannels], the same source as the sports' rows of the
 * push notification settings), each on or off as the user chose it ([store]) or else as the sport
 * gives it. A switched type is stored in [store].
 */
class SettingsNotificationsSportViewModel(
    private val sportId: Int,
    private val sportChannels: SportChannelsRepository,
    private val store: SportNotificationChannelsStore,
    private val localizationManager: LocalizationManager,
) {

    /** The screen: at once and at each change of the sport's types or of the user's choices. */
    @Suppress("UNCHECKED_CAST")
    fun observeScreen(): Observable<SettingsNotificationsSportScreen> = Observable.combineLatest(
        (sportChannels.observeSportChannels() as Observable<List<*>>)
            .map { sports -> sports.filterIsInstance<NotificationSportChannels>().filter { it.sportId == sportId } },
        store.observeChoices(sportId),
    ) { sports, choices -> mapScreen(sports.firstOrNull(), choices) }
        .subscribeOn(SchedulersProvider.background)

    /** Turns [channel] of the sport on or off ([enabled]). */
    fun setEnabled(channel: NotificationChannel, enabled: Boolean): Completable =
        store.setEnabled(sportId, channel, enabled).subscribeOn(SchedulersProvider.background)

    private fun mapScreen(sport: NotificationSportChannels?, choices: Map<NotificationChannel, Boolean>): SettingsNotificationsSportScreen =
        SettingsNotificationsSportScreen(
            title = sport?.name.orEmpty(),
            rows = sport?.channels.orEmpty().map { state: NotificationChannelState ->
                SettingsNotificationsSportRow(state.channel, titleOf(state.channel), choices[state.channel] ?: state.enabled)
            },
        )

    /** The type's title: its translation ("label_notification_red_card"), else its name as words ("Red card"). */
    private fun titleOf(channel: NotificationChannel): String =
        localizationManager.findLabel("label_notification_${channel.prefix}")
            ?: channel.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
}
