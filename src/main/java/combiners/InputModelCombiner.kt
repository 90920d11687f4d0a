package combiners

import java.text.NumberFormat
import league.Division2
import league.DivisionId
import mapper.ChallengeDetailsUiStateInputModel

/**
 * The combine step of a screen's inputs, selected by [kind]:
 * - 1: the challenge details' division id, division, challenge name and points format to its
 *   ChallengeDetailsUiStateInputModel (null while any of the first three is missing).
 */
class InputModelCombiner(
    private val kind: Int,
    @Suppress("unused") private val captured: Any?,
) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        1 -> {
            val divisionId = p1 as DivisionId?
            val division = p2 as Division2?
            val name = p3 as String?
            if (divisionId == null || division == null || name == null) null
            else ChallengeDetailsUiStateInputModel(divisionId.value, division, name, p4 as NumberFormat)
        }
        else -> throw IllegalArgumentException("InputModelCombiner has no kind $kind")
    }
}
