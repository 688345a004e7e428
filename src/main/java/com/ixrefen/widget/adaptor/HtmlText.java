/*
 * Converts an HTML string into styled Spanned text through Html.fromHtml.
 */
package com.ixrefen.widget.adaptor;

import android.text.Html;
import android.text.Spanned;

public final class HtmlText {

    public static Spanned toSpanned(String str) {
        return Html.fromHtml(str, 63);
    }
}
