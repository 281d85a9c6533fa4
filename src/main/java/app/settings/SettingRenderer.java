/*
 * Queries the GL vendor and renderer names when a GL surface is created. It stores them, joined by
 * a space, in the pendingTitle of the SettingActivity it was built with.
 */
package app.settings;

import android.opengl.GLSurfaceView;

import com.syrerio.win10launcherfree.Ui.SettingActivity;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The draw and resize callbacks do nothing; only surface creation has work.
 */
public final class SettingRenderer implements GLSurfaceView.Renderer {
    public final SettingActivity activity;

    public SettingRenderer(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        // pendingTitle must be non-null here, because isEmpty is called on it.
        SettingActivity settingActivity = this.activity;
        // Records the GL vendor and renderer once
        if (settingActivity.pendingTitle.isEmpty()) {
            // For example, vendor "V" and renderer "R" give "V R"; a value that is already
            // non-empty is kept.
            settingActivity.pendingTitle = gl10.glGetString(GL10.GL_VENDOR) + " " + gl10.glGetString(GL10.GL_RENDERER);
        }
    }
}
