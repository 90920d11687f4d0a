/*
 * Builds the social share content of the state dialog as a vertical LinearLayout that inflates its
 * own layout into itself and resolves all nine children once in init into a Binding. Callers then
 * set the texts, read or set both switches and attach the submit action through binding.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.core.view.NorriviaSubmitButton
import com.norrivia.core.view.NorriviaSwitchFilterView
import com.norrivia.sport.R

/**
 * Content of a placed ticket in the state dialog that offers to publish it to the social feed: a
 * title, the notifications row, the publish row and the submit button.
 */
class SocialShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Assigned once in init, so it is set before any caller can reach the view.
     */
    val binding: Binding

    init {
        orientation = VERTICAL
        // Inflating with this view as root adds the layout's children to this view itself, stacked
        // by the vertical orientation set first.
        LayoutInflater.from(context).inflate(R.layout.view_state_dialog_social_share, this)
        // The first missing id throws NullPointerException naming its resource, so no view is
        // built with a partial binding.
        binding = Binding(
            dialogTitleTextView = requireChild(R.id.dialogTitleTextView),
            dialogNotificationsContainer = requireChild(R.id.dialogNotificationsContainer),
            dialogNotificationsTextView = requireChild(R.id.dialogNotificationsTextView),
            dialogNotificationsSwitch = requireChild(R.id.dialogNotificationsSwitch),
            dialogSocialPublishContainer = requireChild(R.id.dialogSocialPublishContainer),
            dialogSocialPublishTitleTextView = requireChild(R.id.dialogSocialPublishTitleTextView),
            dialogSocialPublishDescriptionTextView = requireChild(R.id.dialogSocialPublishDescriptionTextView),
            dialogSocialPublishSwitch = requireChild(R.id.dialogSocialPublishSwitch),
            dialogSubmitButton = requireChild(R.id.dialogSubmitButton),
        )
    }

    class Binding(
        val dialogTitleTextView: TextView,
        val dialogNotificationsContainer: LinearLayout,
        val dialogNotificationsTextView: TextView,
        val dialogNotificationsSwitch: NorriviaSwitchFilterView,
        val dialogSocialPublishContainer: LinearLayout,
        val dialogSocialPublishTitleTextView: TextView,
        val dialogSocialPublishDescriptionTextView: TextView,
        val dialogSocialPublishSwitch: NorriviaSwitchFilterView,
        val dialogSubmitButton: NorriviaSubmitButton,
    )
}
