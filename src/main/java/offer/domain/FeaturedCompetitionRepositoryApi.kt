package offer.domain

import offer.model.FeaturedCompetition

/** The featured (hot) competitions of a day. */
interface FeaturedCompetitionRepositoryApi {
    suspend fun getFeaturedCompetitions2(params: hS.s_2): List<FeaturedCompetition>
}
