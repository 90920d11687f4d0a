package app.social.dependencies

import localization.LocalizationManager
import social.feed.SocialUserMapper
import resources.ResourceProvider

// Holds the localization, resource and social user mapping dependencies
class ScreenDependencies(
    val localizationManager: LocalizationManager,
    val resProvider: ResourceProvider,
    val socialUserMapper: SocialUserMapper,
)
