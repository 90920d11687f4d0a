package featureflag.usecase

import featureflag.repository.FeatureFlagRepository

/** Reads string flags: the facade observes them through [repository]. */
class StringFeatureFlagUseCase(val repository: FeatureFlagRepository)
