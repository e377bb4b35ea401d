/*
 * ThreadFactory that gives every new thread the same fixed name and daemon setting.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal.Util;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;

    public final boolean daemon;

    @Override
    public final Thread newThread(Runnable runnable) {
        byte[] bArr = Util.a;
        // Names are not numbered, so every thread from this factory shares one name.
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }

    public NamedThreadFactory(String str, boolean z) {
        this.name = str;
        this.daemon = z;
    }
}
