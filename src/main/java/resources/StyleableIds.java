package resources;

import com.star.moki.R;

/**
 * Styleable ids: each member is the R field of its resource.
 */
public abstract class StyleableIds {

    public static int[] TitleBar = R.styleable.TitleBar;
    public static int TitleBar_backIcon = R.styleable.TitleBar_backIcon;
    public static int TitleBar_backTint = R.styleable.TitleBar_backTint;
    public static int TitleBar_background = R.styleable.TitleBar_android_background;
    public static int TitleBar_color = R.styleable.TitleBar_color;
    public static int TitleBar_elevation = R.styleable.TitleBar_android_elevation;
    public static int TitleBar_fitsSystemWindows = R.styleable.TitleBar_android_fitsSystemWindows;
    public static int TitleBar_operateColor = R.styleable.TitleBar_operateColor;
    public static int TitleBar_operateIcon = R.styleable.TitleBar_operateIcon;
    public static int TitleBar_operateIconSize = R.styleable.TitleBar_operateIconSize;
    public static int TitleBar_operateText = R.styleable.TitleBar_operateText;
    public static int TitleBar_title = R.styleable.TitleBar_title;
    public static int TitleBar_titleColor = R.styleable.TitleBar_titleColor;
}
