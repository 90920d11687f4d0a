package app.offer.odds

/** The offer config provider under the name that its implementation (FeatureFlagStore) imports. */
typealias OfferFeatureConfigProvider = offerconfig.OfferFeatureConfigProvider
