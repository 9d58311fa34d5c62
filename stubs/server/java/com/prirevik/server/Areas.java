// Stand-in for the shop's API server: the areas it serves (see ShopServer). Add one line per
// area, in alphabetical order.
package com.prirevik.server;

import com.prirevik.server.areas.AddressArea;
import com.prirevik.server.areas.CartArea;
import com.prirevik.server.areas.CategoryArea;
import com.prirevik.server.areas.CheckoutArea;
import com.prirevik.server.areas.GoodsArea;
import com.prirevik.server.areas.HomeArea;
import com.prirevik.server.areas.ListArea;
import com.prirevik.server.areas.NewZoneArea;
import com.prirevik.server.areas.PaymentArea;
import com.prirevik.server.areas.PointsArea;
import com.prirevik.server.areas.RegionArea;
import com.prirevik.server.areas.SiteArea;
import com.prirevik.server.areas.SwitchArea;
import com.prirevik.server.areas.UserArea;

import java.util.Arrays;
import java.util.List;

public final class Areas {
    static final List<Area> ALL = Arrays.asList(
            new AddressArea(),
            new CartArea(),
            new CategoryArea(),
            new CheckoutArea(),
            new GoodsArea(),
            new HomeArea(),
            new ListArea(),
            new NewZoneArea(),
            new PaymentArea(),
            new PointsArea(),
            new RegionArea(),
            new SiteArea(),
            new SwitchArea(),
            new UserArea()
    );

    private Areas() {
    }
}
