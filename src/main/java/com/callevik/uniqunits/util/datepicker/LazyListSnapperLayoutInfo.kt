/*
 * Declares an empty subclass of the sealed SnapperLayoutInfo with no state.
 */
package com.callevik.uniqunits.util.datepicker

class LazyListSnapperLayoutInfo : SnapperLayoutInfo()
