package com.callevik.uniqunits.presentation.screens.util
