package com.callevik.auth.impl.di
