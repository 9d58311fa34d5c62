// Stand-in for the shop's API server: one area of endpoints (see ShopServer).
package com.prirevik.server;

public interface Area {
    /** Adds this area's endpoints to routes; handlers read data and read/change state. */
    void register(Routes routes, ShopData data, ShopState state);
}
