/*
 * Declares an empty public class with no members or behavior.
 */
package com.callevik.course.impl.data

public class CourseCdn
