package com.norrivia.user.data.model;

/**
 * Player details fields that a details refresh can ask for; {@link #getField()} is the field name
 * as the API lists it.
 */
public enum PlayerDetailsFieldType {
    PHONE("phone"),
    SHOULD_VERIFY_SMS("shouldVerifySms"),
    HAS_MADE_DEPOSIT("hasMadeDeposit"),
    KYC_CHECKED("kycChecked"),
    COMMUNICATION("communication");

    private final String field;

    PlayerDetailsFieldType(String field) {
        this.field = field;
    }

    public String getField() {
        return field;
    }
}
