package android.databinding;

import android.os.Build;
import android.view.View;

/**
 * Normally generated: resource lookups used by binding expressions.
 */
public class DynamicUtil {

    /**
     * The colour of a resource, read through the view's context.
     */
    @SuppressWarnings("deprecation")
    public static int getColorFromResource(View root, int resourceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return root.getContext().getColor(resourceId);
        }
        return root.getResources().getColor(resourceId);
    }
}
