/*
 * Privileged action that returns a ServiceLoader for SLF4JServiceProvider bound to the captured
 * class loader. Providers are located and created only when that loader is iterated, not inside
 * run().
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

import org.slf4j.LoggerFactory;
import org.slf4j.spi.SLF4JServiceProvider;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader $loader;

    public ServiceLoaderAction(ClassLoader classLoader) {
        this.$loader = classLoader;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        ClassLoader classLoader = this.$loader;
        int i = LoggerFactory.a;
        return ServiceLoader.load(SLF4JServiceProvider.class, classLoader);
    }
}
