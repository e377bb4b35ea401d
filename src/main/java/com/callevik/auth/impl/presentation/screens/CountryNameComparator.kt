/*
 * Orders Country values by one name field, chosen once by the constructor flag.
 */
package com.callevik.auth.impl.presentation.screens

class CountryNameComparator(val useSecondary: Boolean) : Comparator<Country> {
    /**
     * compareValues uses the field's natural order and puts a null name before any non-null one.
     */
    override fun compare(
        o1: Country,
        o2: Country,
    ): Int = compareValues(
        if (useSecondary) o1.nameRu else o1.name,
        if (useSecondary) o2.nameRu else o2.name,
    )
}
