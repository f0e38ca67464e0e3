/*
 * Drives Cocos2dxActivity under Robolectric, with shadows in place of the native engine and of the
 * game's BuyStatus. Each test launches the activity from the manifest's launch intent and runs
 * queued main-looper work first. Purchase tests replace the static Cocos2dxActivity.purchase with
 * PayingPurchase. PayingPurchase records each order and answers it through the given listener. The
 * tests then read the statuses that ShadowIAPListener kept.
 */
package org.cocos2dx.cpp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxActivityTest {
	/** Pays every order: test code only. */
	static class PayingPurchase extends Purchase {
		/**
		 * Holds each order as "paycode xcount", for example "30000829143601 x1".
		 */
		final List<String> ordered = new ArrayList<String>();

		@Override
		public void order(Context context, String paycode, int count, String tradeId, boolean needPassword,
				OnPurchaseListener listener) {
			ordered.add(paycode + " x" + count);
			HashMap<String, String> result = new HashMap<String, String>();
			result.put("Paycode", paycode);
			// Answers at once, on the caller's thread, with status 102 and a map that holds only
			// the paycode.
			listener.onBillingFinish(102, result);
		}
	}

	private Cocos2dxActivity activity;

	@Before
	public void launch() {
		// The list is static and outlives each test, so it is emptied before every launch.
		ShadowIAPListener.handedStatuses.clear();
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.MyCompany.NewGame");
		// The launch intent must name Cocos2dxActivity, or every test fails here.
		assertEquals(Cocos2dxActivity.class.getName(), launcher.getComponent().getClassName());
		activity = Robolectric.buildActivity(Cocos2dxActivity.class, launcher).setup().get();
		// Runs messages posted to the main looper, such as the IAPHandler toast, so the tests can
		// read what they produced.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsTheInitResult() {
		assertEquals("qwebilling ready", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void buyItemOrdersItsPaycodeAndHandsThePaidStatusToTheGame() {
		Cocos2dxActivity.BuyItem(7, 1);
		// Before purchase is replaced, buying item 7 hands the game no status.
		assertEquals("unpaid hands the game nothing", asList(), ShadowIAPListener.handedStatuses);

		PayingPurchase paying = new PayingPurchase();
		Cocos2dxActivity.purchase = paying;
		for (int item = 3; item <= 8; item++) {
			Cocos2dxActivity.BuyItem(item, 1);
		}
		// Six item numbers give only four orders, so two of them order nothing; each paycode that
		// is ordered has count 1.
		assertEquals(asList("30000829143601 x1", "30000829143602 x1", "30000829143603 x1", "30000829143604 x1"),
				paying.ordered);
		assertEquals(asList(11, 21, 31, 41), ShadowIAPListener.handedStatuses);
	}

	@Test
	public void orderOrdersOneOfTheFirstItem() {
		PayingPurchase paying = new PayingPurchase();
		Cocos2dxActivity.purchase = paying;
		// order, given a listener built on this activity, buys one of the first paycode.
		activity.order(activity, new IAPListener(activity, new IAPHandler(activity)));
		assertEquals(asList("30000829143601 x1"), paying.ordered);
	}

	@Test
	public void queryResultPrintsTheGivenFieldsOnly() {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("LeftDay", " ");
		result.put("OrderId", "42");
		result.put("Paycode", "30000829143601");
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Autoflush puts the printed line into the buffer before it is read.
		System.setOut(new PrintStream(printed, true));
		new IAPListener(activity, new IAPHandler(activity)).onQueryFinish(101, result);
		// Restores the real stream even though the assertion comes later.
		System.setOut(out);
		// LeftDay, which holds only a space, leaves no trace in the printed text.
		assertEquals(",OrderID \u951b?42,Paycode:30000829143601", printed.toString().trim());
	}
}
