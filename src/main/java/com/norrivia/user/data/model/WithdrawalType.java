package com.norrivia.user.data.model;

/**
 * The withdrawal methods; {@link #getApiValue()} is the type that a withdrawal request sends.
 */
public enum WithdrawalType {
    ONLINE("ONLINE"),
    BANK_TRANSFER("BANK_TRANSFER"),
    BET_SHOP("BET_SHOP"),
    INSTANT("INSTANT"),
    PAYSAFE("PAYSAFE"),
    PIX("PIX");

    private final String apiValue;

    WithdrawalType(String apiValue) {
        this.apiValue = apiValue;
    }

    public String getApiValue() {
        return apiValue;
    }
}
