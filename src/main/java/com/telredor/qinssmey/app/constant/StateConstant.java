package com.telredor.qinssmey.app.constant;

public class StateConstant {
    /**
     * Set by HomeActivity's network listener. Starts true so requests are not blocked before the
     * first connectivity broadcast arrives.
     */
    public static boolean NetWork_Connect = true;
}
