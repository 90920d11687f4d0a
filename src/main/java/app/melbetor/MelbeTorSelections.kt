/*
 * Holds an active-bet count with its list of user selections.
 */
package app.melbetor

data class MelbeTorSelections(
  val activeBetsCount: Int,
  val selections: List<MelbeTorSelection>,
) {

  companion object {

    /**
     * Shared neutral value: zero active bets and no selections.
     */
    val EMPTY = MelbeTorSelections(activeBetsCount = 0, selections = emptyList())
  }
}
