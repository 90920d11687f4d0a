/*
 * Base activity behaviour for the jalvedor preview and its quick jalvedor panel. It opens the
 * details screen, shows or hides the preview through its coordinator behavior, forwards
 * quick-jalvedor clicks and stake changes to the MainActivity presenter, and reports stake and
 * availability errors as snackbars. The preview is looked up by id on every access, so each method
 * either tolerates its absence or asserts it with !!. Methods that reach the presenter or
 * sportsStack cast this to MainActivity, so a subclass must be that activity.
 */
package com.norrivia.sport.jalvedor.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.dispatch.NavigableView
import betslipstate.JalveDorWrapper
import binding.ActivityBindingInflater
import com.launchdarkly.sdk.android.T_2
import com.norrivia.sport.core.behaviors.QuickHideBehavior
import com.norrivia.sport.core.models.UserSettings
import com.norrivia.sport.core.widgets.JalvedorPreview
import com.norrivia.sport.ui.main.MainActivity
import com.norrivia.user.navigation.UserScreenType
import app.jalvedor.ui.JalveDorFragment
import lazyinit.ActivityInitializer
import app.social.profile2.StickyHeaderRunnable
import screen.ScreenView
import snackbar.SnackbarMessage

abstract class JalveDorPreviewHost : NavigableView(ActivityBindingInflater),
    BasePurchaseView,
    QuickJalveDorActionListener,
    ScreenView {

    companion object {
        private const val DEFAULT_FLAG = 0

    }

    val itemsLazy = lazy(ActivityInitializer(this, 4))
    /**
     * Resolved lazily on first use, so the resource lookup happens only once the activity's
     * resources are available.
     */
    private val paddingPx = lazy { resources.getDimensionPixelSize(2131165280) }
    private val offsetPx = lazy { resources.getDimensionPixelSize(2131165270) }

    /**
     * Records the last requested state even when the view is not actually made visible; it stays
     * unchanged if the preview view is missing.
     */
    var previewVisible: Boolean = false
    var quickJalveDorPending: Boolean = false
    var jalveDorState: JalveDorWrapper? = null
    internal var userSettings: UserSettings? = null
    val handler = Handler()

    val hideRunnable = StickyHeaderRunnable(2, this)

    val jalvedorPreview: JalvedorPreview?
        get() = findViewById(2131362082)

    // Pushes the jalvedor details screen unless it is already on top of the stack
    fun openJalvedorDetails() {
        val sportsStack = (this as MainActivity).sportsStack
        // Only the top of the stack is checked, so a JalveDorFragment deeper in the stack does not
        // stop a second one from being pushed.
        if (sportsStack.peek() !is JalveDorFragment) {
            val fragment: Fragment = JalveDorFragment()
            fragment.arguments = Bundle().apply { putString("screen_name", "jalvedor_details") }
            sportsStack.push(fragment)
        }
    }

    fun updatePreviewVisibility(show: Boolean) {
        if (jalvedorPreview == null) return
        previewVisible = show
        // Showing needs three conditions: show is true, the view is not already visible, and
        // isAllowedToShow holds. Hiding never changes visibility here and relies on the behavior
        // below.
        if (show && jalvedorPreview!!.visibility != View.VISIBLE && jalvedorPreview!!.isAllowedToShow)
            jalvedorPreview!!.visibility = View.VISIBLE

        (jalvedorPreview!!.layoutParams as CoordinatorLayout.LayoutParams).behavior.let { behavior ->
            if (behavior != null) {
                (behavior as QuickHideBehavior).triggerVisibilityChange(
                    show,
                    findViewById(2131362455),
                    jalvedorPreview!!
                )
            }
        }
        // When hiding with the quick jalvedor open, its state is refreshed and the keyboard
        // dismissed.
        if (!show && jalvedorPreview!!.isQuickJalveDorShown) {
            jalvedorPreview!!.refreshQuickJalveDorState()
            jalvedorPreview!!.hideKeyboard()
        }
    }

    fun getPaddingPx(): Int {
        return paddingPx.value as Int
    }

    override fun hideKeyboard() {
        // Does nothing when no preview view is found, unlike the stake input handler, which
        // requires one.
        jalvedorPreview?.hideKeyboard()
    }

    override fun onPause() {
        super.onPause()
        // Removes hideRunnable so that a pending run cannot fire after the activity is paused.
        handler.removeCallbacks(hideRunnable)
    }

    override fun onQuickJalveDorPlaceBetClick() {
        (this as MainActivity).presenter.onQuickJalveDorPlaceBetClick()
    }

    override fun onQuickJalveDorRemoveClick() {
        (this as MainActivity).presenter.onQuickJalveDorRemoveClick()
    }

    override fun onQuickJalveDorStakeInputClick(stakeInputView: EditText) {
        jalvedorPreview!!.showKeyboard()
    }

    override fun onStakeChange(stake: Double?) {
        (this as MainActivity).presenter.onStakeChange(stake)
    }

    override fun showInsufficientFundsError() {
        // Messages that carry an action, such as this deposit link, pass 75 as the last argument,
        // while plain errors pass 123.
        showSnackbarMessage(
            SnackbarMessage(
                0,
                T_2.H2("label_jalvedor_restriction_balance_low_place_bet"),
                T_2.H2("core_label_quick_deposit"),
                { navigateTo(UserScreenType.DEPOSIT, null as Bundle?) },
                null,
                75
            )
        )
    }

    override fun showMaxJalvedorAmountError(currencySymbol: String?, maxAmount: String?) {
        // The template is filled with the currency symbol first and the amount second, so its
        // placeholders must follow that order.
        showSnackbarMessage(
            SnackbarMessage(
                0,
                String.format(
                    T_2.H2("label_jalvedor_maximum_stake"),
                    currencySymbol,
                    maxAmount
                ),
                null,
                null,
                null,
                123
            )
        )
    }

    override fun showMinJalvedorAmountError(currencySymbol: String?, minAmount: String?) {
        // Same argument order as the maximum-stake message: currency symbol, then minimum amount.
        showSnackbarMessage(
            SnackbarMessage(
                0,
                String.format(
                    T_2.H2("label_jalvedor_minimal_stake"),
                    currencySymbol,
                    minAmount
                ),
                null,
                null,
                null,
                123
            )
        )
    }

    override fun showNotLoggedInError() {
        showSnackbarMessage(
            SnackbarMessage(
                0,
                T_2.H2("label_quick_jalvedor_message_not_logged_in"),
                T_2.H2("login_button_login"),
                { navigateTo(UserScreenType.LOGIN, null as Bundle?) },
                null,
                75
            )
        )
    }

    override fun showOddIsLockedError() {
        showSnackbarMessage(
            SnackbarMessage(
                0,
                T_2.H2("label_jalvedor_error_some_bets_are_locked"),
                null,
                null,
                null,
                123
            )
        )
    }

    override fun showOddIsNoLongerAvailableError() {
        showSnackbarMessage(
            SnackbarMessage(
                0,
                T_2.H2("label_jalvedor_error_some_bets_not_available"),
                null,
                null,
                null,
                123
            )
        )
    }
}
