package app.launcher.listeners;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * 100ms-debounced TextWatcher for the search input. Each change cancels the
 * previous CountDownTimer and starts a new {@link ActionCountDownTimer} of
 * mode 2, which runs the LaunchTracker search when it finishes.
 */
public final class SearchTextWatcher implements TextWatcher {

    public CountDownTimer debounceTimer;

    @Override
    public final void afterTextChanged(Editable editable) {
        // Cancelling the pending timer means only the last change within 100 ms runs a search.
        // Typing "abc" quickly searches once, for "abc".
        CountDownTimer debounceTimer = this.debounceTimer;
        if (debounceTimer != null) {
            debounceTimer.cancel();
        }
        this.debounceTimer = new ActionCountDownTimer(2, 100L, 100L);
        this.debounceTimer.start();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
