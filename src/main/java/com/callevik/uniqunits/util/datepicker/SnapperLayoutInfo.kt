package com.callevik.uniqunits.util.datepicker

/**
 * Abstracted information about the layout state of the data set.
 */
sealed class SnapperLayoutInfo
