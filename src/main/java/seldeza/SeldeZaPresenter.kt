package seldeza

import playbyplaymodel.SeldeZaInput

/** A match's play-by-play page as its state is mapped: its state builder ([mapper]). */
interface SeldeZaPresenter {
    val mapper: Mapper

    fun interface Mapper {
        fun toState(input: SeldeZaInput): Any
    }
}
