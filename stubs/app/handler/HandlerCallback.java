// Stand-in for Material SnackbarManager's Handler.Callback (renamed): the manager keeps no snackbars here, so no message is handled.
package app.handler;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallback implements Handler.Callback {
    public final Object manager;

    public HandlerCallback(Object manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
