package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathShape extends PathOperation {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;
    public static final RectF tempRect = new RectF();

    public ArcPathShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Moves the path into this shape's space with the inverse of parentMatrix, adds the arc there,
     * then restores it. The static rectangle is shared. Since forceMoveTo is false, the arc joins
     * the current contour.
     */
    @Override
    public final void applyToPath(Matrix parentMatrix, Path path) {
        parentMatrix.invert(this.matrix);
        path.transform(this.matrix);
        tempRect.set(this.left, this.top, this.right, this.bottom);
        path.arcTo(tempRect, this.startAngle, this.sweepAngle, false);
        path.transform(parentMatrix);
    }
}
