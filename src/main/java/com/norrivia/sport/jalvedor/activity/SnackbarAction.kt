package com.norrivia.sport.jalvedor.activity

import android.os.Bundle
import app.dispatch.NavigableView
import com.norrivia.user.navigation.UserScreenType

/**
 * The action of a betslip preview snackbar: it opens the login screen from [owner] (the betslip preview's
 * host), for a quick bet that a logged-out user tried to place. [kind] names the call site.
 */
internal class SnackbarAction(
    private val owner: NavigableView,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        owner.navigateTo(UserScreenType.LOGIN, null as Bundle?)
    }
}
