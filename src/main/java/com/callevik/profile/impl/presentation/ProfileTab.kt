/*
 * Lists the two profile tabs, Profile and About, in that order.
 */
package com.callevik.profile.impl.presentation

internal enum class ProfileTab { Profile, About }
