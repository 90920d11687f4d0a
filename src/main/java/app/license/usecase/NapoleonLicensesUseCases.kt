package app.license.usecase

import app.license.data.NapoleonLicenseRepository
import app.license.model.NapoleonLicenseItem
import kotlinx.coroutines.flow.Flow

/** The player's licences (see [NapoleonLicenseRepository.getLicenses]). */
class GetNapoleonLicensesUseCase(val repository: NapoleonLicenseRepository) {

    fun execute(refresh: Boolean): Flow<List<NapoleonLicenseItem>> = repository.getLicenses(refresh)
}

/** Holds the repository through which the licence screen sends the player's choice. */
class UpdateNapoleonLicensesUseCase(val repository: NapoleonLicenseRepository)
