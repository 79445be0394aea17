/*
 * Stand-in for the R class of the Agora "kit-media" module, which no registry serves: it points the
 * one string the app reads at the app's own resource.
 */
package io.agora.kit.media;

/**
 * Resource ids that this package's code reads, by type; each is the app's own R field.
 */
public abstract class R {

    public abstract static class string {
        public static int agora_app_id = com.star.moki.R.string.agora_app_id;
    }
}
