package featureflags

import app.flags.FeatureFlagsState

/** The feature flags of the ticket screens: the default product's flags. */
typealias FeatureFlags = FeatureFlagsState
