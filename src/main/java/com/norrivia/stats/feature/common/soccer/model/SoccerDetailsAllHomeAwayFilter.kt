/*
 * Enumerates the all, home and away filters, each with its string id.
 */
package com.norrivia.stats.feature.common.soccer.model

enum class SoccerDetailsAllHomeAwayFilter(val filterId: String) {
  ALL("all"),
  HOME("home"),
  AWAY("away");

  companion object
}
