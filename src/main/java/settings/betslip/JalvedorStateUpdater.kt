/*
 * A function whose behaviour is chosen by id: case 0 copies a SettingsJalvedorState with value as
 * selectedStakeIndex, and any other id tests a MatchShort's teams against value.
 */
package settings.betslip

import com.ixvavan.MatchShort
import com.norrivia.menu.settings.betslip.models.SettingsJalvedorState

class JalvedorStateUpdater(private val id: Int, private val value: Int?) : Function1<Any, Any> {
  override operator fun invoke(it: Any): Any {
    when (id) {
      0 ->
          return (it as SettingsJalvedorState).copy(
              selectedStakeIndex = value,
          )

      else -> {
        val losersSubjects = it as MatchShort
        // A null value matches a missing team, since team1?.id is then null too.
        return ((losersSubjects.team1?.id == value) || (losersSubjects.team2?.id == value))
      }
    }
  }
}
