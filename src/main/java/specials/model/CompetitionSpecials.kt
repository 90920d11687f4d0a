package specials.model

/** The specials each competition offers, by competition id. */
data class CompetitionSpecials(val specialsByCompetition: Map<Long, List<String>>)
