package em

import app.melbetor.MelbeTorSelections
import io.reactivex.rxjava3.core.Observable

/**
 * The user's bet swipe (MelbeTor) selections as they change; the social feed holds it for its bet
 * swipe banner, and the bet swipe screen shows them as cards.
 */
interface ObserveMelbeTorSelectionsUseCase {

    /** The selections as they are now (never an error: none when they can't be had). */
    operator fun invoke(): Observable<MelbeTorSelections>
}
