/*
 * Static shortcuts that keep no state: StringBuilder appends and string joins in fixed orders,
 * integer arithmetic, null checks done through getClass, Koin lookup and factory registration,
 * Firebase protobuf field descriptors, DataStore preference writes, and Compose composer calls.
 * Each one returns a fresh value or acts only on its arguments. The append methods that return
 * String give the builder's whole content, including text appended before the call.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.util.ListUtilsKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.callevik.chart.core.ChartCanvas;
import com.callevik.chart.core.ChartCoordinateCalculator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public abstract class Helpers {
    public static void appendStrLongStr(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    public static void appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static void appendBooleans(StringBuilder sb, boolean z, String str, boolean z2, String str2) {
        sb.append(z);
        sb.append(str);
        sb.append(z2);
        sb.append(str2);
    }

    public static String appendLongChar(StringBuilder sb, long j, char c) {
        sb.append(j);
        sb.append(c);
        return sb.toString();
    }

    public static String concatTwo(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String appendBooleanString(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    public static String joinThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Counts from the end of the list: i = 1 gives the last element and i = size gives the first.
     * With i = 0 or i > size, get throws IndexOutOfBoundsException.
     */
    public static Object fromEnd(int i, ArrayList arrayList) {
        return arrayList.get(arrayList.size() - i);
    }

    /**
     * Multiplies before dividing, so truncation happens once: (7, 3, 2, 1) gives 21 / 2 = 10, plus
     * 1 = 11. The product is an int and wraps if it leaves the int range.
     */
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }

    /**
     * Both bundle and str are only null-checked, because getClass throws NullPointerException on
     * null; the lookup uses str2 alone.
     */
    public static boolean hasBundleKey(Bundle bundle, String str, String str2) {
        bundle.getClass();
        str.getClass();
        return bundle.containsKey(str2);
    }

    public static StringBuilder newBuilderOfFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * scope and parametersHolder are only null-checked. The lookup receives parametersHolder2
     * wrapped in a lambda that returns it, or null when parametersHolder2 is null.
     */
    public static Object resolveInstance(Scope scope, ParametersHolder parametersHolder, Class clazz, Qualifier qualifier, ParametersHolder parametersHolder2) {
        scope.getClass();
        parametersHolder.getClass();
        return scope.get(Reflection.getOrCreateKotlinClass(clazz), qualifier, parametersHolder2 == null ? null : () -> parametersHolder2);
    }

    public static StringBuilder newBuilderOfThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static String concatWithBuilder(String str, StringBuilder sb) {
        return new StringBuilder(str).append((Object) sb).toString();
    }

    /**
     * Runs InlineClassHelperKt.d with the message, then returns a new KotlinNothingValueException
     * rather than throwing it; the return type lets a caller write throw throwInlineError(msg).
     */
    public static KotlinNothingValueException throwInlineError(String str) {
        InlineClassHelperKt.d(str);
        return new KotlinNothingValueException();
    }

    /**
     * Same shape as throwInlineError, but the message goes to ListUtilsKt.b.
     */
    public static KotlinNothingValueException throwListError(String str) {
        ListUtilsKt.b(str);
        return new KotlinNothingValueException();
    }

    /**
     * Wraps the definition in a FactoryInstanceFactory and indexes it under its primary type in
     * the module, then returns that same registered factory.
     */
    public static FactoryInstanceFactory factoryOf(BeanDefinition beanDefinition, org.koin.core.module.Module module) {
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        return factoryInstanceFactory;
    }

    /**
     * Creates builder.b on first use and puts the annotation from atProtobuf.a() under the
     * Protobuf.class key, replacing any earlier entry. The descriptor gets builder.a and an
     * unmodifiable copy of that map, so later builder changes don't reach it, while the builder
     * itself keeps the entry.
     */
    public static FieldDescriptor withProtobufMapping(AtProtobuf atProtobuf, FieldDescriptor.Builder builder) {
        Protobuf protobuf = atProtobuf.a();
        if (builder.b == null) {
            builder.b = new HashMap();
        }
        builder.b.put(Protobuf.class, protobuf);
        return new FieldDescriptor(builder.a, builder.b == null ? Collections.EMPTY_MAP : Collections.unmodifiableMap(new HashMap(builder.b)));
    }

    public static StringBuilder newBuilderWithInt(String str, String str2, String str3, int i, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(i).append(str4);
    }

    /**
     * Same as factoryOf, but builds a SingleInstanceFactory.
     */
    public static SingleInstanceFactory singleOf(BeanDefinition beanDefinition, org.koin.core.module.Module module) {
        SingleInstanceFactory factoryInstanceFactory = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        return factoryInstanceFactory;
    }

    /**
     * Boxes the int before storing it with MutablePreferences.e under key; putFloatPreference does
     * the same for a float.
     */
    public static void putIntPreference(int i, MutablePreferences mutablePreferences, Preferences.Key key) {
        mutablePreferences.e(key, Integer.valueOf(i));
    }

    public static void putFloatPreference(float f, MutablePreferences mutablePreferences, Preferences.Key key) {
        mutablePreferences.e(key, Float.valueOf(f));
    }

    /**
     * Only null-checks the three arguments; the first null, in argument order, throws
     * NullPointerException from getClass.
     */
    public static void requireNonNulls(ChartCanvas chartCanvas, ChartCoordinateCalculator chartCoordinateCalculator, ChartCoordinateCalculator chartCoordinateCalculator2) {
        chartCanvas.getClass();
        chartCoordinateCalculator.getClass();
        chartCoordinateCalculator2.getClass();
    }

    /**
     * Evaluated as (i * i2) + i3 + i4, so (2, 3, 4, 5) gives 15.
     */
    public static int multiplyAdd(int i, int i2, int i3, int i4) {
        return i * i2 + i3 + i4;
    }

    /**
     * Calls composer.E(i) before composer.a(i2, function2); startGroupWithImpl repeats this on a
     * ComposerImpl.
     */
    public static void startGroupWith(int i, Composer composer, int i2, Function2 function2) {
        composer.E(i);
        composer.a(i2, function2);
    }

    /**
     * The two Updater calls may go to different composers: Updater.a gets composer with i and
     * function2, and Updater.c gets composer2 with function1.
     */
    public static void updateTwo(int i, Composer composer, Function2 function2, Composer composer2, Function1 function1) {
        Updater.a(composer, i, function2);
        Updater.c(composer2, function1);
    }

    public static void startGroupWithImpl(int i, ComposerImpl composerImpl, int i2, Function2 function2) {
        composerImpl.E(i);
        composerImpl.a(i2, function2);
    }
}
