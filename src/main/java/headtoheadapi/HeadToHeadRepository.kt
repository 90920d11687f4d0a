package headtoheadapi

import com.ixvavan.HeadToHead
import io.reactivex.rxjava3.core.Observable

/** The head-to-head of two teams (by their stats ids; 0 for a missing team). */
interface HeadToHeadRepository {
    fun getHeadToHead(team1Id: Int, team2Id: Int): Observable<HeadToHead>
}
