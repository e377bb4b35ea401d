/*
 * Reads the bundled trading cases JSON on an IO coroutine started when the repository is
 * constructed. It decodes the JSON into DTOs, maps each to a LearnCase, records the count in
 * CompletedCasesStorage, and then publishes the list through cases. Collectors see an empty list
 * until loading finishes. If anything fails, the list stays empty and the error is only logged.
 */
package com.callevik.course.impl.data

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.callevik.course.api.model.LearnCase
import com.callevik.course.api.model.LearnCaseDto
import com.callevik.course.impl.generated.resources.Res
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Loads the bundled trading cases and exposes them as a [StateFlow].
 */
class TradingCasesRepository(private val storage: CompletedCasesStorage) {
  private val logger = Logger.withTag("TradingCasesRepository")
  /**
   * Unknown fields in the resource are skipped, and coerceInputValues uses property defaults in
   * place of nulls in non-nullable fields or unknown enum values.
   */
  private val json = Json { ignoreUnknownKeys = true; coerceInputValues = true }
  private val mutableCases = MutableStateFlow<List<LearnCase>>(emptyList())
  val cases: StateFlow<List<LearnCase>> = mutableCases.asStateFlow()
  private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

  init {
    scope.launch { loadCases() }
  }

  private suspend fun loadCases() {
    try {
      val bytes = Res.readBytes("files/trading_cases.json")
      val loaded = json.decodeFromString(
        ListSerializer(LearnCaseDto.serializer()),
        bytes.decodeToString()
      ).map { LearnCase.mapFrom(it, null) }
      // Tell the shared store how many cases the pool holds.
      storage.setTotal(loaded.size)
      // The list is published after setTotal, so the storage total is already set when collectors
      // receive it.
      mutableCases.value = loaded
      logger.d { "Loaded ${loaded.size} trading cases" }
    } catch (e: Exception) {
      logger.e(e) { "Failed to load trading_cases.json" }
    }
  }
}
