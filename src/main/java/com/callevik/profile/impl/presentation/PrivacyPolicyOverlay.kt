package com.callevik.profile.impl.presentation
