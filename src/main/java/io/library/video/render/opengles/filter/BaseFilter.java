/*
 * A BaseRender with a public timestamp that starts at -1 until a caller sets it, and constructors
 * that pass straight to BaseRender.
 */
package io.library.video.render.opengles.filter;

import android.content.Context;

import io.library.video.render.opengles.render.base.BaseRender;

public class BaseFilter extends BaseRender {

  public long timestamp = -1L;

  public BaseFilter(Context context) {
    super(context);
  }

  public BaseFilter(Context context, String vertexShader, String fragmentShader) {
    super(context, vertexShader, fragmentShader);
  }
}
