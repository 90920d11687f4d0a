package featureflags

import app.error.serial.appKoin
import app.jalvedor.FeatureFlagStore

/**
 * The feature flags as they are now, for code that reads them once: the default product's flags of
 * the app's FeatureFlagStore (all off until the flags are loaded).
 */
object FeatureFlagRegistry {

    /** The flags of the ticket screens. */
    val ticketFeatureFlags: FeatureFlags
        get() = appKoin().getOrNull<FeatureFlagStore>()?.let { it.currentFlags ?: it.defaultFlags.value } ?: FeatureFlags()
}
