package mapping

import statsmapper.CollectionUtils

/** Helpers of the tennis head-to-head's player rows. */
object HeadToHeadMapper {

    /** A player's age in full years today from his [birthDate] ("yyyy-MM-dd"); "-" when it is absent or unreadable. */
    fun formatAge(birthDate: String): String = CollectionUtils.birthDateToAge(birthDate).ifEmpty { "-" }
}
