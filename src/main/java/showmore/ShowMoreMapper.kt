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

    /**
     * The button of a soccer head-to-head list of matches (its rows are keyed by the list, not by
     * a section): "show less" while every match shows ([isExpanded]), else "show more".
     */
    fun toUiModel(isExpanded: Boolean): ShowMoreState = map(sectionId = "", isExpanded = isExpanded)

    /** The "see more" button of [input]'s section, labelled by its key, that opens its competition. */
    fun toUiModel(input: app.showmoremodel.ShowMoreInput): ShowMoreState = ShowMoreState(
        sectionId = input.sectionId,
        label = localize(input.titleKey),
        argsData = input.competitionData,
    )

    /** The see-more button of [input] (a soccer team's standings table: the whole table it opens). */
    fun map(input: showmore.model.ShowMoreInput): ShowMoreState = ShowMoreState(
        sectionId = input.id,
        label = localize(input.labelKey),
        argsData = input.targetInputData,
    )
}
