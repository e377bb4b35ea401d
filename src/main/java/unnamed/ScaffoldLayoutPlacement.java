/*
 * Places the pieces of a scaffold-style layout in a placement scope, using placeables measured
 * earlier and captured here. Two placeables go at the origin. One is centred horizontally at a set
 * distance above the bottom, and one sits flush with the bottom edge. A floating piece is placed
 * only when a FabPlacement was supplied.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.FabPlacement;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaffoldLayoutPlacement implements Function1 {
   public final Placeable firstPlaceable;
   public final Placeable secondPlaceable;
   public final Placeable centeredPlaceable;
   public final int layoutWidth;
   public final WindowInsets insets;
   public final SubcomposeMeasureScope measureScope;
   public final int layoutHeight;
   public final int centeredOffset;
   public final Placeable bottomPlaceable;
   public final FabPlacement fabPlacement;
   public final Placeable fabPlaceable;
   public final Integer fabOffset;

   public ScaffoldLayoutPlacement(
      Placeable firstPlaceable,
      Placeable secondPlaceable,
      Placeable centeredPlaceable,
      int layoutWidth,
      WindowInsets insets,
      SubcomposeMeasureScope measureScope,
      int layoutHeight,
      int centeredOffset,
      Placeable bottomPlaceable,
      FabPlacement fabPlacement,
      Placeable fabPlaceable,
      Integer fabOffset
   ) {
      this.firstPlaceable = firstPlaceable;
      this.secondPlaceable = secondPlaceable;
      this.centeredPlaceable = centeredPlaceable;
      this.layoutWidth = layoutWidth;
      this.insets = insets;
      this.measureScope = measureScope;
      this.layoutHeight = layoutHeight;
      this.centeredOffset = centeredOffset;
      this.bottomPlaceable = bottomPlaceable;
      this.fabPlacement = fabPlacement;
      this.fabPlaceable = fabPlaceable;
      this.fabOffset = fabOffset;
   }

   @Override
   public final Object invoke(Object o) {
      Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
      Placeable.PlacementScope.p(scope, firstPlaceable, 0, 0);
      scope.m(secondPlaceable, 0, 0, 0.0F);
      Placeable centered = centeredPlaceable;
      // freeWidth goes negative when the centred placeable is wider than the layout, and x below
      // can then be negative.
      int freeWidth = layoutWidth - centered.getWidth();
      IntrinsicMeasureScope density = measureScope;
      LayoutDirection layoutDirection = density.getLayoutDirection();
      WindowInsets windowInsets = insets;
      // Centre horizontally within the space left by the side insets
      int x = (windowInsets.d(density, layoutDirection) + freeWidth - windowInsets.b(density, density.getLayoutDirection())) / 2;
      int height = layoutHeight;
      // centeredOffset is measured up from the bottom edge, so a height of 2000 and an offset of
      // 300 put the top at y 1700.
      scope.m(centered, x, height - centeredOffset, 0.0F);
      Placeable bottom = bottomPlaceable;
      // The top of this placeable is set to its own height above the layout bottom, so its lower
      // edge meets the bottom.
      scope.m(bottom, 0, height - bottom.getHeight(), 0.0F);
      FabPlacement placement = fabPlacement;
      if (placement != null) {
         int fabX = placement.a;
         Integer offset = fabOffset;
         // fabOffset is unboxed here, so it must be non-null whenever fabPlacement is non-null, or
         // intValue throws NullPointerException.
         int fabY = height - offset.intValue();
         scope.m(fabPlaceable, fabX, fabY, 0.0F);
      }

      return Unit.INSTANCE;
   }
}
