/*
 * A presenter built on BaseMapper that takes LottoSummaryInput. It exposes its ticket summary
 * mapper and barcode generator as public fields, which LottoSummaryAction reads.
 */
package lotto.ticket.summary

import androidx.lifecycle.q0_2
import core.adapter.AdapterItemWrapper
import localization.LocalizationManager
import core.mapper.BaseMapper
import lotto.ticket.barcode.TicketBarcodeGenerator
import lotto.ticket.mapper.LottoTicketSummaryMapper
import lotto.ticket.summary.model.LottoSummaryInput

class LottoTicketSummaryPresenter(
    localizationManager: LocalizationManager,
    val lottoTicketSummaryMapper: LottoTicketSummaryMapper,
    val ticketBarcodeGenerator: TicketBarcodeGenerator
) : BaseMapper(localizationManager) {
    override fun map(input: Any): Any? {
        // Any input that is not a LottoSummaryInput fails this cast with ClassCastException before
        // handleInput runs.
        handleInput(input as LottoSummaryInput)
        throw NullPointerException()
    }

    override fun buildItems(model: Any?): List<AdapterItemWrapper<*, *>> {
        q0_2.B(model)
        // The view model wrapper is never available here
        throw NullPointerException("viewModelWrapper")
    }

    fun handleInput(input: LottoSummaryInput) {
        throw NullPointerException()
    }
}
