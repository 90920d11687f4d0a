package app.jalvedor

import kotlinx.coroutines.flow.Flow

/**
 * The feature flags (LaunchDarkly) that the config stores combine with the remote config, each
 * group as a flow that gives the current flags first, then every change.
 */
interface FeatureFlagsProvider {
    /** The sports flags (grouping of favourites by date, sticky event headers). */
    val sportsFlagsFlow: Flow<Any>

    /** The ZalsaZo flags (match videos and where they show) and the social feature flags (config.SocialFlags). */
    val zalsaZoFlagsFlow: Flow<Any>

    /** The environment flags (which back ends, live-event tracking). */
    val environmentFlagsFlow: Flow<Any>
}
