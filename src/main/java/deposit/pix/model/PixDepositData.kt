package deposit.pix.model

/**
 * The answer to a pix deposit: the transaction, and the pix charge that the player pays from his
 * bank app (the QR code's payload, which is also the copy-and-paste code) with its expiry.
 */
data class PixDepositData(
    val transactionId: String? = null,
    val status: String? = null,
    val amount: Double? = null,
    val qrCode: String? = null,
    val copyPasteCode: String? = null,
    val expiresAt: String? = null,
)
