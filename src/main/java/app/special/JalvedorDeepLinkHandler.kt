/*
 * Turns incoming betslip deep link data into a model that keeps stake, systems, creation time and
 * mode, reducing each bet to its event, market and odd uuid. The model is then pushed onto the
 * manager's link subject for its pipeline to process.
 */
package app.special

import app.deeplink.JalvedorDeepLinkListener
import com.norrivia.core.link.JalvedorDeepLinkData
import com.norrivia.sport.jalvedor.models.JalvedorBet
import com.norrivia.sport.jalvedor.models.JalvedorDeepLinkModel

class JalvedorDeepLinkHandler(val jalvedorDeepLinkManager: JalvedorDeepLinkManager) : JalvedorDeepLinkListener {
    override fun handleDeepLink(deepLinkData: JalvedorDeepLinkData) {
        jalvedorDeepLinkManager.linkSubject.onNext(
            JalvedorDeepLinkModel(
                deepLinkData.stake,
                deepLinkData.systems,
                deepLinkData.bets.map {
                    JalvedorBet(
                        it.eventId,
                        it.marketId,
                        it.oddUuid
                    )
                },
                deepLinkData.createdMillis,
                deepLinkData.mode,
            )
        )
    }
}
