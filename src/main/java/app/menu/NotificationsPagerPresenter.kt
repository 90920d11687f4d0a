/*
 * Builds the notifications pager view state from menu configuration updates and pushes each result
 * to the view's render on the UI thread.
 */
package app.menu

import com.norrivia.core.presenter.BasePresenter
import logging.Logger
import app.menu.providers.MenuConfigProvider
import notificationsettings.NotificationSettingsManager
import notificationspagermapper.NotificationsPagerMapper
import notificationspagermodel.NotificationsPage
import rxextensions.disposeBy
import schedulers.UiSchedulers

class NotificationsPagerPresenter(
    private val mapper: NotificationsPagerMapper,
    private val menuConfigProvider: MenuConfigProvider,
    private val notificationSettingsManager: NotificationSettingsManager,
) : BasePresenter<NotificationsPagerView>(), NotificationsPagerContract {

    override fun onPageSelected(page: NotificationsPage) {
    }

    /**
     * Each menu config emission is paired with the notification settings read at that moment, so a
     * settings change alone triggers no new render; errors are only logged, and
     * compositeDisposable owns the subscription.
     */
    override fun observeData() {
        disposeBy(
            compositeDisposable,
            menuConfigProvider.asObservable()
                .map { menuConfig ->
                    menuConfig to notificationSettingsManager.notificationSettingsComputed
                }
                .map(mapper)
                .observeOn(UiSchedulers.ui())
                .subscribe(view::render, Logger.logger::d)
        )
    }
}
