package com.callevik.design.uikit
