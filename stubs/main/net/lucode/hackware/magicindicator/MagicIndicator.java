// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.MagicIndicator (library not served
// here): the indicator's container view, which the layouts only place.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {
    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
