/*
 * Lazily supplies a standings row's change value; every index returns the same row.change.
 */
package app.matchdetails.headtohead

import com.peldeto.proto.soccer.StandingsRow

internal class StandingsChangeProvider(private val row: StandingsRow, private val index: Int) : () -> Int? {
    override fun invoke(): Int? =
        when (index) {
            0 -> row.change
            else -> row.change
        }
}
