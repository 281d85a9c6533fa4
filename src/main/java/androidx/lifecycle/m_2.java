package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public final class m_2 extends f_2 {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Reading the field makes sure D_2 is initialized.
        int initValue = D_2.l;
        // Runs B_2.b for every activity as it is created.
        B_2.b(activity);
    }
}
