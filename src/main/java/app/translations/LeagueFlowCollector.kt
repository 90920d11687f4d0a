package app.translations

import com.norrivia.core.language.LanguageType
import com.norrivia.social.data.League
import kotlinx.coroutines.flow.FlowCollector
import league.ActiveLeague
import league.Challenge
import league.ChallengeUser
import translation.TranslationEntity
import java.io.Serializable

/**
 * Mode 0 emits the first translation matching the key in [subject], the id in [detail] and the
 * language in [extra], or null. Any other mode wraps the emitted challenge user into an [ActiveLeague]
 * built from the league in [subject], the challenge in [detail] and the past challenges in [extra].
 */
class LeagueFlowCollector(
    val collector: FlowCollector<Any?>,
    val subject: Serializable?,
    val detail: Any?,
    val extra: Any?,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // All three fields must be equal, and a null field matches only a null. An empty
                // list or no match emits null.
                val match = (value as List<*>).firstOrNull {
                    val translation = it as TranslationEntity
                    translation.leagueKey == subject as String? &&
                        translation.id == detail as String? &&
                        translation.language == extra as LanguageType?
                }
                collector.emit(match)
            }
            else -> {
                // A null challenge user is passed on as is. In this mode, subject, detail and
                // extra must hold a League, a Challenge and a list, or the casts throw.
                val challengeUser = value as ChallengeUser?
                val league = subject as League
                val leagueId = league.leagueId
                val wiki = league.wiki
                val challenge = detail as Challenge
                // This cast is unchecked, so wrong element types surface only where the list is
                // read.
                val pastChallenges = extra as List<Challenge>
                collector.emit(
                    ActiveLeague(
                        leagueId = leagueId,
                        wikiId = wiki,
                        challenge = challenge,
                        challengeUser = challengeUser,
                        pastChallenges = pastChallenges,
                    )
                )
            }
        }
    }
}
