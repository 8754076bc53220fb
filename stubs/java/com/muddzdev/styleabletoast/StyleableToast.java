// Stand-in for StyleableToast (com.muddzdev.styleabletoast), which no registry serves: a plain
// Toast with the text; the style is not drawn.
package com.muddzdev.styleabletoast;

import android.content.Context;
import android.widget.Toast;

public class StyleableToast {
    public static Toast makeText(Context context, String text, int length, int style) {
        return Toast.makeText(context, text, length);
    }
}
