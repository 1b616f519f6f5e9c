package unnamed;

import android.graphics.Matrix;

/** Scratch buffers shared by the gesture hit tests; use them from the UI thread only. */
public final class GestureHandlerOrchestrator {
    public static final float[] matrixTransformCoords = new float[2];
    public static final Matrix inverseMatrix = new Matrix();
}
