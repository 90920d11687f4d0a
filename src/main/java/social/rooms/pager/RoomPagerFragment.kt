/*
 * Shows a room's pages as tabs, with a toolbar title and a competition stats menu item, driven by
 * RoomPagerData delivered from its presenter. The presenter is created lazily and shared by
 * binding, menu handling and createPresenter. It keeps the last selected page type and the last
 * data, which this fragment reads back. Binding reselects the previously chosen page and hides the
 * tabs when there is at most one page.
 */
package social.rooms.pager

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.bonus.ui2.AppUtils
import androidx.core.graphics.drawable.DrawableCompat
import com.norrivia.core.view.NorriviaTabLayout
import com.norrivia.social.feature.R
import com.norrivia.social.feature.app.rooms.pager.models.RoomPageType
import com.norrivia.social.feature.databinding.FragmentRoomPagerBinding
import com.norrivia.social.feature.ui.navigation.SocialStatsScreenType
import com.norrivia.social.feature.ui.navigation.model.SocialDravaNiaArgsData
import fragmentbase.BaseViewBindingFragment
import fragmentbase.FragmentStateAdapterBase
import roomsdi.DependencyFactory
import com.norrivia.core.contract.MenuListViewModelBase
import roomadapters.RoomPagerAdapter
import roommodels.RoomPage
import roommodels.RoomPagerData

public class RoomPagerFragment : BaseViewBindingFragment<FragmentRoomPagerBinding, RoomPagerData>, RoomPagerView {
    public val presenterDelegate: Lazy<Any?>
    /**
     * Copied from the latest data on every bind; false until data first arrives.
     */
    public var menuItemVisible: Boolean = false

    public constructor() : super(RoomPagerBindingInflater.instance) {
        this.presenterDelegate = lazy(DependencyFactory(this, 25))
    }

    override fun FragmentRoomPagerBinding.bindViewModel(viewModel: RoomPagerData) {
        val title = viewModel.title
        setTitle(title)
        menuItemVisible = viewModel.menuItemVisible
        // The menu may not exist yet, in which case only the stored flag changes.
        val menu: Menu? = toolbarMenu()
        if (menu != null) {
            val item: MenuItem? = menu.findItem(R.id.competition_stats)
            if (item != null) {
                item.setVisible(menuItemVisible)
            }
        }
        val presenter: RoomPagerPresenter = presenterDelegate.value as RoomPagerPresenter
        // Without a previously selected page, the TICKETS page is chosen. The first page whose
        // type is the same instance wins and the loop stops there; if no page matches, no page is
        // selected.
        var pageType: RoomPageType? = presenter.pageType
        if (pageType == null) {
            pageType = RoomPageType.TICKETS
        }
        var selectedPage: RoomPage? = null
        val iterator: Iterator<*> = viewModel.pages.iterator()
        var hasNext: Boolean = iterator.hasNext()
        while (hasNext) {
            val roomPage: RoomPage = iterator.next() as RoomPage
            if (roomPage.pageType === pageType) {
                selectedPage = roomPage
                hasNext = false
            } else {
                hasNext = iterator.hasNext()
            }
        }
        if (selectedPage != null) {
            selectPage(selectedPage, false)
        }
        val tabLayout: NorriviaTabLayout = tabLayout
        // For example, one page or an empty list hides the tabs, while two pages show them.
        tabLayout.setVisibility(if (viewModel.pages.size <= 1) View.GONE else View.VISIBLE)
    }

    override fun createPresenter(): MenuListViewModelBase<*> {
        return presenterDelegate.value as MenuListViewModelBase<*>
    }

    override fun FragmentRoomPagerBinding.setupMenu() {
        inflateMenu(R.menu.room)
        val menu: Menu? = toolbarMenu()
        if (menu != null) {
            val item: MenuItem? = menu.findItem(R.id.competition_stats)
            if (item != null) {
                val icon: Drawable? = item.icon
                if (icon != null) {
                    val context: Context? = getContext()
                    // Falls back to magenta when the fragment has no context.
                    val attrColor: Int = if (context != null) AppUtils.getThemeColor(R.attr.itemsHighlightColor, context) else Color.MAGENTA
                    DrawableCompat.setTint(icon, attrColor)
                }
            }
        }
    }

    override fun onMenuItemSelected(item: MenuItem) {
        val itemId: Int = item.itemId
        if (itemId == R.id.competition_stats) {
            val presenter: RoomPagerPresenter = this.presenterDelegate.value as RoomPagerPresenter
            // Does nothing if no data has loaded yet or the room details carry no args for the
            // stats screen.
            val data: RoomPagerData? = presenter.pagerData
            val dravaNiaArgs: SocialDravaNiaArgsData? = data?.roomDetails?.dravaNiaArgs
            if (dravaNiaArgs != null) {
                val view: RoomPagerFragment = presenter.view as RoomPagerFragment
                // Navigation goes through presenter.view, which must be a RoomPagerFragment or the
                // cast fails.
                view.navigateTo(SocialStatsScreenType.COMPETITION_DETAILS, dravaNiaArgs)
            }
        } else {
            super.onMenuItemSelected(item)
        }
    }

    override fun createAdapter(): FragmentStateAdapterBase {
        return RoomPagerAdapter(this, viewLifecycle())
    }

    public companion object {
        public const val initialPosition: Int = 0
    }

}
