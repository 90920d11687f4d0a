package app.ui.text

import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenseItemUiType
import ui.ActionData

/** The actions of the licence screen (NAPOLEON country). */
interface BonusIconIds : ActionData

/** The player submits the licence selection. */
object AllOnCourtFilterMapper : BonusIconIds

/** A licence row is checked ([isChecked] true) or unchecked. */
open class CasinoViewBase(
    val uiType: NapoleonLicenseItemUiType,
    val isChecked: Boolean,
) : BonusIconIds

/** A click on a licence row: the check change that the row carries. */
class NapoleonLicenseAction(val actionData: CasinoViewBase) :
    CasinoViewBase(actionData.uiType, actionData.isChecked)

/** The link of the licence preferences: opens [browserArgs] in the in-app browser. */
class ChatMessageActions(val browserArgs: BrowserFragmentArgsData) : BonusIconIds
