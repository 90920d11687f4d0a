package com.norrivia.stats.feature.dravania.general.table.model.viewmodel

import com.norrivia.stats.feature.common.form.MatchForm
import formmodel.FormItem

/**
 * One cell of a competitor's row in a competition table: the [value] of the column [columnIndex]
 * with the column's width in pixels ([width]), or, in a form column, one form mark ([formItem],
 * a matchform.MatchFormModel; null for plain cells).
 */
data class CompetitionTableStatDataUiState(
    val value: String,
    val columnIndex: Int,
    val width: Int,
    val formItem: Any?,
) {
    /** The cell's text ([value]), as the plain cell shows it. */
    val text: CharSequence
        get() = value

    /** The result of a form cell's mark ([formItem]), null for plain cells. */
    val form: MatchForm?
        get() = (formItem as? FormItem)?.form
}
