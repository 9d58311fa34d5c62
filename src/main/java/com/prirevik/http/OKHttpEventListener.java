/*
 * OkHttp event listener that times each call from a given start instant and logs only the calls
 * that take too long. Every event callback funnels into printEvent with a label, but printEvent
 * only writes a log line when the label starts with "callEnd" and more than one second has passed
 * since the start. The id and start time are fixed per instance, so one listener serves one call.
 */
package com.prirevik.http;

import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class OKHttpEventListener extends EventListener {

    private long mCallId;
    /**
     * Expected to come from System.nanoTime, since printEvent subtracts it from that clock.
     */
    private long mCallStartNanos;

    public OKHttpEventListener(long callId, long callStartNanos) {
        mCallId = callId;
        mCallStartNanos = callStartNanos;
    }

    /**
     * Returns EventListener.NONE for each call.
     */
    public static final Factory DEFAULT_FACTORY = new EventListener.Factory() {
        AtomicLong nextCallId = new AtomicLong(1L);

        @Override
        public EventListener create(Call call) {
            return NONE;
        }
    };

    /**
     * The call argument is not read; only the label and elapsed time matter.
     */
    private void printEvent(String name, Call call) {
        long nowNanos = System.nanoTime();
        // Converts nanoseconds to seconds as a float, e.g. 1,500,000,000 ns gives 1.5.
        float seconds = (nowNanos - mCallStartNanos) * 1.0f / 1000000000;
        // Both conditions are needed: only callEnd labels pass the prefix test, so failures and
        // intermediate events never log, and fast calls are dropped. With id 7 and 1.5 s this logs
        // "0007 1.500 callEnd url => ...".
        if (seconds > 1 && name.startsWith("callEnd")) {
            Log.e("print ====> ", String.format("%04d %.3f %s%n", mCallId, seconds, name));
        }
    }

    @Override
    public void callStart(Call call) {
        printEvent("callStart", call.clone());
    }

    @Override
    public void callEnd(Call call) {
        printEvent("callEnd url => " + call.request().url(), call.clone());
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        // Starts with "callFailed", not "callEnd", so printEvent never logs it.
        printEvent("callFailed url => " + call.request().url(), call.clone());
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        printEvent("dnsStart", call.clone());
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        printEvent("dnsEnd", call.clone());
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        printEvent("connectStart", call.clone());
    }

    @Override
    public void secureConnectStart(Call call) {
        printEvent("secureConnectStart", call.clone());
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        printEvent("secureConnectEnd", call.clone());
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        printEvent("connectEnd", call.clone());
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        printEvent("connectFailed", call.clone());
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        printEvent("connectionAcquired", call.clone());
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        printEvent("connectionReleased", call.clone());
    }

    @Override
    public void requestHeadersStart(Call call) {
        printEvent("requestHeadersStart", call.clone());
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        printEvent("requestHeadersEnd", call.clone());
    }

    @Override
    public void requestBodyStart(Call call) {
        printEvent("requestBodyStart", call.clone());
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        printEvent("requestBodyEnd", call.clone());
    }

    @Override
    public void responseBodyStart(Call call) {
        printEvent("responseBodyStart", call.clone());
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        printEvent("responseBodyEnd", call.clone());
    }

    @Override
    public void responseHeadersStart(Call call) {
        printEvent("responseHeadersStart", call.clone());
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        printEvent("responseHeadersEnd", call);
    }
}
