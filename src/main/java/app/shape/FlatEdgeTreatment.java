package app.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

public class FlatEdgeTreatment {

    /**
     * This class always reports a straight edge.
     */
    public boolean isCurved() {
        return false;
    }

    /**
     * 这个是沿边缘路径画直线。
     * @param shapePath 这个边应该应用到的路径.
     */
    public void drawFlatEdge(float interpolation, float length, float cornerSize, @NonNull ShapePath shapePath) {
        // The line runs to the edge length; interpolation and cornerSize do not affect the path.
        shapePath.lineTo(length, 0.0F);
    }
}
