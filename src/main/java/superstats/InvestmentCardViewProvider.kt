package superstats

import app.base.FeatureDependencies

/**
 * What the match stats list is given to make its super stats card's row: the app's feature
 * dependencies, of which the card's maker (providers.InvestmentCardComposable) is one.
 */
typealias InvestmentCardViewProvider = FeatureDependencies
