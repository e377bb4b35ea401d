/*
 * Builds Firebase components for the component container, with the variant number fixed at
 * construction choosing the product. Variant 0 constructs a DefaultHeartBeatController from what
 * the container returns for Context, FirebaseApp, HeartBeatConsumer and UserAgentPublisher. Every
 * other value hands the qualifier and container to FirebaseMessagingRegistrar.a. The one Qualified
 * key serves both paths; in variant 0 it picks which Executor the controller receives.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.concurrent.Executor;

public final class ComponentFactoryDispatcher implements ComponentFactory {
    public final int variant;
    public final Qualified qualified;

    public ComponentFactoryDispatcher(Qualified qualified, int i) {
        this.variant = i;
        this.qualified = qualified;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.variant) {
            case 0:
                // Argument order must match the DefaultHeartBeatController constructor, and the
                // Executor cast throws ClassCastException if the qualified entry holds another
                // type.
                return new DefaultHeartBeatController((Context) componentContainer.a(Context.class), ((FirebaseApp) componentContainer.a(FirebaseApp.class)).d(), componentContainer.g(HeartBeatConsumer.class), componentContainer.c(UserAgentPublisher.class), (Executor) componentContainer.f(this.qualified));
            default:
                return FirebaseMessagingRegistrar.a(this.qualified, componentContainer);
        }
    }
}
