// Stand-in for Google Play services' App Indexing API, which no registry here serves.
package com.google.android.gms.appindexing;

public final class AppIndex {

	/**
	 * A plain Object here, not the library's Api.
	 */
	public static final Object APP_INDEX_API = new Object();
}
