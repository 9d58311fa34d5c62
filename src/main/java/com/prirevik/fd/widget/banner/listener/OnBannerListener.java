package com.prirevik.fd.widget.banner.listener;

/**
 * Called with the index (0-based, in the list given to Banner.update) of the tapped page.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
