package net.calvibex.poetforugh;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
