/*
 * Single-value ViewType enum whose only entry is FEATURED_COMPETITION.
 */
package com.norrivia.offer.feature.competition.featuredevents

import adapter.ViewType

enum class `FeaturedCompetitionsAdapter$ViewType` : ViewType {
    FEATURED_COMPETITION
}
