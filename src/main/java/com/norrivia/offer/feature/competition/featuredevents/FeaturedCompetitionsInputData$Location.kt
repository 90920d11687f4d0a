/*
 * Three screen locations that steer tournament filtering, navigation source and analytics.
 */
package com.norrivia.offer.feature.competition.featuredevents

enum class `FeaturedCompetitionsInputData$Location` {
    HOME,
    SPORT_CALENDAR,
    SPORT_COMPETITIONS,
}
