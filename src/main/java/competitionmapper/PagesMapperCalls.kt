package competitionmapper

import competitioninput.CompetitionPagesInput

/** Maps the page of [kind] ([CompetitionPagesMapper.mapPage]) when invoked. */
class PagesMapperCall(
    private val mapper: CompetitionPagesMapper,
    private val input: CompetitionPagesInput,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = mapper.mapPage(input, kind)
}

/** Maps the list page with [selections] ([CompetitionPagesMapper.mapListPage]) when invoked. */
class PagesMapperListCall(
    private val mapper: CompetitionPagesMapper,
    private val input: CompetitionPagesInput,
    private val selections: List<Any?>,
) : () -> Any? {
    override fun invoke(): Any? = mapper.mapListPage(input, selections)
}

/** Maps the sport's page of [kind] ([CompetitionPagesMapper.mapSportPage]) when invoked. */
class PagesMapperSportCall(
    private val mapper: CompetitionPagesMapper,
    private val input: CompetitionPagesInput,
    private val sportId: Int,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = mapper.mapSportPage(input, sportId, kind)
}
