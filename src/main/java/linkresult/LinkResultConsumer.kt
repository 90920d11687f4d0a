package linkresult

import app.deeplink.DeepLinkResolver
import com.norrivia.link.DynamicLink
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref
import result.DataResult

/**
 * Takes the attribution result of [resolver] ([mode] 2): a deferred link that the install came
 * with is kept by the resolver's DynamicLinkManager, for the splash to open it; the attribution is
 * then over ([handled] is set).
 */
class LinkResultConsumer(
    private val handled: Ref.BooleanRef,
    private val mode: Int,
    private val resolver: DeepLinkResolver,
) : Consumer<Any> {

    override fun accept(result: Any) {
        if (handled.element) return
        handled.element = true
        val link = (result as? DataResult<*>)?.dataOrNull() as? DynamicLink ?: return
        resolver.dynamicLinkManager.persistDynamicLink(link)
    }
}
