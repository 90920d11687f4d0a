package Ui

/**
 * Whether the match odds page shows the banner that leads from the RensaTor picks to the bet
 * builder (flag "sports-offer.rensator-to-bet-builder-banner-enabled").
 */
class PellaDexFeatureFlagProvider(val featureFlagReader: FeatureFlagReader)
