package com.dradanex.netty;

import com.dradanex.netty.util.http.HttpUtil;

import org.junit.After;
import org.junit.Before;

import java.io.File;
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

/**
 * Starts the IM server stand-in for each test and makes clients, each in its own class loader.
 * Its static members serve the app's tests too:
 * {@code ImServer startImServer()} (waits while another test JVM holds UDP 123; points the IM client's
 * manage URL at it), {@code Client plainClient(String userId, String personalId)} (an ImClientHarness in a
 * class loader of its own: login, logout, sendBuddy, sendGroup, got(text), messages()) and
 * {@code void stopImServer(ImServer server, Client... clients)} (logs the clients out, stops the server).
 */
public abstract class ImTestSupport {

    protected ImServer server;
    private final List<Client> clients = new ArrayList<>();

    @Before
    public void startServer() throws InterruptedException {
        server = startImServer();
    }

    @After
    public void stopServer() {
        stopImServer(server, clients.toArray(new Client[0]));
    }

    public static ImServer startImServer() throws InterruptedException {
        ImServer im = null;
        // The time server needs UDP 123, which another test JVM may hold for a while.
        for (int tries = 0; im == null; tries++) {
            try {
                im = new ImServer(InetAddress.getLoopbackAddress().getHostAddress(), 0, 0, 123).start();
            } catch (IllegalStateException busy) {
                if (tries == 120) {
                    throw busy;
                }
                Thread.sleep(1000);
            }
        }
        System.setProperty(HttpUtil.MANAGE_URL_PROPERTY, im.manageUrl());
        return im;
    }

    public static void stopImServer(ImServer server, Client... clients) {
        for (Client client : clients) {
            try {
                client.logout();
            } catch (Exception e) {
                // never connected
            }
        }
        if (server != null) {
            server.stop();
        }
    }

    public static Client plainClient(String userId, String personalId) throws Exception {
        URL[] urls = {new File("target/test-classes").toURI().toURL(), new File("target/classes").toURI().toURL()};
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
        return new Client(loader.loadClass(ImClientHarness.class.getName())
                .getConstructor(String.class, String.class).newInstance(userId, personalId));
    }

    protected Client client(String userId, String personalId) throws Exception {
        Client client = plainClient(userId, personalId);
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

    /** Calls into an ImClientHarness living in another class loader. */
    public static final class Client {
        private final Object harness;

        Client(Object harness) {
            this.harness = harness;
        }

        public void login() throws Exception {
            call("login");
        }

        public void logout() throws Exception {
            call("logout");
        }

        public void sendBuddy(String receiverPersonalId, String text) throws Exception {
            call("sendBuddy", receiverPersonalId, text);
        }

        public void sendGroup(String groupId, List<String> memberIds, String text) throws Exception {
            call("sendGroup", groupId, memberIds, text);
        }

        /** whether this client has received a message with the given text */
        public boolean got(String text) {
            try {
                return ((List<?>) call("received")).contains(text);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        /** each message this client has received, as its type and content ("image {\"url\":...}") */
        public List<?> messages() {
            try {
                return (List<?>) call("messages");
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
