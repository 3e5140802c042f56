package com.dradanex.netty;

import org.junit.Test;

import java.util.Collections;

/** Two clients log in through the project's client code and pass messages via the IM server stand-in. */
public class ImMessagePassingTest extends ImTestSupport {

    @Test
    public void passesBuddyAndGroupMessagesBetweenLoggedInClients() throws Exception {
        Client alice = client("p-alice", "im-alice");
        Client bob = client("p-bob", "im-bob");
        alice.login();
        bob.login();
        await("both logged in", () -> server.isOnline("p-alice") && server.isOnline("p-bob"));

        alice.sendBuddy("im-bob", "hello bob");
        await("bob gets the one-to-one message", () -> bob.got("hello bob"));

        bob.sendGroup("group-1", Collections.singletonList("p-alice"), "hello group");
        await("alice gets the group message", () -> alice.got("hello group"));
    }
}
