package widgetmapper

import app.social.challenge.IxteNiaInputModel
import challengedetails.StandingsMapper
import localization.LocalizationManager

/** Builds the challenge widget of a league for a user. */
interface ChallengeWidgetMapper {
    fun mapWidget(input: IxteNiaInputModel): Any
}

/** Maps the challenge input of a profile to its section. */
class IxteNiaMapper(
    val localizer: LocalizationManager,
    val widgetMapper: ChallengeWidgetMapper,
    val standingsMapper: StandingsMapper,
) {
    fun localize(key: String): String = localizer.localize(key)

    fun localizeFormatted(key: String, vararg args: Any?): CharSequence = localizer.localizeSpannable(key, *args)
}
