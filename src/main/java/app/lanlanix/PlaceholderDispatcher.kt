/*
 * Runs one of 29 placeholder composables, chosen by type, as a (Composer, Int) lambda, and passes
 * it flags stored at construction. Types 0 to 28 each name one function across CollectionUtils,
 * AdapterItemFactory, SourceMetadata, OfferUiUtils and CommonUtils, and any other code draws
 * CommonUtils.PlaceholderSummary. invoke only forwards to render.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lanlanix

import adapters.AdapterItemFactory
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.async.CommonUtils
import app.offer.odds.OfferUiUtils
import metadata.SourceMetadata
import statsmapper.CollectionUtils

class PlaceholderDispatcher(
    val changed: Int,
    val type: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        render(composer, flags)
    }

    // Recomposes the selected placeholder with the captured change flags
    private fun render(composer: Composer, flags: Int) {
        // A type outside 0 to 28, negative ones included, falls through to PlaceholderSummary.
        // Renumbering a branch changes what any instance with that type draws.
        when (type) {
            // changed or 1 sets the lowest bit, so 0 becomes 1 and 6 becomes 7, before
            // updateChangedFlags processes the value for the call. Every branch passes flags built
            // this way.
            0 -> CollectionUtils.PlaceholderFooter(composer, updateChangedFlags(changed or 1))
            1 -> CollectionUtils.PlaceholderTitle(composer, updateChangedFlags(changed or 1))
            2 -> CollectionUtils.PlaceholderLine(composer, updateChangedFlags(changed or 1))
            // Types 3 to 5 draw from AdapterItemFactory, 6 to 8 from SourceMetadata and 9 to 11
            // from OfferUiUtils. The rest come from CollectionUtils and CommonUtils.
            3 -> AdapterItemFactory.PlaceholderText(composer, updateChangedFlags(changed or 1))
            4 -> AdapterItemFactory.PlaceholderIcon(composer, updateChangedFlags(changed or 1))
            5 -> AdapterItemFactory.PlaceholderChip(composer, updateChangedFlags(changed or 1))
            6 -> SourceMetadata.PlaceholderLabel(composer, updateChangedFlags(changed or 1))
            7 -> SourceMetadata.PlaceholderBadge(composer, updateChangedFlags(changed or 1))
            8 -> SourceMetadata.PlaceholderSource(composer, updateChangedFlags(changed or 1))
            9 -> OfferUiUtils.PlaceholderOdds(composer, updateChangedFlags(changed or 1))
            10 -> OfferUiUtils.PlaceholderMarket(composer, updateChangedFlags(changed or 1))
            11 -> OfferUiUtils.PlaceholderEvent(composer, updateChangedFlags(changed or 1))
            12 -> CommonUtils.PlaceholderBlock(composer, updateChangedFlags(changed or 1))
            13 -> CommonUtils.PlaceholderSection(composer, updateChangedFlags(changed or 1))
            14 -> CollectionUtils.PlaceholderList(composer, updateChangedFlags(changed or 1))
            15 -> CollectionUtils.PlaceholderGrid(composer, updateChangedFlags(changed or 1))
            16 -> CollectionUtils.PlaceholderCard(composer, updateChangedFlags(changed or 1))
            17 -> CollectionUtils.PlaceholderRow(composer, updateChangedFlags(changed or 1))
            18 -> CollectionUtils.PlaceholderHeader(composer, updateChangedFlags(changed or 1))
            19 -> CollectionUtils.PlaceholderItem(composer, updateChangedFlags(changed or 1))
            20 -> CollectionUtils.PlaceholderItemList(composer, updateChangedFlags(changed or 1))
            21 -> CollectionUtils.PlaceholderScore(composer, updateChangedFlags(changed or 1))
            22 -> CollectionUtils.PlaceholderTable(composer, updateChangedFlags(changed or 1))
            23 -> CollectionUtils.PlaceholderTabs(composer, updateChangedFlags(changed or 1))
            24 -> CollectionUtils.PlaceholderStats(composer, updateChangedFlags(changed or 1))
            25 -> CommonUtils.PlaceholderBox(composer, updateChangedFlags(changed or 1))
            26 -> CommonUtils.PlaceholderCircle(composer, updateChangedFlags(changed or 1))
            27 -> CommonUtils.PlaceholderBar(composer, updateChangedFlags(changed or 1))
            28 -> CommonUtils.PlaceholderPanel(composer, updateChangedFlags(changed or 1))
            else -> CommonUtils.PlaceholderSummary(composer, updateChangedFlags(changed or 1))
        }
    }
}
