package translation

import featureflag.FeatureFlagLib

/**
 * Whether chat messages can be translated: the chat reads the flag from [featureFlagProvider]
 * ("super-social.chat-translations").
 */
class ObserveIsMessageTranslationEnabledUseCase(
    val featureFlagProvider: FeatureFlagLib,
)
