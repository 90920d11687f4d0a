package searchviewmodel

import searchresults.ExpandableToggle

/**
 * One sport's group of stats search results: its id ([groupId], also the id of its header row and
 * of its toggle), its header [title], the rows shown ([items]) and the "see more / see less" row
 * ([toggle], null when the group has no more rows than it shows folded).
 */
data class SearchResultSection(
    val groupId: String,
    val title: SectionTitle,
    val items: List<SearchResultItem>? = null,
    val toggle: ExpandableToggle? = null,
)
