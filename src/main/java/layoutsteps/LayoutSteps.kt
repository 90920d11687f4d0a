@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layoutsteps

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

/**
 * The steps that close around a layout node written out by hand: storing its compound key hash,
 * running its modifier materializer and opening its content group, and ending the groups and the
 * node once its content is emitted.
 */
internal object LayoutSteps {

    /**
     * Remembers [keyHash] at the current slot and writes [nodeKeyHash] to the node with
     * [setKeyHash]. The callers run this only while inserting or when the hash changed.
     */
    @JvmStatic
    fun updateKeyHash(keyHash: Int, composer: Composer, nodeKeyHash: Int, setKeyHash: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(keyHash)
        composer.apply(nodeKeyHash, setKeyHash)
    }

    /**
     * Runs the node's modifier [materializer] through [updater] with the [changed] flags, then
     * opens the replaceable group [groupKey] that holds the node's content.
     */
    @JvmStatic
    fun materialize(
        changed: Int,
        materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>,
        updater: SkippableUpdater<ComposeUiNode>,
        composer: Composer,
        groupKey: Int,
    ) {
        materializer.invoke(updater, composer, changed)
        composer.startReplaceableGroup(groupKey)
    }

    /**
     * Closes what is open after a layout's content, as each flag asks: [endContent] one open
     * group; [endNode] the content group, the node and the node's two layout groups (a Row or
     * Column that ends here); [endLayout] an inner group of the content, the content group, the
     * node and its node group, leaving the layout's own group for the caller; [endOuter] one
     * more enclosing group.
     */
    @JvmStatic
    fun endGroups(composer: Composer, endContent: Boolean, endNode: Boolean, endLayout: Boolean, endOuter: Boolean) {
        if (endContent) composer.endReplaceableGroup()
        if (endNode) {
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        if (endLayout) {
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
        }
        if (endOuter) {
            composer.endReplaceableGroup()
        }
    }
}
