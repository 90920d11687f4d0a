package domain

/**
 * Source of the bet builder odd previews of a set of selections.
 */
interface BetBuilderPreviewRepository
