package app.ticketconfig

/**
 * The ticket feature flags, read from the flag list by FeatureFlagsEmitter (type 0), in its order.
 */
data class TicketFeatureConfig(
    /** "pbp.super-advantage" */
    val isBeltaTixEnabled: Boolean,
    /** "super-social.copy-selection" */
    val isCopySelectionEnabled: Boolean,
    /** "super-social.share-banner-ticket-android-off": true hides the share banner. */
    val isShareBannerTicketDisabled: Boolean,
    /** "super-social.social-analyses" variant enabled */
    val isUserAnalysesEnabled: Boolean,
    /** "pbp.tickets-resulted-list-filters" */
    val isTabsFilterSortingEnabled: Boolean,
    /** "pbp.generosity.is-singles-only-rule-enabled" */
    val isSinglesOnlyRuleEnabled: Boolean,
    /** "pbp.generosity.is-remove-double-generosity-sa-sb-enabled" */
    val isDoubleGenerosityRemovalEnabled: Boolean,
) {
    /** [isSinglesOnlyRuleEnabled], under the name that the betslip manager reads. */
    val singlesOnlyRuleEnabled: Boolean
        get() = isSinglesOnlyRuleEnabled
}
