/*
 * Edge treatment that overrides drawEdgeSegment to draw one straight line from a start point
 * scaled by cornerSize times interpolation. The line's direction uses length as an angle in
 * degrees.
 */
package app.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/**
 * 沿路径画一条斜切的直线。
 */
public class ArcEdgeTreatment extends EdgeTreatment {
    public float angle;

    @Deprecated
    public ArcEdgeTreatment(float r) {
        this.angle = r;
    }

    public ArcEdgeTreatment() {
        this.angle = -1.0F;
    }

    /**
     * @param shapePath 这个边应该应用到的路径.
     * @param cornerSize 要应用的角的大小，以像素为单位。
     */
    @Override
    public void drawEdgeSegment(@NonNull ShapePath shapePath, float length, float interpolation, float cornerSize) {
        // Starts the path at (0, cornerSize·interpolation), with the two angle arguments set to
        // 180 and to 180 minus length.
        shapePath.reset(0.0F, cornerSize * interpolation, 180.0F, 180.0F - length);
        // With length 30, cornerSize 10 and interpolation 1, the line ends at (sin 30°·10, sin
        // 60°·10), which is about (5, 8.66).
        shapePath.lineTo((float) (Math.sin(Math.toRadians(length)) * cornerSize * interpolation), (float) (Math.sin(Math.toRadians(90.0F - length)) * cornerSize * interpolation));
    }
}
