package app.menu.providers

import app.debugtool.DebugToolInput
import com.norrivia.menu.models.SettingsDebugToolData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Holds the debug tools settings ([SettingsDebugToolData]: the Chucker switch, the tokens the copy
 * actions copy, the optional rows) for the debug tools screen: the current settings, their
 * changes, and what the screen offers from them ([getData]).
 */
class DebugToolDataProvider(
    initial: SettingsDebugToolData = SettingsDebugToolData(
        isChuckerEnabled = false,
        socialToken = null,
        firebaseToken = null,
        clickhouseSessionId = null,
        showClickhouseSessionId = true,
        showVisualizationTest = false,
    ),
) {
    private val subject: BehaviorSubject<SettingsDebugToolData> = BehaviorSubject.createDefault(initial)

    /** The settings now and after each change. */
    fun getSettingsDebugToolData(): Observable<SettingsDebugToolData> = subject.hide()

    fun setSettingsDebugToolData(data: SettingsDebugToolData) {
        subject.onNext(data)
    }

    /** What the screen offers with the current settings: Chucker, and a row for each token present. */
    fun getData(): DebugToolInput {
        val data = subject.value!!
        return DebugToolInput(
            useChucker = true,
            isChuckerEnabled = data.isChuckerEnabled,
            socialTokenEnabled = data.socialToken != null,
            firebaseTokenEnabled = data.firebaseToken != null,
            visualizationTestEnabled = data.showVisualizationTest,
        )
    }
}
