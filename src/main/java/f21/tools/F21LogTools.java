/*
 * Writes info messages to Android's log under the tag given at construction.
 */
package f21.tools;

import android.util.Log;

public class F21LogTools {
	private String mTag;

	public F21LogTools(String tag) {
		mTag = tag;
	}

	public void i(String msg) {
		Log.i(mTag, msg);
	}
}
