package ticket.details2

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import app.error.serial.appKoin
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.sport.stats.legacy.EmptyScreenType
import com.norrivia.ticket.feature.databinding.FragmentPagerTicketDetailsBinding
import ticket.details2.model.TicketDetailsPagerState

/** Shows the pages once the ticket of [state] has loaded. */
@Suppress("UNUSED_PARAMETER")
internal fun FragmentPagerTicketDetailsBinding.applyState(state: TicketDetailsPagerState) {
    root.children.filterIsInstance<EmptyScreenView>().toList().forEach(root::removeView)
    tabLayout.isVisible = true
    viewPager.isVisible = true
}

/** A ticket that failed to load: the stats' technical-issue empty screen in place of the tabs and pages. */
internal fun FragmentPagerTicketDetailsBinding.showLoadFailure() {
    tabLayout.isVisible = false
    viewPager.isVisible = false
    root.addView(EmptyScreenView(root.context).apply { show(EmptyScreenType.TECH_ISSUE, appKoin().get()) }, LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
}
