/*
 * Suspend callable that passes its SocialApiConfig to the view model's backend analytics manager.
 */
package app.social.mapping

import social.config.SocialApiConfig

class SocialStepOCoroutine(
    val viewModel: SocialHomeViewModel,
    val config: SocialApiConfig,
) {
    suspend operator fun invoke() {
        viewModel.socialBackendAnalyticsAiManager.updateConfig(config)
    }
}
