package com.callevik.uniqunits.util.datepicker
