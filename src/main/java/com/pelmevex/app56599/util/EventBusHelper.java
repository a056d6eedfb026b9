package com.pelmevex.app56599.util;

import com.pelmevex.app56599.MyApplication;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

/** Registers screens on the app's bus (MyApplication.getBus) once, and tolerates screens with no onEvent handlers. */
public class EventBusHelper {
    private static final EventBusHelper INSTANCE = new EventBusHelper();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        EventBus bus = MyApplication.getBus();
        if (bus.isRegistered(subscriber)) {
            return;
        }
        try {
            bus.register(subscriber);
        } catch (EventBusException e) {
            // a subscriber with no onEvent methods has nothing to receive
        }
    }

    public void unregister(Object subscriber) {
        EventBus bus = MyApplication.getBus();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    /** Tells the app the stored user has signed in (LoginEvent with the user's uid on the application bus). */
    public void notifyLoginSuccess() {
        MyApplication.getBus().post(new com.qianfanyun.base.entity.event.LoginEvent(user.UserManager.getInstance().getUid()));
    }
}
