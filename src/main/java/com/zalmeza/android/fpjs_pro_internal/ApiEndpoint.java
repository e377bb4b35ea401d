/*
 * Builds a GET request description from a StringRange config. The constructor resolves an integer
 * for the config's host and range through a method loaded by reflection, formats that integer and
 * the host into the config's URL pattern, and appends one query parameter. getUrl returns the
 * stored URL, and getParams and getHttpMethod both go through the shared dispatch method, whose
 * code and key arguments pick the field to return. Each method also moves the static state and
 * step counters, which are kept mod 128.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

import unnamed.MiscUtils;

public final class ApiEndpoint implements Request {
   public static int state;
   public static int step = 1;
   public final String url;
   public final HttpMethod.Get method;
   public final Map params;

   public ApiEndpoint(StringRange config) {
      try {
         StringRange.step = (StringRange.state + 65) % 128;
         IntRange range = config.range;
         String host = config.host;
         // Wraps the host and range in a RangeLookup$3 task, which the reflected call receives as
         // its Function0 argument.
         RangeLookup$3 probe = new RangeLookup$3(host, range);
         Outcome result;
         try {
            Object[] args = new Object[4];
            args[3] = null;
            args[2] = 1;
            args[1] = probe;
            args[0] = 0L;
            // The method is looked up by a numeric key and loaded only when that lookup misses;
            // the argument array matches its parameter types in order: long 0, the task, int 1 and
            // a null Object.
            Object cached = MethodCache.cached(-1174679349);
            result = (Outcome) ((Method) (cached == null
                    ? MethodCache.load((char) (55212 - (ViewConfiguration.getTouchSlop() >> 8)),
                    375 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    TextUtils.getOffsetAfter("", 0) + 52, -82995842, "",
                    new Class[]{long.class, Function0.class, int.class, Object.class}) : cached)).invoke(null, args);
         } catch (Throwable e) {
            // Method.invoke wraps a thrown exception in an InvocationTargetException, so the
            // underlying cause is rethrown when there is one, and the wrapper only otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // The integer comes from the outcome, with range.c passed as the default; urlFormat then
         // receives it as format argument 1 and the host as argument 2.
         int resolved = ((Number) Outcomes.getOrDefault(result, range.c)).intValue();
         Uri uri = Uri.parse(String.format(config.urlFormat, Arrays.copyOf(new Object[]{Integer.valueOf(resolved), host}, 2)));
         Uri.Builder builder = uri.buildUpon();
         // The parameter name comes from the shared StringTable entry, and its value is
         // PathUtils.buildPath applied to config.queryValue.
         String parameterName = StringTable.sharedPreferences.entry.lookupString();
         PathUtils pathUtils = PathUtils.instance;
         builder.appendQueryParameter(parameterName, PathUtils.buildPath(config.queryValue));
         String built = builder.build().toString();
         int next = StringRange.step + 95;
         StringRange.state = next % 128;
         if (next % 2 != 0) {
            throw null;
         }
         this.url = built;
         this.method = HttpMethod.Get.instance;
         this.params = MapsKt.b();
      } catch (Throwable failure) {
         // Rethrows any failure unchanged through sneakyThrow, so a checked exception from the
         // reflected call reaches the caller without a throws clause.
         throw sneakyThrow(failure);
      }
   }

   /**
    * Mixes code and key with noise, jitter, drift and offset through MiscUtils.mix and
    * MiscUtils.select. A select result other than 1 returns the params field of args[0], and a
    * result of 1 returns its method field. getParams passes code 683772243 with key -683772243 and
    * casts the result to Map; getHttpMethod passes -925297902 with 925297903 and casts it to
    * HttpMethod.Get.
    */
   public static Object dispatch(int noise, int code, Object[] args, int jitter, int drift, int key, int offset) {
      int notCode = ~code;
      int firstMix = ~(notCode | key) | ~(notCode | noise) | ~(key | noise);
      int secondMix = ~(code | noise) | key;
      int thirdMix = ~(noise | (code | key)) | ~(notCode | ~key | ~noise);
      int mixed = MiscUtils.mix(jitter, 395103901, 862446602 * drift + (code + key + offset));
      if (MiscUtils.select(mixed, 2025127936,
              jitter * 120803543 + (drift * 1640285726 + (offset * 1384179971
              + (thirdMix * 503 + (secondMix * -1006 + (firstMix * 503 + (key * 1384180977 + (code * 1384179468 + 550727958))))))),
              -275709952,
              -1108934656 * mixed + (-674496512 * jitter + (-128450560 * drift + (-1489240064 * offset + (402996989 * thirdMix
              + (-805993978 * secondMix + (firstMix * 402996989 + (-683246085 * key + (-1892237052 * code - 438566912))))))))) != 1) {
         ApiEndpoint endpoint = (ApiEndpoint) args[0];
         int next = ApiEndpoint.step + 71;
         int remainder = next % 128;
         state = remainder;
         int parity = next % 2;
         Map params = endpoint.params;
         if (parity != 0) {
            throw null;
         }
         // ((r | 0x59) << 1) - (r ^ 0x59) equals r + 0x59, because twice a|b minus a^b is a+b; for
         // r = 10 that is 182 - 83 = 99.
         ApiEndpoint.step = (((remainder | 0x59) << 1) - (remainder ^ 0x59)) % 128;
         return params;
      }
      ApiEndpoint endpoint = (ApiEndpoint) args[0];
      int current = ApiEndpoint.step;
      // (c ^ 0x1f) + ((c & 0x1f) << 1) is c + 31, split into a carry-free part and a carry part;
      // for c = 1 that is 30 + 2 = 32.
      int next = (current ^ 0x1f) + ((current & 0x1f) << 1);
      state = next % 128;
      int parity = next % 2;
      HttpMethod.Get method = endpoint.method;
      if (parity != 0) {
         throw null;
      }
      int after = (current ^ 0x67) + ((current & 0x67) << 1);
      state = after % 128;
      if (after % 2 != 0) {
         throw null;
      }
      return method;
   }

   @Override
   public final Map getParams() {
      // args[0] carries this instance into dispatch; the four Noise.next draws fill noise, offset,
      // drift and then jitter, in that order.
      Object[] args = {this};
      int noise = Noise.next();
      int offset = Noise.next();
      int drift = Noise.next();
      return (Map) dispatch(noise, 683772243, args, Noise.next(), drift, -683772243, offset);
   }

   @Override
   public final Map getCertificates(Certificates certificates) {
      int current = ApiEndpoint.step;
      // (c & 0x69) + (c | 0x69) is c + 0x69; the result goes to state, and the map comes from
      // MapsKt.b.
      state = ((current & 0x69) + (current | 0x69)) % 128;
      Map map = MapsKt.b();
      int after = ApiEndpoint.step;
      int next = (after & 0x1f) + (after | 0x1f);
      state = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return map;
   }

   @Override
   public final HttpMethod getHttpMethod() {
      // This method reads state and writes step, the reverse of getUrl, so the two counters swap
      // roles between methods.
      int current = ApiEndpoint.state;
      int next = (current ^ 0x45) + ((current & 0x45) << 1);
      step = next % 128;
      if (next % 2 != 0) {
         Object[] args = {this};
         int noise = Noise.next();
         int offset = Noise.next();
         int drift = Noise.next();
         return (HttpMethod.Get) dispatch(noise, -925297902, args, Noise.next(), drift, 925297903, offset);
      }
      Object[] args = {this};
      int noise = Noise.next();
      int offset = Noise.next();
      int drift = Noise.next();
      HttpMethod.Get method = (HttpMethod.Get) dispatch(noise, -925297902, args, Noise.next(), drift, 925297903, offset);
      throw null;
   }

   @Override
   public final String getUrl() {
      // Moves the counters by 29 before returning the URL fixed in the constructor.
      int next = step + 29;
      state = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return url;
   }

   /**
    * The cast to T has no effect at run time because of erasure, so any Throwable, checked or not,
    * is thrown as is; the RuntimeException return type lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
