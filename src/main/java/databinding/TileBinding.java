/*
 * Holds the popup's views: an avatar, a title and seventeen row containers. The constructor copies
 * each argument into the final field of the same name and checks nothing, so the binding keeps the
 * caller's views for its whole life.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding of the desktop context popup: an avatar, seventeen rows and a title.
 */
public final class TileBinding {
    public final RoundedImageView avatar;
    /**
     * A row's number is only its argument position: row1 is the second argument and row17 the
     * eighteenth. All rows are LinearLayouts, so a misordered call compiles and binds rows to the
     * wrong fields.
     */
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final LinearLayout row8;
    public final LinearLayout row9;
    public final LinearLayout row10;
    public final LinearLayout row11;
    public final LinearLayout row12;
    public final LinearLayout row13;
    public final LinearLayout row14;
    public final LinearLayout row15;
    public final LinearLayout row16;
    public final LinearLayout row17;
    public final TextView title;

    /**
     * Nineteen arguments: avatar first, then the rows in ascending order, then title last. The
     * rows are separate fields, not an array, so code that walks them must name each one.
     */
    public TileBinding(RoundedImageView avatar, LinearLayout row1, LinearLayout row2, LinearLayout row3,
                       LinearLayout row4, LinearLayout row5, LinearLayout row6, LinearLayout row7,
                       LinearLayout row8, LinearLayout row9, LinearLayout row10, LinearLayout row11,
                       LinearLayout row12, LinearLayout row13, LinearLayout row14, LinearLayout row15,
                       LinearLayout row16, LinearLayout row17, TextView title) {
        this.avatar = avatar;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.row11 = row11;
        this.row12 = row12;
        this.row13 = row13;
        this.row14 = row14;
        this.row15 = row15;
        this.row16 = row16;
        this.row17 = row17;
        this.title = title;
    }
}
