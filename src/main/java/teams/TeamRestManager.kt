package teams

/** The teams' data of the stats service, as the stats screens hold it ([TeamRestManagerImpl]). */
interface TeamRestManager
