package app.feature.mapper

import app.ui.events.ScreenEvent
import com.norrivia.user.feature.bonus.welcomebonusdialog.model.WelcomeBonusType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The welcome bonus picker: a picked type opens its offer through [navigator]; the screen hears
 * its one-off events on [events].
 */
class WelcomeBonusPresenter(
    val navigator: WelcomeBonusNavigator,
) {

    private val eventSubject = PublishSubject.create<ScreenEvent>()

    val events: Observable<ScreenEvent>
        get() = eventSubject

    fun sendEvent(event: ScreenEvent) {
        eventSubject.onNext(event)
    }

    /** The bonus type named [type] (case-insensitive); null for a name that is not a type. */
    fun parseBonusType(type: String): WelcomeBonusType? =
        WelcomeBonusType.entries.firstOrNull { it.name.equals(type.trim(), ignoreCase = true) }
}
