/*
 * A TextWatcher puts the clear icon in the end compound slot after each edit and removes it when
 * the text becomes empty. onTouchEvent treats a finger lifted over that slot as a request to
 * clear. Clearing sets the text to empty, which runs the watcher again and hides the icon, so the
 * two stay in step.
 */
package com.jallatec.capp.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.jallatec.capp.R;

/** A text field with a clear icon at its end while it holds text; touching the icon empties it. */
public class EditTextWithDel extends AppCompatEditText {
    private final Drawable delIcon;

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        delIcon = ContextCompat.getDrawable(context, R.mipmap.icon_del);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is sized
        // once here to its intrinsic size.
        delIcon.setBounds(0, 0, delIcon.getIntrinsicWidth(), delIcon.getIntrinsicHeight());
        // The watcher is added after super, so text set in XML during construction shows no icon
        // until the next edit.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDelIcon(s.length() > 0);
            }
        });
    }

    private boolean isDelIconShown() {
        // Index 2 of getCompoundDrawables is the right-hand drawable, which showDelIcon sets or
        // clears.
        return getCompoundDrawables()[2] != null;
    }

    private void showDelIcon(boolean show) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? delIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getTotalPaddingRight includes the icon and its padding. For example, with a width of 600
        // and a total right padding of 80, a lifted finger at any x above 520 clears the text and
        // uses up the event.
        if (event.getAction() == MotionEvent.ACTION_UP && isDelIconShown()
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
