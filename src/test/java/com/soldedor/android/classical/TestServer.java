/*
 * Test utility that starts the dictionary server inside this JVM once and points the
 * dict.server.url system property at it. It can also redirect that property to a port with no
 * listener, and it pumps the Robolectric main looper until a condition holds. System properties
 * hold the state so that every test class, each in its own Robolectric sandbox, sees the same
 * server address. start() always rewrites dict.server.url, which is how tests undo
 * pointAtDeadPort.
 */
package com.soldedor.android.classical;

import android.os.Looper;

import com.soldedor.android.classical.server.DictServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * 测试用：在本 JVM 内启动词典服务器替身（stubs/server），并把 "dict.server.url" 指向它。
 */
public final class TestServer {

    private static final String KEY_URL = "dict.server.url";
    /** 已启动的替身地址；存在系统属性里，各 Robolectric 沙箱共用同一个服务器 */
    private static final String KEY_STARTED = "dict.server.stand-in.url";

    private TestServer() {
    }

    /** 每个 JVM 只启动一次（127.0.0.1 上任一空闲端口），设置 dict.server.url 并返回它 */
    public static String start() {
        // Locks on System.class, which every sandbox shares, so two callers cannot both find the
        // property unset and start two servers.
        synchronized (System.class) {
            String url = System.getProperty(KEY_STARTED);
            if (url == null) {
                try {
                    int port = new DictServer(new File(DictServer.DATA_FILE)).start(0);
                    url = "http://127.0.0.1:" + port + "/";
                } catch (IOException e) {
                    throw new IllegalStateException("cannot start the dictionary server stand-in", e);
                }
                System.setProperty(KEY_STARTED, url);
            }
            // Set on every call, not only the first, so a URL left pointing at a dead port is
            // restored.
            System.setProperty(KEY_URL, url);
            return url;
        }
    }

    /** 把 dict.server.url 指向一个没有服务的端口（失败测试用）；start() 会恢复 */
    public static void pointAtDeadPort() {
        int port;
        // Binding port 0 and closing the socket at once yields a loopback port that was free a
        // moment ago and now has no listener, so requests to it fail to connect.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(KEY_URL, "http://127.0.0.1:" + port + "/");
    }

    /** 反复空转主线程 looper，直到 cond 成立；10 秒内不成立则 AssertionError */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling the main looper runs queued callbacks, so results posted back from background
            // work can change the condition between checks.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            // The deadline is tested only after the condition, so a condition that becomes true on
            // the last pass still succeeds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                // A 10 ms sleep lets background threads make progress between polls.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
