package com.callevik.course.impl.presentation.screens.guidebook.chapter.split.packing
