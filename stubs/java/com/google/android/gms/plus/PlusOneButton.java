// Stand-in for Google's +1 button (Play services, not served here): a "+1" label for the page
// given to initialize().
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PlusOneButton extends TextView {
    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String url, int activityRequestCode) {
        setText("+1");
        setContentDescription("+1 " + url);
    }
}
