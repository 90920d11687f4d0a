package kyc

import localization.LocalizationManager

/** The KYC document upload's work: its texts ([textMapper]). */
class KycDocumentInteractor(val textMapper: KycDocumentTextMapper)

/** The KYC document upload's texts: a step's title for a document type ([titleFor]). */
class KycDocumentTextMapper(private val localizationManager: LocalizationManager) {
    fun titleFor(documentType: String?): String =
        localizationManager.getString("kyc_document_title_" + (documentType ?: "default").lowercase())
}
