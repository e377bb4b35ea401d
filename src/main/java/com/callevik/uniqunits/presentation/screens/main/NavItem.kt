package com.callevik.uniqunits.presentation.screens.main

import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.nav_calendar
import com.callevik.design.generated.resources.nav_chart
import com.callevik.design.generated.resources.nav_course
import com.callevik.design.generated.resources.nav_markets
import com.callevik.design.generated.resources.nav_profile
import com.callevik.uniqunits.R
import org.jetbrains.compose.resources.StringResource

/**
 * The bottom bar's tabs. MainNavContent picks the tab content by ordinal, so the order stays
 * Markets, Chart, Calendar, Course, Profile.
 */
enum class NavItem(val labelRes: StringResource, val iconRes: Int) {
    Markets(Res.string.nav_markets, R.drawable.ic_nav_markets),
    Chart(Res.string.nav_chart, R.drawable.ic_nav_chart),
    Calendar(Res.string.nav_calendar, R.drawable.ic_nav_calendar),
    Course(Res.string.nav_course, R.drawable.ic_nav_course),
    Profile(Res.string.nav_profile, R.drawable.ic_nav_profile),
}
