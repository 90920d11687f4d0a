/*
 * Builds an identity-provider card by inflating its layout into this vertical LinearLayout. A
 * submit button and a title view are required and exposed through the public binding. The card
 * also gets equal padding on every side, a gray rounded background and an accessibility label on
 * its button.
 */
package app.ui.form

import com.norrivia.sport.R
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.util.AppUtils
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaSubmitButton
import viewbinding.IdentityProviderBinding

class IdentityProviderView : LinearLayout {
    constructor(context: Context) : super(context, null, 0)

    @JvmField
    val binding: IdentityProviderBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_identity_provider, this)
        // If an id is missing, construction throws NullPointerException with the resource name; a
        // view of the wrong type throws ClassCastException.
        val identityProviderActionView = c_2.C(this, R.id.identityProviderActionView) as NorriviaSubmitButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.identityProviderActionView))
        val identityProviderTitleView = c_2.C(this, R.id.identityProviderTitleView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.identityProviderTitleView))
        binding = IdentityProviderBinding(this, identityProviderActionView, identityProviderTitleView, 4)

        orientation = VERTICAL
        // getDimensionPixelSize converts the dimension to whole pixels for the current density,
        // and that single value pads all four edges.
        resources.getDimensionPixelSize(R.dimen.sixteen_dp_pixel).let {
            setPadding(it, it, it, it)
        }
        setBackgroundResource(R.drawable.gray_rounded_background)

        AppUtils.setAccessibilityLabel(identityProviderActionView, "identityProvider_Button")
    }
}
