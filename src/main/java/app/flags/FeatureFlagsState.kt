package app.flags

/**
 * The default product's feature flags, parsed with Gson from the flag library's JSON
 * (FeatureFlagStore.defaultFlags). The ticket configs carry it as their featureFlags; a flag that
 * the JSON leaves out is off.
 */
data class FeatureFlagsState(
    val isBeltaTixEnabled: Boolean = false,
    val isCopySelectionEnabled: Boolean = false,
    val isOwnerInfoEnabled: Boolean = false,
    val isBonusInfoEnabled: Boolean = false,
    val isBramevikEnabled: Boolean = false,
)
