/*
 * Shows video frames through an OpenGL renderer drawing on a texture view and sizes itself to the
 * video. The renderer creates a SurfaceTexture, which this view wraps in a Surface and hands to
 * the attached player. Each new frame requests one render. VideoMeasurer holds the video size,
 * scale type and rotation and decides the measured size. While the view is attached to a window,
 * its filter is registered with FilterManager under rendererType.
 */
package io.library.video.render.opengles.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import filter.VideoFilter;
import filters.FilterPresets;
import io.library.video.render.opengles.view.base.EGLTextureView;
import listener.OnSurfaceTextureCreatedListener;
import manager.FilterManager;
import renderer.GlVideoRenderer;
import videorender.VideoMeasurer;
import videorender.VideoRenderView;

public class GlTextureVideoView extends EGLTextureView implements VideoRenderView {
    public final VideoMeasurer scaleMeasurer = new VideoMeasurer();
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public xyz.doikki.videoplayer.player.AbstractPlayer mediaPlayer;
    public GlVideoRenderer renderer;
    public final int rendererType;

    public GlTextureVideoView(Context context) {
        super(context);
        this.rendererType = 1;
        this.setEGLContextClientVersion(2);
        this.setRenderer(this.renderer = new GlVideoRenderer(context, this.rendererType));
        // Render only when a render is requested
        this.setRenderMode(0);
        // Runs once the renderer has its SurfaceTexture. The player receives the Surface only
        // here, so attachToPlayer must be called before this point for the picture to reach the
        // player.
        this.renderer.setOnSurfaceTextureCreatedListener(new OnSurfaceTextureCreatedListener() {
            @Override
            public void onSurfaceTextureCreated(final SurfaceTexture surfaceTexture) {
                // Each new frame triggers one render; because rendering happens only on request,
                // this is what drives drawing.
                surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                    @Override
                    public void onFrameAvailable(SurfaceTexture frameTexture) {
                        GlTextureVideoView.this.requestRender();
                    }
                });
                GlTextureVideoView.this.surfaceTexture = surfaceTexture;
                GlTextureVideoView.this.surface = new Surface(surfaceTexture);
                if (GlTextureVideoView.this.mediaPlayer != null) {
                    GlTextureVideoView.this.mediaPlayer.setSurface(GlTextureVideoView.this.surface);
                }

            }
        });
        this.setSurfaceTextureListener(this);
    }

    @Override
    public void attachToPlayer(xyz.doikki.videoplayer.player.AbstractPlayer mediaPlayer) {
        // Only stores the player; the Surface is handed to it from the renderer callback.
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Zero or negative sizes are ignored, which leaves the previous size in place.
        if (videoWidth > 0 && videoHeight > 0) {
            this.scaleMeasurer.setVideoSize(videoWidth, videoHeight);
            // Layout is requested so that onMeasure applies the new aspect ratio, and the renderer
            // gets the same size so the drawn frame matches.
            this.requestLayout();
            this.renderer.setVideoSize(videoWidth, videoHeight);
            this.requestRender();
        }

    }

    public int getFboTextureId() {
        return this.renderer.getFboTextureId();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is keyed by rendererType and undone in onDetachedFromWindow; the filter
        // preset is applied again on every attach.
        FilterManager.getInstance(this.getContext()).register(this.rendererType);
        FilterManager.getInstance(this.getContext()).setFilter(this.rendererType, (VideoFilter) FilterPresets.PRESETS.get(2));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FilterManager.getInstance(this.getContext()).unregister(this.rendererType);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure returns the width at index 0 and the height at index 1, which replace the
        // default measurement.
        int[] size = this.scaleMeasurer.measure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(size[0], size[1]);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release this SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        this.requestLayout();
        this.requestRender();
    }

    @Override
    public void release() {
        // Both checks are needed because surface and surfaceTexture exist only after the renderer
        // callback has run.
        if (this.surface != null) {
            this.surface.release();
        }

        if (this.surfaceTexture != null) {
            this.surfaceTexture.release();
        }

    }

    @Override
    public void setScaleType(int scaleType) {
        this.scaleMeasurer.setScaleType(scaleType);
        this.requestLayout();
    }

    @Override
    public void setVideoRotation(int degree) {
        // The measurer uses the angle when sizing, and the view itself is rotated by the same
        // degrees so the picture turns with it.
        this.scaleMeasurer.setVideoRotation(degree);
        this.setRotation((float) degree);
    }

    @Override
    public View getView() {
        return this;
    }
}
