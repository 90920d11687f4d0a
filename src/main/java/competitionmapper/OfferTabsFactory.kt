package competitionmapper

import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import competitionmodel.DravaNiaInput
import competitionpages.TabPickerPageSpec

/**
 * One offer tab of the competition details screen, built when asked ([invoke]); null when the
 * competition has nothing for it. [kind] 0: the offer (its events), 1: the outrights, 2: the
 * specials, 3: the daily specials' picker.
 */
class OfferTabsFactory(
    private val mapper: DravaNiaMapper,
    private val input: DravaNiaInput,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> mapper.page(DravaNiaPageType.OFFER).takeIf { input.offerEvents.isNotEmpty() }
        1 -> mapper.page(DravaNiaPageType.OUTRIGHTS).takeIf { input.outrights.isNotEmpty() }
        2 -> mapper.page(DravaNiaPageType.SPECIAL).takeIf { input.specials.isNotEmpty() }
        3 -> if (input.specials.isNotEmpty()) {
            val page = mapper.page(DravaNiaPageType.DAILY_SPECIALS)
            TabPickerPageSpec(TabPickerPageSpec.PageData(page), listOf(page))
        } else {
            null
        }
        else -> throw IllegalArgumentException("OfferTabsFactory kind $kind has no tab")
    }
}
