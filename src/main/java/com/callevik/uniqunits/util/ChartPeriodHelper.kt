/*
 * Declares an empty singleton object that has no members.
 */
package com.callevik.uniqunits.util

object ChartPeriodHelper
