/*
 * Holds the server address and the random values the app draws, namely a fresh order id, a stage
 * delay and a shown percentage, all taken from one shared Random.
 */
package com.jalrolia.sppedtest;

import java.util.Random;
import java.util.UUID;

public final class Config {
    /** The app server (and its speed-test part); the stand-in listens here on this machine. */
    public static final String BASE_URL = "http://localhost:8089/";

    private static final Random RANDOM = new Random();

    /** A fresh link id for each order. */
    public static String getProductId() {
        // Dropping the dashes leaves the UUID's 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The delay of one progress stage: 1 to 3 seconds. */
    public static long randomMillis() {
        // nextInt(2000) gives 0 to 1999, so the result lies in 1000 to 2999 ms.
        return 1000 + RANDOM.nextInt(2000);
    }

    /** The improvement shown at the end: 20% to 50%. */
    public static String randomRes() {
        // nextInt(31) gives 0 to 30, so a draw of 17 yields "37%", and both 20 and 50 can occur.
        return (20 + RANDOM.nextInt(31)) + "%";
    }
}
