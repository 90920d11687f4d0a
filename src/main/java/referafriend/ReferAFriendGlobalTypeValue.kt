package referafriend

import com.norrivia.user.feature.oldraf.model.ReferAFriendGlobalType

/**
 * The refer-a-friend type as the share item carries it: the type's name in lower case ("paid", "mix").
 */
val ReferAFriendGlobalType.value: String
    get() = name.lowercase()
