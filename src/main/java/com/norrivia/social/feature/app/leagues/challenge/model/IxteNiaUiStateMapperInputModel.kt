package com.norrivia.social.feature.app.leagues.challenge.model

/**
 * Names of the challenge widget mapper's input (the input itself is
 * app.social.challenge.IxteNiaInputModel).
 */
object IxteNiaUiStateMapperInputModel {

    /**
     * The screen that shows the challenge widget: the social feed, a user profile or a ticket.
     */
    enum class Screen {
        FEED,
        PROFILE,
        TICKET,
    }
}
