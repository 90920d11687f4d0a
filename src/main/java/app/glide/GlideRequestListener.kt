/*
 * When a render target's resource is ready, looks up the item cached for that target and submits
 * it through the owner's click handler host. Start and stop do nothing.
 */
package app.glide

import androidx.lifecycle.s0_2
import listener.TargetCallback
import listener.TargetListener
import listener.TargetObserver
import target.RenderTarget
import targetitem.TargetItem

internal class GlideRequestListener(
    private val owner: TargetRenderer,
    private val index: Int
) : TargetListener, TargetObserver, TargetCallback {

    /**
     * Returns false only when the owner has no click handler. Otherwise it returns true, even when
     * the submit fails.
     */
    override fun onResourceReady(target: RenderTarget): Boolean {
        val clickHandler = owner.itemClickHandler ?: return false
        val item = (owner.targetCache.itemsByTarget as Map<*, *>)[target] as TargetItem?
        val host = clickHandler.host
        // The target must have a cached item. A missing entry throws here, outside the guarded
        // block.
        val clickedItem = item!!
        // Failures while forwarding the clicked item are swallowed.
        runCatching {
            host.delegate?.submit(s0_2.Z0(com.bumptech.glide.e_2.p0(clickedItem)))
        }
        return true
    }

    override fun onStart(target: RenderTarget) {
        // Nothing to do.
    }

    override fun onStop(target: RenderTarget) {
        // Nothing to do.
    }
}
