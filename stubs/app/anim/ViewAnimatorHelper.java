// Stand-in for PushDownAnim (another name): hands on to anim.ViewAnimatorHelper.
package app.anim;

import android.view.View;

public final class ViewAnimatorHelper extends anim.ViewAnimatorHelper {
    private ViewAnimatorHelper(View view) {
        super(view);
    }

    public static ViewAnimatorHelper of(View view) {
        return new ViewAnimatorHelper(view);
    }
}
