/*
 * Turns each app config emission into screen state and handles the store navigation action.
 * observeState maps every config, together with whether stores are supported, through the mapper
 * and passes the result to onDataLoaded; errors go to the default handler.
 */
package com.norrivia.sport.ui.talsario

import com.norrivia.sport.navigator.GamesAppScreenType
import common.ActionNone
import navigation.NavigateAction
import config.AppConfigProvider
import mapper.GamesPromoMapper
import ui.ActionData
import ui.presenter.BasePresenter
import presentation.DefaultHandlers
import app.jalvedor.AppAvailabilityChecker
import com.norrivia.core.model.AppTypeManager

internal class TalsaRioPresenter(
    private val mapper: GamesPromoMapper,
    private val appConfigProvider: AppConfigProvider,
    private val storeProvider: AppAvailabilityChecker,
) : BasePresenter<TalsaRioState, TalsaRioAction>(), TalsaRioView {

    /** The screen's mapper, as DispatchFunction's mode 22 reads it. */
    val talsaRioMapper: GamesPromoMapper
        get() = mapper

    /** Which of the brand's apps are installed (the mapper's), as DispatchFunction's mode 22 reads it. */
    val appTypeManager: AppTypeManager
        get() = mapper.appTypeManager

    override fun observeState() {
        // The map comes after observeOn, so mapping runs on the observe scheduler.
        subscribeTo(
            flow = appConfigProvider.observeConfig()
                .observeOn(schedulers.observeScheduler())
                .map { config -> mapper.map(config, storeProvider.areStoresSupported) }
                .applyDefaults(),
            successHandler = {
                onDataLoaded(it)
            },
            errorHandler = DefaultHandlers.errorHandler
        )
    }

    override fun handleAction(actionData: ActionData) {
        // The base handling runs first; only NavigateToStore gets extra work here, and other
        // actions end after super.
        super.handleAction(actionData)

        when (actionData) {
            is NavigateToStore -> navigate(NavigateAction(GamesAppScreenType.STORE_PAGE, null), ActionNone)
        }
    }
}
