/*
 * Bundles the nullable friends data with its odds list and an integer group id.
 */
package selections

import com.norrivia.social.data.SelectionsFriends

internal data class SelectionsFriendsDataWrapper(
    val selectionsFriends: SelectionsFriends?,
    val selectionsOdds: List<SelectionsOdd>,
    val groupId: Int,
)
