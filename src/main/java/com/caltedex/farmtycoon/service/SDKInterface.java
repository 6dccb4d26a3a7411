/*
 * Declares the hooks an SDK wrapper receives from its hosting activity: one-time setup with a
 * Context and the GL view, then each Android lifecycle, saved-state, new-intent, activity-result,
 * configuration and back-button callback passed through.
 */
package com.caltedex.farmtycoon.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

public interface SDKInterface {

    void init(Context context);

    void setGLSurfaceView(GLSurfaceView glSurfaceView);

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onStop();

    void onNewIntent(Intent intent);

    void onStart();

    void onRestart();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onConfigurationChanged(Configuration newConfig);

    void onBackPressed();
}
