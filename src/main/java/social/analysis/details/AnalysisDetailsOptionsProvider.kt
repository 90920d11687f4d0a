/*
 * Supplies localized snackbar messages and bottom-sheet option items for the analysis details
 * screen, and exposes the three mappers it is given as public properties. The messages are built
 * lazily on first access, while the two options are built eagerly when the object is constructed.
 */
package social.analysis.details

import event.header.EventHeaderMapper
import localization.LocalizationManager
import mapper.LocalizationBase
import selection.AnalysisSelectionItemMapper
import snackbar.SnackbarMessage
import com.norrivia.core.fragment.dialog.bottomsheet.model.BottomSheetDialogItem
import social.feed.SocialUserMapper

class AnalysisDetailsOptionsProvider(
    localizationManager: LocalizationManager,
    val eventHeaderMapper: EventHeaderMapper,
    val socialUserMapper: SocialUserMapper,
    val analysisSelectionItemMapper: AnalysisSelectionItemMapper,
) : LocalizationBase(localizationManager) {

    /**
     * With lazy, the text is localized once on the first read and then reused, so a later language
     * change does not alter it.
     */
    val deleteSuccessMessage: SnackbarMessage by lazy {
        SnackbarMessage(
            message = localize("social.analysis.details.options_delete.message_success"),
        )
    }

    val deleteFailedMessage: SnackbarMessage by lazy {
        SnackbarMessage(
            message = localize("social.analysis.details.options_delete.message_failed"),
        )
    }

    val reportSuccessMessage: SnackbarMessage by lazy {
        SnackbarMessage(
            message = localize("social.analysis.details.options_report.message_success"),
        )
    }

    val reportFailedMessage: SnackbarMessage by lazy {
        SnackbarMessage(
            message = localize("social.analysis.details.options_report.message_failed"),
        )
    }

    val translationFailedMessage: SnackbarMessage by lazy {
        SnackbarMessage(
            message = localize("social.analysis.details.translation_failed"),
        )
    }

    /**
     * Apart from the text, the first argument tells the two items apart: it is 0 here and 1 in
     * reportOption.
     */
    val deleteOption = BottomSheetDialogItem(
        0,
        localize("social.analysis.details.options_delete"),
        null,
    )

    val reportOption = BottomSheetDialogItem(
        1,
        localize("social.analysis.details.options_report"),
        null,
    )
}
