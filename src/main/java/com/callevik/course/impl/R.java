package com.callevik.course.impl;

public final class R {
}
