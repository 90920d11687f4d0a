package profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The user's personal data as far as the verification needs it. */
data class UserProfileData(
    val firstName: String? = null,
    val lastName: String? = null,
    val dateOfBirth: String? = null,
    val address: String? = null,
) {
    val isComplete: Boolean
        get() = listOf(firstName, lastName, dateOfBirth, address).none { it.isNullOrBlank() }
}

/** Keeps the user's profile; [profileUpdates] emits it on each change (null when logged out). */
class ProfileRepositoryImpl {

    private val profile = MutableStateFlow<UserProfileData?>(null)

    val profileUpdates: Flow<UserProfileData?>
        get() = profile

    fun update(data: UserProfileData?) {
        profile.value = data
    }
}

/** Gives access to the profile [repository] (a ProfileRepositoryImpl). */
class ProfileProvider(val repository: Any)
