package app.notifications2

import androidx.viewbinding.ViewBinding
import com.norrivia.core.contract.BaseView
import com.norrivia.core.contract.MenuListViewModelBase
import core.view.CasinoNavigationView
import social.onboarding.OnboardingFormState

/**
 * The notification list screen (NotificationListFragment) as its presenter
 * (NotificationListPresenter2) drives it: the loading state, the app bar title, the list's rows
 * ([refreshTheme], the mapped rows of the notifications), the social onboarding form
 * ([showUiState] / [hideContent]) and the navigation (a notification's user or ticket, the login).
 */
interface NotificationListViewContract : BaseView<Any>, CasinoNavigationView {

    /** Hides the social onboarding form. */
    fun hideContent()

    /** Shows [uiModel] (a NotificationListUiState) on [binding]. */
    fun bindViewModel(binding: ViewBinding, uiModel: Any)

    /** Sets the list's adapter on [binding]. */
    fun bindAdapter(binding: ViewBinding)

    /** Shows the social onboarding form of [uiState] (a player without a social profile). */
    fun showUiState(uiState: OnboardingFormState)

    /** The loading state of the screen. */
    fun setLoading(loading: Boolean)

    /** Shows [title] in the app bar; null leaves it unset. */
    fun setAppBarTitle(title: CharSequence?)

    /** Shows the list's rows ([rows], the mapper's items); an empty list shows the empty state. */
    fun refreshTheme(rows: List<Any>)

    /** Shows [emptyState] (an EmptyStateUiModel) in place of the list. */
    fun showEmptyScreen(emptyState: Any?)
}

/** The notification list's presenter as the fragment takes it (providePresenter). */
interface NotificationListPresenterContract : MenuListViewModelBase<NotificationListViewContract>

/** The notification list's contract: its presenter (NotificationListPresenter2). */
interface NotificationListContract {
    interface Presenter : NotificationListPresenterContract
}

/** What the notification list's rows ask of the presenter (a row's user, ticket or link tapped). */
sealed interface NotificationListUiAction {
    /** A notification's link ([deepLinkData]) was tapped. */
    data class OpenLink(val deepLinkData: com.norrivia.core.link.DeepLinkData) : NotificationListUiAction
}
