package c.o.m.t.t.a.s.ar.at.a.n;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
