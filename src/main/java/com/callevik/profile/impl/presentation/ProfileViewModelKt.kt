/*
 * Provides a shared logger and a default timeout for the profile view model, plus a lookup from a
 * document key to its resource link.
 */
package com.callevik.profile.impl.presentation

import co.touchlab.kermit.Logger
import kotlin.time.Duration.Companion.milliseconds

val logger = Logger.withTag("ProfileViewModel")

/**
 * This is two seconds, as a kotlin.time.Duration.
 */
val DEFAULT_TIMEOUT = 2000.milliseconds

// Returns the document URL for the given key, localized when isRu is set.
fun resourceUrl(key: String, isRu: Boolean): String {
  // Keys match exactly and case-sensitively, and any key other than these two returns the shared
  // resources folder, whatever isRu is.
  return when (key) {
    "privacy" ->
      if (isRu) {
        "https://company.example/resources/" +
          "01_\u041f\u043e\u043b\u0438\u0442\u0438\u043a\u0430_" +
          "\u043a\u043e\u043d\u0444\u0438\u0434\u0435\u043d\u0446\u0438\u0430\u043b\u044c" +
          "\u043d\u043e\u0441\u0442\u0438.pdf"
      } else {
        "https://company.example/resources/01_Privacy_Policy.pdf"
      }

    "terms" ->
      if (isRu) {
        "https://company.example/resources/" +
          "02_\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430" +
          "\u0442\u0435\u043b\u044c\u0441\u043a\u043e\u0435_" +
          "\u0441\u043e\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u0435.pdf"
      } else {
        "https://company.example/resources/02_Terms_of_Service.pdf"
      }

    else -> "https://company.example/resources/"
  }
}
