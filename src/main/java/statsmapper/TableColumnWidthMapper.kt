/*
 * Sizes the columns of a standings table so every cell in a column shares one width. mapEvent
 * rebuilds the header and rows and records the widest value per column index. It then writes that
 * width, never below headerPadding, onto the header items and the row text items. toUiModel and
 * map wrap a TableInput for it.
 */
package statsmapper

import com.norrivia.stats.feature.R
import localization.LocalizationManager
import mapper.BaseMapper as BaseMapper3
import resources.ResourceProvider
import table.FormValueUiState
import info.HeadToHeadInfoUiState
import table.HeadToHeadValueUiState
import table.StandingsRowInput
import table.TextValueUiState

class TableColumnWidthMapper(
    localizationManager: LocalizationManager,
    resProvider: ResourceProvider
) : BaseMapper3<TableColumnWidthMapperInputData, TableColumnWidthUiStateWrapper>(
    localizationManager
) {

    /**
     * Pixel size of grid_2, used as the floor for every column width.
     */
    private val headerPadding = resProvider.getDimensionPixelSize(R.dimen.grid_2)


    override fun mapEvent(input: TableColumnWidthMapperInputData): TableColumnWidthUiStateWrapper {

        // The header is rebuilt field by field and its items are passed through copy(), so the
        // width writes below go to these new items.
        val copiedHeader = HeadToHeadInfoUiState(
            tableId = input.tableInfoUiState.tableId,
            subtitle = input.tableInfoUiState.subtitle,
            mainLabel = input.tableInfoUiState.mainLabel,
            tableInfoItems = input.tableInfoUiState.tableInfoItems.map {
                // With no else branch, this when compiles only if these two types cover every
                // header item.
                when (it) {
                    is FormValueUiState -> it.copy()
                    is TextValueUiState -> it.copy()
                }
            },
            isSortable = input.tableInfoUiState.isSortable,
            minWidth = input.tableInfoUiState.minWidth,
            maxWidth = input.tableInfoUiState.maxWidth,
            isCompact = input.tableInfoUiState.isCompact
        )

        // Rows are rebuilt the same way, and their text and form items go through copy() before
        // widths are set.
        val copiedRows = input.tableItemUiStates.map { row ->
            StandingsRowInput(
                itemId = row.itemId,
                rank = row.rank,
                isHighlighted = row.isHighlighted,
                subLabel = row.subLabel,
                nameLabel = row.nameLabel,
                score = row.score,
                textValueItems = row.textValueItems.map { it.copy() },
                formValueItems = row.formValueItems.map { it.copy() },
                isEnabled = row.isEnabled,
                isSelected = row.isSelected,
                isClickable = row.isClickable,
                isVisible = row.isVisible,
                payload = row.payload,
            )
        }

        // Widest value per column index across the header and all rows
        val widthMap = hashMapOf<Int, Int>().apply {
            // Header widths seed the map, so rows can only raise a column's width.
            copiedHeader.tableInfoItems.forEachIndexed { index: Int, headerItem: HeadToHeadValueUiState ->
                this[index] = headerItem.measuredWidth
            }
            // Text and form items both count from index 0, so the first text item and the first
            // form item feed the same column entry.
            copiedRows.forEach {
                it.textValueItems.forEachIndexed { index: Int, textValueUiState: TextValueUiState ->
                    this[index] = maxOf(this[index] ?: 0, textValueUiState.minWidth)
                }
                it.formValueItems.forEachIndexed { index: Int, formValueUiState: FormValueUiState ->
                    this[index] = maxOf(this[index] ?: 0, formValueUiState.minWidth)
                }
            }
        }

        copiedHeader.tableInfoItems.forEachIndexed { index, headerValueItem ->
            headerValueItem.apply {
                // For example, a header of 40, row minimums of 55 and 30 and padding of 16 give
                // 55; if every value were under 16, the width would be 16.
                width =
                    maxOf(widthMap[index] ?: headerValueItem.measuredWidth, headerPadding)
            }
        }
        // Only text items get a width here, and form items keep theirs.
        copiedRows.forEach { row ->
            row.textValueItems.forEachIndexed { index, textValueItem ->
                textValueItem.width =
                    maxOf(widthMap[index] ?: textValueItem.minWidth, headerPadding)
            }
        }

        // The wrapper holds the rebuilt header and rows, not the input's objects.
        return TableColumnWidthUiStateWrapper(copiedHeader, copiedRows)
    }

    /** The header and rows of [input] with the widths of their columns set. */
    fun toUiModel(input: TableInput): TableColumnWidthUiStateWrapper =
        map(TableColumnWidthMapperInputData(input.header, input.rows))


    /** The widths of [input]'s header and rows (the form that the soccer team standings call). */
    fun map(input: TableInput): TableColumnWidthUiStateWrapper =
        map(TableColumnWidthMapperInputData(input.header, input.rows))
}
