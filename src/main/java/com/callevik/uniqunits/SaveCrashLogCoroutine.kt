package com.callevik.uniqunits

import com.callevik.uniqunits.data.model.ErrorDto

/**
 * Stores one crash record through the app's ErrorsDao; reading the Lazy may create the DAO here.
 */
class SaveCrashLogCoroutine(
    private val app: UniqunitsApp,
    private val dto: ErrorDto
) {
    suspend operator fun invoke() {
        app.errorsDao.value.insertError(dto)
    }
}
