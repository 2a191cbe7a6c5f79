/*
 * Reads the Date header of an HTTP response on a background executor and keeps it as the network
 * time. Callers get the shared instance through getInstance2, call init to post the request, and
 * read getNetworkTime. That value stays 0 until the request completes and remains 0 if the request
 * fails.
 */
package app.kafka.report;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import app.core.base.SingletonBase;
import oOOo0O0.ooOOo000.oOoOoo0.oOOooOo.task.ExecutorManager;
import app.core.util2.LogHelper2;

public class NetTimeSync extends SingletonBase {
    public long networkTime;

    public static NetTimeSync getInstance2() {
        return (NetTimeSync) getInstance(NetTimeSync.class);
    }


    public void init() {
        ExecutorManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                LogHelper2.debug("tj-kafka", "NetTimeUtils");
                try {
                    URL url = new URL("http://www.baidu.com");
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // URLConnection.getDate gives epoch milliseconds, or 0 when the response lacks
                    // a Date header.
                    networkTime = connection.getDate();
                    LogHelper2.debug("tj-kafka", "nettime ：" + networkTime);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public long getNetworkTime() {
        return networkTime;
    }
}
