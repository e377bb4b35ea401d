/*
 * Chooses the gservices content URI once, at class load. API level 35 and later use the path with
 * the /prefix suffix and also set state to 30, and earlier levels use the bare authority.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.Build;

public final class GservicesConfig {
   public static int step = 1;
   public static int state;
   public static final String contentUri;

   static {
      String uri;
      if (Build.VERSION.SDK_INT >= 35) {
         state = 30;
         uri = "content://com.google.android.gsf.gservices/prefix";
      } else {
         uri = "content://com.google.android.gsf.gservices";
      }
      contentUri = uri;
      if ((GservicesConfig.state + 95) % 2 == 0) {
         throw null;
      }
   }
}
