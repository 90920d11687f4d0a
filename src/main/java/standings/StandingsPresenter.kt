package standings

import standingsinput.StandingsInput

/** A competition's standings page as its state is mapped: its state builder ([mapper]). */
interface StandingsPresenter {
    val mapper: Mapper

    fun interface Mapper {
        fun toState(input: StandingsInput): Any
    }
}
