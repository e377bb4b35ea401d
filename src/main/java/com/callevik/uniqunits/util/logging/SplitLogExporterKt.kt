package com.callevik.uniqunits.util.logging
