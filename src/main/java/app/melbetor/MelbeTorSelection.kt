/*
 * Pairs a User with a TrendingSelection in one immutable value.
 */
package app.melbetor

import com.norrivia.social.data.TrendingSelection
import com.norrivia.social.data.User

data class MelbeTorSelection(
  val user: User,
  val selection: TrendingSelection,
)
