/*
 * Base edge treatment whose calls run in a chain. drawEdgeWithCorner resolves the CornerSize
 * against the bounds and passes the result to drawEdgeSegment, which drops the corner size and
 * calls drawEdge. Subclasses override whichever step has the data they draw with.
 */
package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/**
 * 绘制处理的基类，默认实现不向路径添加任何内容。
 */
public class EdgeTreatment {

    /**
     * @param shapePath 这个边应该应用到的路径.
     */
    public void drawEdgeWithCorner(@NonNull ShapePath shapePath, float length, float interpolation, @NonNull RectF bounds, @NonNull CornerSize corner) {
        this.drawEdgeSegment(shapePath, length, interpolation, corner.getCornerSize(bounds));
    }

    /**
     * @param shapePath 这个边应该应用到的路径.
     * @param cornerSize 要应用的角的大小，以像素为单位。
     */
    public void drawEdgeSegment(@NonNull ShapePath shapePath, float length, float interpolation, float cornerSize) {
        // cornerSize is not passed on, so a subclass that overrides only drawEdge cannot see it.
        this.drawEdge(length, interpolation, shapePath);
    }

    public void drawEdge(float length, float interpolation, @NonNull ShapePath shapePath) {
    }
}
