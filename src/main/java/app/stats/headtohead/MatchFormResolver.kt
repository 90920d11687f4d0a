/*
 * Resolves a match form into either a dot value or a rectangle ui model. It is packaged as a
 * Function0 so it can be handed to invokeIf and run only when its form type is in use.
 */
package app.stats.headtohead

import com.norrivia.stats.feature.common.form.MatchForm
import kotlin.jvm.functions.Function0
import matchform.FormMapperInput

class MatchFormResolver(
    private val mapper: HeadToHeadMatchesMapper,
    private val form: MatchForm,
    private val mode: Int
) : Function0<Any> {

    // Mode 0 resolves the form's dot color attribute, any other mode its rectangle ui model
    override fun invoke(): Any {
        return when (mode) {
            // Unlisted forms throw, so mode 0 covers only these six.
            0 -> when (form) {
                MatchForm.WIN, MatchForm.WIN_EXTRA -> 2130970827
                MatchForm.DRAW -> 2130970829
                MatchForm.LOSE, MatchForm.LOSE_EXTRA -> 2130970821
                MatchForm.CANCELLED -> 2130969208
                else -> throw NoWhenBranchMatchedException()
            }
            else -> mapper.matchFormMapper.toUiModel(FormMapperInput(form)).first()
        }
    }
}
