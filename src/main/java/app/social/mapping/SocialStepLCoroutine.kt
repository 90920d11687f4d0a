/*
 * Suspend callable that passes its SocialApiConfig to the view model's community REST manager.
 */
package app.social.mapping

import social.config.SocialApiConfig

class SocialStepLCoroutine(
    val viewModel: SocialHomeViewModel,
    val config: SocialApiConfig,
) {
    suspend operator fun invoke() {
        viewModel.socialCommunityRestApiManager.updateConfig(config)
    }
}
