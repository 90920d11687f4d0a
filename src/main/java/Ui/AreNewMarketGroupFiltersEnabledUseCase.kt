package Ui

/** Whether the odds page shows the redesigned market group filters (flag "redesigned-market-groups"). */
class AreNewMarketGroupFiltersEnabledUseCase(val featureFlagReader: FeatureFlagReader)
