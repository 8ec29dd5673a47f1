package utils;

/** When the home screen last opened the interstitial screen (ms); one ad per 8000 ms. */
public final class ClickTimer {
    public static long lastClickTime;
}
