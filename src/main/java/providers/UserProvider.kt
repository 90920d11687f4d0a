package providers

import kotlinx.coroutines.flow.Flow

/**
 * Serves the signed-in user's state to the menu, games, notification-settings and link-handling
 * screens.
 */
interface UserProvider {

    /**
     * The user's state together with the country of the build: the current state first, then each
     * change (login, logout, balance). The link handling reads the first one to choose between an
     * invite and a plain link.
     */
    fun userStateFlowWithCountry(): Flow<Any>
}
