package com.prirevik.fd.manager;

/**
 * The shop's feature switches. Nothing sets them, so each keeps its default: off.
 */
public final class FDCommonSwitchesManager {
    private static final FDCommonSwitchesManager INSTANCE = new FDCommonSwitchesManager();

    /** On: checkout after sign-in first looks at the cart and goes there when it holds more. */
    private boolean newCheckoutLoginIsOpen;

    private FDCommonSwitchesManager() {
    }

    public static FDCommonSwitchesManager getInstance() {
        return INSTANCE;
    }

    public boolean getNewCheckoutLoginIsOpen() {
        return newCheckoutLoginIsOpen;
    }
}
