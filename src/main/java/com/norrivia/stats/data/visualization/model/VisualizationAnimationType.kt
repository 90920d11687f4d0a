package com.norrivia.stats.data.visualization.model

/**
 * Kind of animation that the match visualization plays for an event (possession, attacks, points,
 * goals, the static field...).
 */
enum class VisualizationAnimationType {
    STATISTIC_STATIC,
    POSSESSION,
    ATTACK,
    DANGEROUS_ATTACK,
    POINT,
    HIGHLIGHTED_POINT,
    FAULT,
    GOAL,
    BASKETBALL_POINT1,
    BASKETBALL_POINT2,
    BASKETBALL_POINT3,
    STATIC,
    BALL_IN_PLAY,
}
