package app.deeplink.consumers

import app.special.JalvedorDeepLinkManager
import com.norrivia.sport.jalvedor.models.JalvedorDeepLinkModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Applies a ready betslip link: it is no longer pending and goes to the manager's result subject,
 * from which the betslip takes its stake and systems. [action] names the call site.
 */
class DeepLinkApplier(
    @JvmField val action: Int,
    private val manager: JalvedorDeepLinkManager,
) : Consumer<JalvedorDeepLinkModel> {
    override fun accept(link: JalvedorDeepLinkModel) {
        manager.pendingLink = null
        manager.resultSubject.onNext(link)
    }
}
