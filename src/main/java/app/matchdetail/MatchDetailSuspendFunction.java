/*
 * Maps a match-details result to the flow that backs the favourite toggle. The create method
 * copies the store and records the incoming DataResult in dataResult. The invoke method then runs
 * invokeSuspend on that fresh copy, and invokeSuspend reads dataResult. So create must run before
 * invokeSuspend. If there is no match detail, or the match is neither not started nor live, the
 * result is a single-value flow holding an empty FavoriteToggleData.
 */
package app.matchdetail;

import app.async.CommonUtils;

import app.data.DataResult;
import app.data.FavoriteToggleData;

import app.flow.CombinableFlow;

import app.match.pages.MatchDetails;

import app.util.AppUtils;

import com.ixvavan.MatchDetail;
import com.ixvavan.MatchStatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import match.details2.MatchDetailsLambda;

public final class MatchDetailSuspendFunction extends SuspendLambda implements Function2 {

    /**
     * Set only by create and read by invokeSuspend. It holds the DataResult whose value is a
     * MatchDetails, which may be null.
     */
    public Object dataResult;

    public final MatchDetailsUfcStore store;


    /**
     * The 2 is the arity passed to SuspendLambda, matching the two-argument invoke.
     */
    public MatchDetailSuspendFunction(MatchDetailsUfcStore matchDetailsUfcStore, Continuation continuation) {
        super(2, continuation);
        this.store = matchDetailsUfcStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MatchDetailSuspendFunction matchDetailSuspendFunction = new MatchDetailSuspendFunction(this.store, continuation);
        matchDetailSuspendFunction.dataResult = obj;
        return matchDetailSuspendFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so concurrent invocations never share a dataResult.
        return ((MatchDetailSuspendFunction) create((DataResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CombinableFlow combinableFlow;
        // If the resume value is a failure result, this rethrows its exception before any data is
        // read.
        ResultKt.throwOnFailure(obj);
        MatchDetails matchDetails = (MatchDetails) ((DataResult) this.dataResult).getValue();
        if (matchDetails != null) {
            MatchDetail matchDetail = matchDetails.matchDetail;
            if (matchDetail != null) {
                // The follow button is only offered for matches that have not started or are live
                boolean notStartedOrLive = matchDetail.getMatchStatus() == MatchStatus.MATCHSTATUS_NOT_STARTED || CommonUtils.isMatchLive(matchDetail);
                // The lambda receives the store, the match detail and 29 as they stand. A null
                // return from invokeIf falls through to the default flow below.
                combinableFlow = (CombinableFlow) CommonUtils.invokeIf(new MatchDetailsLambda(this.store, 29, matchDetail), notStartedOrLive);
                if (combinableFlow != null) {
                    return combinableFlow;
                }
            }
        }
        // This fallback covers a null MatchDetails, a null matchDetail and a null result from
        // invokeIf.
        combinableFlow = AppUtils.wrapInSingleton(new DataResult(new FavoriteToggleData()));
        return combinableFlow;
    }
}
