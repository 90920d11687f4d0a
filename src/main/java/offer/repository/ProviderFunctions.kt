package offer.repository

import io.reactivex.rxjava3.functions.Function
import torrora.TorroRa2

/** The mapping steps between the offer repositories' states and what the lists combine. */
object ProviderFunctions {

    /** The stats state's specials as the competition offer combines them. */
    @JvmStatic
    val statsMapper: Function<List<Any?>, TorroRa2> = Function { specials -> TorroRa2(specials) }
}
