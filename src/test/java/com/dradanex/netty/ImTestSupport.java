package com.dradanex.netty;

import com.dradanex.netty.util.http.HttpUtil;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import imserver.ImServer;

import static org.junit.Assert.assertTrue;

/** Starts the IM server stand-in for each test and makes clients, each in its own class loader. */
public abstract class ImTestSupport {

    protected ImServer server;
    private final List<Client> clients = new ArrayList<>();

    @Before
    public void startServer() {
        server = new ImServer(InetAddress.getLoopbackAddress().getHostAddress(), 0, 0, 123).start();
        System.setProperty(HttpUtil.MANAGE_URL_PROPERTY, server.manageUrl());
    }

    @After
    public void stopServer() {
        for (Client client : clients) {
            try {
                client.logout();
            } catch (Exception e) {
                // never connected
            }
        }
        server.stop();
    }

    protected Client client(String userId, String personalId) throws Exception {
        URL[] urls = {location(ImClientHarness.class), location(HttpUtil.class)};
        ClassLoader loader = new URLClassLoader(urls, ImTestSupport.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.startsWith("com.dradanex.netty.")) {
                    return super.loadClass(name, resolve);
                }
                synchronized (getClassLoadingLock(name)) {
                    Class<?> c = findLoadedClass(name);
                    return c != null ? c : findClass(name);
                }
            }
        };
        Object harness = loader.loadClass(ImClientHarness.class.getName())
                .getConstructor(String.class, String.class).newInstance(userId, personalId);
        Client client = new Client(harness);
        clients.add(client);
        return client;
    }

    protected static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting: " + what, System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    private static URL location(Class<?> type) {
        return type.getProtectionDomain().getCodeSource().getLocation();
    }

    /** Calls into an ImClientHarness living in another class loader. */
    protected static final class Client {
        private final Object harness;

        Client(Object harness) {
            this.harness = harness;
        }

        void login() throws Exception {
            call("login");
        }

        void logout() throws Exception {
            call("logout");
        }

        void sendBuddy(String receiverPersonalId, String text) throws Exception {
            call("sendBuddy", receiverPersonalId, text);
        }

        void sendGroup(String groupId, List<String> memberIds, String text) throws Exception {
            call("sendGroup", groupId, memberIds, text);
        }

        /** whether this client has received a message with the given text */
        boolean got(String text) {
            try {
                return ((List<?>) call("received")).contains(text);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        private Object call(String name, Object... args) throws Exception {
            for (Method method : harness.getClass().getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    try {
                        return method.invoke(harness, args);
                    } catch (InvocationTargetException e) {
                        throw (Exception) e.getCause();
                    }
                }
            }
            throw new NoSuchMethodException(name);
        }
    }
}
