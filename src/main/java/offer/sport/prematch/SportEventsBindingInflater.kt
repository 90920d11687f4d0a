/*
 * Builds a FragmentSportEventsBinding from the fragment_sport_events layout by inflating it and
 * attaching it to the container only when asked. It then checks every required child with c_2.C
 * and stops with a NullPointerException naming the resource of the first missing id. The
 * empty-screen children are checked against the emptyScreen view and packed into their own
 * binding, which the outer binding then holds. Inflation also hides the separator as a side
 * effect, and the separator is not kept in the binding.
 */
package offer.sport.prematch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bindings.ActivePromotionMultiConditionProgressItemBinding
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaTextView
import com.norrivia.core.view.filter.FloatingFilterView
import com.norrivia.core.view.filter.PullFilterRecyclerView
import com.norrivia.offer.feature.R
import com.norrivia.offer.feature.databinding.FragmentSportEventsBinding
import com.norrivia.offer.feature.databinding.ViewUtils
import inflater.InflaterFunction

internal object SportEventsBindingInflater : InflaterFunction<FragmentSportEventsBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): FragmentSportEventsBinding {

        // Inflating with attachToRoot false returns the layout root itself, so the casts at the
        // end apply to it, and attaching is done by hand below.
        val view = inflater.inflate(R.layout.fragment_sport_events, container, false)

        if (attach) {
            // When attach is true the container must be non-null, and a null container throws here
            // before any child is checked.
            container!!.addView(view)
        }

        // The cast runs before the null check, so a view of the wrong class throws
        // ClassCastException rather than the NullPointerException naming the id.
        val popularRecyclerView = c_2.C(view, R.id.popularRecyclerView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.popularRecyclerView)}")

        // Kept untyped because it serves both as the parent for the child checks below and, cast
        // to LinearLayout, as the root of the empty-screen binding.
        val emptyScreen = c_2.C(view, R.id.emptyScreen)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.emptyScreen)}")

        // Children of the included empty screen layout report their ids against the included root
        val emptyScreenDescription = c_2.C(emptyScreen, R.id.emptyScreenDescription) as NorriviaTextView?
            ?: throw NullPointerException("Missing required view with ID: ${emptyScreen.resources.getResourceName(
                R.id.emptyScreenDescription)}")
        val emptyScreenImage = c_2.C(emptyScreen, R.id.emptyScreenImage) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${emptyScreen.resources.getResourceName(R.id.emptyScreenImage)}")
        val emptyScreenNextDayDescription = c_2.C(emptyScreen, R.id.emptyScreenNextDayDescription) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${emptyScreen.resources.getResourceName(R.id.emptyScreenNextDayDescription)}")
        val emptyScreenPreviousAndNextDayParent = c_2.C(emptyScreen, R.id.emptyScreenPreviousAndNextDayParent) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${emptyScreen.resources.getResourceName(R.id.emptyScreenPreviousAndNextDayParent)}")
        val emptyScreenPreviousDayDescription = c_2.C(emptyScreen, R.id.emptyScreenPreviousDayDescription) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${emptyScreen.resources.getResourceName(R.id.emptyScreenPreviousDayDescription)}")

        // Arguments are positional and must follow the binding's constructor order: root,
        // description, image, next day, shared parent, previous day.
        val emptyScreenBinding = ActivePromotionMultiConditionProgressItemBinding(
            emptyScreen as LinearLayout,
            emptyScreenDescription,
            emptyScreenImage,
            emptyScreenNextDayDescription,
            emptyScreenPreviousAndNextDayParent,
            emptyScreenPreviousDayDescription,
        )

        val filterView1 = c_2.C(view, R.id.filterView1) as FloatingFilterView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.filterView1)}")
        val separator = c_2.C(view, R.id.separator)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.separator)}")

        // Runs during inflation, so every binding returned by this object already has the
        // separator hidden.
        ViewUtils.hideSeparator(separator)

        val filterView2 = c_2.C(view, R.id.filterView2) as FloatingFilterView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.filterView2)}")
        val recyclerView = c_2.C(view, R.id.recyclerView) as PullFilterRecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.recyclerView)}")

        // filterView1 and filterView2 are passed in this order, and SportEventsFragment treats
        // filterView2 as the top filter and filterView1 as the bottom one.
        return FragmentSportEventsBinding(
            view as LinearLayout,
            popularRecyclerView,
            emptyScreenBinding,
            filterView1,
            filterView2,
            recyclerView,
        )
    }
}
