/*
 * A Handler that passes messages to an IHandler owner it holds only weakly, so queued messages do
 * not keep the owner alive; once the owner is collected, messages are dropped.
 */
package com.caltedex.farmtycoon.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    public interface IHandler {
        void handleMsg(Message msg);
    }

    private final WeakReference<IHandler> mRef;

    /**
     * Binds to the Looper of the thread that constructs it.
     */
    public WeakHandler(IHandler owner) {
        mRef = new WeakReference<IHandler>(owner);
    }

    public WeakHandler(Looper looper, IHandler owner) {
        super(looper);
        mRef = new WeakReference<IHandler>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler handler = mRef.get();
        if (handler != null && msg != null) {
            handler.handleMsg(msg);
        }
    }
}
