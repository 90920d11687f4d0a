/*
 * Reacts to the result of a dynamic link lookup, and kind chooses the branch. Kind 0 unwraps the
 * Holder payload, persists a found link and its UTM params, then passes its deepLinkData to
 * handleDeepLink. On error, kind 1 passes null to handleDeepLink. Any other kind reports
 * UnknownDeepLinkData with the view and never calls handleDeepLink.
 */
package app.actions

import androidx.lifecycle.s0_2
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.link.UnknownDeepLinkData
import com.norrivia.link.DynamicLink
import results.Holder

class DeepLinkResultHandler(val presenter: DeepLinkPresenter, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val link = (p1 as Holder).payloadOrNull() as DynamicLink?
                val b = presenter
                if (link != null) {
                    b.linkRepository.persistDynamicLink(link)
                    link.utmParams?.let {
                        val c = b.utmParamsManager
                        c.utmStore.setUtmParams(it)
                        c.utmParamsSubject().onNext(it)
                    }
                }
                // A null payload and a link with null deepLinkData both reach handleDeepLink as
                // null, the same as kind 1.
                val deepLink: DeepLinkData? = if (link != null) {
                    link.deepLinkData
                } else null
                b.handleDeepLink(deepLink)
            }
            1 -> {
                val error = p1 as Throwable
                presenter.handleDeepLink(null)
            }
            else -> {
                val error = p1 as Throwable
                s0_2.Y0(presenter.getView() as DeepLinkView, UnknownDeepLinkData, false, false, 6)
            }
        }
    }
}
