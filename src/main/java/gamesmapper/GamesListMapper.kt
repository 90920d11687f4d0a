/*
 * Turns the lobby's combined input into the jackpot row shown for the selected category, and turns
 * stream errors into user-facing messages.
 */
package gamesmapper

import gamesinput.GamesListMapperInput
import mapping.JackpotPotRow
import mapping.JackpotRow
import mapping.ScreenViewModel
import java.io.IOException
import java.text.NumberFormat
import java.util.Locale

/**
 * Maps the lobby's jackpot part: the jackpot of the selected category with its pots (amount and,
 * for running pots, the time left until the drop); and the list's errors to their message.
 */
class GamesListMapper {

    fun mapToViewModel(input: GamesListMapperInput): ScreenViewModel {
        // When jackpots are disabled, the result is empty and nothing else is looked at.
        if (!input.config.jackpotsEnabled) return ScreenViewModel(emptyList())
        val selectedId = GamesSelection.selectedCategoryId(input.state, input.categoryId, input.categories)
        // The result is also empty when no category is selected or the selected one has no
        // jackpot.
        val jackpot = input.jackpots.forCategory(selectedId) ?: return ScreenViewModel(emptyList())
        // Always two fraction digits in the device locale: 1234.5 becomes "1,234.50" in an English
        // locale. The currency is appended after a space, and trim drops that space when the
        // currency is empty.
        val amountFormat = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
        val pots = jackpot.pots.map { pot ->
            val amount = pot.amount?.let { amountFormat.format(it) + " " + input.config.currency }?.trim()
            // A countdown from the pot-drop state for the pot's id wins over the pot's own drop
            // time. A time left of zero or less is shown as no time.
            val timeLeft = pot.id?.let { input.potsDrop.potsDropCountdownMap[it] } ?: pot.dropTime?.timeLeft()
            JackpotPotRow(
                potId = pot.id,
                amount = amount,
                state = pot.state,
                timeLeft = timeLeft?.takeIf { it.millis > 0 }?.format(),
            )
        }
        // The row's title falls back to the API category's name, then to an empty string.
        return ScreenViewModel(listOf(JackpotRow(jackpot.name ?: jackpot.apiCategory?.name.orEmpty(), pots, jackpot.apiCategory?.id())))
    }

    /**
     * An IOException gets the no-connection message; any other error gets the generic one.
     */
    fun mapError(error: Throwable): String = when (error) {
        is IOException -> "No connection. Pull to try again."
        else -> "Games could not be loaded. Pull to try again."
    }
}
