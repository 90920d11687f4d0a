package selections

import com.norrivia.social.data.SelectionIdentifier

/**
 * One odd of the event as the friends' selections panel lists it: the identifier that friends'
 * selections ([com.norrivia.social.data.SelectionFriend.selectionIdentifier]) are matched
 * against, the odd's display name, which may be null, and whether it won.
 */
internal data class SelectionsOdd(
    val selectionIdentifier: SelectionIdentifier?,
    val oddName: String?,
    val isWon: Boolean,
) {
    /** The friends of [selectionsFriends] that picked this odd. */
    fun pickedBy(selectionsFriends: com.norrivia.social.data.SelectionsFriends?): List<String> =
        selectionsFriends?.selections.orEmpty()
            .filter { it.selectionIdentifier != null && it.selectionIdentifier == selectionIdentifier }
            .map { it.userId }
}
