/*
 * Maps each account config status emission to a contact view state and pushes it to the view once
 * the view is initialized.
 */
package app.support.contact

import app.config.AccountConfigProvider
import com.norrivia.core.presenter.BasePresenter
import logging.Logger
import mainthread.MainScheduler
import mapper.ContactMapper
import rxutils.addTo
import schedulers.SchedulersProvider

class ContactPresenter(
    private val mapper: ContactMapper,
    private val configProvider: AccountConfigProvider,
) : BasePresenter<ContactView>(),
    ChatMessageActions {

    override fun onViewInitialized() {
        super.onViewInitialized()
        // Mapping runs on a background scheduler and delivery on the main thread; errors go to the
        // logger, and the subscription is held in compositeDisposable.
        configProvider.observeStatusFlow()
            .observeOn(SchedulersProvider.background)
            .map(mapper::map)
            .observeOn(MainScheduler.mainThread())
            .subscribe(view::invoke, Logger::logger)
            .addTo(compositeDisposable)
    }
}
