package com.callevik.uniqunits
