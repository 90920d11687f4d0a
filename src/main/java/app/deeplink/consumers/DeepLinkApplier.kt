package app.deeplink.consumers

import android.os.SystemClock
import app.special.JalvedorDeepLinkManager
import com.norrivia.sport.jalvedor.models.JalvedorDeepLinkModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Applies a ready betslip link: it is no longer pending and goes to the manager's result subject,
 * from which the betslip takes its stake and systems, and the betslip is asked to open. [action] names the call site.
 */
class DeepLinkApplier(
    @JvmField val action: Int,
    private val manager: JalvedorDeepLinkManager,
) : Consumer<JalvedorDeepLinkModel> {
    override fun accept(link: JalvedorDeepLinkModel) {
        manager.pendingLink = null
        manager.resultSubject.onNext(link)
        // The applied link opens the betslip on the main screen.
        manager.jalvedorOpenedSubject.onNext(SystemClock.elapsedRealtime())
    }
}
