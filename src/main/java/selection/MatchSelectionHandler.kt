package selection

import com.ixvavan.Cup
import com.ixvavan.MatchShort
import tennis.mapping.TennisMapper
import tennismodel.MatchActions

/**
 * The actions of a tennis match row, built on demand ([TennisMapper.mapMatches] asks for them only
 * for the first match of a list). [kind] 1: the competition's [cup] and the ground type of
 * [match] ([TennisMapper.groundTypeInfo]).
 */
class MatchSelectionHandler(
    private val kind: Int,
    private val cup: Cup?,
    private val mapper: TennisMapper,
    private val match: MatchShort,
) : () -> MatchActions {

    override fun invoke(): MatchActions = when (kind) {
        1 -> MatchActions(cup = cup, groundType = mapper.groundTypeInfo(match.groundType))
        else -> throw IllegalArgumentException("No match selection of kind $kind")
    }
}
