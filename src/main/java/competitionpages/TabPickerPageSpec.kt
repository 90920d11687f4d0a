package competitionpages

/**
 * A tab of the competition details screen that picks between pages (the offer's picker): the page
 * it shows first ([pageData]'s page) and the pages it picks between.
 */
data class TabPickerPageSpec(
    val pageData: PageData,
    val pages: List<CompetitionPage>,
) {
    /** The page that the tab shows. */
    data class PageData(val page: CompetitionPage)
}
