/*
 * Handles taps on a favourite-team row, and type picks the action. Code 0 opens team details for
 * the row's entity. Any other code either shows a snackbar offering to turn favourites on, when
 * the row is on the favourites sub-page, or switches notifications for that team on or off. The
 * switch calls the presenter's interactor on the IO scheduler and turns completion into a
 * confirmation snackbar, delivered on the main thread to onResultMessage. It logs errors and
 * registers the subscription in the presenter's composite disposable.
 */
package tg

import KQ.AndroidSchedulers
import Xd.SnackbarMessage
import android.view.View
import com.norrivia.menu.navigation.MenuStatsScreenType
import com.norrivia.notifications.model.NotificationItemType
import schedulers.SchedulersProvider
import app.bonus.ui2.addDisposable
import rg.NotificationFavoritesPresenter
import rg.NotificationFavoritesView
import logging.Logger
import vg.NotificationFavoriteTeamViewModel
import yi.NotificationItem

class NotificationItemClickListener(val holder: NotificationFavouriteViewHolder, val viewModel: NotificationFavoriteTeamViewModel, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The holder's listener must be a NotificationFavoritesPresenter and its view a
                // NotificationFavoritesView; any other implementation fails these casts at click
                // time.
                val actionListener = holder?.actionListener as NotificationFavoritesPresenter

                (actionListener.view as NotificationFavoritesView).navigateTo(MenuStatsScreenType.TEAM_DETAILS, viewModel.entityData)
            }
            else -> {
                val isFavoriteSubPage = viewModel.isFavoriteSubPage
                val actionListener = holder?.actionListener as NotificationFavoritesPresenter
                val textManager = actionListener.textManager
                // On the sub-page nothing is followed or unfollowed; the snackbar's action calls
                // the presenter's onInfoActionClick instead.
                if (isFavoriteSubPage) {
                    (actionListener.view as NotificationFavoritesView).showSnackbarMessage(
                        SnackbarMessage(
                            message = textManager.localizationManager.getText("label_notifications_all_favourites_off", *arrayOf<Any>()),
                            actionText = textManager.localizationManager.getText("label_notifications_turn_on"),
                            onActionClick = actionListener::onInfoActionClick
                        )
                    )
                } else {
                    // isFavoteNotify decides the direction: true unfollows the team, false follows
                    // it with the row's notifyId.
                    val isFavoted = viewModel.isFavoteNotify
                    val notificationItemInteractor = actionListener.notificationItemInteractor
                    val teamName = viewModel.title
                    val teamId = viewModel.itemId
                    if (isFavoted) {
                        val compositeDisposable = actionListener.compositeDisposable
                        // toSingleDefault emits the prepared message only once the unfollow
                        // completes; on error the message is skipped and the error goes to
                        // logError. The message text is built here, at click time, with teamName
                        // filled in.
                        val disposable = notificationItemInteractor.unfollowTeams(NotificationItemType.TEAM, *arrayOf(teamId))
                                .subscribeOn(SchedulersProvider.ioScheduler)
                                .observeOn(SchedulersProvider.ioScheduler)
                                .toSingleDefault(
                                    SnackbarMessage(
                                        message = textManager.localizationManager.getText("label_notifications_team_off", teamName)
                                    )
                                )
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(actionListener::onResultMessage, Logger.logger::logError)
                        // Keeps the subscription in the presenter's composite disposable rather
                        // than leaving it untracked.
                        compositeDisposable.addDisposable(disposable)
                    } else {
                        val notifyId = viewModel.notifyId
                        val compositeDisposable = actionListener.compositeDisposable
                        // Following sends one NotificationItem that pairs the team id with
                        // notifyId, whereas unfollowing above passes only the id under
                        // NotificationItemType.TEAM.
                        val disposable = notificationItemInteractor.followItems(*arrayOf(NotificationItem(teamId, notifyId)))
                                .subscribeOn(SchedulersProvider.ioScheduler)
                                .observeOn(SchedulersProvider.ioScheduler)
                                .toSingleDefault(
                                    SnackbarMessage(
                                        message = textManager.localizationManager.getText("label_notifications_team_on", teamName)
                                    )
                                )
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(actionListener::onResultMessage, Logger.logger::logError)
                        // Tracked the same way as the unfollow subscription.
                        compositeDisposable.addDisposable(disposable)
                    }
                }
            }
        }
    }
}
