/*
 * Inflates item_bonus_restriction and builds ItemBonusRestrictionBinding from its FrameLayout root
 * and four required child views: the action icon, the icon container, the restriction icon and the
 * label. The row is attached to the parent only when the attach flag is set. The lookups are
 * nested with the outermost first, so the first null result throws a NullPointerException naming
 * that view. The binding constructor runs only once all four lookups are non-null.
 * BonusRestrictionViewHolder gets its binding from this object through inflateWith.
 */
package app.bonus.ui

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrivia.user.feature_account.R
import com.norrivia.user.feature_account.databinding.ItemBonusRestrictionBinding
import app.bonus.ui.RowInflater as InflaterFunction

/**
 * Implements RowInflater by delegating to this lambda of the inflater, the parent and the attach
 * flag.
 */
object BonusRestrictionViewInflater : InflaterFunction<ItemBonusRestrictionBinding> by ({ inflater, parent, attach ->
    val root = inflater.inflate(R.layout.item_bonus_restriction, parent, false)
    /**
     * inflate above always gets false for attachToRoot, so it returns the row itself while the
     * parent still supplies its layout params.
     */
    if (attach) {
        parent.addView(root)
    }
    /**
     * A null result here throws for actionIconImageView before any other view is checked.
     */
    com.bumptech.glide.c_2.C<ImageView>(root, R.id.actionIconImageView)?.let actionIconImageView@{ actionIconImageView ->
        com.bumptech.glide.c_2.C<ConstraintLayout>(root, R.id.iconContainer)?.let iconContainer@{ iconContainer ->
            com.bumptech.glide.c_2.C<ImageView>(root, R.id.restrictionIconImageView)?.let restrictionIconImageView@{ restrictionIconImageView ->
                com.bumptech.glide.c_2.C<TextView>(root, R.id.labelTextView)?.let labelTextView@{ labelTextView ->
                    ItemBonusRestrictionBinding(
                        root as FrameLayout,
                        actionIconImageView,
                        iconContainer,
                        restrictionIconImageView,
                        labelTextView,
                    )
                } ?: root.resources.getResourceName(R.id.labelTextView).run {
                    // The message uses getResourceName, so it shows the package:id/name form of
                    // the missing ID.
                    throw NullPointerException("Missing required view with ID: ${this@run}")
                }
            } ?: root.resources.getResourceName(R.id.restrictionIconImageView).run {
                throw NullPointerException("Missing required view with ID: ${this@run}")
            }
        } ?: root.resources.getResourceName(R.id.iconContainer).run {
            throw NullPointerException("Missing required view with ID: ${this@run}")
        }
    } ?: root.resources.getResourceName(R.id.actionIconImageView).run {
        throw NullPointerException("Missing required view with ID: ${this@run}")
    }
})
