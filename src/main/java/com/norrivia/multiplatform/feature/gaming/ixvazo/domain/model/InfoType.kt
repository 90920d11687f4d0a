/*
 * Domain info kinds, produced one-to-one by ApiInfoType.toInfoType.
 */
package com.norrivia.multiplatform.feature.gaming.ixvazo.domain.model

public enum class InfoType { VERTICAL, LICENSE, GAME_TYPE }
