/*
 * Holds at most one current filter, which FilterFactory builds from a FilterParam. process sends
 * an input texture through that filter and returns the filter's output texture. When no filter is
 * set, process returns the input unchanged. pause, resume and release go to the current filter and
 * do nothing when it is null.
 */
package io.library.video.render.opengles.manager;

import android.content.Context;

import io.library.video.render.opengles.filter.BaseFilter;
import io.library.video.render.opengles.render.base.BaseRender;

import filterfactory.FilterFactory;
import filterparam.FilterParam;

public class RenderProcess {

    public final Context appContext;
    public BaseFilter currentFilter;

    public RenderProcess(Context context) {
        // The application context is kept because setFilter passes it to FilterFactory.
        appContext = context.getApplicationContext();
    }

    public void release() {
        releaseFilter();
    }

    public void pause() {
        pauseRender(currentFilter);
    }

    public final void pauseRender(BaseRender render) {
        if (render == null) {
            return;
        }
        render.onPause(false);
    }

    public void resume() {
        resumeRender(currentFilter);
    }

    public final void resumeRender(BaseRender render) {
        if (render == null) {
            return;
        }
        render.onResume(false);
    }

    public int process(int inputTexture, int visualWidth, int visualHeight) {
        return processRender(currentFilter, inputTexture, visualWidth, visualHeight);
    }

    public final int processRender(BaseRender render, int inputTexture, int visualWidth, int visualHeight) {
        if (render == null) {
            // With no filter the input texture passes through untouched.
            return inputTexture;
        }

        // create and onSizeChanged run on every process call before draw, so a changed view size
        // reaches the filter on the next frame.
        render.create();
        render.onSizeChanged(visualWidth, visualHeight);

        render.draw(inputTexture);

        // Return rendered texture
        return render.getOutputTexture();
    }

    public void releaseFilter() {
        destroyRender(currentFilter);
        // The field is cleared so that later pause, resume and process calls treat the filter as
        // absent.
        currentFilter = null;
    }

    public final void destroyRender(BaseRender render) {
        if (render == null) {
            return;
        }
        render.destroy();
    }

    /**
     * The previous filter is destroyed through releaseFilter before it is replaced.
     */
    public void setFilter(FilterParam param) {
        // A null param leaves the pipeline with no filter, so process passes frames through.
        releaseFilter();
        if (param == null) {
            currentFilter = null;
            return;
        }
        currentFilter = FilterFactory.create(appContext, param);
    }
}
