package com.prirevik.fd.livedata;

import androidx.lifecycle.MutableLiveData;

/** App-wide signals between screens. */
public final class FDLiveDataMgr {
    private static final MutableLiveData<Object> POINTS_REFRESH = new MutableLiveData<>();

    private FDLiveDataMgr() {
    }

    /** Posted when the user's points changed (check-in); screens showing points reload. */
    public static MutableLiveData<Object> getPointsRefreshLiveData() {
        return POINTS_REFRESH;
    }
}
