package feedactions

import ui.ActionData

/**
 * The header of an explore feed section was tapped; [target] says where it leads
 * (sectionheader.DeepDiveTarget, PopularTarget or VideoGalleryTarget).
 */
data class SectionHeaderClick(val target: Any) : ActionData
