package app.ticket.config

import app.flags.FeatureFlagsState

/**
 * The feature flags of the ticket configs (TicketApiConfig.featureFlags, TicketAppConfig.featureFlags):
 * ConfigMapper fills them with the FeatureFlagsState that FeatureFlagStore.defaultFlags emits.
 */
typealias AdditionalDetailsUiModel = FeatureFlagsState
