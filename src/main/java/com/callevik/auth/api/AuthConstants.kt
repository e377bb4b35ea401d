/*
 * Declares an empty singleton object with no members, under the auth API package.
 */
package com.callevik.auth.api

object AuthConstants
