/*
 * Supplies app-level identity values. getPackageName reads a string from the ContentResolverSource
 * and turns null into an empty string. getDeviceId runs a SettingsHolder$3 task through a method
 * loaded by reflection and turns a Result.Failure into an empty string. getUid hands out the
 * process uid from a cache that is refreshed by call count, and the instance methods also move the
 * static state and step counters.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

public final class AppIdentity {
   /**
    * Starts at 0, so the first getUid call reads the real uid rather than returning the initial 0
    * in cachedUid.
    */
   public static int uidCalls;
   public static int cachedUid;
   public static int state;
   public static int step = 1;
   public final ContentResolverSource contentSource;
   public final SettingsHolder settings;
   public final LocaleSource localeSource;

   public AppIdentity(ContentResolverSource contentSource, SettingsHolder settings, LocaleSource localeSource) {
      this.contentSource = contentSource;
      this.settings = settings;
      this.localeSource = localeSource;
   }

   // Refreshes the cached uid only once every 8189196 calls.
   public static int getUid() {
      int calls = AppIdentity.uidCalls;
      int remainder = calls % 8189196;
      AppIdentity.uidCalls = calls + 1;
      if (remainder != 0) {
         return cachedUid;
      }
      return cachedUid = android.os.Process.myUid();
   }

   public final String getPackageName() {
      int next = step + 13;
      AppIdentity.state = next % 128;
      int parity = next % 2;
      ContentResolverSource source = this.contentSource;
      if (parity != 0) {
         source.readString();
         throw null;
      }
      String value = source.readString();
      // A null from readString becomes an empty string, so a returned value is never null.
      if (value == null) {
         int current = AppIdentity.state;
         int after = current + 37;
         step = after % 128;
         if (after % 2 == 0) {
            throw null;
         }
         current += 73;
         step = current % 128;
         return "";
      }
      return value;
   }

   public final String getDeviceId() {
      try {
         int current = AppIdentity.step;
         state = (((current | 0x5b) << 1) - (current ^ 0x5b)) % 128;
         // The task is built from settings and goes to the reflected method as its Function0
         // argument.
         SettingsHolder$3 task = new SettingsHolder$3(settings);
         Object result;
         try {
            Object[] args = new Object[6];
            args[5] = null;
            args[4] = 7;
            args[3] = task;
            // The arguments follow the six parameter types assembled below: long 0, two false
            // booleans, the task, int 7 and a null Object.
            args[1] = args[2] = Boolean.FALSE;
            args[0] = 0L;
            // The method is looked up by key 1255158893 and loaded, with the name component9, only
            // when that lookup misses.
            Object cached = MethodCache.cached(1255158893);
            if (cached == null) {
               char key = (char) View.combineMeasuredStates(0, 0);
               int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1061;
               int length = 52 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
               Class[] types = new Class[6];
               types[0] = long.class;
               Class<Boolean> booleanType = boolean.class;
               Class<Integer> intType = int.class;
               types[1] = booleanType;
               types[2] = booleanType;
               types[3] = Function0.class;
               types[4] = intType;
               types[5] = Object.class;
               cached = MethodCache.load(key, offset, length, 136737240, "component9", types);
            }
            result = ((Method) cached).invoke(null, args);
         } catch (Throwable e) {
            // Unwraps the reflection wrapper so that the task's own exception is the one that
            // propagates.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // A Result.Failure becomes an empty string; any other result is cast to String, so a
         // success that is not a String raises ClassCastException.
         String value = (String) (result instanceof Result.Failure ? "" : result);
         int next = AppIdentity.step + 23;
         state = next % 128;
         if (next % 2 != 0) {
            throw null;
         }
         return value;
      } catch (Throwable failure) {
         throw sneakyThrow(failure);
      }
   }

   /**
    * Lets checked exceptions leave getDeviceId without a throws clause, because the generic cast
    * is erased.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
