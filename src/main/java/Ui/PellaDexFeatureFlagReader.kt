package Ui

/** Whether the match odds page offers the market search (flag "match-details-market-search"). */
class PellaDexFeatureFlagReader(val featureFlagReader: FeatureFlagReader)
