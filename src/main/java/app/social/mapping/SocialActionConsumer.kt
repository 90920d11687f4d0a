/*
 * Reacts to items from a reactive stream in one of two modes fixed by actionType at construction:
 * 0 marks the auth manager signed out and inactive, then wipes its stored data and the social
 * token prefs; any other value registers a fixed API configuration in the global registry.
 */
package app.social.mapping

import app.apiconfig.ApiConfigurationRegistry
import app.error.serial.ApiConfig
import session.SessionState
import com.norrivia.social.data.prefs.SocialTokenLocalStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import reactive.ItemConsumer
import social.config.SocialApiConfig

class SocialActionConsumer(
    val viewModel: SocialHomeViewModel,
    val actionType: Int,
) : ItemConsumer<Any> {
    override fun accept(item: Any) {
        when (actionType) {
            0 -> {
                // The cast throws ClassCastException if this mode receives anything other than a
                // SessionState.
                item as SessionState
                // Resets the Cognito auth state and clears the stored social data.
                val cognitoAuthManager = viewModel.cognitoAuthManager
                cognitoAuthManager.isSignedIn = false
                cognitoAuthManager.isSessionActive = false
                cognitoAuthManager.cognitoStorage.clearCognitoData()
                val tokenStorage = viewModel.socialTokenLocalStorage as SocialTokenLocalStorage
                // Blocks the calling thread until the suspend clear finishes, so the prefs are
                // cleared before accept returns.
                runBlocking(Dispatchers.IO) {
                    tokenStorage.clearSocialPrefs()
                }
            }
            else -> {
                // The cast throws ClassCastException for any other type; the config's contents are
                // not read below.
                item as SocialApiConfig
                val apiConfig = ApiConfig("https://social-api.example", "APP_ID_PLACEHOLDER")
                ApiConfigurationRegistry.setApiConfig(apiConfig)
            }
        }
    }
}
