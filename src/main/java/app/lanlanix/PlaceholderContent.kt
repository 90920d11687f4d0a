/*
 * Draws one of two loading skeletons as a composable lambda, picked by kind. Kind 0 builds a
 * column of four header lines between spacers, and any other kind builds a full-width padded
 * column with two lines, a faded divider and a footer. invoke only forwards to renderContent. Each
 * branch emits its column node by hand in a fixed order: it opens groups, creates or reuses the
 * layout node, sets the measure policy, composition locals and key hash, applies the modifier and
 * emits the children. It then closes the node and groups in reverse. The file-level suppression
 * lets the code reach internal Compose calls such as invalidApplier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lanlanix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import theme.ComposeRenderer
import statsmapper.CollectionUtils

class PlaceholderContent(kind: Int) : Function2<Composer, Int, Unit> {

    val kind = kind

    override fun invoke(composer: Composer, flags: Int) {
        renderContent(composer, flags)
    }

    private fun renderContent(composer: Composer, flags: Int) {
        val element: Modifier = Modifier
        when (kind) {
            0 -> {
                // When the flag bits masked by 11 equal 2 and the composer allows skipping, the
                // previous output is kept and this pass emits nothing.
                if ((flags and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Column layout node
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val skippableContent = materializerOf(element)
                // The composer must drive a real applier; otherwise invalidApplier throws before
                // any node is touched.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new layout node is created, and on later passes the
                // existing one is reused.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is pushed to the node only when inserting or when it differs from
                // the value remembered from the last pass.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                skippableContent(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Vertical spacing totals 12 + 24 + 24 + 24 + 12 = 96 dp around the four header
                // lines.
                val dp = 12.dp
                Spacer(element.height(dp), composer)
                CollectionUtils.PlaceholderHeaderLine(composer, 0)
                val gap = 24.dp
                Spacer(element.height(gap), composer)
                CollectionUtils.PlaceholderHeaderLine(composer, 0)
                Spacer(element.height(gap), composer)
                CollectionUtils.PlaceholderHeaderLine(composer, 0)
                Spacer(element.height(gap), composer)
                CollectionUtils.PlaceholderHeaderLine(composer, 0)
                Spacer(element.height(dp), composer)
                // Closes the content group, then the node, then the two outer groups opened above.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            else -> {
                if ((flags and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The same full-width modifier sizes both the column and the divider.
                val fillWidth = Modifier.fillMaxWidth()
                val dp = 12.dp
                val padded = fillWidth.padding(top = 15.dp, bottom = dp)
                // Column layout node
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val skippableContent = materializerOf(padded)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                skippableContent(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                CollectionUtils.PlaceholderLine(composer, 0)
                // Between the parts come 9 dp, 14 dp and then 12 dp, so 35 dp of spacing, inside
                // 15 dp of top padding and 12 dp of bottom padding.
                Spacer(element.height(9.dp), composer)
                CollectionUtils.PlaceholderLine(composer, 0)
                Spacer(element.height(14.dp), composer)
                // The divider takes the theme's divider color at half its alpha.
                Divider(
                    fillWidth,
                    composer.consume(ComposeRenderer.LocalColorScheme).dividerColor.copy(alpha = 0.5f),
                    0.dp,
                    0.dp,
                    composer,
                    6,
                    12
                )
                Spacer(element.height(dp), composer)
                CollectionUtils.PlaceholderFooter(composer, 0)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }

    companion object {
        @JvmField
        val headerPlaceholder: PlaceholderContent = PlaceholderContent(0)

        @JvmField
        val rowPlaceholder: PlaceholderContent = PlaceholderContent(1)
    }
}
