package challenge2

/**
 * The content that the challenges screen is built from: the league data to show
 * ([ChallengeContentUiState]) or nothing to show ([ChallengesEmptyState]).
 */
interface ChallengeContentMarker
