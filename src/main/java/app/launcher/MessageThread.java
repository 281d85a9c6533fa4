/*
 * Thread whose run posts a MessageTask built from key, the code 2 and text to
 * MainActivity.instance's UI thread; that instance must be set before the thread starts.
 */
package app.launcher;

import com.syrerio.win10launcherfree.MainActivity;

import tasks.MessageTask;

public final class MessageThread extends Thread {
    public final String key;
    public final String text;

    public MessageThread(String key, String text) {
        this.key = key;
        this.text = text;
    }

    @Override
    public void run() {
        MainActivity.instance.runOnUiThread(new MessageTask(key, 2, text));
    }
}
