/*
 * Builds ItemBonusProgressBinding for the bonus progress row. It inflates item_bonus_progress,
 * attaches it to the parent only when asked, and checks six child lookups by ID before passing
 * them with the root to the binding constructor. The root is cast to ConstraintLayout, so the
 * layout's top view must be one. The lookups are nested with the outermost first, so the first one
 * that yields null decides which error is thrown. BonusProgressViewHolder obtains its binding
 * through inflateWith with this object.
 */
package app.bonus.ui

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrivia.user.feature_account.R
import com.norrivia.user.feature_account.databinding.ItemBonusProgressBinding
import app.bonus.ui.RowInflater as InflaterFunction

/**
 * Implements RowInflater by delegating to this lambda, which receives the layout inflater, the
 * parent and the attach flag.
 */
object BonusProgressViewInflater : InflaterFunction<ItemBonusProgressBinding> by ({ inflater, parent, attach ->
    val root = inflater.inflate(R.layout.item_bonus_progress, parent, false)
    /**
     * Inflation always passes false for attachToRoot and then attaches by hand, so the returned
     * root is the row itself rather than the parent, while the parent still supplies its layout
     * params.
     */
    if (attach) {
        parent.addView(root)
    }
    /**
     * Each lookup result is null-checked; a null at any level skips all inner blocks and falls to
     * that level's elvis branch.
     */
    com.bumptech.glide.c_2.C<LinearLayout>(root, R.id.plusMoreContainer)?.let plusMoreContainer@{ plusMoreContainer ->
        com.bumptech.glide.c_2.C<TextView>(root, R.id.plusMoreTextView)?.let plusMoreTextView@{ plusMoreTextView ->
            com.bumptech.glide.c_2.C<TextView>(root, R.id.progressAmountEndTextView)?.let progressAmountEndTextView@{ progressAmountEndTextView ->
                com.bumptech.glide.c_2.C<TextView>(root, R.id.progressAmountStartTextView)?.let progressAmountStartTextView@{ progressAmountStartTextView ->
                    com.bumptech.glide.c_2.C<ProgressBar>(root, R.id.progressBarView)?.let progressBarView@{ progressBarView ->
                        com.bumptech.glide.c_2.C<TextView>(root, R.id.restrictionsTextView)?.let restrictionsTextView@{ restrictionsTextView ->
                            ItemBonusProgressBinding(
                                root as ConstraintLayout,
                                plusMoreContainer,
                                plusMoreTextView,
                                progressAmountEndTextView,
                                progressAmountStartTextView,
                                progressBarView,
                                restrictionsTextView,
                            )
                        } ?: root.resources.getResourceName(R.id.restrictionsTextView).run {
                            // The message names the missing view by the package:id/name form that
                            // getResourceName returns.
                            throw NullPointerException("Missing required view with ID: ${this@run}")
                        }
                    } ?: root.resources.getResourceName(R.id.progressBarView).run {
                        throw NullPointerException("Missing required view with ID: ${this@run}")
                    }
                } ?: root.resources.getResourceName(R.id.progressAmountStartTextView).run {
                    throw NullPointerException("Missing required view with ID: ${this@run}")
                }
            } ?: root.resources.getResourceName(R.id.progressAmountEndTextView).run {
                throw NullPointerException("Missing required view with ID: ${this@run}")
            }
        } ?: root.resources.getResourceName(R.id.plusMoreTextView).run {
            throw NullPointerException("Missing required view with ID: ${this@run}")
        }
    } ?: root.resources.getResourceName(R.id.plusMoreContainer).run {
        throw NullPointerException("Missing required view with ID: ${this@run}")
    }
})
