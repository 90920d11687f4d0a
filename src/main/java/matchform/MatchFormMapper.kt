package matchform

import com.norrivia.stats.feature.common.form.MatchForm
import formmodel.FormItem
import localization.LocalizationManager
import mapper.BaseMapper3

/** How one match's result shows in a team's form: its mark and colour. */
typealias MatchFormModel = FormItem

/** The results ([forms]) to show as form marks; one result for a single mark. */
data class FormMapperInput(val forms: List<MatchForm>) {
    constructor(form: MatchForm) : this(listOf(form))
}

/** A team's results ([forms]), most recent first, to show as its form. */
data class MatchFormListRequest(val forms: List<MatchForm>)

/** Turns match results into the form marks the head-to-head rows show, keeping their order. */
class MatchFormMapper(localizationManager: LocalizationManager) : BaseMapper3(localizationManager) {

    /** One mark per result of [input]. */
    fun toUiModel(input: FormMapperInput): List<MatchFormModel> = input.forms.map { FormItem.of(it) }

    /** One mark per result of [request]; none for no results. */
    fun mapForms(request: MatchFormListRequest): List<MatchFormModel> = toUiModel(FormMapperInput(request.forms))

    /** One mark per result of a table's form cell ([input]); none for no results. */
    fun map(input: FormInput): List<MatchFormModel> = toUiModel(FormMapperInput(input.forms))

    /** One mark per result of [request] (as [mapForms]). */
    fun map(request: MatchFormListRequest): List<MatchFormModel> = mapForms(request)

    /** The mark of [model]'s single result. */
    fun map(model: MatchFormModel): List<MatchFormModel> = toUiModel(FormMapperInput(model.form))
}
