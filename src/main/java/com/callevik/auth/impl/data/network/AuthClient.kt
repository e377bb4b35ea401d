package com.callevik.auth.impl.data.network

// Marker annotation for the authentication network client.
@Retention(AnnotationRetention.BINARY)
annotation class AuthClient
