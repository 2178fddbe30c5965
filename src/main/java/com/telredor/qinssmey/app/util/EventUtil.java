package com.telredor.qinssmey.app.util;

import org.greenrobot.eventbus.EventBus;

public class EventUtil {

    /**
     * Posts the event on the default EventBus.
     */
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
