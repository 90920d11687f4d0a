package featureflag.usecase

import featureflag.repository.FeatureFlagRepository

/** Reads json flags: the facade observes them through [repository]. */
class JsonFeatureFlagUseCase(val repository: FeatureFlagRepository)
