package featureflag.usecase

import featureflag.repository.FeatureFlagRepository

/** Reads int flags: the facade observes them through [repository]. */
class IntFeatureFlagUseCase(val repository: FeatureFlagRepository)
