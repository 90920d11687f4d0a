package featureflag.usecase

import featureflag.repository.FeatureFlagRepository

/** Sends analytics events to the flag service: the facade reaches its client through [repository]. */
class LogAnalyticsEventUseCase(val repository: FeatureFlagRepository)
