package featureflag.usecase

import featureflag.repository.FeatureFlagRepository

/** Reads double flags: the facade observes them through [repository]. */
class DoubleFeatureFlagUseCase(val repository: FeatureFlagRepository)
