/*
 * Pairs a process name with a value, and hands out the current process id from a cache that is
 * refreshed by call count.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ProcessInfo {
   public static int pidCalls;
   public static int cachedPid;
   public final String name;
   public final String value;

   public ProcessInfo(String name, String value) {
      this.name = name;
      this.value = value;
   }

   // Refreshes the cached pid only once every 5760662 calls.
   public static int getPid() {
      // The counter starts at 0, so the first call reads myPid and the calls up to the next
      // multiple return the stored pid.
      int calls = ProcessInfo.pidCalls;
      int remainder = calls % 5760662;
      ProcessInfo.pidCalls = calls + 1;
      if (remainder != 0) {
         return cachedPid;
      }
      return cachedPid = android.os.Process.myPid();
   }
}
