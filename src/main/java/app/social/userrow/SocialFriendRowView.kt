/*
 * Friend row view built on ConstraintLayout. At construction it inflates its layout into itself,
 * checks every required child id, and wraps the root plus nine children in a binding. It then
 * attaches a ripple to the row. A null result for any id stops construction with a
 * NullPointerException that names the resource.
 */
package app.social.userrow

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.SocialFriendRowBinding
import ripple.RippleAttacher
import util.AppUtils
import com.bumptech.glide.c_2
import com.google.android.flexbox.FlexboxLayout
import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButton
import com.norrivia.social.feature.ui.common.user.SocialUserImageView

class SocialFriendRowView @JvmOverloads constructor(
    context: Context,
) : ConstraintLayout(context, null, 0) {

    /**
     * Property initializers and init blocks run in declaration order, so the children exist before
     * the ripple is attached.
     */
    private val binding: SocialFriendRowBinding = createBinding()

    init {
        RippleAttacher().attach(this)
    }

    // Inflates the row layout into this view and binds its children, failing on the first missing one.
    private fun createBinding(): SocialFriendRowBinding {
        // Passing this as the root puts the inflated children inside this row.
        AppUtils.layoutInflater(this).inflate(2131559467, this)
        // Casting to a nullable type lets a null reach the elvis and its named exception. A view
        // of the wrong type still throws ClassCastException.
        val friendButton = c_2.C(this, 2131361881) as SocialFriendButton? ?: throw missingView(2131361881)
        // Checked only for presence; this result is not passed to the binding.
        c_2.C(this, 2131362003) ?: throw missingView(2131362003)
        c_2.C(this, 2131362974) as FlexboxLayout? ?: throw missingView(2131362974)
        val firstTextView = c_2.C(this, 2131362975) as TextView? ?: throw missingView(2131362975)
        val secondTextView = c_2.C(this, 2131362976) as TextView? ?: throw missingView(2131362976)
        c_2.C(this, 2131362980) as FlexboxLayout? ?: throw missingView(2131362980)
        val thirdTextView = c_2.C(this, 2131362981) as TextView? ?: throw missingView(2131362981)
        val fourthTextView = c_2.C(this, 2131362982) as TextView? ?: throw missingView(2131362982)
        val userImageView = c_2.C(this, 2131364021) as SocialUserImageView? ?: throw missingView(2131364021)
        val firstImageView = c_2.C(this, 2131365010) as ImageView? ?: throw missingView(2131365010)
        val secondImageView = c_2.C(this, 2131365023) as ImageView? ?: throw missingView(2131365023)
        val fifthTextView = c_2.C(this, 2131365026) as TextView? ?: throw missingView(2131365026)
        c_2.C(this, 2131365027) as FlexboxLayout? ?: throw missingView(2131365027)
        // The views are passed by position, so their order must match the binding constructor.
        return SocialFriendRowBinding(
            this,
            friendButton,
            firstTextView,
            secondTextView,
            thirdTextView,
            fourthTextView,
            userImageView,
            firstImageView,
            secondImageView,
            fifthTextView,
            2
        )
    }

    /**
     * The resource name is resolved only when a lookup fails, because the elvis evaluates its
     * right side only then.
     */
    private fun missingView(id: Int) =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
