package pellevan.shared;

public final class R {
    private R() {}

    public static final class color {
        public static int sg_black = 2131100614;

        private color() {
            super();
        }
    }

    public static final class drawable {
        public static int sg_back = 2131231591;
        public static int sg_close = 2131231592;
        public static int sg_logo = 2131231593;
        public static int sg_reload = 2131231594;

        private drawable() {
            super();
        }
    }

    public static final class id {
        public static int sg_close_button = 2131363056;
        public static int sg_error_container = 2131363057;
        public static int sg_inset_spacer_view = 2131363058;
        public static int sg_logo_image = 2131363059;
        public static int sg_progress = 2131363060;
        public static int sg_reload_button = 2131363061;
        public static int sg_web_view_container = 2131363062;

        private id() {
            super();
        }
    }

    public static final class layout {
        public static int sg_catalogue = 2131558915;

        private layout() {
            super();
        }
    }

    public static final class string {
        public static int sg_error_message = 2131952132;

        private string() {
            super();
        }
    }

    public static final class style {
        public static int sg_catalogue = 2132018458;

        private style() {
            super();
        }
    }
}
