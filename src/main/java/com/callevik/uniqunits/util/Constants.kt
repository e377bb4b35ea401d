/*
 * Keeps a fixed list of two API base addresses in one shared object.
 */
package com.callevik.uniqunits.util

object Constants {
    val apiBaseUrls = listOf(
        "https://api.service.example/v1",
        "http://203.0.113.10:4232"
    )
}
