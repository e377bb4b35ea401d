/*
 * Supertype whose open date lets each data-class subclass override it from its constructor.
 */
package com.callevik.uniqunits.presentation.models.data

import java.util.Date

abstract class ChartDataItem(open val date: Date)
