package splitties.views.dsl.material;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class style {
        private style() {
        }
        public static final int ppDDwithFilterLayout = 0x7f130159;
    }

}
