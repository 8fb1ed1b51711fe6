package com.hjq.bar;

/**
 * Stand-in for the title bar library's default style (the library is not served): it keeps the
 * style it is given for title bars made later.
 */
public final class TitleBar {

    private static Style defaultStyle;

    public static void setDefaultStyle(Style style) {
        defaultStyle = style;
    }

    public interface Style {
    }
}
