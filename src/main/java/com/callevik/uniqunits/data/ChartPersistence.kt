/*
 * Opens the app-private chart_prefs SharedPreferences file and keeps a Gson instance beside it for
 * serialization.
 */
package com.callevik.uniqunits.data

import android.content.Context

import com.google.gson.Gson

import javax.inject.Singleton

@Singleton
class ChartPersistence(
    context: Context,
) {
    val prefs =
        context.getSharedPreferences(
            "chart_prefs",
            Context.MODE_PRIVATE,
        )
    val gson = Gson()

    companion object
}
