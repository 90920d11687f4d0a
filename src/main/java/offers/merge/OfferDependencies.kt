/*
 * Bundles three offer providers into one immutable holder; the third property's type is imported
 * under the alias OfferBetslipProvider.
 */
package offers.merge

import app.offer.OfferJalvedorProvider as OfferBetslipProvider
import offerconfig.OfferFeatureConfigProvider
import offer.ixtavo.IxtaVoProvider

class OfferDependencies(
    val specialOfferManager: IxtaVoProvider,
    val offerFeatureConfigProvider: OfferFeatureConfigProvider,
    val offerJalvedorProvider: OfferBetslipProvider,
)
