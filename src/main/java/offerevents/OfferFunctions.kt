package offerevents

import app.jalvedor.ModelMapper
import io.reactivex.rxjava3.functions.Function

/** The offer's shared mapping steps. */
object OfferFunctions {
    /** The daily specials of a day to the tournament selections they offer (ModelMapper.DAILY_SPECIALS). */
    @JvmField
    val DAILY_SPECIALS_MAPPER: Function<Any, List<*>> = Function { specials -> ModelMapper.DAILY_SPECIALS.apply(specials) as List<*> }
}
