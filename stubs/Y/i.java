// Stand-in for emoji2 EmojiCompatInitializer's first-resume observer (minified i): l is the lifecycle it watches, from which it removes itself once it has run.
package Y;

import androidx.lifecycle.p_2;
import androidx.lifecycle.s_2;

/**
 * This observer has no onResume here, so unlike the library's it never runs or removes itself.
 */
public final class i implements p_2 {
    public final s_2 l;

    public i(s_2 lifecycle) {
        l = lifecycle;
    }
}
