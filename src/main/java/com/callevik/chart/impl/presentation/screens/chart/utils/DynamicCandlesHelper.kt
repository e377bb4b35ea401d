/*
 * Declares an empty internal class with no members.
 */
package com.callevik.chart.impl.presentation.screens.chart.utils

internal class DynamicCandlesHelper
