/*
 * Lists the stages a websocket connection can be in, including authentication.
 */
package com.callevik.uniqunits.data.datasource.websocket

enum class ConnectionState {
  CONNECTING,
  CONNECTED,
  AUTHENTICATING,
  AUTHENTICATED,
  DISCONNECTED,
  FAILED
}
