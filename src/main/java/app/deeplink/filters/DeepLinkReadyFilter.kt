package app.deeplink.filters

import app.special.JalvedorDeepLinkManager
import com.norrivia.sport.jalvedor.models.JalvedorDeepLinkModel
import io.reactivex.rxjava3.functions.Predicate

/**
 * Passes a betslip link once all its picks are on the betslip; until then it is kept as the
 * manager's pending link. [action] names the call site.
 */
class DeepLinkReadyFilter(
    @JvmField val action: Int,
    private val manager: JalvedorDeepLinkManager,
) : Predicate<JalvedorDeepLinkModel> {
    override fun test(link: JalvedorDeepLinkModel): Boolean {
        val onSlip = manager.jalveDorManager.getJalveDor().itemsUuidsOrEmpty.toSet()
        val ready = link.bets.all { bet -> bet.oddUuid == null || bet.oddUuid in onSlip }
        manager.pendingLink = if (ready) null else link
        return ready
    }
}
