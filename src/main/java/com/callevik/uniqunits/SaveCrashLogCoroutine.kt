package com.callevik.uniqunits

import com.callevik.uniqunits.data.model.ErrorDto
import kotlinx.coroutines.CoroutineScope

/**
 * Stores one crash record through the app's ErrorsDao; reading the Lazy may create the DAO here.
 */
class SaveCrashLogCoroutine(
    private val app: UniqunitsApp,
    private val dto: ErrorDto
) : suspend (CoroutineScope) -> Unit {
    // UncaughtCrashHandler runs it with runBlocking on the IO dispatcher.
    override suspend operator fun invoke(scope: CoroutineScope) {
        app.errorsDao.value.insertError(dto)
    }
}
