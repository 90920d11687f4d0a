package settings.jalvedor

import app.error.serial.appKoin
import com.norrivia.menu.settings.social.models.SettingsNotificationsSocialChannelGroups
import fragment.BasePresenterFragment
import localization.LocalizationManager
import menu.notifications.ChatMessageActions
import menu.notifications.NotificationSettingsPresenter
import viewmodel.SettingsViewModel

/**
 * Resolves a collaborator of a screen ([screen]) for the screen's lazy delegates, picked by [id]:
 * 8 the social notification settings' presenter (from Koin), 9 their rows' adapter, whose taps go
 * to the presenter that the screen holds. Each call resolves again; the delegates keep the first.
 * 6 the push notification settings' presenter (from Koin), 7 their rows' adapter.
 * 20 the event list's presenter (app.matchlist.MatchListPresenter, from Koin with the list's args),
 * 21 the event list's args. Any other id fails with an IllegalArgumentException.
 */
class SettingsJalvedorResolver(private val screen: Any, private val id: Int) : Function0<Any> {

    override fun invoke(): Any = when (id) {
        // The push notification settings' presenter (from Koin) and their rows' adapter.
        6 -> appKoin().get<notificationsettings.NotificationsSettingsPresenter>()
        7 -> notificationslist.NotificationsSettingsListDelegate(screen)
        8 -> appKoin().get<NotificationSettingsPresenter>()
        9 -> {
            val localizationManager = appKoin().get<LocalizationManager>()
            SettingsViewModel(
                titleOf = { group -> localizationManager.findLabel(group.labelKey) ?: group.readableName },
                onGroupClick = { group ->
                    ((screen as BasePresenterFragment<*>).providePresenter() as ChatMessageActions)
                        .onModelReceived(group)
                },
            )
        }
        // The event list's presenter (from Koin, for the list's args) and its args (app.matchlist).
        20 -> appKoin().get<app.matchlist.MatchListPresenter> { org.koin.core.parameter.parametersOf(eventListArgs()) }
        21 -> eventListArgs()
        else -> throw IllegalArgumentException("No collaborator $id for ${screen.javaClass.name}")
    }

    /** The args of the event list screen ([screen]) under "args_data"; it cannot run without them. */
    @Suppress("DEPRECATION")
    private fun eventListArgs(): com.norrivia.offer.feature.match.models.MatchListArgsData =
        (screen as androidx.fragment.app.Fragment).requireArguments()
            .getParcelable<com.norrivia.offer.feature.match.models.MatchListArgsData>("args_data")
            ?: throw IllegalStateException("Fragment args missing.")

    /** The translation key of a group's title, e.g. "label_social_notifications_new_followers". */
    private val SettingsNotificationsSocialChannelGroups.labelKey: String
        get() = "label_social_notifications_${name.lowercase()}"

    /** The group's name as words ("New followers"), where no translation is loaded. */
    private val SettingsNotificationsSocialChannelGroups.readableName: String
        get() = name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
}
