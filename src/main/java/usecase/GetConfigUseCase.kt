package usecase

import featureflag.FeatureFlagLib
import social.ConfigProvider

/** The config of the home list: the social feature config and the feature flags. */
class GetConfigUseCase(
    val configRepository: ConfigProvider,
    val featureFlagRepository: FeatureFlagLib,
)
