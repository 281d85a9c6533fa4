// Stand-in for PushDownAnim (another name): hands on to anim.ViewAnimatorHelper.
package interaction;

import android.view.View;

import anim.ViewAnimatorHelper;

public final class ActionInteractor extends ViewAnimatorHelper {
    private ActionInteractor(View view) {
        super(view);
    }

    public static ActionInteractor setupInteractor(View view) {
        return new ActionInteractor(view);
    }

    public void bindButtons() {
        prepare();
    }

    public void setupListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setupHoverListener(View.OnLongClickListener listener) {
        setPressAction(listener);
    }
}
