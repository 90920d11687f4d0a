package roomsdi

import app.error.serial.ScopeComponent
import org.koin.core.parameter.parametersOf
import social.rooms.pager.RoomPagerPresenter

/**
 * Resolves a part of a betting room's screen from the screen's scope ([component], the screen
 * itself, is the definition's parameter), selected by [index]:
 * - 25: the room pager's presenter (RoomPagerPresenter), for the RoomPagerFragment [component].
 */
class DependencyFactory(
    val component: ScopeComponent,
    val index: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        25 -> component.getScope().get({ parametersOf(component) }, RoomPagerPresenter::class, null)
        else -> throw IllegalArgumentException("No room dependency of index $index")
    }
}
