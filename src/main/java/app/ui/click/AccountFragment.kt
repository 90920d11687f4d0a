package app.ui.click

import account.adapter.AccountAdapter
import accountmappers.AccountHeaderUiState
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.error.serial.appKoin
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.user.navigation.UserScreenType
import databinding.FragmentAccountBinding
import deeplink.DeepLinkNavigator
import fragment.BaseFragment
import links.LinkSource

/**
 * The account hub (ACCOUNT): who is signed in with their unread messages on top, then the rows of
 * [AccountAdapter] (balances with deposit and withdraw, bonuses, refer-a-friend, the account's
 * screens). [AccountPresenter] drives it through [AccountView]; each tap goes back to the presenter,
 * which decides where it leads (a guest goes to the login first).
 */
class AccountFragment : BaseFragment<FragmentAccountBinding>(FragmentAccountBinding::inflate), AccountView, DeepLinkNavigator {

    private val presenter: AccountPresenter by lazy { appKoin().get<AccountPresenter>() }

    private val adapter by lazy {
        AccountAdapter(
            onAccountRowClick = { screenType, args -> presenter.onNavigationItemClick(screenType as NavigationKey?, args, false) },
            onDepositClicked = { presenter.onNavigationItemClick(UserScreenType.DEPOSIT, null, false) },
            onWithdrawClicked = { presenter.onNavigationItemClick(com.norrivia.casino.navigation.model.CasinoUserScreenType.WITHDRAW as NavigationKey?, null, false) },
            onReferAFriendClick = { args -> presenter.onNavigationItemClick(UserScreenType.INVITE_FRIENDS, args, false) },
        )
    }

    override fun providePresenter(): Any? = presenter

    override fun FragmentAccountBinding.setupRecycler() {
        accountRecycler.layoutManager = LinearLayoutManager(accountRecycler.context)
        accountRecycler.adapter = adapter
    }

    override fun bindHeader(header: AccountHeaderUiState) {
        val binding = viewBinding ?: return
        binding.accountHeaderTitle.text = header.title
        binding.accountHeaderSubtitle.text = header.subtitle
        binding.accountHeaderSubtitle.isVisible = !header.subtitle.isNullOrBlank()
        binding.accountHeaderUnread.text = header.unreadLabel
        binding.accountHeaderUnread.isVisible = header.unreadLabel != null
        binding.accountHeaderPromotions.text = header.promotionsLabel
        // The header's entry into the promotions is told apart from the row's in the analytics.
        binding.accountHeaderPromotions.setOnClickListener {
            presenter.onNavigationItemClick(UserScreenType.BONUS_PAGER, null, true)
        }
    }

    override fun navigateToDeepLink(deepLinkData: DeepLinkData, sourceType: String?) {
        appKoin().get<LinkSource>().post(deepLinkData)
    }
}
