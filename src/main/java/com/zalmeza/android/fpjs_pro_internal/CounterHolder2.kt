/*
 * Declares an empty public class with no members, state or behavior.
 */
package com.zalmeza.android.fpjs_pro_internal

class CounterHolder2
