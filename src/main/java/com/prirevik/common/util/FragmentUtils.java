package com.prirevik.common.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Fragment transactions over a whole manager. */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** Hides every fragment the manager holds. */
    public static void hide(FragmentManager fm) {
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            ft.hide(fragment);
        }
        ft.commitAllowingStateLoss();
    }
}
