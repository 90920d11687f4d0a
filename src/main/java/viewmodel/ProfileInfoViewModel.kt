package viewmodel

/**
 * The personal-data card of the profile: a label and a value for each of name, e-mail, date of
 * birth, address and phone. A row whose value is null is hidden.
 */
data class ProfileInfoViewModel(
    val nameLabel: CharSequence?,
    val nameValue: String?,
    val emailLabel: CharSequence?,
    val emailValue: String?,
    val dateOfBirthLabel: CharSequence?,
    val dateOfBirthValue: String?,
    val addressLabel: CharSequence?,
    val addressValue: String?,
    val phoneLabel: CharSequence?,
    val phoneValue: String?,
)
