package competitions

/** The competitions' data of the stats service, as the stats screens hold it ([CompetitionDataRepository]). */
interface CompetitionDataManager
