package com.callevik.course.api

/**
 * Публичный контракт навигации внутри модуля Course.
 */
interface CourseNavigator
