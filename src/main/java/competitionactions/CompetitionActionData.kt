package competitionactions

/** An action raised on a competition screen. */
interface CompetitionActionData
