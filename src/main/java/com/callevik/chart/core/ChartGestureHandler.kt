/*
 * Declares no members, so implementing it requires nothing.
 */
package com.callevik.chart.core

interface ChartGestureHandler
