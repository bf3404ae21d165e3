// Stand-in for com.amplitude.api.Amplitude (Amplitude Android SDK), which no registry here serves.
// Hands out the one client; nothing is sent anywhere.
package com.amplitude.api;

public class Amplitude {
    private static final AmplitudeClient INSTANCE = new AmplitudeClient();

    public static AmplitudeClient getInstance() {
        return INSTANCE;
    }

    public static void logRevenue(String productId, int quantity, double price) {
        INSTANCE.logRevenue(productId, quantity, price);
    }
}
