package header

/** The header of a home section that belongs to the social feed page (its "see all" opens it). */
data class SocialSectionHeader(val title: CharSequence, val actionLabel: CharSequence?)
