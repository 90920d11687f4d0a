package jalvedor

import com.norrivia.sport.jalvedor.models.JalveDor
import io.reactivex.rxjava3.functions.Function

/** Mappings of the jalvedor (≈betslip) that the offer screens combine with their content. */
object JalvedorMappers {
    /** The jalvedor to the uuids of the odds on it (its selections), an empty list while it holds none. */
    @JvmField
    val toSelections: Function<JalveDor, List<String>> = Function { jalveDor -> jalveDor.itemsUuidsOrEmpty }
}
