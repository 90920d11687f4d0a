package explore

/**
 * What a community chat shows in place of its messages while the explore-communities feature is off
 * (CommunityCommentFilter): a [title], a [description] and the label of the button ([buttonText])
 * that leads to the communities.
 */
data class ExploreCommunitiesUiState(
    val title: CharSequence,
    val description: CharSequence?,
    val buttonText: CharSequence,
)
