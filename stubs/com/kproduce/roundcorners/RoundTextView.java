/*
 * Stand-in for RoundTextView of the RoundCorners library, which no registry here serves: a plain
 * TextView, without the rounded corners.
 */
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
