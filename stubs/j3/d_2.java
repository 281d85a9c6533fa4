// Stand-in for PushDownAnim (minified name): hands on to anim.ViewAnimatorHelper.
package j3;

import android.view.View;

import anim.ViewAnimatorHelper;

public final class d_2 extends ViewAnimatorHelper {
    private d_2(View view) {
        super(view);
    }

    public static d_2 e(View view) {
        return new d_2(view);
    }

    public void b(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void c(View.OnLongClickListener listener) {
        setPressAction(listener);
    }
}
