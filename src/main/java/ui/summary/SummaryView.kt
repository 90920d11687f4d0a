/*
 * Builds a padded ConstraintLayout row from view_summary_item. The constructor inflates the layout
 * into the view itself and collects five required children into a binding. It then sets a ripple
 * background and padding. If a child is missing, the constructor throws before any background or
 * padding is applied.
 */
package ui.summary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ActivePromotionMultiConditionProgressItemBinding

class SummaryView(context: Context) : ConstraintLayout(context, null, 0) {
    val binding: ActivePromotionMultiConditionProgressItemBinding

    init {
        // Passing this as the root attaches the inflated children to this view, so rootView is
        // this layout and every lookup below searches its children.
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.view_summary_item, this)

        this.binding = run {
            // id tracks the last ID looked up, so the thrown message names the first missing view;
            // for example, if conditionsLabel is absent, the message names R.id.conditionsLabel.
            var id = R.id.barrier1
            val barrier: Barrier? = rootView.findViewById(id)

            if (barrier != null) {
                id = R.id.completedConditionsLabel
                val completedConditionsLabel: TextView? = rootView.findViewById(id)

                if (completedConditionsLabel != null) {
                    id = R.id.conditionsLabel
                    val conditionsLabel: TextView? = rootView.findViewById(id)

                    if (conditionsLabel != null) {
                        id = R.id.conditionsTagImageView
                        val conditionsTagImageView: ImageView? = rootView.findViewById(id)

                        if (conditionsTagImageView != null) {
                            id = R.id.titleLabel
                            val titleLabel: TextView? = rootView.findViewById(id)

                            if (titleLabel != null) {
                                return@run ActivePromotionMultiConditionProgressItemBinding(
                                    this,
                                    barrier,
                                    completedConditionsLabel,
                                    conditionsLabel,
                                    conditionsTagImageView,
                                    titleLabel,
                                    15
                                )
                            }
                        }
                    }
                }
            }

            val missingId: String = rootView.getResources().getResourceName(id)
            throw  NullPointerException("Missing required view with ID: $missingId")
        }
        this.setBackgroundResource(R.drawable.ripple_white_item)

        // getDimensionPixelOffset truncates the dimension to whole pixels. This call sets the left
        // and right padding to keyline2 and keeps the current top and bottom.
        var dimension: Int = this.getResources().getDimensionPixelOffset(R.dimen.keyline2)
        this.setPadding(
            dimension,
            this.getPaddingTop(),
            dimension,
            this.getPaddingBottom()
        )

        dimension = this.getResources().getDimensionPixelOffset(R.dimen.space16)
        // Sets the top and bottom padding to space16 and reapplies the current start and end
        // padding.
        this.setPadding(
            this.getPaddingStart(),
            dimension,
            this.getPaddingEnd(),
            dimension
        )
    }
}
