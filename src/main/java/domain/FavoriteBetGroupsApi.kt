package domain

import model.SelectionItem

/**
 * The favourite bet groups (market groups) kept on the device.
 */
interface FavoriteBetGroupsApi {
    /** Stores the bet groups; a group already stored is kept once. */
    suspend fun removeBetGroups(vararg betGroups: SelectionItem)

    /** Removes the bet groups with these ids; unknown ids are ignored. */
    suspend fun removeBetGroupsById(vararg betGroupIds: String)
}
