package competition.util

import com.ixvavan.Competition

/** The key that a competition is stored under among the favourites: its id as text. */
fun Competition.competitionKey(): String = id.toString()
