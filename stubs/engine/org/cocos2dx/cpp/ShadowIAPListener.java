package org.cocos2dx.cpp;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the game's native BuyStatus, in the engine's library, not rebuilt: keeps and logs each status. */
@Implements(IAPListener.class)
public class ShadowIAPListener {
	public static final List<Integer> handedStatuses = new ArrayList<Integer>();

	@Implementation
	protected static void BuyStatus(int s) {
		Log.d("BuyStatus", "game handed status " + s);
		handedStatuses.add(s);
	}
}
