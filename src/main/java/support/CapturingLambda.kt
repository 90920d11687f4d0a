package support

import com.norrivia.link.appsflyer.AppsFlyerLinkBuilder
import com.norrivia.link.share.ShareItemData
import java.util.concurrent.Callable
import linkconfig.LinkSettings

/**
 * A deferred step with its captured values [a], [b], [c], picked by [kind]. Kind 9: the share link
 * that the builder [a] makes of the shared item [b] with the link settings [c].
 */
class CapturingLambda(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
) : Callable<Any> {
    override fun call(): Any = when (kind) {
        9 -> (a as AppsFlyerLinkBuilder).build(b as ShareItemData, c as LinkSettings)
        else -> throw IllegalArgumentException("No step of kind $kind")
    }
}
