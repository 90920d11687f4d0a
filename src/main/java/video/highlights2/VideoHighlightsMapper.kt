/*
 * Declares the top-level highlights mapper, which holds header, item and report-problem
 * sub-mappers. It maps VideoHighlightsMapperInputData to VideoHighlightsUiState, with localization
 * supplied through LocalizedMapper.
 */
package video.highlights2

import app.reportproblem.ReportProblemMapper
import localization.LocalizationManager
import app.mapper.LocalizedMapper
import video.highlights.VideoHighlightsUiState

class VideoHighlightsMapper(
    val headerMapper: VideoHighlightsHeaderMapper,
    val highlightItemsMapper: VideoHighlightItemsMapper,
    val reportProblemMapper: ReportProblemMapper,
    localizationManager: LocalizationManager,
) : LocalizedMapper<VideoHighlightsMapperInputData, VideoHighlightsUiState>(localizationManager)
