package teams

import app.matchdetails4.H2hDataWrapper
import com.ixvavan.HeadToHead
import io.reactivex.rxjava3.core.Observable

/** The teams' data of the stats service, as the stats screens hold it ([TeamRestManagerImpl]). */
interface TeamRestManager {

    /** Two teams' (two tennis players') head-to-head by their stats ids. */
    fun getHeadToHead(team1Id: Int, team2Id: Int): Observable<HeadToHead>

    /**
     * Loads the head-to-head of [holder]'s two players into it and emits the holder; a failed load leaves an empty
     * head-to-head (the page's empty state).
     */
    fun getTeamsData(holder: H2hDataWrapper): Observable<H2hDataWrapper>
}
