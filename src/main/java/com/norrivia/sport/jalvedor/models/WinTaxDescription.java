package com.norrivia.sport.jalvedor.models;

/**
 * The win tax of a betslip as its payment summary shows it: the [getTax] rate in percent, the
 * winnings threshold above which it is taken and the taxed amount, both formatted as money.
 */
public class WinTaxDescription {
    private final double tax;
    private final String formattedTaxTrashhold;
    private final String formattedValue;

    public WinTaxDescription(double tax, String formattedTaxTrashhold, String formattedValue) {
        this.tax = tax;
        this.formattedTaxTrashhold = formattedTaxTrashhold;
        this.formattedValue = formattedValue;
    }

    /** The rate in percent (5.0 for 5 %). */
    public double getTax() {
        return tax;
    }

    public String getFormattedTaxTrashhold() {
        return formattedTaxTrashhold;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

    /** Whether the payout summary explains the win tax: only when a tax rate applies. */
    public boolean isShouldShowInfo() {
        return tax > 0.0;
    }
}
