package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/** One step of a shape's path, drawn in its own space; matrix is scratch space for the subclass. */
public abstract class PathOperation {
    public final Matrix matrix = new Matrix();

    public abstract void applyToPath(Matrix parentMatrix, Path path);
}
