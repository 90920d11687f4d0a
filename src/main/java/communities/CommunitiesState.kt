package communities

/** The communities grid: each section with its communities, in display order. */
data class CommunitiesState(val sections: Map<CommunitySection, List<Any>>)
