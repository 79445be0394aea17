/*
 * Attribute ids of the GTextView styleable: the array lists its attribute ids, and every int field
 * is an index into the TypedArray obtained with that array.
 */
package app.resources;

import com.star.moki.R;

/**
 * Styleable ids: each member is the R field of its resource.
 */
public abstract class Styleable {

    /**
     * Pass this array to obtainStyledAttributes; the indices below are only meaningful for the
     * TypedArray built from it.
     */
    public static int[] GTextView = R.styleable.GTextView;
    /**
     * Short names drop the android prefix: this field and the others whose R field contains
     * android_ read the platform attribute (android:fontFamily here), not an app attribute.
     */
    public static int GTextView_fontFamily = R.styleable.GTextView_android_fontFamily;
    public static int GTextView_gradientAngle = R.styleable.GTextView_gradientAngle;
    public static int GTextView_gradientEndColor = R.styleable.GTextView_gradientEndColor;
    public static int GTextView_gradientStartColor = R.styleable.GTextView_gradientStartColor;
    public static int GTextView_gravity = R.styleable.GTextView_android_gravity;
    public static int GTextView_includeFontPadding = R.styleable.GTextView_android_includeFontPadding;
    public static int GTextView_maxEms = R.styleable.GTextView_android_maxEms;
    public static int GTextView_maxLines = R.styleable.GTextView_android_maxLines;
    public static int GTextView_maxWidth = R.styleable.GTextView_android_maxWidth;
    public static int GTextView_shadowColor = R.styleable.GTextView_android_shadowColor;
    public static int GTextView_shadowDx = R.styleable.GTextView_android_shadowDx;
    public static int GTextView_shadowDy = R.styleable.GTextView_android_shadowDy;
    public static int GTextView_shadowRadius = R.styleable.GTextView_android_shadowRadius;
    /**
     * The gradient and stroke fields, by contrast, are the app's own attributes in the styleable.
     */
    public static int GTextView_strokeAngle = R.styleable.GTextView_strokeAngle;
    public static int GTextView_strokeEndColor = R.styleable.GTextView_strokeEndColor;
    public static int GTextView_strokeStartColor = R.styleable.GTextView_strokeStartColor;
    public static int GTextView_strokeWidth = R.styleable.GTextView_strokeWidth;
    public static int GTextView_text = R.styleable.GTextView_android_text;
    public static int GTextView_textColor = R.styleable.GTextView_android_textColor;
    public static int GTextView_textSize = R.styleable.GTextView_android_textSize;
}
