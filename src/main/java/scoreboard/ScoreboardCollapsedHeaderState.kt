/*
 * Holds the collapsed scoreboard header labels; toString reports them as
 * ScoreboardCollapsedHeaderUiStateWrapper.
 */
package scoreboard

data class ScoreboardCollapsedHeaderState(val labels: List<Any>) {

    override fun toString(): String = "ScoreboardCollapsedHeaderUiStateWrapper(labels=$labels)"
}
