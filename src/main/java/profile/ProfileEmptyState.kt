package profile

import localization.StringProvider

/** What the profile screen shows instead of the profile: a [title], a [description] and a retry. */
data class ProfileEmptyState(
    val title: String,
    val description: String,
    val actionText: String? = null,
)

/** Builds the profile's empty states from the app's labels. */
class ProfileEmptyStateMapper(private val stringProvider: StringProvider) {

    /** The profile failed to load: a generic error with a retry. */
    fun errorState(): ProfileEmptyState = ProfileEmptyState(
        title = stringProvider.get("label_generic_error"),
        description = stringProvider.get("label_try_again_later"),
        actionText = stringProvider.get("label_retry"),
    )
}
