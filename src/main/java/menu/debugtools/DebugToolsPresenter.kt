/*
 * Drives the debug tools menu. create loads the screen input once and binds it. observeData
 * combines menu config with debug settings, caches the settings and maps them into list data.
 * onAction uses that cache to toggle Chucker or copy a value. currentData is the state shared
 * between the stream and the actions, so actions that arrive before the first emission see null.
 */
package menu.debugtools

import app.menu2.MenuListView
import app.debugtool.DebugToolItemMapper
import app.dispatch3.DispatchingHandler
import app.menu.providers.DebugToolDataProvider
import app.menu.providers.MenuConfigProvider
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.menu.models.SettingsDebugToolData
import com.norrivia.menu.navigation.MenuStatsScreenType
import com.norrivia.menu.settings.debugtool.models.SettingsDebugToolAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class DebugToolsPresenter(
    private val mapper: DebugToolItemMapper,
    private val menuConfigProvider: MenuConfigProvider,
    private val debugToolDataProvider: DebugToolDataProvider
) : BasePresenter<MenuListView>(), ChatMessageActions {

    /**
     * Last settings seen by observeData, and null until the first combined emission arrives.
     */
    private var currentData: SettingsDebugToolData? = null

    override fun create() {
        super.create()

        // With no subscribeOn, getData runs on the thread calling create; only the bind moves to
        // the main thread.
        compositeDisposable += Single.fromCallable { debugToolDataProvider.getData() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DebugToolsConsumer(view, 0), Timber.Forest::e)
    }

    /**
     * combineLatest emits only after both sources have emitted once, then again whenever either
     * one does.
     */
    override fun observeData() {
        compositeDisposable += Observables.combineLatest(
            menuConfigProvider.asObservable(),
            debugToolDataProvider.getSettingsDebugToolData()
        )
            .observeOn(Schedulers.io())
            // Keeps the latest data for the toggle and copy actions
            .doOnNext { (_, data) -> currentData = data }
            .map(DebugToolStateMapper)
            .map { mapper.mapToViewModel(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DebugToolsConsumer(view, 1), Timber.Forest::e)
    }

    @Suppress("LongMethod")
    override fun onAction(modelWrapper: SettingsDebugToolAction) {
        when(modelWrapper) {
            SettingsDebugToolAction.USE_CHUCKER -> {

                // Flips the flag on a copy, so enabled true is saved as false. currentData itself
                // is left unchanged until the stream emits again, and nothing happens while it is
                // null.
                currentData?.let {
                    val isChuckerEnabled = !it.isChuckerEnabled

                    val tokenData = it.copy(isChuckerEnabled = isChuckerEnabled)
                    debugToolDataProvider.setSettingsDebugToolData(tokenData)
                }
            }
            // A null cache passes null as the value to copy.
            SettingsDebugToolAction.COPY_TOKEN_SOCIAL -> copyToClipboard(currentData?.socialToken)
            SettingsDebugToolAction.COPY_TOKEN_FIREBASE -> copyToClipboard(currentData?.firebaseToken)
            SettingsDebugToolAction.COPY_CLICKHOUSE_SESSION_ID -> copyToClipboard(currentData?.clickhouseSessionId)
            SettingsDebugToolAction.OPEN_VISUALIZATION_TEST -> view.navigateTo(MenuStatsScreenType.VISUALIZATION_TEST, null)
            else -> {
            }
        }
    }

    /**
     * The value is only handed to the handler with code 4, while the Single produces the
     * confirmation message.
     */
    fun copyToClipboard(data: String?) {
        // subscribeOn runs mapToCopiedMessage on io, and the handler receives the
        // message on the main thread.
        compositeDisposable += Single.fromCallable { mapper.mapToCopiedMessage() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(DispatchingHandler(this, 4, data), Timber.Forest::e)
    }
}
