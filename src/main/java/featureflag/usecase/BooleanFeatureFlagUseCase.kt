package featureflag.usecase

import featureflag.repository.FeatureFlagRepository

/** Reads boolean flags: the facade observes them through [repository]. */
class BooleanFeatureFlagUseCase(val repository: FeatureFlagRepository)
