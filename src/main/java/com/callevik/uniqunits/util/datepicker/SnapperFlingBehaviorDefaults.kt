/*
 * Declares an empty singleton object with no members.
 */
package com.callevik.uniqunits.util.datepicker

object SnapperFlingBehaviorDefaults
