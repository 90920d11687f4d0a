package app.ui.click

import activepromotions.ui.ActivePromotionMultiConditionProgressUiState
import activepromotions.ui.DetailsClick
import activepromotions.ui.PromotionDetailsViewHolder
import android.view.View

/**
 * The click of an active promotion's details row that app.ui.click.ActionClickListener runs in the
 * first commit (activepromotions.ui.PromotionDetailsViewHolder names it so, kind 23). That listener,
 * the click of many screens' rows, does not compile yet (its other kinds' screens are not written);
 * this is its kind that the details row sets: the row's holder ([owner]) tells its listener that the
 * details of the promotion's table ([payload], the row's state) were tapped, as a [DetailsClick] of
 * the row's table id (the form in which app.flow.contract.FavoritesFunctionAdapter sends a details
 * click: the table id, every other field null).
 */
class PromotionDetailsClickListener(
    val owner: Any?,
    val kind: Int,
    val payload: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            23 -> (owner as PromotionDetailsViewHolder).onDetailsClickListener.invoke(
                DetailsClick(null, (payload as ActivePromotionMultiConditionProgressUiState).tableId, null, null),
            )
            else -> throw IllegalArgumentException("No click of kind $kind on an active promotion's details row")
        }
    }
}
