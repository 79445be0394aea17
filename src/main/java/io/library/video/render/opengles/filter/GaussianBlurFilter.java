/*
 * Applies a separable Gaussian blur by chaining three renders: a horizontal pass, a vertical pass,
 * then a plain BaseRender pass. draw sends the input texture through them in that order, and the
 * final stage's texture is the filter's output. The outer filter passes create, resizing and
 * destroy on to the three stages. setParams copies a BlurParam's scale, radius and offsets into
 * both blur passes. Each Blur computes a normalising weight sum from its radius every time it
 * binds uniforms.
 */
package io.library.video.render.opengles.filter;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import io.library.video.render.opengles.render.base.BaseRender;

import blurparam.BlurParam;
import filterparam.FilterParam;

public class GaussianBlurFilter extends BaseFilter {

  public final Blur horizontalBlur;
  public final Blur verticalBlur;
  public final BaseRender baseRender;

  public GaussianBlurFilter(Context context) {
    super(context);
    horizontalBlur = new Blur(context);
    verticalBlur = new Blur(context);
    baseRender = new BaseRender(context);

    // Each stage binds a framebuffer, which lets draw feed one stage's output texture into the
    // next.
    horizontalBlur.setBindFbo(true);
    verticalBlur.setBindFbo(true);
    baseRender.setBindFbo(true);
  }

  @Override
  public void destroy() {
    super.destroy();
    horizontalBlur.destroy();
    verticalBlur.destroy();
    baseRender.destroy();
  }

  @Override public void setParams(FilterParam param) {
    super.setParams(param);
    // A param that is not a BlurParam only reaches super.setParams, and the blur passes keep their
    // earlier values.
    if (!(param instanceof BlurParam)) {
      return;
    }
    BlurParam p = (BlurParam) param;
    horizontalBlur.setScale(p.getScale());
    verticalBlur.setScale(p.getScale());
    horizontalBlur.setBlurRadius(p.getBlurRadius());
    verticalBlur.setBlurRadius(p.getBlurRadius());
    // The horizontal pass gets only an x offset and the vertical pass only a y offset, so each
    // pass samples along one axis.
    horizontalBlur.setSize(p.getOffsetX(), 0);
    verticalBlur.setSize(0, p.getOffsetY());
  }

  @Override public int getOutputTexture() {
    return baseRender.getOutputTexture();
  }

  @Override public void onSizeChanged(int width, int height) {
    horizontalBlur.onSizeChanged(width, height);
    verticalBlur.onSizeChanged(width, height);
    baseRender.onSizeChanged(width, height);
  }

  @Override public void create() {
    horizontalBlur.create();
    verticalBlur.create();
    baseRender.create();
  }

  /**
   * The order matters because each stage reads the texture the previous stage just produced.
   */
  @Override public void draw(int textureId) {
    horizontalBlur.draw(textureId);
    verticalBlur.draw(horizontalBlur.getOutputTexture());
    baseRender.draw(verticalBlur.getOutputTexture());
  }

  public static class Blur extends BaseRender {

    public int radiusLocation;
    public int offsetLocation;
    public int sumWeightLocation;
    public int radius;
    public int scale;
    public float sumWeight;
    public float width, height;

    public Blur(Context context) {
      super(context, "render/filter/gaussian_blur/vertex.frag", "render/filter/gaussian_blur/frag.frag");
      initDefaults();
    }

    @Override public void initLocations() {
      super.initLocations();
      radiusLocation = GLES20.glGetUniformLocation(getProgram(), "uBlurRadius");
      offsetLocation = GLES20.glGetUniformLocation(getProgram(), "uBlurOffset");
      sumWeightLocation = GLES20.glGetUniformLocation(getProgram(), "uSumWeight");
    }

    @Override public void bindUniforms() {
      super.bindUniforms();
      // The weight sum is recomputed on every bind, so a radius change takes effect on the next
      // draw.
      calculateSumWeight();
      GLES20.glUniform1i(radiusLocation, radius);
      // The offset is divided by this pass's getWidth/getHeight to turn it into a
      // texture-coordinate step, e.g. offset 1 over width 720 gives 1/720.
      GLES20.glUniform2f(offsetLocation, width / getWidth(), height / getHeight());
      GLES20.glUniform1f(sumWeightLocation, sumWeight);
    }

    /**
     * Uses sigma = radius / 3 and sums the Gaussian weights for i = 0..radius-1, counting each i >
     * 0 twice for both sides of the centre. For example, radius 3 gives sigma 1 and weights
     * 0.3989, 0.2420 and 0.0540, so the sum is 0.3989 + 2 × (0.2420 + 0.0540) ≈ 0.9909.
     */
    public final void calculateSumWeight() {
      // A radius below 1, including the default 0, gives a sum weight of 0.
      if(radius < 1) {
        Log.d("GaussianBlurFilter", "calculateSumWeight: blurRadius:" + radius +" w:" + width + " h:"+height);
        setSumWeight(0);
        return;
      }

      float sum = 0;
      float sigma = radius / 3.0f;

      for (int i = 0; i < radius; i++) {
        // 根据高斯公式计算权重
        float coe = (float) (1 / Math.sqrt(2 * Math.PI * sigma * sigma) * Math.exp(-(i * i) / (2 * sigma * sigma)));
        sum += coe;
        if (i != 0) sum += coe;
      }
      setSumWeight(sum);
    }

    /**
     * Scale 1, radius 0 and size 0 hold until setParams supplies a BlurParam.
     */
    public final void initDefaults() {
      setScale(1);
      setBlurRadius(0);
      setSize(0, 0);
    }

    public void setSize(float width, float height) {
      this.width = width;
      this.height = height;
    }

    public void setBlurRadius(int blurRadius) {
      radius = blurRadius;
    }

    public void setScale(int scale) {
      this.scale = scale;
    }

    public void setSumWeight(float sumWeight) {
      Log.d("GaussianBlurFilter", "setSumWeight: " + sumWeight);
      this.sumWeight = sumWeight;
    }

    @Override
    public void onSizeChanged(int width, int height) {
      // The pass renders at the size divided by scale, using integer division: 1080x1920 with
      // scale 2 gives 540x960.
      super.onSizeChanged(width / scale, height / scale);
    }
  }
}
