/*
 * Wraps the performance section's header filter build as a Function0, so the filter is created
 * only when the holder is invoked.
 */
package app.stats.headtohead

import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilterInput
import h2hsections.HeadToHeadPerformanceInput
import kotlin.jvm.functions.Function0

class PerformanceSectionLambda(
        private val performanceMapper: HeadToHeadPerformanceMapper,
        private val input: HeadToHeadPerformanceInput
) : Function0<Any?> {

    /**
     * Uses a fixed performance_section id and offers ALL, HOME and AWAY, preselecting the filter
     * held in the input state.
     */
    override fun invoke(): Any? = performanceMapper.headerFilterMapper.buildFilter(HeadToHeadHeaderFilterInput(
            sectionId = "performance_section",
            filterTypes = listOf(HeadToHeadHeaderFilter.Type.ALL, HeadToHeadHeaderFilter.Type.HOME, HeadToHeadHeaderFilter.Type.AWAY),
            selectedType = input.state.selectedFilter
    ))
}
