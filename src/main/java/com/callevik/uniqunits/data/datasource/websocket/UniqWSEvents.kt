/*
 * Declares UniqWSEvents as a class with no members.
 */
package com.callevik.uniqunits.data.datasource.websocket

class UniqWSEvents
