// Stand-in for the cocos2d-x engine's activity (the engine is not in this repository): shows the view
// from onCreateView() and runs GL-thread tasks on the UI thread, with no renderer.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();

    public void runOnGLThread(Runnable task) {
        runOnUiThread(task);
    }
}
