package com.prirevik.fd.net;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.prirevik.fd.bean.model.RegionListBean;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.testing.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FdNetPresenterTest {
    @Rule
    public final ShopServerRule shop = new ShopServerRule();

    private final Object[] answer = new Object[1];
    private final FdBasePresenter.OnRrefreshListener listener = new FdBasePresenter.OnRrefreshListener() {
        @Override
        public void onRrefresh(Object result) {
            answer[0] = result;
        }

        @Override
        public void onError(int code, String msg) {
            answer[0] = code;
        }
    };

    @Test
    public void answerReachesOnRrefresh() {
        new FdNetPresenter().getChildRegionListByRegionId(3934, listener, false);
        ShopServerRule.awaitMain(() -> answer[0] != null);

        RegionListBean provinces = (RegionListBean) answer[0];
        assertEquals(2, provinces.getRegion_list().size());
        assertEquals(4001, provinces.getReginIdByPos(0));
        assertEquals("+54", provinces.getPreCode());
    }

    @Test
    public void serverErrorReachesOnError() {
        new FdNetPresenter().getChildRegionListByRegionId(1, listener, false);
        ShopServerRule.awaitMain(() -> answer[0] != null);

        assertEquals(10404, answer[0]);
    }
}
