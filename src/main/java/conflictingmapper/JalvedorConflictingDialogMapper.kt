package conflictingmapper

import com.launchdarkly.sdk.android.T_2
import com.norrivia.sport.jalvedor.conflictingdialog.model.JalvedorConflictingDialogType
import com.norrivia.sport.jalvedor.models.JalveDorItem
import jalvedor.conflictingdialog.JalvedorConflictingDialogMapperInputModel
import jalvedor.conflictingdialog.JalvedorConflictingDialogUiState
import jalvedor.conflictingdialog.JalvedorConflictingDialogWrapper
import sgalegs.SgaLegsUiState

/**
 * Builds the conflicting-selections dialog that JalveDorManager asks for when a new pick can't
 * stand on the betslip with the picks already there: a singles-only pick ([JalvedorConflictingDialogType.SINGLES_ONLY])
 * or a bet builder pick ([JalvedorConflictingDialogType.BET_BUILDER]). The positive button replaces
 * the conflicting picks with the new one; the negative button (and a cancel) keeps the betslip.
 */
class JalvedorConflictingDialogMapper {

    fun getWrapper(input: JalvedorConflictingDialogMapperInputModel): JalvedorConflictingDialogWrapper {
        val conflictingItems = input.conflictingItems.filterIsInstance<JalveDorItem>()
        return JalvedorConflictingDialogWrapper(
            uiState = mapUiState(input.jalvedorConflictingDialogType, input.newJalveDorItem, conflictingItems),
            newJalveDorItem = input.newJalveDorItem,
            oddSource = input.oddSource,
            oldJalveDorItems = conflictingItems,
            onAddToJalveDorListener = input.onAddToJalveDorListener,
        )
    }

    private fun mapUiState(
        type: JalvedorConflictingDialogType,
        newItem: JalveDorItem,
        conflictingItems: List<JalveDorItem>,
    ): JalvedorConflictingDialogUiState = when (type) {
        JalvedorConflictingDialogType.BET_BUILDER -> {
            // The bet builder picks that would leave the betslip are listed as the legs, under the
            // event they belong to.
            val pellaDexItems = conflictingItems.filter { it.isPellaDex }
            JalvedorConflictingDialogUiState(
                headerImgRes = null,
                title = T_2.H2("label_jalvedor_conflicting_bet_builder_title"),
                description = T_2.H2("label_jalvedor_conflicting_bet_builder_description"),
                eventTitle = pellaDexItems.firstOrNull()?.match?.name ?: newItem.match?.name,
                sgaLegsUiState = pellaDexItems
                    .mapNotNull { it.oddName }
                    .takeIf { it.isNotEmpty() }
                    ?.let { SgaLegsUiState(it) },
                negativeButton = T_2.H2("label_jalvedor_conflicting_keep_selections"),
                positiveButton = T_2.H2("label_jalvedor_conflicting_replace_selections"),
                isCancelable = true,
            )
        }

        JalvedorConflictingDialogType.SINGLES_ONLY -> JalvedorConflictingDialogUiState(
            headerImgRes = null,
            title = T_2.H2("label_jalvedor_conflicting_singles_only_title"),
            description = T_2.H2("label_jalvedor_conflicting_singles_only_description"),
            eventTitle = newItem.match?.name,
            sgaLegsUiState = null,
            negativeButton = T_2.H2("label_jalvedor_conflicting_keep_selections"),
            positiveButton = T_2.H2("label_jalvedor_conflicting_replace_selections"),
            isCancelable = true,
        )
    }
}
