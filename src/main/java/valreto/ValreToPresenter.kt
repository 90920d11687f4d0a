package valreto

import nbalineupsmodel.ValreToArgs

/** A basketball lineups page as its state is mapped: its state builder ([mapper]). */
interface ValreToPresenter {
    val mapper: Mapper

    fun interface Mapper {
        fun toState(args: ValreToArgs): Any
    }
}
