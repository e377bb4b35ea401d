package com.callevik.auth.impl.presentation.screens.components
