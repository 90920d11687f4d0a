/*
 * Inflates the email-verification layout into this LinearLayout, resolves eight child views and
 * hands them to a binding that callers reach through the public field. All setup runs in init, so
 * every child id is required: a missing view stops construction before the binding exists. After
 * the binding is built, the class sets a vertical orientation, makes the footer's links tappable
 * and labels the two action views for accessibility. No click listeners are attached here; callers
 * wire behaviour through the binding.
 */
package app.ui.form

import com.norrivia.sport.R
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.util.AppUtils
import com.bumptech.glide.c_2
import com.norrivia.core.fragment.dialog.DialogHeaderView
import com.norrivia.core.view.NorriviaLoadingView
import com.norrivia.core.view.NorriviaSubmitButton
import dialog.ConflictingDialogBinding

class EmailVerificationView : LinearLayout {
    constructor(context: Context) : super(context, null, 0)

    @JvmField
    val binding: ConflictingDialogBinding

    init {
        // The two-argument inflate attaches the layout's views directly as children of this view,
        // so they already exist for the id lookups below.
        LayoutInflater.from(context).inflate(R.layout.view_email_verification, this)
        // Each lookup is cast to its expected type: a view of another type throws
        // ClassCastException, and a null result throws NullPointerException naming the full
        // resource, so a layout mismatch points at the exact id.
        val resendEmailActionView = c_2.C(this, R.id.resendEmailActionView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.resendEmailActionView))
        val resendEmailLoadingView = c_2.C(this, R.id.resendEmailLoadingView) as NorriviaLoadingView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.resendEmailLoadingView))
        val successActionView = c_2.C(this, R.id.successActionView) as NorriviaSubmitButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.successActionView))
        val successDescriptionView = c_2.C(this, R.id.successDescriptionView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.successDescriptionView))
        val successFooterView = c_2.C(this, R.id.successFooterView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.successFooterView))
        val successHeaderView = c_2.C(this, R.id.successHeaderView) as DialogHeaderView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.successHeaderView))
        val successSubtitleView = c_2.C(this, R.id.successSubtitleView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.successSubtitleView))
        val successTitleView = c_2.C(this, R.id.successTitleView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.successTitleView))
        binding = ConflictingDialogBinding(
            this,
            resendEmailActionView,
            resendEmailLoadingView,
            successActionView,
            successDescriptionView,
            successFooterView,
            successHeaderView,
            successSubtitleView,
            successTitleView,
            4
        )

        orientation = VERTICAL

        // Without LinkMovementMethod, links in the footer text would be drawn but would not
        // respond to taps.
        successFooterView.movementMethod = LinkMovementMethod.getInstance()

        // The labels are fixed string keys, independent of the displayed button text.
        AppUtils.setAccessibilityLabel(successActionView, "got_it_button")
        AppUtils.setAccessibilityLabel(resendEmailActionView, "resend_email_button")
    }
}
