/*
 * Maps the presenter's argsData through its screenOpenMapper.
 */
package app.competition.table

class CompetitionTableInputMapper(val presenter: CompetitionTablePresenterImpl) : Function0<Any> {
	override fun invoke(): Any {
		val param = presenter.argsData
		return presenter.screenOpenMapper.invoke(param)
	}
}
