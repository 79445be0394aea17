package app;

/**
 * Resource ids that this package's code reads, by type; each is the app's own R field.
 */
public abstract class R {

    public abstract static class id {
        public static int cancel_button = com.star.moki.R.id.cancel_button;
        public static int item_list = com.star.moki.R.id.item_list;
        public static int manage_button = com.star.moki.R.id.manage_button;
    }

    public abstract static class layout {
        public static int choice_picker = com.star.moki.R.layout.choice_picker;
    }
}
