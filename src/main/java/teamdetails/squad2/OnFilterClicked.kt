/*
 * Action for a filter click in a squad section, carrying section and filter ids.
 */
package teamdetails.squad2

internal data class OnFilterClicked(
    val sectionId: String,
    val filterId: String,
) : TeamDetailsSquadAction()
