package pellevan.saypromo;

public final class R {
    private R() {}

    public static final class bool {
        public static int sp_dark_mode = 2131034121;
        private bool() {
            super();
        }
    }

    public static final class id {
        public static int sp_web_player = 2131363146;
        public static int tag_original_view_top_margin = 2131363192;

        private id() {
            super();
        }
    }

    public static final class layout {
        public static int sp_ad = 2131558943;
        private layout() {
            super();
        }
    }

    public static final class style {
        public static int sp_ad = 2132018470;
        private style() {
            super();
        }
    }

    public static final class xml {
        public static int sp_network_security_config = 2132148230;
        private xml() {
            super();
        }
    }
}
