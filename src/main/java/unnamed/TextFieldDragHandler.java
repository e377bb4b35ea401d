/*
 * Handles one of several callbacks for a text field decorator node, chosen by kind. Each kind
 * reads the argument as the type its event delivers: an Offset for moving the cursor handle, a
 * Boolean for focus changes, or a DragAndDropEvent for permission requests. Kinds 1, 2 and 5
 * ignore the argument. Kinds 1, 4 and 5 consult the node's receive-content configuration, and
 * kinds 1 and 5 call its listener only when both the configuration and the listener are present.
 */
package unnamed;

import androidx.compose.foundation.content.ReceiveContentListener;
import androidx.compose.foundation.content.internal.DragAndDropRequestPermission_androidKt;
import androidx.compose.foundation.content.internal.DynamicReceiveContentConfiguration$receiveContentListener$1;
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.ObserverModifierNodeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldDragHandler implements Function1 {
    public final int kind;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDragHandler(TextFieldDecoratorModifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int kind = this.kind;
        TextFieldDecoratorModifierNode node = this.node;
        switch (kind) {
            case 0:
                // The Offset is unpacked to its raw long so that the position can be converted in
                // place.
                long position = ((Offset) arg).a;
                TextLayoutState textLayoutState = node.v;
                LayoutCoordinates coordinates = textLayoutState.b();
                // Conversion through N runs only when the layout coordinates exist and e() holds.
                // Otherwise the raw position is passed on unchanged.
                if (coordinates != null && coordinates.e()) {
                    position = coordinates.N(position);
                }
                textLayoutState.c();
                node.w.x(Handle.Cursor, position);
                break;
            case 1:
                // Calls L2 as kind 2 does, then w.c(), then the listener's b. Kind 5 is the
                // counterpart that calls the listener's a.
                node.L2();
                node.w.c();
                // The listener is cast to the dynamic receive-content listener class, and a
                // configuration without a listener is skipped.
                ReceiveContentConfiguration configuration = ReceiveContentConfigurationKt.a(node);
                if (configuration != null) {
                    ReceiveContentListener receiveContentListener = configuration.a();
                    if (receiveContentListener != null) {
                        ((DynamicReceiveContentConfiguration$receiveContentListener$1) receiveContentListener).b();
                    }
                }
                break;
            case 2:
                node.L2();
                break;
            case 3:
                boolean isFocused = ((Boolean) arg).booleanValue();
                boolean shouldUpdate = false;
                // P2(false) runs only on focus gain when y is set and z_2 is clear. When both y
                // and z_2 are set, it is skipped.
                if (node.y && !node.z_2) {
                    shouldUpdate = true;
                }
                if (!isFocused) {
                    node.K2();
                    throw null;
                } else if (shouldUpdate) {
                    node.P2(false);
                }
                // Each focus event that gets this far registers a new observer callback built from
                // the node.
                ObserverModifierNodeKt.a(node, new androidx.compose.foundation.text.input.internal.c(node));
                break;
            case 4:
                DragAndDropEvent dragAndDropEvent = (DragAndDropEvent) arg;
                // Permission is requested only when the node has a receive-content configuration,
                // and without one the drop event is ignored.
                if (ReceiveContentConfigurationKt.a(node) != null) {
                    DragAndDropRequestPermission_androidKt.a(node, dragAndDropEvent);
                }
                break;
            case 5:
                // A fresh Enter is emitted through D and kept in I, so the node holds the same
                // instance it emitted.
                HoverInteraction.Enter enter = new HoverInteraction.Enter();
                node.D.b(enter);
                node.I = enter;
                ReceiveContentConfiguration configuration2 = ReceiveContentConfigurationKt.a(node);
                if (configuration2 != null) {
                    ReceiveContentListener receiveContentListener2 = configuration2.a();
                    if (receiveContentListener2 != null) {
                        ((DynamicReceiveContentConfiguration$receiveContentListener$1) receiveContentListener2).a();
                    }
                }
                break;
            default:
                ((Boolean) arg).booleanValue();
                node.w.getClass();
                throw null;
        }
        return Unit.INSTANCE;
    }
}
