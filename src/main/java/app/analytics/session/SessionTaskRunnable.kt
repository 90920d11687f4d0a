/*
 * Runs one of three start-up actions on a ClickhouseEventSender, chosen by variant. Variant 0
 * subscribes to the settings stream and passes each distinct value to EventCallback on the io
 * scheduler, logging errors. Variant 1 processes events, and any other value first pushes true
 * into the diagnostics logger's stateSubject and then processes events.
 */
package app.analytics.session

import interactors.SettingsRepository
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers
import disposables.addDisposable
import timber.log.Timber

class SessionTaskRunnable(
    val owner: ClickhouseEventSender,
    val variant: Int
) : Action {

    override fun run() {
        when (variant) {
            0 -> {
                val disposable = (owner.repository as SettingsRepository)
                    .settingsStream()
                    .distinctUntilChanged()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(EventCallback(owner, 0), { Timber.e(it) })

                addDisposable(owner.originTag, disposable)
            }
            1 -> {
                owner.processEvents()
            }
            else -> {
                owner.diagnosticsLogger.stateSubject.onNext(true)
                owner.processEvents()
            }
        }
    }
}
