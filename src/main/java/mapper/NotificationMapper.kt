package mapper

import notification.interactor.NotificationSyncState
import rest.PushSubscription

/**
 * Makes the push subscription of the push settings sync's state: the token, the favourites'
 * switch, for each sport the channels that are on, and what the player follows. The player's id is
 * added when it is sent.
 */
class NotificationMapper {

    fun mapToSubscription(state: NotificationSyncState): PushSubscription = PushSubscription(
        token = state.token.token,
        userId = null,
        favouritesEnabled = state.settings.notificationForFavouritesEnabled,
        sports = state.sports.map { sport ->
            PushSubscription.Sport(
                sportId = sport.sportId,
                channels = sport.channels.filter { it.enabled }.map { it.channel.prefix },
            )
        },
        teams = state.followed.teamIds,
        matches = state.followed.matchIds,
        socialUsers = state.followed.socialUserIds,
    )
}
