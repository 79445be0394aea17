package resources;

/**
 * Resource ids that this package's code reads, by type; each is the app's own R field.
 */
public abstract class R {

    public abstract static class anim {
        public static int slide_left_out = com.star.moki.R.anim.slide_left_out;
        public static int slide_right_in = com.star.moki.R.anim.slide_right_in;
    }

    public abstract static class id {
        public static int iv_add = com.star.moki.R.id.iv_add;
        public static int iv_delete = com.star.moki.R.id.iv_delete;
        public static int iv_show_image = com.star.moki.R.id.iv_show_image;
    }

    public abstract static class layout {
        public static int activity_report_user = com.star.moki.R.layout.activity_report_user;
    }

    public abstract static class string {
        public static int please_wait = com.star.moki.R.string.please_wait;
        public static int report_success = com.star.moki.R.string.report_success;
    }
}
