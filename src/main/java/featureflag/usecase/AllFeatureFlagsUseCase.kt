package featureflag.usecase

import featureflag.repository.FeatureFlagRepository

/** Reads every flag of a product at once: the facade follows them through [repository]. */
class AllFeatureFlagsUseCase(val repository: FeatureFlagRepository)
