/*
 * Stand-in for CameraVideoManager of Agora's video-capture module (io.agora.capture.video.camera),
 * which no registry serves and which drives the camera through GL and native code. This one has no
 * camera: it records what it is asked (capturing, the preview view and its id, the facing) and
 * renders nothing. It has only what io.agora.capture.preview.CameraManager calls.
 */
package io.agora.capture.video.camera;

import android.content.Context;
import android.view.TextureView;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CameraVideoManager {
  private boolean capturing;
  private TextureView preview;
  private String previewId;
  /** 1 (what CameraManager.stopPreview sets back) until setFacing or switchCamera changes it. */
  private int facing = 1;

  public CameraVideoManager(Context context) {
  }

  public synchronized void startCapture() {
    capturing = true;
  }

  public synchronized void stopCapture() {
    capturing = false;
  }

  public synchronized void setLocalPreview(TextureView textureView, String id) {
    preview = textureView;
    previewId = id;
  }

  public synchronized void setFacing(int facing) {
    this.facing = facing;
  }

  /** Turns to the other camera: facing 1 becomes 0, anything else 1. */
  public synchronized void switchCamera() {
    facing = facing == 1 ? 0 : 1;
  }

  /**
   * Not part of the module (for tests): "capturing", "preview" (the TextureView), "previewId",
   * "facing".
   */
  public synchronized Map<String, Object> standInState() {
    Map<String, Object> snapshot = new LinkedHashMap<>();
    snapshot.put("capturing", capturing);
    snapshot.put("preview", preview);
    snapshot.put("previewId", previewId);
    snapshot.put("facing", facing);
    return Collections.unmodifiableMap(snapshot);
  }
}
