/*
 * Holds every value and callback of a debug settings screen and, on each invoke with a Composer
 * and an int, calls DebugSettingsScreenKt.d again with exactly those captured arguments. Eighteen
 * state values come first, then seventeen one-argument callbacks and three no-argument callbacks,
 * and last the composer and two flag ints. Every field is final and set once in the constructor,
 * so repeated calls always forward the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.data.chart.preferences.CompressionFormat;
import com.callevik.uniqunits.presentation.screens.debug.DebugSettingsScreenKt;
import com.callevik.uniqunits.presentation.screens.debug.DebugSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DebugSettingsScreenLambda implements Function2 {
    /**
     * The state fields are forwarded by position, so their order here, in the constructor and in
     * the call inside invoke must stay aligned. Many neighbours share the boolean type, so
     * swapping two of them still compiles and quietly feeds a value into the wrong parameter.
     */
    public final boolean isEnabled;
    public final boolean isVerbose;
    public final boolean isTracing;
    public final boolean isProfiling;
    public final CompressionFormat compressionFormat;
    public final boolean isCrashReporting;
    public final boolean isCacheEnabled;
    public final boolean isDarkMode;
    public final boolean isAnalyticsEnabled;
    public final boolean isFingerprintEnabled;
    public final DebugSettingsViewModel.FingerprintInfo fingerprintInfo;
    public final String title;
    public final boolean isSwitchOn;
    public final String subtitle;
    public final boolean isReadOnly;
    public final int pageSize;
    public final boolean isAutoSync;
    public final String serverUrl;
    /**
     * Callbacks are only stored and forwarded here and are never called by this class; whatever
     * uses them does so inside DebugSettingsScreenKt.d.
     */
    public final Function1 onCompressionSelected;
    public final Function1 onVerboseToggled;
    public final Function1 onTracingToggled;
    public final Function1 onProfilingToggled;
    public final Function1 onCrashReportingToggled;
    public final Function1 onCacheToggled;
    public final Function1 onDarkModeToggled;
    public final Function1 onAnalyticsToggled;
    public final Function1 onFingerprintToggled;
    public final Function1 onTitleChanged;
    public final Function1 onSubtitleChanged;
    public final Function1 onReadOnlyToggled;
    public final Function1 onSwitchToggled;
    public final Function1 onPageSizeChanged;
    public final Function1 onAutoSyncToggled;
    public final Function1 onServerUrlChanged;
    public final Function1 onResetClicked;
    /**
     * Unlike the Function1 fields above, these last three callbacks take no argument.
     */
    public final Function0 onClearCache;
    public final Function0 onRestart;
    public final Function0 onLogout;
    /**
     * Copied from the constructor's final int argument and passed through RecomposeScopeImplKt.a
     * in invoke before it is forwarded as the last argument.
     */
    public final int changedFlags;

    /**
     * Arguments arrive in the same order the fields are declared, and invoke forwards them in that
     * order.
     */
    public DebugSettingsScreenLambda(boolean isEnabled, boolean isVerbose, boolean isTracing, boolean isProfiling, CompressionFormat compressionFormat, boolean isCrashReporting, boolean isCacheEnabled, boolean isDarkMode, boolean isAnalyticsEnabled, boolean isFingerprintEnabled, DebugSettingsViewModel.FingerprintInfo fingerprintInfo, String title, boolean isSwitchOn, String subtitle, boolean isReadOnly, int pageSize, boolean isAutoSync, String serverUrl, Function1 onCompressionSelected, Function1 onVerboseToggled, Function1 onTracingToggled, Function1 onProfilingToggled, Function1 onCrashReportingToggled, Function1 onCacheToggled, Function1 onDarkModeToggled, Function1 onAnalyticsToggled, Function1 onFingerprintToggled, Function1 onTitleChanged, Function1 onSubtitleChanged, Function1 onReadOnlyToggled, Function1 onSwitchToggled, Function1 onPageSizeChanged, Function1 onAutoSyncToggled, Function1 onServerUrlChanged, Function1 onResetClicked, Function0 onClearCache, Function0 onRestart, Function0 onLogout, int changed, int changed1) {
        this.isEnabled = isEnabled;
        this.isVerbose = isVerbose;
        this.isTracing = isTracing;
        this.isProfiling = isProfiling;
        this.compressionFormat = compressionFormat;
        this.isCrashReporting = isCrashReporting;
        this.isCacheEnabled = isCacheEnabled;
        this.isDarkMode = isDarkMode;
        this.isAnalyticsEnabled = isAnalyticsEnabled;
        this.isFingerprintEnabled = isFingerprintEnabled;
        this.fingerprintInfo = fingerprintInfo;
        this.title = title;
        this.isSwitchOn = isSwitchOn;
        this.subtitle = subtitle;
        this.isReadOnly = isReadOnly;
        this.pageSize = pageSize;
        this.isAutoSync = isAutoSync;
        this.serverUrl = serverUrl;
        this.onCompressionSelected = onCompressionSelected;
        this.onVerboseToggled = onVerboseToggled;
        this.onTracingToggled = onTracingToggled;
        this.onProfilingToggled = onProfilingToggled;
        this.onCrashReportingToggled = onCrashReportingToggled;
        this.onCacheToggled = onCacheToggled;
        this.onDarkModeToggled = onDarkModeToggled;
        this.onAnalyticsToggled = onAnalyticsToggled;
        this.onFingerprintToggled = onFingerprintToggled;
        this.onTitleChanged = onTitleChanged;
        this.onSubtitleChanged = onSubtitleChanged;
        this.onReadOnlyToggled = onReadOnlyToggled;
        this.onSwitchToggled = onSwitchToggled;
        this.onPageSizeChanged = onPageSizeChanged;
        this.onAutoSyncToggled = onAutoSyncToggled;
        this.onServerUrlChanged = onServerUrlChanged;
        this.onResetClicked = onResetClicked;
        this.onClearCache = onClearCache;
        this.onRestart = onRestart;
        this.onLogout = onLogout;
        this.changedFlags = changed1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer; any other type fails here with
        // ClassCastException.
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // The incoming int is read and then discarded. The first forwarded flag is instead derived
        // from the constant 1 through RecomposeScopeImplKt.a, so it is the same on every call.
        int changed = RecomposeScopeImplKt.a(1);
        int flags = this.changedFlags;
        // The second flag comes from the stored changedFlags, so it also stays fixed for the life
        // of this object.
        int changed1 = RecomposeScopeImplKt.a(flags);
        DebugSettingsScreenKt.d(this.isEnabled, this.isVerbose, this.isTracing, this.isProfiling, this.compressionFormat, this.isCrashReporting, this.isCacheEnabled, this.isDarkMode, this.isAnalyticsEnabled, this.isFingerprintEnabled, this.fingerprintInfo, this.title, this.isSwitchOn, this.subtitle, this.isReadOnly, this.pageSize, this.isAutoSync, this.serverUrl, this.onCompressionSelected, this.onVerboseToggled, this.onTracingToggled, this.onProfilingToggled, this.onCrashReportingToggled, this.onCacheToggled, this.onDarkModeToggled, this.onAnalyticsToggled, this.onFingerprintToggled, this.onTitleChanged, this.onSubtitleChanged, this.onReadOnlyToggled, this.onSwitchToggled, this.onPageSizeChanged, this.onAutoSyncToggled, this.onServerUrlChanged, this.onResetClicked, this.onClearCache, this.onRestart, this.onLogout, composer, changed, changed1);
        // Unit is returned because this is a Kotlin function type; the screen call itself gives
        // back nothing to the caller.
        return Unit.INSTANCE;
    }
}
