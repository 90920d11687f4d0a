/*
 * Lists match outcomes, telling regular, overtime and penalty wins and losses apart.
 */
package com.norrivia.stats.feature.common.soccer.viewholder.matchoutcome

enum class Outcome {
  WIN,
  WIN_OVERTIME,
  WIN_PENALTIES,
  DRAW,
  LOSE,
  LOSE_OVERTIME,
  LOSE_PENALTIES,
  UNKNOWN
}
