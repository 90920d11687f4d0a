/*
 * Immutable value holding seven available bonus amounts, one per product area: free bets, sport
 * wagering, casino, free spins, virtual, live dealer and bingo. Two instances are equal when all
 * seven amounts compare equal. hashCode folds the same seven fields, so equal instances hash alike
 * and the class is safe as a map key or in state-diffing. toString lists every field by name for
 * logging.
 */
package app.bonus.models;

import hashing.ListHasher;

public final class BonusAvailableAmountTotals {

    public final double freeBetTotalAvailableAmount;

    public final double sportWageringTotalAvailableAmount;

    public final double casinoTotalAvailableAmount;

    public final double freeSpinsTotalAvailableAmount;

    public final double virtualTotalAvailableAmount;

    public final double liveDealerTotalAvailableAmount;

    public final double bingoTotalAvailableAmount;

    /**
     * All seven parameters are doubles taken by position, so swapping two arguments still compiles
     * and quietly stores amounts under the wrong product.
     */
    public BonusAvailableAmountTotals(double freeBetTotalAvailableAmount, double sportWageringTotalAvailableAmount, double casinoTotalAvailableAmount, double freeSpinsTotalAvailableAmount, double virtualTotalAvailableAmount, double liveDealerTotalAvailableAmount, double bingoTotalAvailableAmount) {
        this.freeBetTotalAvailableAmount = freeBetTotalAvailableAmount;
        this.sportWageringTotalAvailableAmount = sportWageringTotalAvailableAmount;
        this.casinoTotalAvailableAmount = casinoTotalAvailableAmount;
        this.freeSpinsTotalAvailableAmount = freeSpinsTotalAvailableAmount;
        this.virtualTotalAvailableAmount = virtualTotalAvailableAmount;
        this.liveDealerTotalAvailableAmount = liveDealerTotalAvailableAmount;
        this.bingoTotalAvailableAmount = bingoTotalAvailableAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BonusAvailableAmountTotals)) {
            return false;
        }
        BonusAvailableAmountTotals bonusAvailableAmountTotals = (BonusAvailableAmountTotals) obj;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // keeps equals consistent with Double.hashCode, which also tells those zeros apart.
        if (Double.compare(this.freeBetTotalAvailableAmount, bonusAvailableAmountTotals.freeBetTotalAvailableAmount) != 0 || Double.compare(this.sportWageringTotalAvailableAmount, bonusAvailableAmountTotals.sportWageringTotalAvailableAmount) != 0 || Double.compare(this.casinoTotalAvailableAmount, bonusAvailableAmountTotals.casinoTotalAvailableAmount) != 0 || Double.compare(this.freeSpinsTotalAvailableAmount, bonusAvailableAmountTotals.freeSpinsTotalAvailableAmount) != 0 || Double.compare(this.virtualTotalAvailableAmount, bonusAvailableAmountTotals.virtualTotalAvailableAmount) != 0 || Double.compare(this.liveDealerTotalAvailableAmount, bonusAvailableAmountTotals.liveDealerTotalAvailableAmount) != 0 || Double.compare(this.bingoTotalAvailableAmount, bonusAvailableAmountTotals.bingoTotalAvailableAmount) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31, starting from
        // freeBetTotalAvailableAmount times 31, and bingoTotalAvailableAmount is added last
        // without multiplying. Any field added to equals must also be added here, or equal objects
        // could hash differently.
        return Double.hashCode(this.bingoTotalAvailableAmount) + ListHasher.combine(this.liveDealerTotalAvailableAmount, ListHasher.combine(this.virtualTotalAvailableAmount, ListHasher.combine(this.freeSpinsTotalAvailableAmount, ListHasher.combine(this.casinoTotalAvailableAmount, ListHasher.combine(this.sportWageringTotalAvailableAmount, Double.hashCode(this.freeBetTotalAvailableAmount) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Field order here matches the constructor, which makes logged values easy to map back to
        // arguments.
        return "BonusAvailableAmountTotals(freeBetTotalAvailableAmount=" + this.freeBetTotalAvailableAmount + ", sportWageringTotalAvailableAmount=" + this.sportWageringTotalAvailableAmount + ", casinoTotalAvailableAmount=" + this.casinoTotalAvailableAmount + ", freeSpinsTotalAvailableAmount=" + this.freeSpinsTotalAvailableAmount + ", virtualTotalAvailableAmount=" + this.virtualTotalAvailableAmount + ", liveDealerTotalAvailableAmount=" + this.liveDealerTotalAvailableAmount + ", bingoTotalAvailableAmount=" + this.bingoTotalAvailableAmount + ")";
    }
}
