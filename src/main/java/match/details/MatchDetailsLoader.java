/*
 * Contract for loading match details from MatchDetailsArgsData and exposing match context and
 * stats as n_2 values.
 */
package match.details;

import LQ.n_2;

import app.match.pages.MatchContext;

import com.norrivia.stats.feature.match.model.MatchDetailsArgsData;

public interface MatchDetailsLoader {
    n_2<MatchContext> getMatchDetailsFlow();

    n_2 getStatsFlow();

    void loadMatchDetails(MatchDetailsArgsData args);
}
