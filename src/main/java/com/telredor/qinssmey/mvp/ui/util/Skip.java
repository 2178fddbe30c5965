/*
 * Declares navigation operations that open a given activity class with a Bundle, a request code, a
 * path string or an int flag; implementers supply the behavior.
 */
package com.telredor.qinssmey.mvp.ui.util;

import android.app.Activity;
import android.os.Bundle;

public interface Skip {

    void skipActivity(Class<?> activity, Bundle bundle);

    void skipActivityFinish(Class<?> activity, Bundle bundle);

    void skipActivityForResult(Activity activity, Class<?> activity2, Bundle bundle, int requestCode);

    void skipWebActivity(Class<?> activity, String path);

    void skipFragmentActivity(Class<?> activity, int flag);
}
