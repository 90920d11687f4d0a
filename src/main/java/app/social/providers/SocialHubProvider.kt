package app.social.providers

import com.norrivia.social.feature.ui.user.models.UserProfileArgData

/**
 * What the ticket screens ask of the social hub (app.jalvedor.SocialHubInteractor): the signed-in
 * social user's challenges profile, to open from a ticket's challenge card.
 */
interface SocialHubProvider {

    /** The challenges page of the signed-in social user's profile; null without a social user. */
    suspend fun loadChallengesProfile(): UserProfileArgData?
}
