package com.norrivia.user.feature.verification.newkyc.document.models

/**
 * The KYC document upload screen's state: the document's type ([documentType]), the step shown
 * ([stepType], with its [stepTitle]), the path of the picture taken or picked ([imagePath]), and
 * how it was added ([additionalType], with its [additionalValue], e.g. a file's name).
 */
data class KycDocumentState(
    val documentType: String? = null,
    val stepType: KycDocumentStepType = KycDocumentStepType.INTRO,
    val stepTitle: String = "",
    val imagePath: String? = null,
    val additionalType: KycDocumentAdditionalType? = null,
    val additionalValue: String? = null,
)

/** The steps of the KYC document upload. */
enum class KycDocumentStepType {
    INTRO,
    CAMERA,
    PREVIEW,
    UPLOAD,
}

/** How a KYC document's picture was added. */
enum class KycDocumentAdditionalType {
    CAMERA,
    FILE,
}
