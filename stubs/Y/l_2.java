// Stand-in for emoji2 EmojiCompatInitializer.LoadEmojiCompatRunnable (minified l_2). The app has no EmojiCompat instance, so there is no font load to start.
package Y;

public final class l_2 implements Runnable {
    @Override
    public void run() {
    }
}
