package tsou.mldehongme;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
