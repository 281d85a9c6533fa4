// Stand-in for PushDownAnim (another name): hands on to anim.ViewAnimatorHelper.
package binding;

import android.view.View;

import anim.ViewAnimatorHelper;

public final class ClickBinder extends ViewAnimatorHelper {
    private ClickBinder(View view) {
        super(view);
    }

    public static ClickBinder of(View view) {
        return new ClickBinder(view);
    }
}
