/*
 * Bundles several small callbacks for Firebase, Material, Compose and androidx futures into one
 * class, along with static helpers that build and throw exceptions. Only d and e read the variant
 * field. d returns one of three registrar results, and e returns one platform string per variant,
 * such as an SDK level, a device type or an installer name. The other callback methods behave the
 * same for every instance. Every throw helper ends in a throw, and throwIoException relies on
 * rethrowUnchecked so a checked IOException can escape without a throws clause.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.platform.FocusFinderCompat;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class ComposeGuard implements LibraryVersionComponent.VersionExtractor, OnFailureListener, ComponentFactory, FirebaseAppLifecycleListener, FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter, ShouldPauseCallback, CallbackToFutureAdapter.Resolver, ShapeAppearanceModel.CornerSizeUnaryOperator, Transformer {
    /**
     * Selects the branch taken by d and e. It is fixed at construction, so one instance always
     * gives the same answer for the same input.
     */
    public final int variant;

    /**
     * Sets variant to 9 whatever FocusFinderCompat is passed. No case label in d or e matches 9,
     * so both take their default branches.
     */
    public ComposeGuard(FocusFinderCompat focusFinderCompat) {
        this.variant = 9;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * The message is the text followed by the number, e.g. ("bad id ", 7) gives "bad id 7".
     */
    public static void throwIllegalArgumentWithCode(int i, String str) {
        throw new IllegalArgumentException(str + i);
    }

    /**
     * Both values are joined by string concatenation with nothing between them, so a null prints
     * as "null".
     */
    public static void throwIllegalArgumentPair(Object a, Object b) {
        throw new IllegalArgumentException((a + "" + b).toString());
    }

    public static void throwIllegalArgumentWithValue(Object value, String str) {
        throw new IllegalArgumentException(str + value);
    }

    public static void throwIoException(String str) {
        // The IOException is created and caught at once only so rethrowUnchecked can rethrow it.
        // Callers therefore receive the original IOException even though this method declares no
        // checked exception.
        try {
            throw new IOException(str);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static void throwIllegalArgumentWithChar(String a, int charCode, Object b) {
        // The int is narrowed to a char and appended after a and b, e.g. charCode 120 appends 'x'.
        char c = (char) charCode;
        throw new IllegalArgumentException((a + b + c).toString());
    }

    public static void throwIllegalArgumentWithPair(String a, Object b, Object c) {
        throw new IllegalArgumentException(a + b + c);
    }

    public static void throwIllegalArgumentWithChain(String a, Object b, Object c, Object d, int charCode) {
        char c2 = (char) charCode;
        throw new IllegalArgumentException((a + b + c + d + c2).toString());
    }

    public static void throwIllegalArgumentWithList(String a, Object b, Object c, Object d, Object e) {
        throw new IllegalArgumentException(a + b + c + d + e);
    }

    /**
     * Appends a and then b to the caller's builder, changing it. The message is the whole builder
     * content, including anything the caller put there first.
     */
    public static void throwIllegalArgumentFromBuilder(StringBuilder builder, Object a, Object b) {
        builder.append(a);
        builder.append(b);
        throw new IllegalArgumentException(builder.toString().toString());
    }

    public static void throwRuntime(Throwable th) {
        throw new RuntimeException(th);
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalStateWithValue(Object value, String str) {
        throw new IllegalStateException(str + value);
    }

    public static void throwUnsupportedWithMessage(String str) {
        throw new UnsupportedOperationException(str);
    }

    public static void throwIllegalStateWithChain(String a, Object b, Object c, Object d, Object e) {
        throw new IllegalStateException((a + b + c + d + e).toString());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * An AbsoluteCornerSize is replaced by a ClampedCornerSize built from its field a. Every other
     * CornerSize is returned as the same object.
     */
    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public CornerSize a(CornerSize size) {
        int n = MaskableFrameLayout.n;
        return size instanceof AbsoluteCornerSize ? new ClampedCornerSize(((AbsoluteCornerSize) size).a) : size;
    }

    /**
     * Turns a MessagingClientEventExtension into bytes by handing it, with a fresh in-memory
     * stream, to the ProtobufEncoder held by ProtoEncoderDoNotUse. Any other input type fails with
     * ClassCastException, and a null input fails at getClass.
     */
    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        MessagingClientEventExtension messagingClientEventExtension = (MessagingClientEventExtension) obj;
        messagingClientEventExtension.getClass();
        ProtobufEncoder protoEncoderDoNotUse = ProtoEncoderDoNotUse.a;
        protoEncoderDoNotUse.getClass();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            protoEncoderDoNotUse.a(messagingClientEventExtension, outputStream);
        } catch (IOException unused) {
        }
        // An IOException from the encoder is dropped, so the bytes written up to that point are
        // returned, possibly an empty array.
        return outputStream.toByteArray();
    }

    /**
     * Returns false on every call and reads no state.
     */
    @Override // androidx.compose.runtime.ShouldPauseCallback
    public boolean b() {
        return false;
    }

    /**
     * Passes the completer an IllegalStateException saying that expedited work needs
     * getForegroundInfoAsync, then returns a fixed descriptive string.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object c(CallbackToFutureAdapter.Completer completer) {
        completer.c(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for`getForegroundInfoAsync()`"));
        return "default failing getForegroundInfoAsync";
    }

    /**
     * Variant 5 returns FirebaseInstallationsRegistrar.a and 7 returns
     * FirebaseSessionsRegistrar.b, each applied to the container. Every other value, including the
     * 9 set by the FocusFinderCompat constructor, returns FirebaseSessionsRegistrar.a.
     */
    @Override // com.google.firebase.components.ComponentFactory
    public Object d(ComponentContainer componentContainer) {
        switch (this.variant) {
            case 5:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 7:
                return FirebaseSessionsRegistrar.b(componentContainer);
            default:
                return FirebaseSessionsRegistrar.a(componentContainer);
        }
    }

    /**
     * Reads one string from the Context according to variant and returns "" rather than null when
     * the data is absent.
     */
    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String e(Context context) {
        String deviceType = "";
        switch (this.variant) {
            case 0:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // A missing ApplicationInfo gives "". Otherwise the target SDK is returned as
                // decimal text, e.g. 34 becomes "34".
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 1:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                return applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
            case 2:
                // Features are checked in the order television, watch, automotive, embedded, and
                // the first match wins. A device reporting both television and watch therefore
                // yields "tv", and a device matching none leaves deviceType as "".
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    deviceType = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    deviceType = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    deviceType = "auto";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    deviceType = "embedded";
                }
                return deviceType;
            default:
                // Looks up the installer package name of this app. When the package manager
                // reports none the result is "". Otherwise the name goes through
                // FirebaseCommonRegistrar.a before it is returned.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
        }
    }

    /**
     * Passes the exception with the fixed text "Error fetching settings." to the Crashlytics
     * Logger instance. Nothing is rethrown.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        Logger.a.c(exc, "Error fetching settings.");
    }

    /**
     * i chooses the d and e branches described above.
     */
    public ComposeGuard(int i) {
        this.variant = i;
    }

    /**
     * Throws any Throwable unwrapped by casting it to the generic T. Erasure turns that cast into
     * a no-op, so checked exceptions can leave methods that do not declare them. The
     * RuntimeException return type only lets callers write throw rethrowUnchecked(th); the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
