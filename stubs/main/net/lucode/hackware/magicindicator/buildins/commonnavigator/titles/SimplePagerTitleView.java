// Stand-in for MagicIndicator's
// net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView (library
// not served here): a tab title that the indicator tells when its tab is selected or left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class SimplePagerTitleView extends TextView {
    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    /** Tab {@code index} of {@code totalCount} became the selected one (the view shows as selected). */
    public void onSelected(int index, int totalCount) {
        setSelected(true);
    }

    public void onDeselected(int index, int totalCount) {
        setSelected(false);
    }
}
