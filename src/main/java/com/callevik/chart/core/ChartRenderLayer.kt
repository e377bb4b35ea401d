/*
 * Declares no members; QubeLayer implements it and defines draw on its own.
 */
package com.callevik.chart.core

interface ChartRenderLayer
