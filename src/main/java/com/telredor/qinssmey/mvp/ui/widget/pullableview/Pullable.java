package com.telredor.qinssmey.mvp.ui.widget.pullableview;

/**
 * This interface should be implemented by views that can be pulled,
 * android.widget.ScrollView for example.
 */
public interface Pullable {

    /**
     * Judge if the widget can pull down.
     * 
     * @return True if the widget can pull down
     */
    boolean canPullDown();

    /**
     * Judge if the widget can pull up.
     *
     * @return True if the widget can pull up
     */
    boolean canPullUp();
}
