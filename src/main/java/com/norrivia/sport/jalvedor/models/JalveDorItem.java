package com.norrivia.sport.jalvedor.models;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.offer.odds.MarketGroup;
import app.offer.odds.MatchEvent;
import app.offer.odds.Odd;
import app.special.SpecialPick;
import com.norrivia.core.analytics.source.JalvedorScreenSource;
import com.norrivia.multiplatform.feature.jalvedor.combinationer.model.OddBrameVikEligibilityStatus;
import com.norrivia.offer.domain.model.EventRule;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * One pick on the betslip (≈jalvedor): either an odd of a match event ([getMatch] and [getPick])
 * or a special pick ([getSpecialPick]). The item also keeps what the betslip decides about it:
 * whether it is fixed in a system, how it was offered (live, prematch, suggestion), where it was
 * picked, and the validation error shown on its row.
 */
public class JalveDorItem {
    private final MatchEvent match;
    private final Odd pick;
    private final SpecialPick specialPick;
    private final JalvedorScreenSource screenSource;

    private boolean fixed;
    private boolean showFix = true;
    private boolean superStats;
    private JalvedorItemPurchaseType jalvedorItemPurchaseType;
    /** Not stored with the betslip snapshot: a restored pick has no source. */
    private transient JalveDorOddSource oddSource;
    private String validationError;
    private JalveDorPickViewType pickViewType = JalveDorPickViewType.DEFAULT;
    private List<CharSequence> sameGameAccumulatorLegs = Collections.emptyList();
    /** Set from the BeltaTix config ([setBeltaTixLabel]); until then the odd's own label counts. */
    private transient boolean beltaTixLabelSet;
    private transient String beltaTixLabel;

    public JalveDorItem(MatchEvent match, Odd pick, JalvedorScreenSource screenSource) {
        this.match = match;
        this.pick = pick;
        this.specialPick = null;
        this.screenSource = screenSource;
    }

    public JalveDorItem(SpecialPick specialPick, JalvedorScreenSource screenSource) {
        this.match = null;
        this.pick = specialPick.getSpecialOdd();
        this.specialPick = specialPick;
        this.screenSource = screenSource;
    }

    /** A copy of [source] that shows [match] and [pick] (an update from the offer stream). */
    public JalveDorItem(JalveDorItem source, MatchEvent match, Odd pick) {
        this.match = match;
        this.pick = pick;
        this.specialPick = source.specialPick;
        this.screenSource = source.screenSource;
        this.fixed = source.fixed;
        this.showFix = source.showFix;
        this.superStats = source.superStats;
        this.jalvedorItemPurchaseType = source.jalvedorItemPurchaseType;
        this.oddSource = source.oddSource;
        this.validationError = source.validationError;
        this.pickViewType = source.pickViewType;
        this.sameGameAccumulatorLegs = source.sameGameAccumulatorLegs;
        this.beltaTixLabelSet = source.beltaTixLabelSet;
        this.beltaTixLabel = source.beltaTixLabel;
    }

    /**
     * A copy of [item] updated from the offer: [event] and [odd] as the offer has them now; where
     * the offer gave none (loading, failure, the odd gone) the item keeps its own.
     */
    public static JalveDorItem copyAndUpdate(JalveDorItem item, MatchEvent event, Odd odd) {
        return new JalveDorItem(item, event != null ? event : item.match, odd != null ? odd : item.pick);
    }

    public MatchEvent getMatch() {
        return match;
    }

    public Odd getPick() {
        return pick;
    }

    public SpecialPick getSpecialPick() {
        return specialPick;
    }

    public JalvedorScreenSource getScreenSource() {
        return screenSource;
    }

    /** True for a pick of a match event, false for a special pick. */
    /** Whether the pick's odd is locked (suspended): it cannot be bet on until it opens again. */
    public boolean isLocked() {
        return pick != null && pick.isLocked();
    }

    public boolean isMatchType() {
        return match != null;
    }

    public boolean isSpecial() {
        return specialPick != null;
    }

    /** The odd's uuid; the odds stream and the betslip key their items by it. */
    public String getOddUuid() {
        return pick != null ? pick.getUuid() : "";
    }

    /** The event of the pick: the match id, or for a special pick the event it belongs to. */
    public Long getMatchId() {
        if (match != null) return match.getEventId();
        return specialPick != null ? specialPick.getEventId() : null;
    }

    /** The special's id for a special pick; null for a match pick. */
    public Long getSpecialMatchId() {
        return specialPick != null ? specialPick.getSpecialId() : null;
    }

    /** The id of the pick's market group, when it is numeric. */
    public Long getBetGroupId() {
        MarketGroup group = pick != null ? pick.getMarketGroup() : null;
        if (group == null) return null;
        try {
            return Long.parseLong(group.getId());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The match name as the offer sends it ("Home - Away"), or the special's summary. */
    public String getRawMatchName() {
        if (match != null) return match.getName();
        return specialPick != null ? specialPick.getSummary() : null;
    }

    /** The pick's offer sport id; null for special picks and events without a sport. */
    public Integer getSportId() {
        if (match == null || match.getSport() == null) return null;
        return match.getSport().getOfferSportId();
    }

    public Long getCategoryId() {
        return match != null ? match.getCategoryId() : null;
    }

    public Long getTournamentId() {
        if (match != null) return match.getTournamentId();
        return specialPick != null ? specialPick.getTournamentId() : null;
    }

    public String getTournamentName() {
        return match != null ? match.getTournamentName() : null;
    }

    /** The name of the category (country) the event is listed under; null for special picks. */
    public String getCategoryName() {
        return match != null ? match.getCategoryName() : null;
    }

    /** The bet-builder label of the pick, shown on its row; null when it has none. */
    public String getBeltaTixLabel() {
        if (beltaTixLabelSet) return beltaTixLabel;
        return pick != null ? pick.getBeltaTixLabel() : null;
    }

    /** The BeltaTix label as the BeltaTix config gives it; null when the pick does not offer it. */
    public void setBeltaTixLabel(String label) {
        this.beltaTixLabel = label;
        this.beltaTixLabelSet = true;
    }

    /** The pick's text: the odd's name, or the special's display name ("Over (2.5)"). */
    public String getOddName() {
        if (specialPick != null) return specialPick.getDisplayName();
        if (pick != null && pick.getLabel() != null && !pick.getLabel().isEmpty()) return pick.getName() + " " + pick.getLabel();
        return pick != null ? pick.getName() : null;
    }

    /** The special's offer id (its details id) for a special pick; null for a match pick. */
    public String getSpecialOfferId() {
        return specialPick != null ? specialPick.getDetailsId() : null;
    }

    /** When the event starts (UTC); null when unknown. */
    public DateTime getMatchDate() {
        if (match != null) {
            return match.getStartTime() != null ? new DateTime(match.getStartTime(), DateTimeZone.UTC) : null;
        }
        return specialPick != null ? specialPick.getStartDate() : null;
    }

    /** [getMatchDate] as ISO-8601 text; null when unknown. */
    public String getMatchDateUtc() {
        DateTime date = getMatchDate();
        return date != null ? date.withZone(DateTimeZone.UTC).toString() : null;
    }

    /** Whether the pick counts towards the bet bonus (≈BrameVik); null when the offer does not say. */
    public OddBrameVikEligibilityStatus getBrameVikEligibilityStatus() {
        return pick != null ? pick.getBrameVikEligibilityStatus() : null;
    }

    public Double getOddValue() {
        return pick != null ? pick.getValue() : null;
    }

    /** The name of the market (or of the special odd type) that the row shows above the pick. */
    public String getBetOfferName() {
        if (specialPick != null) return specialPick.getOddTypeName();
        return pick != null ? pick.getMarketName() : null;
    }

    public boolean isLive() {
        return match != null && match.isLive();
    }

    public boolean isSinglesOnly() {
        return pick != null && pick.getFeatures().isSinglesOnly();
    }

    /** The home side's name; null for a special or an event without sides. */
    public String getTeam1Name() {
        return match != null && match.getHomeTeam() != null ? match.getHomeTeam().getName() : null;
    }

    /** The away side's name; null for a special or an event without sides. */
    public String getTeam2Name() {
        return match != null && match.getAwayTeam() != null ? match.getAwayTeam().getName() : null;
    }

    /** True for a bet-builder pick. */
    public boolean isPellaDex() {
        return pick != null && pick.getFeatures().isPellaDex();
    }

    /** The betting rules of the event, or of the special odd type. */
    public List<EventRule> getRules() {
        if (match != null) return match.getRules();
        return specialPick != null ? specialPick.getRules() : null;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public void toggleFixState() {
        fixed = !fixed;
    }

    /** Whether the row offers the fix toggle (systems only). */
    public boolean isShowFix() {
        return showFix;
    }

    public void setShowFix(boolean showFix) {
        this.showFix = showFix;
    }

    public boolean isSuperStats() {
        return superStats;
    }

    public void setSuperStats(boolean superStats) {
        this.superStats = superStats;
    }

    public JalvedorItemPurchaseType getJalvedorItemPurchaseType() {
        return jalvedorItemPurchaseType;
    }

    public void setJalvedorItemPurchaseType(JalvedorItemPurchaseType jalvedorItemPurchaseType) {
        this.jalvedorItemPurchaseType = jalvedorItemPurchaseType;
    }

    public JalveDorOddSource getOddSource() {
        return oddSource;
    }

    public void setOddSource(JalveDorOddSource oddSource) {
        this.oddSource = oddSource;
    }

    public boolean hasValidationError() {
        return validationError != null && !validationError.isEmpty();
    }

    public String getValidationError() {
        return validationError;
    }

    public void setValidationError(String validationError) {
        this.validationError = validationError;
    }

    public JalveDorPickViewType getPickViewType() {
        return pickViewType;
    }

    public void setPickViewType(JalveDorPickViewType pickViewType) {
        this.pickViewType = pickViewType;
    }

    /** The legs of a same-game accumulator pick, one text a leg; empty for other picks. */
    public List<CharSequence> getSameGameAccumulatorLegs() {
        return sameGameAccumulatorLegs;
    }

    public void setSameGameAccumulatorLegs(List<CharSequence> legs) {
        this.sameGameAccumulatorLegs = legs != null ? legs : Collections.<CharSequence>emptyList();
    }

    /** Two items are the same pick when they show the same odd of the same event or special. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JalveDorItem)) return false;
        JalveDorItem other = (JalveDorItem) o;
        return Objects.equals(match, other.match)
                && Objects.equals(pick, other.pick)
                && Objects.equals(specialPick, other.specialPick);
    }

    @Override
    public int hashCode() {
        return Objects.hash(match, pick, specialPick);
    }

    @Override
    public String toString() {
        return "JalveDorItem(" + getOddUuid() + ", " + getRawMatchName() + ", " + getOddName() + ")";
    }
}
