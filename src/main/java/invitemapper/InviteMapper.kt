package invitemapper

/** The invite screen mapper, under the name the flow collector casts to (one class). */
typealias InviteMapper = scoreboard.ScoreBoardPresenter
