package ru.noties.jlatexmath.android;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class id {
        private id() {
        }
    }

    public static final class styleable {
        public static final int JLatexMathView_jlmv_alignHorizontal = 0;
        public static final int JLatexMathView_jlmv_alignVertical = 1;
        public static final int JLatexMathView_jlmv_background = 2;
        public static final int JLatexMathView_jlmv_latex = 3;
        public static final int JLatexMathView_jlmv_textColor = 4;
        private styleable() {
        }

        // aapt resource value: { 0x7f04031b,0x7f04031c,0x7f04031d,0x7f04031e,0x7f04031f,0x7f040320 }
        public static final int[] JLatexMathView = {
                0x7f04031b, 0x7f04031c, 0x7f04031d, 0x7f04031e,
                0x7f04031f, 0x7f040320
        };
    }

}
