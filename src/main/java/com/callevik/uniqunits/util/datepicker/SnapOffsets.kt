/*
 * Declares an empty class with no members or behaviour.
 */
package com.callevik.uniqunits.util.datepicker

class SnapOffsets
