package matchform

import com.norrivia.stats.feature.common.form.MatchForm

/**
 * A team's form as a table cell holds it, one letter a match ("WDLWW": won, drawn, lost), and the
 * results it stands for ([forms]); letters of no result are left out.
 */
data class FormInput(val value: String) {
    val forms: List<MatchForm>
        get() = value.mapNotNull { letter ->
            when (letter.uppercaseChar()) {
                'W' -> MatchForm.WIN
                'D' -> MatchForm.DRAW
                'L' -> MatchForm.LOSE
                else -> null
            }
        }
}
