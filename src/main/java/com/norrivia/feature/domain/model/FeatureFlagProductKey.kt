package com.norrivia.feature.domain.model

enum class FeatureFlagProductKey {
    DEFAULT,
    SERVICES_STATUS,
    SURVEY,
}
