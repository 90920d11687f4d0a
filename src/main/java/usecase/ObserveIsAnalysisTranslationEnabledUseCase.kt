package usecase

import featureflag.FeatureFlagLib

/** Whether analyses may be translated: the flag that the caller names, read from [featureFlagProvider]. */
class ObserveIsAnalysisTranslationEnabledUseCase(
    val featureFlagProvider: FeatureFlagLib,
)
