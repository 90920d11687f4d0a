package app.teamdetails.standings

import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * The labels of a soccer team's standings table's all/home/away filter chips (StandingsTableMapper
 * localizes each chip's key with it).
 */
class AllOnCourtFilterMapper(localizationManager: LocalizationManager) : BaseMapper3(localizationManager)
