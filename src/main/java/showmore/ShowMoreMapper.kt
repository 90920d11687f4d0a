package showmore

import localization.LocalizationManager
import mapper.BaseMapper3

/** Builds a section's "show more" / "show less" button. */
class ShowMoreMapper(localizationManager: LocalizationManager) : BaseMapper3(localizationManager) {

    /** The button of the section [sectionId]: "show less" while it is unfolded ([isExpanded]), else "show more". */
    fun map(sectionId: String, isExpanded: Boolean): ShowMoreState = ShowMoreState(
        sectionId = sectionId,
        label = localize(if (isExpanded) "label_stats_h2h_show_less" else "label_stats_h2h_show_more"),
        isExpanded = isExpanded,
    )
}
