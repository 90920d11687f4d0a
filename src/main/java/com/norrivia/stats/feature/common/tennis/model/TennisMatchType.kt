/*
 * Enumerates tennis match kinds: head-to-head, latest, player activity and cup.
 */
package com.norrivia.stats.feature.common.tennis.model

public enum class TennisMatchType {
  H2H_MATCH,
  LATEST_MATCH,
  PLAYER_ACTIVITY_MATCH,
  CUP_MATCH
}
