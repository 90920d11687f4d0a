package app.tennis.pointsui

/**
 * One row of the point-by-point list: an info row ([PointsInfoDataUiState]) or a game with its
 * points ([PointsGameDataUiState]).
 */
abstract class PointsItemUiState
