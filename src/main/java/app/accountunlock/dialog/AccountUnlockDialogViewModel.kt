package app.accountunlock.dialog

import com.norrivia.user.feature.accountunlock.model.AccountUnlockDialogType

/** The account unlock screen's dialog: which outcome ([type]) it shows, with its texts. */
data class AccountUnlockDialogViewModel(
    val type: AccountUnlockDialogType,
    val title: CharSequence = "",
    val description: CharSequence = "",
    val buttonText: CharSequence = "",
)
