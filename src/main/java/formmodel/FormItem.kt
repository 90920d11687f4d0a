package formmodel

import android.graphics.Color
import androidx.annotation.ColorInt
import com.norrivia.stats.feature.common.form.MatchForm

/**
 * One square of a team's form: the result of one past match ([form]), the letter shown in it
 * ([label]) and its background colour ([backgroundColor]).
 */
data class FormItem(
    val form: MatchForm,
    val label: String,
    @ColorInt val backgroundColor: Int,
) {
    /** The square of [form] (as [of]). */
    constructor(form: MatchForm) : this(form, of(form).label, of(form).backgroundColor)

    companion object {

        /** The square of [form]: W, D or L on green, grey or red; a cancelled match shows a dash. */
        fun of(form: MatchForm): FormItem = when (form) {
            MatchForm.WIN -> FormItem(form, "W", Color.rgb(0x2E, 0x9E, 0x48))
            MatchForm.WIN_EXTRA -> FormItem(form, "W", Color.rgb(0x7C, 0xC3, 0x8C))
            MatchForm.DRAW -> FormItem(form, "D", Color.rgb(0x9E, 0x9E, 0x9E))
            MatchForm.LOSE -> FormItem(form, "L", Color.rgb(0xD6, 0x3A, 0x3A))
            MatchForm.LOSE_EXTRA -> FormItem(form, "L", Color.rgb(0xE8, 0x8A, 0x8A))
            MatchForm.CANCELLED -> FormItem(form, "-", Color.rgb(0xCF, 0xCF, 0xCF))
        }
    }
}
