package com.callevik.course.impl.presentation.screens.guidebook.kit
