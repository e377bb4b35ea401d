package com.callevik.uniqunits.presentation.screens.main

/**
 * The bottom bar's tabs. MainNavContent picks the tab content by ordinal, so the order stays
 * Markets, Chart, Calendar, Course, Profile.
 */
enum class NavItem {
    Markets,
    Chart,
    Calendar,
    Course,
    Profile,
}
