package app.special

import com.norrivia.sport.jalvedor.models.JalvedorDeepLinkModel
import io.reactivex.rxjava3.functions.Consumer

/** Requests from the offer each pick of a betslip link that is not on the betslip yet. */
class JalvedorDeepLinkItemsConsumer(
    private val manager: JalvedorDeepLinkManager,
) : Consumer<JalvedorDeepLinkModel> {
    override fun accept(link: JalvedorDeepLinkModel) {
        link.bets.forEach { bet -> manager.fetchItemIfMissing(manager.jalveDorManager, bet) }
    }
}
