package overviewmodel

import com.ixvavan.PlayerPositionType

/**
 * The kind of a soccer player's position by its ordinal, as the overview's summary stats read it:
 * 1 an attacking player (forwards and midfielders), 2 a defender, 3 a goalkeeper, 0 any other
 * position (of the other sports, or unknown).
 */
object PositionSwitchMap {
    @JvmField
    val `$SwitchMap$com$ixvavan$PlayerPositionType`: IntArray = IntArray(PlayerPositionType.values().size).also { kinds ->
        listOf(
            PlayerPositionType.PLAYERPOSITIONTYPE_FORWARD,
            PlayerPositionType.PLAYERPOSITIONTYPE_STRIKER,
            PlayerPositionType.PLAYERPOSITIONTYPE_MIDDLE,
            PlayerPositionType.PLAYERPOSITIONTYPE_ATTACKING_MIDFIELDER,
            PlayerPositionType.PLAYERPOSITIONTYPE_DEFENSIVE_MIDFIELDER,
        ).forEach { kinds[it.ordinal] = 1 }
        listOf(
            PlayerPositionType.PLAYERPOSITIONTYPE_DEFENCE,
            PlayerPositionType.PLAYERPOSITIONTYPE_WING_BACK,
        ).forEach { kinds[it.ordinal] = 2 }
        kinds[PlayerPositionType.PLAYERPOSITIONTYPE_GOALKEEPER.ordinal] = 3
    }
}
