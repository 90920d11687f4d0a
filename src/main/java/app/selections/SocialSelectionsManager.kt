package app.selections

import em.ObserveMelbeTorSelectionsUseCase

/** The betslip selections that the social screens show, from [observeMelbeTorSelectionsUseCase]. */
class SocialSelectionsManager(val observeMelbeTorSelectionsUseCase: ObserveMelbeTorSelectionsUseCase)
