/*
 * Fixed list of seven currency pairs, each built with no price and no chips; ids are not
 * contiguous, so a pair's list position never equals its symbolId.
 */
@file:JvmName("SymbolUIModelKt")

package com.callevik.markets.api.model

val symbols = listOf(
  SymbolUIModel("EURUSD", 1L, "Euro vs US Dollar"),
  SymbolUIModel("GBPUSD", 2L, "Great Britain Pound vs US Dollar"),
  SymbolUIModel("AUDUSD", 5L, "Australian Dollar vs US Dollar"),
  SymbolUIModel("NZDUSD", 12L, "New Zealand Dollar vs US Dollar"),
  SymbolUIModel("USDJPY", 4L, "US Dollar vs Japanese Yen"),
  SymbolUIModel("USDCAD", 8L, "US Dollar vs Canadian Dollar"),
  SymbolUIModel("USDCHF", 6L, "US Dollar vs Swiss Franc"),
)
