package roomadapters

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.error.serial.appKoin
import com.norrivia.core.navigation.NavigationProvider
import fragmentbase.FragmentStateAdapterBase
import roommodels.RoomPage
import social.rooms.pager.ChatMessageActions
import social.rooms.pager.RoomPagerFragment

/**
 * The pages of a betting room's pager (RoomPagerFragment): each [RoomPage] shows the screen that it
 * names, built by the app's navigation (NavigationProvider.fragmentFor); its tab shows the page's
 * title. The page that the user moves to is told to the pager's presenter (onPageSelected).
 */
class RoomPagerAdapter(
    private val fragment: RoomPagerFragment,
    lifecycle: Lifecycle,
) : FragmentStateAdapterBase(fragment, lifecycle) {

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val page = pages.getOrNull(position) as? RoomPage ?: return
            (fragment.presenterDelegate.value as? ChatMessageActions)?.onPageSelected(page)
        }
    }

    private var pager: ViewPager2? = null

    override fun createFragment(position: Int): Fragment {
        val page = pages[position] as RoomPage
        return appKoin().get<NavigationProvider>().fragmentFor(page.screen, page.args)
    }

    override fun getPageTitle(position: Int): CharSequence? = (pages.getOrNull(position) as? RoomPage)?.title

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        pager = (recyclerView.parent as? ViewPager2)?.also { it.registerOnPageChangeCallback(pageCallback) }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        pager?.unregisterOnPageChangeCallback(pageCallback)
        pager = null
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
