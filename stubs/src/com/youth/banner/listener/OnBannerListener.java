// Stand-in for the unavailable banner library: the click callback of a Banner.
package com.youth.banner.listener;

/**
 * Told the index (0-based, in the order given to setImages) of the banner image that was tapped.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
