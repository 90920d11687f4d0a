package app.deeplink.actions

import app.special.JalvedorDeepLinkManager
import io.reactivex.rxjava3.functions.Action

/** Drops the manager's pending betslip link when its link stream is disposed. [action] names the call site. */
class DeepLinkDisposeAction(
    @JvmField val action: Int,
    private val manager: JalvedorDeepLinkManager,
) : Action {
    override fun run() {
        manager.pendingLink = null
    }
}
