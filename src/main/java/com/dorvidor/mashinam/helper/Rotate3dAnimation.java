/*
 * Animates a view turning about its vertical axis while moving along the depth axis, using a
 * Camera to build each frame's matrix. The Camera is created in initialize, so applyTransformation
 * relies on the framework calling initialize first.
 */
package com.dorvidor.mashinam.helper;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {

    public final float centerX;
    public final float centerY;

    public final float depth;                    //深度，Z轴的位置。

    public final float fromDegrees;
    public final float toDegrees;

    public final boolean reverse;

    public Camera camera;

    public Rotate3dAnimation(float fromDegrees, float toDegrees,
                             float centerX, float centerY, float depth, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;

        this.centerX = centerX;
        this.centerY = centerY;

        this.depth = depth;
        this.reverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);

        camera = new Camera();
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {

        final float fromDegrees = this.fromDegrees;
        // The angle is blended linearly, e.g. 0 to 90 degrees at interpolatedTime 0.5 gives 45.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;

        final float centerX = this.centerX;

        final float centerY = this.centerY;

        final Camera camera = this.camera;

        final Matrix matrix = transformation.getMatrix();

        camera.save();
        // With reverse false the Z offset shrinks from depth to 0 over the run; with reverse true
        // it grows from 0 to depth.
        if (reverse) {
            camera.translate(0, 0, depth * interpolatedTime);
        } else {
            camera.translate(0, 0, depth * (1.0f - interpolatedTime));
        }
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        // save and restore keep one frame's translate and rotate from piling onto the next
        // frame's.
        camera.restore();

        // Moving to the origin first and back afterwards makes the rotation pivot on (centerX,
        // centerY) instead of the top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

}
